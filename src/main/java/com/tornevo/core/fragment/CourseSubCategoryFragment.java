/*
 * Lists the courses for one sub-category, using the course list already cached in the
 * activity-scoped CourseViewModel; this class starts no fetch of its own. onViewCreated binds the
 * views and then calls observe. observe reads the "sub_category" and "category" arguments and
 * builds the adapter only when the cached list is non-empty. A sub-category of "All" is passed to
 * the adapter as an empty string. Sharing works as a link or plain text, and a share that needs
 * storage permission is deferred through stored fields and request code 9.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.CourseAdapter2;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.DynamicLinkListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends CustomFragment implements CourseListListener, DynamicLinkListener {
    
    private RecyclerView categoriesRV;
    private Context context;
    private LinearLayout noNetworkLayout;
    private CourseViewModel courseViewModel;
    /**
     * Replaced by the "category" argument in observe and passed to the adapter.
     */
    private String cat = "";
    private List<String> categories = new ArrayList<>();
    private List<CourseCategoryItem> namesList = new ArrayList<>();
    private DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * Pending share arguments. A null title marks a pending link share; a non-null title marks a
     * pending text share.
     */
    private String title, id, name, linkType;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        categoriesRV = view.findViewById(R.id.recycler);
        // Scoped to the activity, so the course cache and the selected course are shared with the
        // host activity rather than private to this fragment.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Must run after categoriesRV and noNetworkLayout are bound, since observe may fill them.
        observe();
    }
    
    /**
     * When the cached list is null or empty, nothing is built and the views keep their layout
     * defaults. No fetch is started to fill them.
     */
    private void observe() {
        String category = getArguments().getString("sub_category");
        cat = getArguments().getString("category");
        List<CourseModel> liveBatch = courseViewModel.getAllCourse();
        if(liveBatch != null && !liveBatch.isEmpty()) onSuccessGettingSubCategories(liveBatch, category);
    }
    
    private void onSuccessGettingSubCategories(List<CourseModel> notesCategoryResponseModel, String category) {
        // The host must be CategorizedCourseActivity, or the cast throws. The whole cached list is
        // handed over together with cat and the sub-category, and "All" in any case becomes "".
        CourseAdapter2 categoryAdapter = new CourseAdapter2((CategorizedCourseActivity) getLifecycleActivity(), this, this, notesCategoryResponseModel, false, cat,
                false, category.equalsIgnoreCase("All") ? "" : category);
        categoriesRV.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        categoriesRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        categoriesRV.setAdapter(categoryAdapter);
    }
    
    @Override
    public void setLayoutForNoConnection() {
        // Shows the no-network layout in place of the list.
        categoriesRV.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // The selection goes to the activity-scoped view model, so the host activity can read it.
        courseViewModel.setSelectedCourse(courseModel);
    }
    @Override
    public void onDetach() {
        // Clears the context before the superclass detaches.
        this.context = null;
        super.onDetach();
    }

    @Override
    public void generateDynamicLink(String id, String name, String type, Bitmap thumbnail) {
        // When storage permission is granted, the link is generated at once with the thumbnail.
        // Otherwise the arguments are stored without the thumbnail and title is cleared, so that a
        // link share is resumed.
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            dynamicLinksViewModel.generateDynamicLink(id, name, type, thumbnail);
        } else {
            this.title = null;
            this.id = id;
            this.name = name;
            this.linkType = type;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == 9) {
            // An interrupted permission request delivers an empty result array
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Sends a text share when title is set or any link field is missing; in that case
                // title may print as "null". The link fields are never cleared, so a later request
                // can reuse earlier values.
                if(title != null || id == null || name == null || linkType == null) {
                    // The message ends with a fixed download line written in the code rather than
                    // a string resource.
                    String message = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Study Hub") + "" +
                            "\n  Download the Acme Study Hub app now: https://play.google.com/store/apps/details?id=com.acme.studyhub";                    AppUtil.share(getLifecycleActivity(), message);
                } else
                    dynamicLinksViewModel.generateDynamicLink(id, name, linkType, null);
            }
            else Toast.makeText(getContext(), getLifecycleActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
        }
        // The superclass is called for every request code, including 9.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void shareWithoutLink(String title) {
        // On Android 10 and later, the share runs at once without checking storage permission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String message = getLifecycleActivity().getResources().getString(R.string.course_get) + " \"" + title + "\" " + getLifecycleActivity().getResources().getString(R.string.course_get_from, "Acme Study Hub") + "" +
                    "\n  Download the Acme Study Hub app now: https://play.google.com/store/apps/details?id=com.acme.studyhub";            AppUtil.share(getLifecycleActivity(), message);
        } else {
            // Storing the non-null title makes onRequestPermissionsResult choose the text share.
            this.title = title;
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public void hideDialog() {
        // Has an effect only when the host is MainActivity.
        if(getLifecycleActivity() instanceof MainActivity) {
            ((MainActivity) getLifecycleActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setCourseSubs(List<CourseModel> courseSubsList) {

    }

    @Override
    public void setCourses(List<CourseModel> courseModelList) {

    }
}
