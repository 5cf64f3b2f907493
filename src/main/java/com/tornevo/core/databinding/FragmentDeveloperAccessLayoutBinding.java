/*
 * Binds the fragment_developer_access_layout layout: a LinearLayout root containing a CardView,
 * section, and a TextView, title. The inflate overloads create the tree and delegate to bind. bind
 * looks up both children by ID and constructs the object only when both exist.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentDeveloperAccessLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView section;

    @NonNull
    public final TextView title;

    private FragmentDeveloperAccessLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CardView section, @NonNull TextView title) {
        this.rootView = rootView;
        this.section = section;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeveloperAccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: no layout params come from a parent, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeveloperAccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A non-null parent just shapes the layout params, and
        // attaching is done by addView when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_developer_access_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeveloperAccessLayoutBinding bind(@NonNull View rootView) {
        int id;
        // section is searched before title. If both are missing, the exception names section,
        // because the first null ends the block with its ID in id.
        missingId: {
            id = R.id.section;
            CardView section = ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast follows both lookups, so a wrong root type shows up as
            // ClassCastException instead of the missing-view error.
            return new FragmentDeveloperAccessLayoutBinding((LinearLayout) rootView, section,
                    title);
        }
        // Only reached by a break. getResourceName turns the failed ID into text for the
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
