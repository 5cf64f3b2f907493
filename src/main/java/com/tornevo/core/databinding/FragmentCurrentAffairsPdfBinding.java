/*
 * Binds the fragment_current_affairs_pdf layout: a ConstraintLayout root with a RecyclerView, a
 * SwipeRefreshLayout, an ImageView, a LinearLayout and three TextViews. Both inflate overloads end
 * in bind, which resolves seven children by ID in a fixed order. The object is built only once
 * every lookup has returned a view. A missing child stops the search at once and raises an
 * exception naming it, so a half-filled binding is never returned.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentCurrentAffairsPdfBinding implements ViewBinding {
    /**
     * Returned as-is by getRoot. Its declared type matches the cast applied in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView eBookRcv;

    /**
     * ebookNoData, ebookNoInternet and noItem are three distinct TextViews, each found by its own
     * ID, so a layout must hold all three for bind to succeed.
     */
    @NonNull
    public final TextView ebookNoData;

    @NonNull
    public final TextView ebookNoInternet;

    @NonNull
    public final SwipeRefreshLayout ebookRefresh;

    @NonNull
    public final ImageView noCorseImage;

    @NonNull
    public final TextView noItem;

    @NonNull
    public final LinearLayout noItemLayout;

    private FragmentCurrentAffairsPdfBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView eBookRcv, @NonNull TextView ebookNoData,
            @NonNull TextView ebookNoInternet, @NonNull SwipeRefreshLayout ebookRefresh,
            @NonNull ImageView noCorseImage, @NonNull TextView noItem,
            @NonNull LinearLayout noItemLayout) {
        this.rootView = rootView;
        this.eBookRcv = eBookRcv;
        this.ebookNoData = ebookNoData;
        this.ebookNoInternet = ebookNoInternet;
        this.ebookRefresh = ebookRefresh;
        this.noCorseImage = noCorseImage;
        this.noItem = noItem;
        this.noItemLayout = noItemLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCurrentAffairsPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurrentAffairsPdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches on its own here. A non-null parent only provides layout
        // params, and attachment is left to addView when attachToParent is true, which then
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_current_affairs_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCurrentAffairsPdfBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run top to bottom, and id always holds the one in progress. If the fifth,
        // no_corse_image, is absent, the four before it are found, the block ends there, and
        // no_item and no_item_layout are never searched; the exception then names no_corse_image.
        missingId: {
            id = R.id.eBook_rcv;
            RecyclerView eBookRcv = ViewBindings.findChildViewById(rootView, id);
            if (eBookRcv == null) {
                break missingId;
            }

            id = R.id.ebookNoData;
            TextView ebookNoData = ViewBindings.findChildViewById(rootView, id);
            if (ebookNoData == null) {
                break missingId;
            }

            id = R.id.ebookNoInternet;
            TextView ebookNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (ebookNoInternet == null) {
                break missingId;
            }

            id = R.id.ebookRefresh;
            SwipeRefreshLayout ebookRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ebookRefresh == null) {
                break missingId;
            }

            id = R.id.no_corse_image;
            ImageView noCorseImage = ViewBindings.findChildViewById(rootView, id);
            if (noCorseImage == null) {
                break missingId;
            }

            id = R.id.no_item;
            TextView noItem = ViewBindings.findChildViewById(rootView, id);
            if (noItem == null) {
                break missingId;
            }

            id = R.id.no_item_layout;
            LinearLayout noItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (noItemLayout == null) {
                break missingId;
            }

            // The root is cast only here, after all seven children exist, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point.
            return new FragmentCurrentAffairsPdfBinding((ConstraintLayout) rootView, eBookRcv,
                    ebookNoData, ebookNoInternet, ebookRefresh, noCorseImage, noItem, noItemLayout);
        }
        // Only a break reaches this line. getResourceName turns the last tried ID into readable
        // text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
