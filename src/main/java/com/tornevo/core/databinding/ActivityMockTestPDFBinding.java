/*
 * Gives typed access to the views of the activity_mock_test_p_d_f layout. inflate builds the tree
 * and passes its root to bind, which looks up fragment_container and then test_series_title. An
 * instance is returned only when both are found, and the root must be a ConstraintLayout, which
 * getRoot returns.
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

public final class ActivityMockTestPDFBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be a FrameLayout; a view of another class under fragment_container fails at lookup with
     * ClassCastException rather than with the missing-view error.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final TextView testSeriesTitle;

    private ActivityMockTestPDFBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull TextView testSeriesTitle) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.testSeriesTitle = testSeriesTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMockTestPDFBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMockTestPDFBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only builds layout params from parent here; attaching, if asked for,
        // happens on the next step so the returned root is always the layout's own root.
        View root = inflater.inflate(R.layout.activity_mock_test_p_d_f, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMockTestPDFBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // The two lookups run in this order, so if both views are absent only fragment_container
        // is named in the error.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.test_series_title;
            TextView testSeriesTitle = ViewBindings.findChildViewById(rootView, id);
            if (testSeriesTitle == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed, so a root that is not a
            // ConstraintLayout is detected last, as a ClassCastException.
            return new ActivityMockTestPDFBinding((ConstraintLayout) rootView, fragmentContainer,
                    testSeriesTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
