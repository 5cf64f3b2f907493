/*
 * Binds the fragment_diet layout: a ConstraintLayout root with two TextViews, a RecyclerView and a
 * SwipeRefreshLayout. It uses the same four IDs, in the same order, as FragmentDailyBinding, but
 * inflates fragment_diet. Both inflate overloads pass their root to bind, which builds the object
 * only when all four views are found.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentDietBinding implements ViewBinding {
    /**
     * Private and typed ConstraintLayout to match the cast in bind. getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dailyNoData;

    @NonNull
    public final TextView dailyNoInternet;

    @NonNull
    public final RecyclerView dailyRcv;

    @NonNull
    public final SwipeRefreshLayout dailyRefresh;

    private FragmentDietBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dailyNoData,
            @NonNull TextView dailyNoInternet, @NonNull RecyclerView dailyRcv,
            @NonNull SwipeRefreshLayout dailyRefresh) {
        this.rootView = rootView;
        this.dailyNoData = dailyNoData;
        this.dailyNoInternet = dailyNoInternet;
        this.dailyRcv = dailyRcv;
        this.dailyRefresh = dailyRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDietBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. A parent, if present, only shapes layout
        // params, and addView attaches when attachToParent is true, which fails if parent is null.
        View root = inflater.inflate(R.layout.fragment_diet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDietBinding bind(@NonNull View rootView) {
        int id;
        // The lookups go dailyNoData, dailyNoInternet, daily_rcv, dailyRefresh, and a null result
        // breaks out with that ID kept in id. If only dailyNoInternet is missing, dailyNoData is
        // found, the block ends there, and the message names dailyNoInternet.
        missingId: {
            id = R.id.dailyNoData;
            TextView dailyNoData = ViewBindings.findChildViewById(rootView, id);
            if (dailyNoData == null) {
                break missingId;
            }

            id = R.id.dailyNoInternet;
            TextView dailyNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (dailyNoInternet == null) {
                break missingId;
            }

            id = R.id.daily_rcv;
            RecyclerView dailyRcv = ViewBindings.findChildViewById(rootView, id);
            if (dailyRcv == null) {
                break missingId;
            }

            id = R.id.dailyRefresh;
            SwipeRefreshLayout dailyRefresh = ViewBindings.findChildViewById(rootView, id);
            if (dailyRefresh == null) {
                break missingId;
            }

            // The cast happens only after all four children exist. A root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new FragmentDietBinding((ConstraintLayout) rootView, dailyNoData, dailyNoInternet,
                    dailyRcv, dailyRefresh);
        }
        // Runs only after a break. The full resource name of the missing ID goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
