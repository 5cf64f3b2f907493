/*
 * Binds the fragment_current_affairs_byte layout, which has a FrameLayout root holding two
 * LinearLayouts and a ByteVerticalViewPager. The inflate overloads create the tree and hand it to
 * bind. bind resolves the three children by ID before the constructor runs, so every public field
 * is set to a found view.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ByteVerticalViewPager;

public final class FragmentCurrentAffairsByteBinding implements ViewBinding {
    /**
     * Typed FrameLayout to match the cast in bind. getRoot hands back this same reference.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout goToTop;

    @NonNull
    public final LinearLayout swipeUp;

    @NonNull
    public final ByteVerticalViewPager verticalViewPager;

    private FragmentCurrentAffairsByteBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout goToTop, @NonNull LinearLayout swipeUp,
            @NonNull ByteVerticalViewPager verticalViewPager) {
        this.rootView = rootView;
        this.goToTop = goToTop;
        this.swipeUp = swipeUp;
        this.verticalViewPager = verticalViewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCurrentAffairsByteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurrentAffairsByteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. When a parent is given, it still shapes the
        // root's layout params, and addView attaches only if attachToParent is set.
        View root = inflater.inflate(R.layout.fragment_current_affairs_byte, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCurrentAffairsByteBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order go_to_top, swipe_up, vertical_view_pager, and the first
        // null result ends the block with that ID left in id. For a layout that lacks only
        // vertical_view_pager, both LinearLayouts are found and the exception names
        // vertical_view_pager.
        missingId: {
            id = R.id.go_to_top;
            LinearLayout goToTop = ViewBindings.findChildViewById(rootView, id);
            if (goToTop == null) {
                break missingId;
            }

            id = R.id.swipe_up;
            LinearLayout swipeUp = ViewBindings.findChildViewById(rootView, id);
            if (swipeUp == null) {
                break missingId;
            }

            id = R.id.vertical_view_pager;
            ByteVerticalViewPager verticalViewPager = ViewBindings.findChildViewById(rootView, id);
            if (verticalViewPager == null) {
                break missingId;
            }

            // Casting the root happens only after all three children are found, so a wrong root
            // type surfaces as ClassCastException, not as the missing-view error.
            return new FragmentCurrentAffairsByteBinding((FrameLayout) rootView, goToTop, swipeUp,
                    verticalViewPager);
        }
        // Reached only by a break. The resource name, not the raw int, goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
