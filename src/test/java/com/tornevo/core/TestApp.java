package com.tornevo.core;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.server.ApiServer;
import com.tornevo.core.utils.LoginManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Joins the app to the back-end stand-in as a run on this machine does: a server for each test,
 * the app's base URLs pointed at it, and the seeded user signed in as a past sign-in left it.
 */
public final class TestApp {

    private static ApiServer server;

    private TestApp() { }

    public static synchronized ApiServer start() throws Exception {
        // Retrofit picks its platform once from java.vm.name: on a device (Dalvik) its answers are
        // delivered on the main thread, as the app's callbacks expect.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestApp.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // Robolectric makes an application for each test, but AndroidX keeps the first one for
        // the view models it makes, whose preferences would then be another test's.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        // Each test gets a server with the seed data and nothing paid, and a client made for it.
        if (server != null) {
            server.stop();
        }
        server = ApiServer.start(0);
        Field client = RetrofitClient.class.getDeclaredField("mInstance");
        client.setAccessible(true);
        client.set(null, null);
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("youtube.base.url", server.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences(LoginManager.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("USER_ID", "1").putString("TOKEN", "token-1").putString("NAME", "Asha Verma")
                .putString("APP_CATEGORY", "1")
                .putString("EMAIL", "asha@example.com").putString("NUMBER", "9876543210").commit();
        return server;
    }

    /** Runs the main looper for that long, so that the answers already asked for have arrived. */
    public static void settle(Duration time) throws InterruptedException {
        long end = System.nanoTime() + time.toNanos();
        idleUntil(() -> System.nanoTime() > end);
    }

    /** Runs the main looper, where Retrofit's answers arrive, until the condition holds (30 s at most). */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            // a frame at a time, so that views laid out after new data are drawn as on a device
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }
}
