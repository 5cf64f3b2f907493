/*
 * Binds the fragment_developer_access_content_layout layout: a LinearLayout root with a single
 * RecyclerView, tiles. Either inflate overload builds the tree and calls bind, which finds tiles
 * by ID and throws if it is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentDeveloperAccessContentLayoutBinding implements ViewBinding {
    /**
     * Kept private, returned by getRoot and cast to LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView tiles;

    private FragmentDeveloperAccessContentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView tiles) {
        this.rootView = rootView;
        this.tiles = tiles;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeveloperAccessContentLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeveloperAccessContentLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. A given parent only supplies layout params, and addView
        // attaches when asked, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.fragment_developer_access_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeveloperAccessContentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break always leaves id as R.id.tiles, so the exception can only name
        // tiles.
        missingId: {
            id = R.id.tiles;
            RecyclerView tiles = ViewBindings.findChildViewById(rootView, id);
            if (tiles == null) {
                break missingId;
            }

            // The cast runs only after tiles is found. A root of another type throws
            // ClassCastException here.
            return new FragmentDeveloperAccessContentLayoutBinding((LinearLayout) rootView, tiles);
        }
        // Reached only when tiles is null. The message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
