/*
 * Builds a home screen of horizontal rows (slider, courses, course categories, test series,
 * subscription courses, PDF notes, featured videos, free videos, ebooks), each hidden when its
 * list is null or empty. onViewCreated gets the view models and wires the "view all" taps to
 * activities. It then paints sections from cached view model data through getCachedData and calls
 * refresh, which asks the view models to fetch and later report back through the listener methods
 * this fragment implements. Featured videos load in pages by offset: scrolling near the end calls
 * addData, and lastRequestedOffset allows one request per offset until refresh resets it to -1.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.adapter.HorizontalCourseAdapter;
import com.tornevo.core.adapter.HorizontalCourseCategoryAdapter;
import com.tornevo.core.adapter.HorizontalEbookAdapter;
import com.tornevo.core.adapter.HorizontalFeaturedVideoAdapter;
import com.tornevo.core.adapter.HorizontalFreeCourseAdapter;
import com.tornevo.core.adapter.HorizontalStudyMaterialAdapter;
import com.tornevo.core.adapter.HorizontalTestSeriesAdapter;
import com.tornevo.core.adapter.SliderAdapterExample;
import com.tornevo.core.adapter.StudyMaterialUniqueCategoryAdapter;
import com.tornevo.core.databinding.HorizontalHomeFragmentLayoutBinding;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.FreeCoursesListener;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.listener.PDFNotesDynamicListener;
import com.tornevo.core.listener.SliderListener;
import com.tornevo.core.listener.StudyMaterialListener;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements eight listener interfaces so the view models can push results straight into the
 * matching section setter; callbacks this screen has no row for have empty bodies.
 */
public class HorizontalHomeFragment extends CustomFragment implements HomeListener, CourseListListener, NavigationLiveClassListener, PDFNotesDynamicListener, TestSeriesFragmentListener, SliderListener, FreeCoursesListener, StudyMaterialListener{

    public static String TAG = "HorizontalHomeFragment";
    private Activity activity;
    private HorizontalHomeFragmentLayoutBinding binding;
    private DashboardViewModel dashboardViewModel;
    private CourseViewModel courseViewModel;
    private TestSeriesViewModel testSeriesViewModel;
    private PDFNotesDynamicViewModel pdfViewModel;
    private NavigationLiveClassViewModel liveClassesViewModel;
    /**
     * Featured video adapter that addData notifies; assigned only in setLiveVideos with a
     * non-empty list, and addData is reached only after the recycler holds an adapter, because
     * isLastItem reads it.
     */
    private HorizontalFeaturedVideoAdapter adapter;
    private List<SliderModel> sliderList;
    private FreeCoursesViewModel freeCoursesViewModel;
    private StudyMaterialViewModel studyMaterialViewModel;
    /**
     * Same object as this; passed to fetchSliderData in refresh so the slider callback comes back
     * here.
     */
    private HorizontalHomeFragment horizontalHomeFragment;
    /**
     * Offset of the last featured-video page request, with -1 meaning none. Example: with 10
     * videos loaded, the first near-end scroll requests offset 10 and stores it. Later scroll
     * callbacks return early while the list stays at 10. Once the page arrives and the list holds
     * 20, offset 20 can be requested.
     */
    private int lastRequestedOffset = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HorizontalHomeFragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        horizontalHomeFragment = this;
        // Kept for resource lookups in setCourses and the course click handlers.
        activity = getLifecycleActivity();

