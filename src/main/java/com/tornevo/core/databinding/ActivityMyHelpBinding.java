/*
 * Gives typed access to the views of the activity_my_help layout, including a RecyclerView, a
 * floating action button and an included toolbar. inflate builds the tree from that layout and
 * passes its root to bind. bind looks up seven ids in a fixed order, turns the toolBar view into a
 * ToolbarLayoutBinding, and returns an instance only when every step succeeds. The root must be a
 * RelativeLayout, and getRoot returns it with that type.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityMyHelpBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the camelCase id fragmentContainer, a name separate from the fragment_container
     * used by other layouts; renaming either one in its layout breaks only its own binding.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Typed as the Material FloatingActionButton, so the view under myHelpFAB must be that class
     * or a subclass.
     */
    @NonNull
    public final FloatingActionButton myHelpFAB;

    @NonNull
    public final TextView myHelpHeader;

    @NonNull
    public final LinearLayout myHelpNoItemLayout;

    @NonNull
    public final TextView myHelpNoItemText;

    @NonNull
    public final RecyclerView myHelpRecycler;

    /**
     * Holds a nested binding rather than a View, so the toolbar's own children are reached through
     * its fields.
     */
    @NonNull
    public final ToolbarLayoutBinding toolBar;

    /**
     * Parameter order must match the call in bind; fields of the same type, such as the two
     * TextViews, would compile even if swapped and then point at the wrong views.
     */
    private ActivityMyHelpBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull FloatingActionButton myHelpFAB,
            @NonNull TextView myHelpHeader, @NonNull LinearLayout myHelpNoItemLayout,
            @NonNull TextView myHelpNoItemText, @NonNull RecyclerView myHelpRecycler,
            @NonNull ToolbarLayoutBinding toolBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.myHelpFAB = myHelpFAB;
        this.myHelpHeader = myHelpHeader;
        this.myHelpNoItemLayout = myHelpNoItemLayout;
        this.myHelpNoItemText = myHelpNoItemText;
        this.myHelpRecycler = myHelpRecycler;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent to build layout params; attaching is a separate step, so
        // the returned root is the layout's own root.
        View root = inflater.inflate(R.layout.activity_my_help, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyHelpBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Each id is set before its lookup, so a break leaves id naming the first missing view;
        // later ids are not checked on that run.
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.myHelpFAB;
            FloatingActionButton myHelpFAB = ViewBindings.findChildViewById(rootView, id);
            if (myHelpFAB == null) {
                break missingId;
            }

            id = R.id.myHelpHeader;
            TextView myHelpHeader = ViewBindings.findChildViewById(rootView, id);
            if (myHelpHeader == null) {
                break missingId;
            }

            id = R.id.myHelpNoItemLayout;
            LinearLayout myHelpNoItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (myHelpNoItemLayout == null) {
                break missingId;
            }

            id = R.id.myHelpNoItemText;
            TextView myHelpNoItemText = ViewBindings.findChildViewById(rootView, id);
            if (myHelpNoItemText == null) {
                break missingId;
            }

            id = R.id.myHelpRecycler;
            RecyclerView myHelpRecycler = ViewBindings.findChildViewById(rootView, id);
            if (myHelpRecycler == null) {
                break missingId;
            }

            id = R.id.toolBar;
            // Fetched as a plain View because the included toolbar layout's root type is handled
            // by ToolbarLayoutBinding.
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // The nested bind performs its own checks on the toolbar subtree, and any exception it
            // throws leaves this method unchanged.
            ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

            // The root is cast only after all lookups succeed, so a root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new ActivityMyHelpBinding((RelativeLayout) rootView, fragmentContainer,
                    myHelpFAB, myHelpHeader, myHelpNoItemLayout, myHelpNoItemText, myHelpRecycler,
                    binding_toolBar);
        }
        // Reached only when a break fired; id still holds that failed lookup, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
