/*
 * Gives typed access to the views in the fragment_current_affairs layout: a TabLayout, a
 * ViewPager, a CoordinatorLayout and a TextView under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by ID and calls the
 * private constructor only when all four are found, so no public field can be null. Every field is
 * final, so one instance stays tied to one inflated tree.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCurrentAffairsBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. It is typed ConstraintLayout because bind casts the root to
     * that class before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout caTabs;

    @NonNull
    public final ViewPager caTabsViewPager;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView textCurrentAffairs;

    private FragmentCurrentAffairsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout caTabs, @NonNull ViewPager caTabsViewPager,
            @NonNull CoordinatorLayout coordinator, @NonNull TextView textCurrentAffairs) {
        this.rootView = rootView;
        this.caTabs = caTabs;
        this.caTabsViewPager = caTabsViewPager;
        this.coordinator = coordinator;
        this.textCurrentAffairs = textCurrentAffairs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is inflated without parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching. The parent, if given, only supplies layout
        // params, and the addView below does the attaching. Passing attachToParent as true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_current_affairs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCurrentAffairsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just tried, so
        // the error names the first missing view in the order checked. For example, if ca_tabs is
        // found but ca_tabs_viewPager is not, the message names ca_tabs_viewPager and the last two
        // IDs are never searched.
        missingId: {
            id = R.id.ca_tabs;
            TabLayout caTabs = ViewBindings.findChildViewById(rootView, id);
            if (caTabs == null) {
                break missingId;
            }

            id = R.id.ca_tabs_viewPager;
            ViewPager caTabsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (caTabsViewPager == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.textCurrentAffairs;
            TextView textCurrentAffairs = ViewBindings.findChildViewById(rootView, id);
            if (textCurrentAffairs == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all four
            // lookups have succeeded.
            return new FragmentCurrentAffairsBinding((ConstraintLayout) rootView, caTabs,
                    caTabsViewPager, coordinator, textCurrentAffairs);
        }
        // Runs only after a break. getResourceName turns the int ID into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
