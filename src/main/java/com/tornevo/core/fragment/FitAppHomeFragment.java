/*
 * Runs the home screen: it shows a cached image slider, rows of course categories, an instructor
 * list and a carousel of special classes, and greets the user by name. onCreate builds the view
 * models and opens the preferences. onCreateView finds the views, draws first from cached data and
 * then starts fetches that pass this fragment as listener, so results can come back through
 * setCategories, setCourses, setInstructors, getSpecialClasses and the other listener methods.
 * Categories come before courses: setCategories stores them and only then asks for all courses,
 * which setCourses draws against them. onViewCreated loads a stored list of YouTube API keys, and
 * selectApi tries them in random order until one is accepted.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.adapter.FitAppCourseAdapter;
import com.tornevo.core.adapter.FitAppFeaturedVideosAdapter;
import com.tornevo.core.adapter.HomeHorizonalRecyclerAdapter;
import com.tornevo.core.adapter.InstructorAdapter;
import com.tornevo.core.adapter.SliderAdapterExample;
import com.tornevo.core.adapter.SpecialClassAdapter;
import com.tornevo.core.constant.Constants;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.listener.NavigationLiveClassListener;
import com.tornevo.core.listener.OnCategoryItemClickListener;
import com.tornevo.core.listener.SliderListener;
import com.tornevo.core.listener.SpecialClassListener;
import com.tornevo.core.listener.TeacherListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.model.YoutubeDataApiModel;
import com.tornevo.core.retrofit.RetrofitYoutube;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FitAppHomeFragment extends CustomFragment implements HomeListener, CourseListListener, SpecialClassListener, OnCategoryItemClickListener, TeacherListener, NavigationLiveClassListener, SliderListener {
    public static final String TAG = "HomeFragment";
    /**
     * Static, so it holds the callback of whichever instance last ran onCreateView; each new view
     * replaces it through InitSettingsInterface.
     */
    static FitAppHomeFragment.SettingsInterface settingsInterface;
    private Runnable runnable = null;
    private Handler handler = new Handler();
    /**
     * Category rows for the course list; loaded from ALL_CATEGORIES_LIST by setCourses when still
     * null, and replaced by setCategories when a fetch returns.
     */
    private List<CourseCategoryItem> categories;
    private Context context;
    private RecyclerView specialClassRecycler, coursesRecycler, instructorRecycler;
    private FitAppFeaturedVideosAdapter featuredVideosAdapter;
    private View root;
    private TextView featuredVideos;
    private FitAppCourseAdapter courseAdapter;
    private RecyclerView featuredVideoRecycler;
    private HomeHorizonalRecyclerAdapter mAdapter;
    private CourseViewModel courseViewModel;
    private DashboardViewModel dashboardViewModel;
    private RecyclerView gridrecycle;
    private SharedPreferences sharedpreferences;
    /**
     * Gson target type for the stored slider list; assigned in onCreateView before setSlider reads
     * it, so setSlider must not run earlier.
     */
    private Type type;
    private List<SliderModel> sliderlist;
    private InstructorAdapter instructorAdapter;
    private Resources resources;
    private TextView tv;
    private TextView featuredClasses, plans, instructor, goalOriented, liveBatch;
    private SliderView sliderView;
    private LoginManager loginManager;
    private SpecialClassAdapter specialClassAdapter;
    private SpecialClassViewModel specialClassViewModel;
    private NavigationLiveClassViewModel liveClassesViewModel;
    private SettingViewModel settingViewModel;
    private RelativeLayout languageHolder;
    private Dialog dialog;
    private FitAppHomeFragment fitAppHomeFragment;
    /**
     * Candidate API keys; selectApi removes each key the server rejects, so the list only shrinks
     * while the fragment lives.
     */
    private List<YoutubeApiResponseItem> youtubeApis;
    /**
     * Key under test by the current request; it is copied to Constants.YOUTUBE_API_KEY only after
     * a successful response.
     */
    private String YOUTUBE_API_KEY_ = "";
    private String FETCH_CHANNEL_ID = "UCypzrYsVa1IZYpHPkvcAigw";
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreate (the Dialog) and onCreateView (resources, LoginManager, the activity
        // intent); onDetach clears it, so these steps must run while attached.
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        youtubeApis=new ArrayList<>();
        // Needs the context from onAttach, which runs before onCreate; the same Dialog is handed
        // to every SpecialClassAdapter built later.
        dialog=new Dialog(context);
        fitAppHomeFragment=this;

        sharedpreferences = AppUtil.getAppPreferences(getLifecycleActivity());
        // Each view model is scoped to this fragment, so its data outlives a rebuilt view but not
        // the fragment itself.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);

        specialClassViewModel = new ViewModelProvider(this).get(SpecialClassViewModel.class);
        liveClassesViewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_fitapp_home, container, false);
        // Must run first: setCourses and setInstructors below use the recyclers and titles that
        // initComponent looks up.
        initComponent(root);
        // Draws straight away from the view models' current lists; the fetches that follow can
        // redraw the same sections when their results arrive.
        setCourses(courseViewModel.getAllCourse());
        setInstructors(dashboardViewModel.getAllInstructors());

        dashboardViewModel.getInstructors(this);
        specialClassViewModel.getHorizontalSpecialClassVideos("1000", this);

        courseViewModel.fetchMultipleCategories(this);
        courseViewModel.fetchCategories(this);
        resources = context.getResources();
        // Set here, before setSlider reads it.
        type = new TypeToken<List<SliderModel>>() {
        }.getType();
        loginManager = new LoginManager(context);
        tv = root.findViewById(R.id.usernamemain);
        sliderView = root.findViewById(R.id.slider);
        // Capitalises the first letter and lowercases the rest, so "aNNA" becomes "Anna"; a null
        // or empty name falls back to the hello_blank string.
        if (loginManager.getName() != null && !loginManager.getName().isEmpty() && loginManager.getName().length() > 0)
            tv.setText(String.format("%s%s", loginManager.getName().substring(0, 1).toUpperCase(), loginManager.getName().substring(1).toLowerCase()));
        else tv.setText(resources.getString(R.string.hello_blank));
        setSlider();
        InitSettingsInterface();

        languageHolder = root.findViewById(R.id.language_holder);


        // Switches between "en" and "hi"; any other stored language is left unchanged, but the
        // activity is still finished and relaunched with its own intent.
        languageHolder.setOnClickListener(v -> {

            if ("en".equals(settingViewModel.getLanguage())) {
                settingViewModel.setLanguage("hi");
            } else if ("hi".equals(settingViewModel.getLanguage())) {
                settingViewModel.setLanguage("en");
            }

            Intent intent = ((Activity) context).getIntent();
            getLifecycleActivity().finish();
            getLifecycleActivity().startActivity(intent);
        });


        dashboardViewModel.fetchSliderData(fitAppHomeFragment, false);

        return root;
    }

    @Override
    public void setSlider() {

        // With no SLIDER_LIST stored, getString gives null and Gson returns null for it, so the
        // method returns before touching the slider.
        sliderlist = new Gson().fromJson(sharedpreferences.getString("SLIDER_LIST", null), type);
        if (AppUtil.isNullOrEmpty(sliderlist)) return;
        SliderAdapterExample adapter = new SliderAdapterExample(getLifecycleActivity(), sliderlist);
        sliderView.setSliderAdapter(adapter);
        sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        sliderView.setIndicatorSelectedColor(Color.WHITE);
        sliderView.setIndicatorUnselectedColor(Color.GRAY);
        // With these settings the slider changes page every 10 seconds, running forward to the end
        // and then back.
        sliderView.setScrollTimeInSec(10);
        sliderView.startAutoCycle();
    }

    @Override
    public void setInstructors(List<InstructorDataItem> instructors) {
        if (instructors != null && !instructors.isEmpty()) {
            instructorRecycler.setVisibility(View.VISIBLE);
            instructor.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            instructorRecycler.setLayoutManager(layoutManager);
            instructorRecycler.setHasFixedSize(true);
            instructorRecycler.setItemViewCacheSize(20);
            instructorAdapter = new InstructorAdapter(getContext(), instructors, this, false);
            instructorRecycler.setAdapter(instructorAdapter);
        } else {
            instructorRecycler.setVisibility(View.GONE);
            instructor.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Type type=new TypeToken<List<YoutubeApiResponseItem>>(){}.getType();
        youtubeApis=new ArrayList<>();
        // A missing YOUTUBE_API_LIST makes Gson return null, which is swapped for an empty list so
        // selectApi returns at once.
        youtubeApis=new Gson().fromJson(sharedpreferences.getString("YOUTUBE_API_LIST", null), type);
        if(youtubeApis==null)
        {
            youtubeApis=new ArrayList<>();
        }
        Timber.e("API List");
        for(int i=0;i<youtubeApis.size();i++)
            Timber.e("API %s", i);

        selectApi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the stored SELECTED_INSTRUCTOR each time this screen resumes.
        sharedpreferences.edit().putString("SELECTED_INSTRUCTOR", "").apply();

        // Same greeting rule as in onCreateView, run again on every resume.
        if (loginManager.getName() != null && !loginManager.getName().isEmpty() && loginManager.getName().length() > 0)
            tv.setText(String.format("%s%s", loginManager.getName().substring(0, 1).toUpperCase(), loginManager.getName().substring(1).toLowerCase()));
        else tv.setText(resources.getString(R.string.hello_blank));
    }

    @Override
    public void onDestroy() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        super.onDestroy();
    }

    @Override
    public void setCourses(List<CourseModel> courses) {

        // If nothing usable is stored, categories stays null and the method returns below without
        // changing any view.
        if (categories == null) {
            categories = new Gson().fromJson(sharedpreferences.getString("ALL_CATEGORIES_LIST", ""), new TypeToken<List<CourseCategoryItem>>() {
            }.getType());
        }
        if (categories == null) return;
        // Needs a non-null courses list once categories exist, because its size is read here.
        Timber.e("Set Courses: %s", courses.size());
        Timber.e("Set Categories: %s", categories.size());
        // With no categories the whole course section is hidden.
        if (categories.isEmpty()) {
            coursesRecycler.setVisibility(View.GONE);
            return;
        }

        // The adapter takes both lists and this fragment as two listeners; it is rebuilt on every
        // call, so the latest courses and categories always go together.
        mAdapter = new HomeHorizonalRecyclerAdapter(getContext(), categories, courses, this, null, this);
        coursesRecycler.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        coursesRecycler.setLayoutManager(layoutManager);
        coursesRecycler.setHasFixedSize(true);
        coursesRecycler.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void setLiveVideos(List<NavigationLiveClassDataModel> mArrayListLiveVideo) {
        if (AppUtil.isNullOrEmpty(mArrayListLiveVideo)) {
            featuredVideos.setVisibility(View.GONE);
            featuredVideoRecycler.setVisibility(View.GONE);
        } else {
            featuredVideos.setVisibility(View.VISIBLE);
            featuredVideoRecycler.setVisibility(View.VISIBLE);
            featuredVideoRecycler.setHasFixedSize(true);

            featuredVideoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            featuredVideosAdapter = new FitAppFeaturedVideosAdapter(mArrayListLiveVideo, getLifecycleActivity(),true);
            featuredVideoRecycler.setAdapter(featuredVideosAdapter);
        }

    }

    @Override
    public void setLayoutForNoConnection() {
        // Only the grid is hidden; the other sections keep whatever they show.
        gridrecycle.setVisibility(View.GONE);
    }

    @Override
    public void setSelectedCourse(CourseModel courseModel) {
        courseViewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void hideDialog() {
        ((MainActivity) getLifecycleActivity()).dismissPleaseWaitDialog();
    }

    @Override
    public void getSpecialClasses(UpcomingLiveModel upcomingModel) {
        if (upcomingModel != null && !checkData(upcomingModel)) {

            specialClassRecycler.setVisibility(View.VISIBLE);
            featuredClasses.setVisibility(View.VISIBLE);

            specialClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(specialClassRecycler);

            // Upcoming classes come first, then live: 2 upcoming and 1 live give [u1, u2, l1].
            specialClassAdapter = new SpecialClassAdapter(getContext(), combineData(upcomingModel.getLive(), upcomingModel.getUpcoming()),
                    dialog,true);
            specialClassRecycler.setAdapter(specialClassAdapter);
        } else {
            noData();
        }
    }

    @Override
    public void getSpecialRecordedClasses(LiveUpcomingRecordedModel UpcomingRecordedModel) {
        if (UpcomingRecordedModel != null && !checkData(UpcomingRecordedModel)) {

            specialClassRecycler.setVisibility(View.VISIBLE);
            featuredClasses.setVisibility(View.VISIBLE);

            specialClassRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(specialClassRecycler);

            specialClassAdapter = new SpecialClassAdapter(getContext(), combineData(UpcomingRecordedModel.getLive(), UpcomingRecordedModel.getUpcoming(), UpcomingRecordedModel.getRecorded()),
                  dialog,true);
            specialClassRecycler.setAdapter(specialClassAdapter);
        } else {
            noData();
        }
    }

    @Override
    public void loadingData(boolean flag) {
        // Only a true flag hides the carousel and its title; false changes nothing, and the views
        // stay hidden until a result method shows them again.
        if (!flag) return;
        this.specialClassRecycler.setVisibility(View.GONE);
        this.featuredClasses.setVisibility(View.GONE);
    }

    @Override
    public void setCourseSubs(List<CourseModel> myCourses) {
    }

    @Override
    public void setCategories(List<CourseCategoryItem> courseCategoryItems) {
        if (courseCategoryItems == null || courseCategoryItems.isEmpty()) {
            ((MainActivity) getLifecycleActivity()).dismissPleaseWaitDialog();
            return;
        }
        this.categories = courseCategoryItems;
        this.courseViewModel.fetchAllCourses(this);
    }

    @Override
    public void onClick(View view, CourseCategoryItem item, int index) {
        ((MainActivity) getLifecycleActivity()).showAllCourses(item);
    }

    @Override
    public void onClick(View view, String item, int index) {

    }

    /**
     * Finds the section views once per view; every listener method relies on these fields being
     * set.
     */
    private void initComponent(View v) {
        specialClassRecycler = v.findViewById(R.id.special_classes_recycler);
        featuredVideos = v.findViewById(R.id.featured_video);
        featuredVideoRecycler = v.findViewById(R.id.featured_video_recycler);
        coursesRecycler = v.findViewById(R.id.courses_recycler);
        gridrecycle = v.findViewById(R.id.recyclegrid);
        instructorRecycler = v.findViewById(R.id.instructor_recycler);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(gridrecycle);
        plans = v.findViewById(R.id.plans);
        instructor = v.findViewById(R.id.instructors);
        featuredClasses = v.findViewById(R.id.special_classes);
    }

    /**
     * True only when live, upcoming and recorded are all empty; each list must be non-null, as its
     * size is read directly.
     */
    private boolean checkData(LiveUpcomingRecordedModel specialClassModel) {
        return (specialClassModel.getLive().size() == 0 || specialClassModel.getLive().isEmpty()) && (specialClassModel.getUpcoming().size() == 0 || specialClassModel.getUpcoming().isEmpty())
                && (specialClassModel.getRecorded().size() == 0 || specialClassModel.getRecorded().isEmpty());
    }

    private boolean checkData(UpcomingLiveModel specialClassModel) {
        return (specialClassModel.getLive().size() == 0 || specialClassModel.getLive().isEmpty()) && (specialClassModel.getUpcoming().size() == 0 || specialClassModel.getUpcoming().isEmpty());
    }

    /**
     * Returns a new list, upcoming items first and then live, leaving the model's own lists
     * untouched.
     */
    private List<LiveVideoModel> combineData(List<LiveVideoModel> live, List<LiveVideoModel> upcoming) {
        List<LiveVideoModel> newList = new ArrayList<>();
        newList.addAll(upcoming);
        newList.addAll(live);
        return newList;
    }

    private List<LiveVideoModel> combineData(List<LiveVideoModel> live, List<LiveVideoModel> upcoming, List<LiveVideoModel> recorded) {
        List<LiveVideoModel> newList = new ArrayList<>();
        newList.addAll(upcoming);
        newList.addAll(live);
        newList.addAll(recorded);
        return newList;
    }

    /**
     * Picks a random key from those left, with an index in [0, size): 3 keys give 0, 1 or 2. The
     * request runs asynchronously and sends the key, the channel id, the parts "snippet,id", order
     * "date" and a count of 20. A network failure reaches onFailure, which does nothing, so the
     * key is neither published nor removed.
     */
    void selectApi(){
        if(youtubeApis==null||youtubeApis.isEmpty())
            return;
        int currApi= new Random().nextInt(youtubeApis.size());
        // Held by reference so the callback can remove this exact item later, even though it runs
        // after selectApi has returned.
        final YoutubeApiResponseItem triedApi = youtubeApis.get(currApi);
        if(youtubeApis!=null)
        {
            YOUTUBE_API_KEY_ = youtubeApis.get(currApi).getAPIKEY();
            Timber.e("currApi:"+currApi);
        }
        Call<YoutubeDataApiModel> fetchVideo= RetrofitYoutube.getInstance().getApi().getChannelVideos("snippet,id",YOUTUBE_API_KEY_, FETCH_CHANNEL_ID,"date",20);
        fetchVideo.enqueue(new Callback<YoutubeDataApiModel>() {
            @Override
            public void onResponse(@NonNull Call<YoutubeDataApiModel> call, @NonNull Response<YoutubeDataApiModel> response) {
                Log.d("URL",response.raw().request().url().toString());
                if (response.isSuccessful()) {
                    // Publishes the key for other code only once a request with it has succeeded.
                    Constants.YOUTUBE_API_KEY=(YOUTUBE_API_KEY_);

                } else if (response.code() >= 400) {
                    // Mark this key as out of quota and retry with another random key
                    Timber.e("onResponse: " + response.code() + ". Trying again");
                    // Each failure drops the rejected key from the local list and recurses with
                    // another random pick; once every key has failed the list is empty and
                    // selectApi returns.
                    dashboardViewModel.postYoutubeQuota(YOUTUBE_API_KEY_,"0");
                    youtubeApis.remove(triedApi);
                    selectApi();
                }

            }

            @Override
            public void onFailure(@NonNull Call<YoutubeDataApiModel> call, @NonNull Throwable t) {

            }
        });
    }
    /**
     * Hides the special-class carousel together with its title.
     */
    public void noData() {
        specialClassRecycler.setVisibility(View.GONE);
        featuredClasses.setVisibility(View.GONE);
    }
    /**
     * The lambda captures this instance's tv, loginManager and resources; calling onNameChanged
     * re-applies the greeting rule from onCreateView.
     */
    void InitSettingsInterface() {
        settingsInterface = () -> {
            if (loginManager.getName() != null && !loginManager.getName().isEmpty() && loginManager.getName().length() > 0)
                tv.setText(String.format("%s%s", loginManager.getName().substring(0, 1).toUpperCase(), loginManager.getName().substring(1).toLowerCase()));
            else tv.setText(resources.getString(R.string.hello_blank));
        };
    }

    /**
     * Single callback stored in the static settingsInterface field.
     */
    interface SettingsInterface {
        void onNameChanged();
    }
}
