/*
 * Shows test attempt results grouped by section in a RecyclerView through ResultAttemptsAdapter.
 * The constructor takes primary and secondary maps of section name to questions and a map of
 * section totals; only the totals map is copied. PrepareList, run from onViewCreated, drops
 * sections whose key is null or whose list is empty, and builds ordered headers, the two filtered
 * maps and a list of totals in header order. setAdapter then passes all of these to the adapter.
 * onResume scrolls back to the top and calls the adapter's hideQuestions.
 */
package com.tornevo.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ResultAttemptsAdapter;
import com.tornevo.core.listener.ResultListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TestAttemptListFragment extends CustomFragment {

    ResultAttemptsAdapter listAdapter;
    RecyclerView expListView;
    List<String> listDataHeader;

    /**
     * LinkedHashMaps keep insertion order, and that order becomes the order of the sections on
     * screen.
     */
    LinkedHashMap<String, List<TestQuestionModel>> listDataChild,listDataChildSecondary, attemptResponses, attemptSecondaryResponse;

    private TestAttemptListFragment testAttemptListFragment;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor editor;

    private List<Integer> totalList;
    private AttemptType type;

    private ResultListener listener;

    /**
     * Section name to total, looked up by header while building totalList.
     */
    private LinkedHashMap<String, Integer> tempList;

    /**
     * Required empty public constructor for fragment recreation; the maps start empty, so the
     * rebuilt list shows no sections.
     */
    public TestAttemptListFragment() {
        this.attemptResponses = new LinkedHashMap<>();
        this.attemptSecondaryResponse = new LinkedHashMap<>();
        this.tempList = new LinkedHashMap<>();
    }

    public TestAttemptListFragment(LinkedHashMap<String, List<TestQuestionModel>> attemptResponse, LinkedHashMap<String, List<TestQuestionModel>> attemptSecondaryResponse, AttemptType type, ResultListener listener, LinkedHashMap<String, Integer> totalList) {
        this.type = type;
        this.attemptResponses = attemptResponse;
        this.attemptSecondaryResponse = attemptSecondaryResponse;
        this.listener = listener;
        // Only the totals are copied; the two response maps are shared with the caller, so changes
        // made to them before onViewCreated still show up.
        this.tempList = new LinkedHashMap<>(totalList);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_attempt_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        testAttemptListFragment = this;

        expListView = (RecyclerView) view.findViewById(R.id.lvExp);
        sharedpreferences = AppUtil.getAppPreferences(getLifecycleActivity());
        editor = sharedpreferences.edit();

        // Must run before setAdapter, which passes on the header, child and total fields built
        // here.
        PrepareList();

        setAdapter();
    }

    public void setAdapter() {
        listAdapter = new ResultAttemptsAdapter(getContext(), testAttemptListFragment, listDataHeader, listDataChild, listDataChildSecondary, type, listener, totalList);
        expListView.setLayoutManager(new LinearLayoutManager(getContext()));
        expListView.setAdapter(listAdapter);
    }

    void PrepareList() {
        listDataHeader = new ArrayList<>();
        listDataChild = new LinkedHashMap<>();
        listDataChildSecondary = new LinkedHashMap<>();
        totalList = new ArrayList<>();

        for (Map.Entry<String, List<TestQuestionModel>> entry : this.attemptResponses.entrySet()) {
            // Example: {"A": [q1], "B": [], null: [q2]} yields headers ["A"] and totalList
            // [tempList.get("A")]; "B" and the null key are skipped.
            if (entry.getKey() != null && entry.getValue().size() != 0) {
                listDataHeader.add(entry.getKey());
                listDataChild.put(entry.getKey(), entry.getValue());
                // A header with no entry in tempList adds null, so totalList always has one
                // element per header.
                totalList.add(this.tempList.get(entry.getKey()));
            }
        }

        // Secondary sections are filtered on their own, add no headers and need not match the
        // primary keys.
        for (Map.Entry<String, List<TestQuestionModel>> entry : this.attemptSecondaryResponse.entrySet()) {
            if (entry.getKey() != null && entry.getValue().size() != 0) {
                listDataChildSecondary.put(entry.getKey(), entry.getValue());
            }
        }

    }

    public boolean getChangeSolutionLanguage() {
        // Returns false when the preference has never been set.
        return sharedpreferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view is null before onViewCreated; the cast below assumes the adapter set by
        // setAdapter is still attached.
        if (expListView != null) {
            expListView.smoothScrollToPosition(0);
            ((ResultAttemptsAdapter) expListView.getAdapter()).hideQuestions();
        }
    }
}
