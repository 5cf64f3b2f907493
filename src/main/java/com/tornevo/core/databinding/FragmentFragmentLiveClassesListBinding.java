/*
 * Binds the live classes list layout, which has a RelativeLayout root, to an AppBarLayout, a
 * TabLayout and a ViewPager. Either inflate overload builds the tree and passes it to bind, which
 * finds all three by id or throws. Nothing here links the tabs to the pager or gives the pager an
 * adapter.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFragmentLiveClassesListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayoutLiveClasses;

    @NonNull
    public final TabLayout tabLayoutLiveClasses;

    @NonNull
    public final ViewPager viewpagerLiveClasses;

    /**
     * The constructor is private, so the only way to get an instance is bind, after all three
     * views are confirmed non-null.
     */
    private FragmentFragmentLiveClassesListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayoutLiveClasses, @NonNull TabLayout tabLayoutLiveClasses,
            @NonNull ViewPager viewpagerLiveClasses) {
        this.rootView = rootView;
        this.appBarLayoutLiveClasses = appBarLayoutLiveClasses;
        this.tabLayoutLiveClasses = tabLayoutLiveClasses;
        this.viewpagerLiveClasses = viewpagerLiveClasses;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFragmentLiveClassesListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFragmentLiveClassesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_fragment_live_classes_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFragmentLiveClassesListBinding bind(@NonNull View rootView) {
        // id outlives the labeled block so the failing id can be reported after a break.
        int id;
        missingId: {
            // Checked in order: app bar, then tabs, then pager. If several are missing, the first
            // in this order is the one named.
            id = R.id.app_bar_layout_live_classes;
            AppBarLayout appBarLayoutLiveClasses = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayoutLiveClasses == null) {
                break missingId;
            }

            id = R.id.tab_layout_live_classes;
            TabLayout tabLayoutLiveClasses = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutLiveClasses == null) {
                break missingId;
            }

            id = R.id.viewpager_live_classes;
            // The field is androidx.viewpager.widget.ViewPager. A view of any other type under
            // this id fails the cast at this assignment with ClassCastException.
            ViewPager viewpagerLiveClasses = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerLiveClasses == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout.
            return new FragmentFragmentLiveClassesListBinding((RelativeLayout) rootView,
                    appBarLayoutLiveClasses, tabLayoutLiveClasses, viewpagerLiveClasses);
        }
        // The numeric id is turned into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
