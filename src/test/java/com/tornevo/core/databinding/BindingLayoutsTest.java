/*
 * Tries to inflate every binding class compiled into the databinding package, each under a freshly
 * set up AppTheme activity. Classes are found by listing the compiled class files. Data-binding
 * classes are inflated through DataBindingUtil with their layout id; the others through their
 * static inflate method. Every failure is collected and reported in one assertion message rather
 * than stopping at the first.
 */
package com.tornevo.core.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Issue "Resources": every binding of the app inflates its layout, under a themed activity, without
 * "Missing required view"; the data-binding ones through DataBindingUtil as the app inflates them.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        List<String> failures = new ArrayList<>();
        int checked = 0;
        // Reads the compiled classes from target/classes relative to the working directory; if
        // that directory is missing, File.list returns null and the loop throws a
        // NullPointerException.
        String[] names = new File("target/classes/com/tornevo/core/databinding").list();
        for (String file : names) {
            if (!file.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.tornevo.core.databinding." + file.replace(".class", ""));
            Method inflate;
            try {
                inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException e) {
                continue;
            }
            // Classes without a static inflate(LayoutInflater, ViewGroup, boolean), and those
            // where it is an instance method, are skipped and not counted, so checked counts only
            // the bindings actually tried.
            if (!Modifier.isStatic(inflate.getModifiers())) continue;
            checked++;
            // A fresh screen each: a layout's <fragment> may be inflated once per fragment manager.
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before setup creates the activity, so theme attributes used by the
            // layouts resolve against AppTheme.
            controller.get().setTheme(R.style.AppTheme);
            LayoutInflater inflater = controller.setup().get().getLayoutInflater();
            ViewGroup parent = new FrameLayout(controller.get());
            try {
                Object binding;
                if (ViewDataBinding.class.isAssignableFrom(type)) {
                    // Turns the class name back into its layout name, e.g. FragmentHomeBinding
                    // drops "Binding" to FragmentHome, gets an underscore before each capital that
                    // follows a lowercase letter or digit (Fragment_Home), and is lowercased to
                    // fragment_home.
                    String layout = type.getSimpleName().replaceAll("Binding$", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                    // The layout id is read from R.layout by reflection; a name with no such field
                    // throws NoSuchFieldException, which is recorded as that binding's failure.
                    binding = DataBindingUtil.inflate(inflater, R.layout.class.getField(layout).getInt(null), parent, false);
                } else {
                    binding = inflate.invoke(null, inflater, parent, false);
                }
                // Either path must yield an instance of the binding class itself, not null or
                // another type.
                if (!type.isInstance(binding)) failures.add(type.getSimpleName() + ": got " + binding);
            } catch (Throwable t) {
                // Errors thrown inside inflate arrive wrapped in InvocationTargetException;
                // unwrapping reports the real cause, such as a missing required view.
                Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
                failures.add(type.getSimpleName() + ": " + cause);
            }
            // Each controller is destroyed before the next is built, so only one activity is alive
            // at a time.
            controller.destroy();
        }
        // checked > 0 stops the test passing when no binding classes were found at all.
        assertTrue(checked + " bindings, failed " + failures.size() + ":\n" + String.join("\n", failures),
                checked > 0 && failures.isEmpty());
    }
}
