/*
 * Subjective test tab whose button opens the selected test's PDF in PdfViewerActivity.
 * onCreateView inflates the binding, gets a fragment-scoped TestSubjectiveViewModel and wires the
 * button through setView.
 */
package com.tornevo.core.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.databinding.FragmentTestSubjectiveDownloadBinding;
import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

public class TestSubjectiveDownloadFragment extends CustomFragment {
    private FragmentTestSubjectiveDownloadBinding binding;
    private TestSubjectiveViewModel testSubjectiveViewModel;
    private TestSubjectiveActivity activity;
    private TestSubjectiveListener testSubjectiveListener;

    /**
     * Used when the system recreates the fragment; without a listener, onResume reports no tab.
     */
    public TestSubjectiveDownloadFragment() { }

    /**
     * onResume reports the tab to this listener only when one was given through this constructor.
     */
    public TestSubjectiveDownloadFragment(TestSubjectiveListener testSubjectiveListener) {
        this.testSubjectiveListener = testSubjectiveListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTestSubjectiveDownloadBinding.inflate(inflater);
        // Scoped to this fragment, so the selected model comes from this fragment's own
        // TestSubjectiveViewModel.
        testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        // The host must be a TestSubjectiveActivity, or this cast throws ClassCastException.
        activity = (TestSubjectiveActivity) getLifecycleActivity();
        setView(testSubjectiveViewModel.getSelectedTestSubjective());
        return binding.getRoot();
    }

    /**
     * The model is captured by the click handler, and its PDF URL and title are read at tap time;
     * save_flag is sent as the string "1".
     */
    public void setView(TestSubjectiveModel testSubjectiveModel) {
        binding.action.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("url", testSubjectiveModel.getPdfUrl());
            intent.putExtra("title", testSubjectiveModel.getTitle());
            intent.putExtra("save_flag", "1");
            activity.startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports tab 0 to the host on every resume when a listener was given.
        if (testSubjectiveListener != null) {
            testSubjectiveListener.setTabPosition(0);
        }
    }
}
