/*
 * Binds a layout with a NestedScrollView root to a RecyclerView list, a LinearLayout shown for
 * empty content and a title TextView. Either inflate overload builds the tree and passes it to
 * bind, which finds all three by id or throws.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentFreeCourseBottomBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * list and noItemsLayout are both always present. The binding sets no visibility, so switching
     * between them happens outside this class.
     */
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout noItemsLayout;

    @NonNull
    public final TextView title;

    /**
     * Private, so every instance comes from bind with all three views already checked.
     */
    private FragmentFreeCourseBottomBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView list, @NonNull LinearLayout noItemsLayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.list = list;
        this.noItemsLayout = noItemsLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFreeCourseBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give an unattached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFreeCourseBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root is returned. Passing attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_free_course_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFreeCourseBottomBinding bind(@NonNull View rootView) {
        // id stays outside the block so that the id that failed remains available after a break.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.no_items_layout;
            LinearLayout noItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (noItemsLayout == null) {
                break missingId;
            }

            // R.id.title is shared with the home binding. The lookup is limited to this rootView,
            // so there is no clash.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a NestedScrollView.
            return new FragmentFreeCourseBottomBinding((NestedScrollView) rootView, list,
                    noItemsLayout, title);
        }
        // getResourceName turns the id into a readable name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
