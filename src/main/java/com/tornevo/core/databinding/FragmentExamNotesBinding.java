/*
 * Wraps the notes layout, a FrameLayout root holding one RecyclerView, so callers reach the list
 * through a typed field. Either inflate overload builds the view tree and passes it to bind, which
 * finds the child view or throws.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentExamNotesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView notesListRecycler;

    private FragmentExamNotesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView notesListRecycler) {
        this.rootView = rootView;
        this.notesListRecycler = notesListRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExamNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // not attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExamNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent with attachToRoot false, so parent's layout params are used but
        // the inflated root itself is returned. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_exam_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExamNotesBinding bind(@NonNull View rootView) {
        int id;
        // id is declared outside the labeled block so that after a break it still holds the id
        // that failed, and the exception can name it.
        missingId: {
            id = R.id.notes_list_recycler;
            RecyclerView notesListRecycler = ViewBindings.findChildViewById(rootView, id);
            if (notesListRecycler == null) {
                break missingId;
            }

            return new FragmentExamNotesBinding((FrameLayout) rootView, notesListRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
