/*
 * Binds the fragment_daily layout: a ConstraintLayout root holding two TextViews, a RecyclerView
 * and a SwipeRefreshLayout. The inflate methods build the tree and pass its root to bind. bind
 * finds the four children by ID and builds the object only when none is missing.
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

public final class FragmentDailyBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. The ConstraintLayout type follows from the cast in bind.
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

    private FragmentDailyBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dailyNoData, @NonNull TextView dailyNoInternet,
            @NonNull RecyclerView dailyRcv, @NonNull SwipeRefreshLayout dailyRefresh) {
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
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root stays detached and has no parent-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDailyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView separately means the parent
        // shapes layout params either way, and attachment depends only on attachToParent. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDailyBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is dailyNoData, dailyNoInternet, daily_rcv, dailyRefresh. A null result
        // breaks out with that ID in id. For example, a layout missing both daily_rcv and
        // dailyRefresh reports only daily_rcv, since the search stops at the first gap.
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

            // The cast to ConstraintLayout comes after all four lookups, so a wrong root type
            // gives ClassCastException, not the missing-view message.
            return new FragmentDailyBinding((ConstraintLayout) rootView, dailyNoData, dailyNoInternet,
                    dailyRcv, dailyRefresh);
        }
        // Reached only through a break. The resource's full name replaces the int ID in the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
