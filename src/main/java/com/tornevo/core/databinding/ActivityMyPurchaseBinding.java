/*
 * Gives typed access to the activity_my_purchase layout. inflate builds the tree and passes its
 * root to bind, which looks up setting_fragment_container and then tv_my_purchases_title. An
 * instance is returned only if both are found, and the root must be a ConstraintLayout.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityMyPurchaseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be a FrameLayout; a view of another class under setting_fragment_container throws
     * ClassCastException at lookup instead of taking the missing-view path.
     */
    @NonNull
    public final FrameLayout settingFragmentContainer;

    @NonNull
    public final TextView tvMyPurchasesTitle;

    private ActivityMyPurchaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout settingFragmentContainer, @NonNull TextView tvMyPurchasesTitle) {
        this.rootView = rootView;
        this.settingFragmentContainer = settingFragmentContainer;
        this.tvMyPurchasesTitle = tvMyPurchasesTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent to build layout params; attaching happens on the next
        // step, so the returned root is the layout's own root.
        View root = inflater.inflate(R.layout.activity_my_purchase, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPurchaseBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Lookups run in this order. If the container is present but the title is missing, id
        // holds R.id.tv_my_purchases_title when the block is left, and that is the name reported.
        missingId: {
            id = R.id.setting_fragment_container;
            FrameLayout settingFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (settingFragmentContainer == null) {
                break missingId;
            }

            id = R.id.tv_my_purchases_title;
            TextView tvMyPurchasesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMyPurchasesTitle == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root of another type fails
            // last, with ClassCastException.
            return new ActivityMyPurchaseBinding((ConstraintLayout) rootView,
                    settingFragmentContainer, tvMyPurchasesTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the first view that was not found, so the
        // failing id can be read without looking up its number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
