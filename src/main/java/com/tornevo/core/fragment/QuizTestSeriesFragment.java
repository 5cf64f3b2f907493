/*
 * Fetches the free quiz test series through TestSeriesViewModel and shows them in a
 * pull-to-refresh list. When the fetch reports no connection, it swaps to a no-network layout. The
 * adapter calls back into this fragment for selection and sharing. A link share goes to
 * DynamicLinksViewModel and a plain-text share goes to AppUtil.share. When the storage permission
 * is missing, the request is kept in fields and replayed from onRequestPermissionsResult.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuizTestSeriesAdapter;
import com.tornevo.core.databinding.FragmentQuizTestSeriesLayoutBinding;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.listener.TestSeriesListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists free quiz test series and handles share requests, which are gated on the storage
 * permission (text shares only before Android 10).
 */
public class QuizTestSeriesFragment extends CustomFragment implements TestSeriesFragmentListener, DynamicLinkListener {

    public static String TAG = "QuizTestSeriesFragment";

    private DynamicLinksViewModel dynamicLinksViewModel;
    private TestSeriesViewModel testSeriesViewModel;
    private QuizTestSeriesAdapter testSeriesAdapter;

    private FragmentQuizTestSeriesLayoutBinding binding;
    /**
     * id, name, linkType and title hold a share that waits for the permission answer; a non-null
     * title marks a plain-text share, otherwise the three link fields describe a link.
     */
    private String id;
    private String name;
    private String linkType;
    private String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuizTestSeriesLayoutBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.title.setText("Free Weekly Tests");
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        // The host activity must implement TestSeriesListener, or this cast throws
        // ClassCastException.
        testSeriesAdapter = new QuizTestSeriesAdapter(getLifecycleActivity(), this, (TestSeriesListener) getLifecycleActivity(), this);

        binding.quizTestSeriesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.quizTestSeriesRecycler.setAdapter(testSeriesAdapter);

        testSeriesViewModel.fetchQuizTestSeries(this);
        // Pull-to-refresh repeats the same fetch; both result callbacks stop the spinner.
        binding.quizTestSeriesRefresher.setOnRefreshListener(() -> testSeriesViewModel.fetchQuizTestSeries(this));
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel) {
        // The hide-solution flag is cleared before the selection is stored in the view model.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedQuizTestSeries(testSeriesModel);
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels) {
        binding.quizTestSeriesRecycler.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.quizTestSeriesRefresher.setRefreshing(false);

        // Keeps entries whose count parses to zero or more: "0" and "12" stay, "-1" is dropped,
        // and a non-numeric value throws NumberFormatException.
        List<QuizTestSeriesDataModel> models = new ArrayList<>();
        for(QuizTestSeriesDataModel model: quizTestSeriesDataModels) {
            if(Integer.parseInt(model.getTotaltesttitle()) >= 0) {
                models.add(model);
            }
        }

        testSeriesAdapter.updateData(models);
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModelList) {

    }

    @Override
    public void setLayoutForNoConnection() {
        binding.quizTestSeriesRefresher.setRefreshing(false);
        binding.quizTestSeriesRecycler.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setMyTest() {
        testSeriesViewModel.setMyTestSeries(false);
    }

    @Override
    public void generateDynamicLink(String id, String name, String type, Bitmap thumbnail) {
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, type, thumbnail);
        } else {
            // Clearing title sends the permission result to the link branch; the thumbnail is not
            // stored, so a replayed link is generated without it.
            this.id = id; this.name = name; linkType = type; title = null;
            // Requested through the fragment, so the answer arrives in this fragment's
            // onRequestPermissionsResult under code 9.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 9) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A pending title or any missing link field selects the plain-text share; only a
                // request from generateDynamicLink, which leaves title null and all three link
                // fields set, reaches the link branch.
                if (title != null || id == null || name == null || linkType == null) {
                    String message = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +
                        getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Academy") + "\n" +
                            getLifecycleActivity().getResources().getString(R.string.download_app);
                    AppUtil.share(getLifecycleActivity(), message);
                } else {
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType, null);
                }
            } else {
                // A denied or cancelled request, which gives an empty grantResults, shows the
                // storage-permission toast and shares nothing.
                Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // From Android 10 on, text is shared without asking for the storage permission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            String message = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " +
                    getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Academy") + "\n" +
                    getLifecycleActivity().getResources().getString(R.string.download_app);
            AppUtil.share(getLifecycleActivity(), message);
        } else {
            // Only title is stored; a non-null title makes the permission result share text even
            // if link fields remain from an earlier request.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }
}