        // ViewModelProvider(this) scopes each view model to this fragment's ViewModelStore, so
        // instances survive configuration changes while the fragment lives and are not shared with
        // the host activity.
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        pdfViewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        liveClassesViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        studyMaterialViewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);

        binding.testSeriesView.setOnClickListener(v -> startActivity(new Intent(getLifecycleActivity(), TestSeriesActivity.class)));
        binding.studyMaterialView.setOnClickListener(v -> startActivity(new Intent(getLifecycleActivity(), PDFNotesDynamicActivity.class)));

        // The title extra carries the heading the featured videos screen shows.
        binding.featuredVideoView.setOnClickListener(v -> {
            Intent intent = new Intent(getLifecycleActivity(), NavigationLiveClassActivity.class);
            intent.putExtra("title","Featured Videos");
            startActivity(intent);
        });

        binding.freeVideoView.setOnClickListener(v -> startActivity(new Intent(getLifecycleActivity(), FreeClassActivity.class)));

        binding.subCourseView.setOnClickListener(v -> startActivity(new Intent(getLifecycleActivity(), SubscriptionCoursesActivity.class)));

        binding.courseCategoryView.setOnClickListener(v -> startActivity(new Intent(getLifecycleActivity(), CategorizedCourseActivity.class)));

        // The isEBook flag tells StudyMaterialActivity to show the ebook listing rather than its
        // default.
        binding.ebookView.setOnClickListener(v -> {
            Intent intent = new Intent(getLifecycleActivity(), StudyMaterialActivity.class);
            intent.putExtra("isEBook",true);
            startActivity(intent);
        });

        binding.featuredVideoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only delegates to the superclass; paging is decided in onScrolled alone.
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This fires on every scroll callback while the position rule in isLastItem holds.
                // addData skips an offset that was already requested.
                if (isLastItem(recyclerView)) addData();
            }
        });
        // Pull-to-refresh reruns every fetch; the spinner is stopped by the section setters and
        // setLayoutForNoConnection, not here.
        binding.swipeRefresh.setOnRefreshListener(this::refresh);
        // Initial titles; setCourses replaces recordedTitle with the all_courses string once it
        // gets a non-empty list.
        binding.recordedTitle.setText("Recorded Courses");
        binding.featuredVideoTitle.setText("Featured Videos");
        // Cached data is painted first so the screen has content at once; refresh then triggers
        // the fetches whose callbacks redraw each section.
        getCachedData();
        refresh();
    }

    /**
     * Fills seven sections from data already held by the view models. Free videos and ebooks are
     * not painted here and appear only when their refresh callbacks arrive.
     */
    private void getCachedData() {
        setSlider();
        setCourses(courseViewModel.getAllCourse());
        setCategories(courseViewModel.getCourseCategoriesFromCache());
        setTestSeries(testSeriesViewModel.getAllTestSeries());
        setCourseSubs(courseViewModel.getSubscriptionCourses());
        setCategory(pdfViewModel.getAllPDFNotesDynamicList());
        setLiveVideos(liveClassesViewModel.getLiveClassesList());
    }

    /**
     * Starts eight fetches, each reporting back through a listener method on this fragment. This
     * code does not fix the order in which results arrive, so every setter redraws its own section
     * on its own.
     */
    private void refresh() {
        dashboardViewModel.fetchSliderData(horizontalHomeFragment, false);
        courseViewModel.fetchAllCourses(this);
        // The category row stays hidden until setCategories receives a non-empty list.
        binding.courseCategoryLayout.setVisibility(View.GONE);
        pdfViewModel.getPDFNotesDynamic(this, false);
        testSeriesViewModel.fetchAllTestSeries(this);
        // Reset before the first page is requested again, so a later scroll can ask for any
        // offset, including one used before the refresh.
        lastRequestedOffset = -1;
        // Offset 0 asks for the first page directly, without going through addData.
        liveClassesViewModel.fetchNavigationLiveClasses(this, 0);
        freeCoursesViewModel.getFreeCourses(this);
        courseViewModel.fetchSubscriptionCourses(this);
        studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(1),this);
    }

    // Loads the next page of featured videos, offset by the number already loaded
    private void addData() {
        // The number of items already held is the offset of the next page: with 15 loaded, the
        // next request starts at 15.
        int offset = liveClassesViewModel.getLiveClassesList().size();
        if (offset == lastRequestedOffset) return;
        lastRequestedOffset = offset;
        liveClassesViewModel.fetchNavigationLiveClasses(this, offset);
        // Called right after the request; the new page itself arrives later through the
        // setLiveVideos callback.
        adapter.notifyDataSetChanged();
    }

    // True when the last fully visible item is the third from the end or later
    private boolean isLastItem(RecyclerView recyclerView) {
        // An empty adapter means nothing to page from, and it also keeps the position arithmetic
        // below from running.
        if (recyclerView.getAdapter().getItemCount() == 0) return false;
        int lastVisiblePosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastCompletelyVisibleItemPosition();
        // Matches that position or any later one, so a fling past it still pages. With 10 items,
        // paging starts once item 7 or later is the last fully visible one. A list shorter than 3
        // items gives a negative target and matches any visible position.
        return lastVisiblePosition != RecyclerView.NO_POSITION && lastVisiblePosition >= recyclerView.getAdapter().getItemCount() - 3;
    }

    /**
     * With flag true, keeps courses whose exam category contains "LIVE BATCH" in any letter case;
     * with false, keeps the others. Example: "Live Batch Physics" is kept only when flag is true.
     * Input order is preserved.
     */
    private List<CourseModel> filterCategory(List<CourseModel> list, boolean flag){
        List<CourseModel> newCourseList = new ArrayList<>();
        if (flag) {
            for (CourseModel course : list) {
                if (course.getExamCategory().toUpperCase().contains("Live Batch".toUpperCase())) {
                    newCourseList.add(course);
                }
            }
        } else {
            for (CourseModel course : list) {
                if (!course.getExamCategory().toUpperCase().contains("Live Batch".toUpperCase()))
                    newCourseList.add(course);
            }
        }
        return newCourseList;
    }

    @Override
    public void setSlider() {
        // The slider callback doubles as the end of a refresh, so the spinner is stopped first.
        binding.swipeRefresh.setRefreshing(false);
        sliderList = dashboardViewModel.getSliderData();
        // Null or empty hides both containers. In the other branch sliderLayout is still hidden,
        // so slidingLayout is the only container this method ever shows.
        if(AppUtil.isNullOrEmpty(sliderList)) {
            binding.sliderLayout.setVisibility(View.GONE);
            binding.slidingLayout.setVisibility(View.GONE);
        }
        else {
            binding.sliderLayout.setVisibility(View.GONE);
            binding.slidingLayout.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, replacing any slider content shown before.
            SliderAdapterExample sliderAdapter = new SliderAdapterExample(getLifecycleActivity(), sliderList);
            binding.slider.setSliderAdapter(sliderAdapter);
            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            binding.slider.setIndicatorSelectedColor(Color.WHITE);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            // Auto-cycling advances a slide every 10 seconds, moving forward then backward as set
            // above.
            binding.slider.setScrollTimeInSec(10); //set scroll delay in seconds
            binding.slider.startAutoCycle();
        }
    }

    @Override
    public void setCourses(List<CourseModel> list) {
        binding.swipeRefresh.setRefreshing(false);
        // The live course row is hidden on every call and never shown by this class.
        binding.liveCourseLayout.setVisibility(View.GONE);
        if(AppUtil.isNullOrEmpty(list)) {
            binding.recordedCourseLayout.setVisibility(View.GONE);
        } else {
            binding.recordedCourseLayout.setVisibility(View.VISIBLE);
            binding.recordedTitle.setText(activity.getResources().getString(R.string.all_courses));
            // Each call installs a new horizontal layout manager and adapter. setHasFixedSize lets
            // RecyclerView skip re-measuring itself when item contents change.
            binding.recordedCourseRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.recordedCourseRecycler.setHasFixedSize(true);
            // The host must be MainActivity, or the cast throws ClassCastException. The third
            // argument is true here and false in setCourseSubs.
            HorizontalCourseAdapter adapter = new HorizontalCourseAdapter(list, (MainActivity) getLifecycleActivity(), true, this);
            binding.recordedCourseRecycler.setAdapter(adapter);
        }
        // The click handler is set even when the list is empty, opening the full course list with
        // filter false.
        binding.recordedCourseView.setOnClickListener(v -> {
            Intent intent = new Intent(getLifecycleActivity(), CourseActivity.class);
            intent.putExtra("title", activity.getResources().getString(R.string.all_courses));
            intent.putExtra("filter", false);
            startActivity(intent);
        });
    }

    /**
     * Has the View.OnClickListener signature, so it can be passed as this::openFilteredCourses; it
     * opens the course list with filter true.
     */
    private void openFilteredCourses(View v) {
        Intent intent = new Intent(getLifecycleActivity(), CourseActivity.class);
        intent.putExtra("title", activity.getResources().getString(R.string.all_courses));
        intent.putExtra("filter", true);
        startActivity(intent);
    }

    /**
     * Same screen as openFilteredCourses but with a literal "Recorded Courses" title and filter
     * false.
     */
    private void openRecordedCourses(View v) {
        Intent intent = new Intent(getLifecycleActivity(), CourseActivity.class);
        intent.putExtra("title", "Recorded Courses");
        intent.putExtra("filter", false);
        startActivity(intent);
    }

    /**
     * Unlike setCourses, this does not stop the refresh spinner.
     */
    @Override
    public void setCourseSubs(List<CourseModel> list) {
        if(AppUtil.isNullOrEmpty( list )) {
            binding.subCourseLayout.setVisibility(View.GONE);
        } else {
            binding.subCourseLayout.setVisibility(View.VISIBLE);
            binding.subCourseRecycler.setLayoutManager( new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ) );
            binding.subCourseRecycler.setHasFixedSize( true );
            HorizontalCourseAdapter adapter = new HorizontalCourseAdapter( list, (MainActivity) getLifecycleActivity(), false, this );
            binding.subCourseRecycler.setAdapter( adapter );
        }
    }

    /**
     * Keeps a series only when its test count plus its PDF count is above zero, treating a null
     * count as 0. Example: "3" and null give 3 and the series is kept, while "0" and "0" give 0
     * and it is dropped. A count string that is not an integer makes Integer.parseInt throw
     * NumberFormatException.
     */
    @Override
    public void setTestSeries(List<TestSeriesModel> list) {
        binding.swipeRefresh.setRefreshing(false);
        List<TestSeriesModel> testSeriesModelArrayList = new ArrayList<>();
        for(TestSeriesModel model : list) {
            int total=0;
            if (model.getTotalTestTitle() != null) total += Integer.parseInt(model.getTotalTestTitle());
            if(model.getTotaltestpdf() != null) total = total + Integer.parseInt(model.getTotaltestpdf());
            if( total > 0 ) testSeriesModelArrayList.add(model);
        }
        if(AppUtil.isNullOrEmpty( testSeriesModelArrayList )) {
            binding.testSeriesLayout.setVisibility(View.GONE);
        } else {
            binding.testSeriesLayout.setVisibility(View.VISIBLE);
            binding.testSeriesRecycler.setLayoutManager(new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ));
            binding.testSeriesRecycler.setHasFixedSize(true);
            HorizontalTestSeriesAdapter adapter = new HorizontalTestSeriesAdapter( testSeriesModelArrayList, (MainActivity) getLifecycleActivity(), this );
            binding.testSeriesRecycler.setAdapter( adapter );
        }
    }

    /**
     * Shares studyMaterialLayout and studyMaterialRecycler with setStudyMaterialUniqueCategory, so
     * whichever of the two runs last decides what the row shows.
     */
    @Override
    public void setCategory(List<PDFNotesDynamicDataModel> list) {
        if( AppUtil.isNullOrEmpty( list ) ) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ));
            binding.studyMaterialRecycler.setHasFixedSize(true);
            HorizontalStudyMaterialAdapter adapter = new HorizontalStudyMaterialAdapter( list, (MainActivity)getLifecycleActivity() );
            binding.studyMaterialRecycler.setAdapter( adapter );
        }
    }

    @Override
    public void setStudyMaterialUniqueCategory(List<StudyMaterialUniqueCategoryData> list) {
        if (AppUtil.isNullOrEmpty(list)) {
            binding.studyMaterialLayout.setVisibility(View.GONE);
        } else {
            binding.studyMaterialLayout.setVisibility(View.VISIBLE);
            binding.studyMaterialRecycler.setLayoutManager(new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ));
            binding.studyMaterialRecycler.setHasFixedSize(true);
            // requireActivity throws IllegalStateException if the fragment is no longer attached,
            // where the other setters call getLifecycleActivity.
            StudyMaterialUniqueCategoryAdapter adapter = new StudyMaterialUniqueCategoryAdapter( list, (MainActivity)requireActivity() );
            binding.studyMaterialRecycler.setAdapter( adapter );
        }
    }

    /**
     * Every page callback lands here and swaps in a new adapter built from the given list; the
     * field is updated so that addData notifies the adapter now on screen.
     */
    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> list) {
        binding.swipeRefresh.setRefreshing(false);
        if( AppUtil.isNullOrEmpty( list ) ) {
            binding.featuredVideoLayout.setVisibility( View.GONE );
        } else {
            binding.featuredVideoLayout.setVisibility(View.VISIBLE);
            binding.featuredVideoRecycler.setLayoutManager(new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ));
            binding.featuredVideoRecycler.setHasFixedSize(true);
            // The host must be MainActivity for this cast, as in the other row adapters.
            adapter = new HorizontalFeaturedVideoAdapter( list, (MainActivity) getLifecycleActivity());
            binding.featuredVideoRecycler.setAdapter( adapter );
        }
    }

    @Override
    public void setCategories(List<CourseCategoryItem> courseCategoryItems) {
        if( AppUtil.isNullOrEmpty( courseCategoryItems ) ) {
            binding.courseCategoryLayout.setVisibility(View.GONE);
        } else {
            binding.courseCategoryLayout.setVisibility(View.VISIBLE);
            binding.courseCategoryRecycler.setLayoutManager(new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ));
            binding.courseCategoryRecycler.setHasFixedSize(true);
            // Unlike the other row adapters, this one takes the activity without a MainActivity
            // cast.
            HorizontalCourseCategoryAdapter adapter = new HorizontalCourseCategoryAdapter( courseCategoryItems, getLifecycleActivity());
            binding.courseCategoryRecycler.setAdapter( adapter );
        }
    }

    /**
     * The empty callbacks here and below leave the screen unchanged when a view model invokes
     * them.
     */
    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> list) { }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> list) { }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        // Stores the tapped course in the view model for the screen it opens to read.
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        // Solutions are made visible before the series is selected, so the screen that reads the
        // selection sees both values.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel) { }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {}

    @Override
    public void setMyTest() {
        // Clears the my-test-series flag, so the test series screen works with the general list.
        testSeriesViewModel.setMyTestSeries(false);
    }

    /**
     * Only stops the spinner; sections already painted from cache or earlier fetches stay visible.
     */
    @Override
    public void setLayoutForNoConnection() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> list) {
        binding.swipeRefresh.setRefreshing(false);
        if(AppUtil.isNullOrEmpty(list)) {
            binding.freeVideoLayout.setVisibility(View.GONE);
        } else {
            binding.freeVideoLayout.setVisibility(View.VISIBLE);
            binding.freeVideoRecycler.setLayoutManager(new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ));
            binding.freeVideoRecycler.setHasFixedSize(true);
            // The adapter gets the filtered list, while visibility above is decided on the list as
            // received.
            HorizontalFreeCourseAdapter adapter = new HorizontalFreeCourseAdapter( filterFreeCourses(list) );
            binding.freeVideoRecycler.setAdapter( adapter );
        }
    }

    // Drops courses without videos and duplicates
    private  List<? extends YoutubeClassExamListModel> filterFreeCourses(List<? extends YoutubeClassExamListModel> list) {
        // Duplicates are found with List.contains, which uses the model's equals. Example: a list
        // of A, A and B, where B reports "0" videos, yields just A. The check is case-insensitive,
        // and first occurrences keep their order.
        List<YoutubeClassExamListModel> youtubeClassExamListModels = new ArrayList<>();
        for (YoutubeClassExamListModel model : list) {
            if(!model.getTotalvideos().equalsIgnoreCase("0")
                    && !youtubeClassExamListModels.contains(model)) {
                youtubeClassExamListModels.add(model);
            }
        }
        return youtubeClassExamListModels;
    }

    /**
     * Study materials fetched in refresh fill the ebook row; null or empty hides it.
     */
    @Override
    public void setData(List<StudyModel> list) {
        if( AppUtil.isNullOrEmpty( list ) ) {
            binding.ebookLayout.setVisibility(View.GONE);
        } else {
            binding.ebookLayout.setVisibility(View.VISIBLE);
            binding.ebookRecycler.setLayoutManager(new LinearLayoutManager( getContext(), LinearLayoutManager.HORIZONTAL, false ));
            binding.ebookRecycler.setHasFixedSize(true);
            HorizontalEbookAdapter adapter = new HorizontalEbookAdapter( list, (MainActivity) getLifecycleActivity() );
            binding.ebookRecycler.setAdapter( adapter );
        }
    }

    @Override
    public void loadingData(boolean isLoading) { }

    @Override
    public void hideDialog() { }

    /**
     * Reported when there is no free-course data; only the free video row is hidden, and the other
     * sections are left as they are.
     */
    @Override
    public void noData() {
        binding.freeVideoLayout.setVisibility(View.GONE);
    }
}
