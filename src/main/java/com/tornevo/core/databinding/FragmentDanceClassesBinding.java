/*
 * Binds the fragment_dance_classes layout, whose LinearLayout root holds a RecyclerView, a
 * SwipeRefreshLayout, an ImageView, a TextView, a RelativeLayout and two more LinearLayouts. The
 * inflate overloads create the tree and call bind. bind casts the root first, then finds seven
 * children by ID in a fixed order. Unlike the other fields, layout is not found by ID; it is the
 * root itself. So layout and getRoot refer to the same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentDanceClassesBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot. It is the same reference that is stored in layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the root cast in bind, not from a child lookup, so it always equals rootView.
     * Code that changes it changes the whole layout root.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout liveClassLayout;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final RelativeLayout noLiveClassLayout;

    @NonNull
    public final ImageView noLiveCourseImage;

    @NonNull
    public final LinearLayout noNetworkLayout;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentDanceClassesBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull LinearLayout liveClassLayout,
            @NonNull TextView mainTitle, @NonNull RelativeLayout noLiveClassLayout,
            @NonNull ImageView noLiveCourseImage, @NonNull LinearLayout noNetworkLayout,
            @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.layout = layout;
        this.liveClassLayout = liveClassLayout;
        this.mainTitle = mainTitle;
        this.noLiveClassLayout = noLiveClassLayout;
        this.noLiveCourseImage = noLiveCourseImage;
        this.noNetworkLayout = noNetworkLayout;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDanceClassesBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless shorthand: the root is neither attached nor given parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDanceClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and a non-null parent only provides layout params.
        // addView attaches when attachToParent is true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_dance_classes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDanceClassesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast happens before any lookup. A root that is not a LinearLayout therefore
            // throws ClassCastException before any missing child could be reported. The result
            // later fills the layout field.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // Seven lookups follow in order, each breaking out with its own ID in id on a null
            // result. If no_live_course_image is missing, live_class_layout, main_title and
            // no_live_class_layout are found first, and no_network_layout, recycler and
            // swipe_refresh are never searched.
            id = R.id.live_class_layout;
            LinearLayout liveClassLayout = ViewBindings.findChildViewById(rootView, id);
            if (liveClassLayout == null) {
                break missingId;
            }

            id = R.id.main_title;
            TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.no_live_class_layout;
            RelativeLayout noLiveClassLayout = ViewBindings.findChildViewById(rootView, id);
            if (noLiveClassLayout == null) {
                break missingId;
            }

            id = R.id.no_live_course_image;
            ImageView noLiveCourseImage = ViewBindings.findChildViewById(rootView, id);
            if (noLiveCourseImage == null) {
                break missingId;
            }

            id = R.id.no_network_layout;
            LinearLayout noNetworkLayout = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The root goes in twice, once as rootView and once, through rootLayout, as layout.
            // The second cast repeats the first on the same object.
            return new FragmentDanceClassesBinding((LinearLayout) rootView, rootLayout,
                    liveClassLayout, mainTitle, noLiveClassLayout, noLiveCourseImage,
                    noNetworkLayout, recycler, swipeRefresh);
        }
        // Only a break gets here. getResourceName gives the name of the first ID that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
