/*
 * Shows the study notes of one category in a list. onCreateView asks the view model for the notes,
 * and the view model answers through setNotes on this fragment, which builds the adapter at that
 * point. The category comes from the constructor and is saved in the instance state, so a fragment
 * rebuilt through the no-argument constructor gets it back.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PdfAdapter;
import com.tornevo.core.listener.NoteListListener;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.NoteViewModel;

import java.util.List;

import timber.log.Timber;

public class NoteFragment extends CustomFragment implements NoteListListener {

    private static final String TAG = "NoteFragment";
    private String category="";
    private NoteViewModel noteViewModel;
    private PdfAdapter mAdapter;
    private RecyclerView list;
    private NoteListListener noteListListener;

    public NoteFragment() {
    }

    public NoteFragment(String category) {
        this.category = category;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key that onCreateView reads when the fragment is rebuilt.
        outState.putString("category", category);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current value is the fallback, so a bundle without the key keeps the empty or
            // constructor-given category.
            category = savedInstanceState.getString("category", category);
        }
        View view = inflater.inflate(R.layout.fragment_note, container, false);
        noteListListener = this;
        noteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        list = view.findViewById(R.id.list);
        // An empty category, the default for the no-argument constructor, is passed through to the
        // view model unchanged; a rebuilt fragment has the one it saved.
        noteViewModel.getNotes(noteListListener, category);
        return view;
    }



    @Override
    public void setNotes(List<StudyModel> studyModelArrayList) {
        Timber.e("setNotes : "+studyModelArrayList.toString());
        // Each call makes a new adapter and layout manager, so a repeated call replaces the list
        // rather than appending to it.
        mAdapter = new PdfAdapter(getLifecycleActivity(), studyModelArrayList);
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        list.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
}
