/*
 * Builds the home screen: a greeting with the signed-in user's name, an image slider restored from
 * cached JSON, and a three-column grid of eight feature tiles that each open another screen.
 * onCreate gets the view models and starts the category and slider fetches. onCreateView inflates
 * the layout and builds the tiles and slider, and onViewCreated then restores a cached list of API
 * entries from the same shared preferences. The full tile catalogue is copied into the shown list,
 * eight fixed tiles are written over its first eight slots, and the rest is cut off; that trimmed
 * list is saved to preferences and given to the grid adapter, whose tap handler routes by tile
 * type to an activity, sometimes with boolean extras that pick a mode of a shared screen. The
 * greeting is refreshed in onResume and through a static callback that any holder of that field
 * can invoke.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.adapter.HomeGridAdapter;
import com.tornevo.core.adapter.SliderAdapterExample;
import com.tornevo.core.constant.HomeTiles;
import com.tornevo.core.listener.HomeListener;
import com.tornevo.core.listener.SliderListener;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.GridModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.YoutubeApiResponseItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.SpacingItemDecoration;
import com.tornevo.core.utils.Tools;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Serves as both HomeListener and SliderListener: setCategories, setSlider and hideDialog are its
 * callback methods, and onCreate passes the fragment itself into the dashboard view model's slider
 * fetch.
 */
public class HomeFragment extends CustomFragment implements HomeListener, SliderListener {

    /**
     * Static, so the greeting can be refreshed without a reference to the fragment.
     * InitSettingsInterface replaces it on each onCreateView with a lambda bound to that
     * instance's TextView, LoginManager and Resources, so it always targets the most recently
     * created view.
     */
    public static SettingsInterface settingsInterface;
    public static final String TAG = "HomeFragment";

    /**
     * App-wide preferences, obtained in onCreate so every later callback can use them: read for
     * SLIDER_LIST and YOUTUBE_API_LIST and written with the HOME_TILES JSON.
     */
    private SharedPreferences sharedpreferences;

    private List<SliderModel> sliderlist;
    /**
     * The tiles actually shown. It starts as a copy of totalTiles, gets eight fixed tiles written
     * over indices 0 to 7, and is then cut to size 8 before the adapter or the HOME_TILES
     * preference sees it.
     */
    private ArrayList<GridModel> items;
    /**
     * Full 42-entry tile catalogue built by addAllTiles and copied into items.
     */
    private ArrayList<GridModel> totalTiles;
    private RecyclerView gridrecycle;
    private RecyclerView featured_recycle;
    TextView tv;

    /**
     * API entries restored from the YOUTUBE_API_LIST preference in onViewCreated; an absent key
     * yields an empty list rather than null.
     */
    private List<YoutubeApiResponseItem> youtubeApis;

    /**
     * Gson target type List<SliderModel>, built in onCreateView. setSlider needs it because the
     * erased List class alone would give Gson no element type for SLIDER_LIST.
     */
    Type type;
    SliderView sliderView;
    /**
     * Taken from the attached context in onCreateView; supplies the greeting strings and the
     * package-name and toast strings used by the tile handler.
     */
    private Resources resources;

    private RelativeLayout languageHolder;

    private DashboardViewModel dashboardViewModel;
    private CourseViewModel courseViewModel;

    private SettingViewModel settingViewModel;

    private HomeFragment homeFragment;

    private FrameLayout featuredVideoContainer;

    /**
     * Set in onAttach and cleared in onDetach. onCreateView and the grid spacing read it, which
     * works because the view is only created while the fragment is attached.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedpreferences = AppUtil.getAppPreferences(requireActivity());
        this.youtubeApis = new ArrayList<>();
        this.homeFragment = this;

        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        this.settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        this.courseViewModel.fetchCategories();
        // Passes the fragment itself, which implements SliderListener and HomeListener, so the
        // view model can reach the callbacks defined below.
        this.dashboardViewModel.fetchSliderData(this,false);
    }

    View root;
    LoginManager loginManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so no reference to the host remains once the fragment is
        // detached; anything reading it afterwards sees null.
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        root = inflater.inflate(R.layout.fragment_home, container, false);
        // Uses the context stored by onAttach; onCreateView runs only while attached, so it is
        // non-null here.
        resources = this.context.getResources();
        // The anonymous TypeToken subclass keeps the full generic type List<SliderModel> for Gson
        // at runtime.
        type = new TypeToken<List<SliderModel>>() {}.getType();

        this.loginManager = new LoginManager(this.context);
        this.tv = root.findViewById(R.id.usernamemain);
        this.sliderView = root.findViewById(R.id.slider);
        this.featuredVideoContainer = root.findViewById(R.id.featured_video_container);
        this.languageHolder = root.findViewById(R.id.language_holder);

        // The null and empty checks guard substring(0, 1) below, which would throw on an empty
        // name.
        if ((this.loginManager.getName() != null) && (!this.loginManager.getName().isEmpty()) && (this.loginManager.getName().length() > 0)) {
            String name = this.loginManager.getName();
            // Capitalises the first character and lowercases the rest, e.g. "aNNA" becomes "Anna".
            // Html.fromHtml then parses that as HTML, so any markup in the stored name is
            // interpreted rather than shown, and %s turns the resulting Spanned into plain text.
            String uCasedFirstLetter = name.substring(0, 1).toUpperCase();
            String lCasedRest = name.substring(1).toLowerCase();
            name = uCasedFirstLetter.concat(lCasedRest);
            String welcome = this.resources.getString(R.string.hello_);
            // With a hello_ string of W, this gives "W, Anna!". onResume later overwrites it with
            // its own format.
            this.tv.setText(String.format("%s, %s!", welcome, Html.fromHtml(name)));
        } else {
            this.tv.setText(this.resources.getString(R.string.hello_blank));
        }

        this.languageHolder.setVisibility(View.GONE);

        // Both lists are created fresh just before addAllTiles, so addAll lands the catalogue at
        // index 0. That matters because the set calls below assume a known starting order.
        this.items = new ArrayList<>();
        this.totalTiles = new ArrayList<>();
        addAllTiles();
        this.featuredVideoContainer.setVisibility(View.GONE);

        // Writes the eight shown tiles into slots 0 to 7, giving the display order Live Batches,
        // VOD Batches, Free Batches, Test Series, PDF Class Notes, Syllabus, Timetable, Books. The
        // calls touch distinct indices, so their order here does not matter. They need items to
        // hold at least eight entries, because ArrayList.set throws for an index at or beyond the
        // size. Each uses different_home_bg in place of the catalogue background.
        this.items.set(2, new GridModel("Free Batches", R.drawable.ic_free_class, R.drawable.different_home_bg, 0, 2));
        this.items.set(3, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.different_home_bg, 0, 4));
        this.items.set(4, new GridModel("PDF Class Notes", R.drawable.ic_notes, R.drawable.different_home_bg, 0, 15));
        this.items.set(7, new GridModel("Books", R.drawable.ic_books, R.drawable.different_home_bg, 0, 12));
        this.items.set(5, new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.different_home_bg, 0, 21));
        this.items.set(6, new GridModel("Timetable", R.drawable.ic_timetable, R.drawable.different_home_bg, 0, 31));
        this.items.set(0, new GridModel("Live Batches", R.drawable.ic_free_class, R.drawable.different_home_bg, 0, 36));
        this.items.set(1, new GridModel("VOD Batches", R.drawable.ic_free_class, R.drawable.different_home_bg, 0, 41));
        // Must follow the set calls. With 42 items it removes 34, leaving exactly the eight tiles
        // written above.
        removeRemainingItems();

        // initComponent both saves and displays items, so it must run after the trim; called
        // earlier, all 42 tiles would be stored under HOME_TILES and shown in the grid.
        initComponent(this.root);
        // setSlider depends on type and sliderView, which are assigned above.
        setSlider();
        InitSettingsInterface();

        // Switches between "en" and "hi"; any other stored language is left as it is, but the
        // activity is still restarted. The host's own launching intent is reused, and starting it
        // after finish() rebuilds the screen under the new language setting.
        this.languageHolder.setOnClickListener(view -> {
            if ("en".equals(this.settingViewModel.getLanguage())) {
                this.settingViewModel.setLanguage("hi");
            } else if ("hi".equals(this.settingViewModel.getLanguage())) {
                this.settingViewModel.setLanguage("en");
            }
            Intent intent = ((Activity) this.context).getIntent();
            requireActivity().finish();
            getLifecycleActivity().startActivity(intent);
        });

        return this.root;
    }

    // Only the first eight tiles are shown on the home grid
    private void removeRemainingItems() {
        // Removing at the fixed index 8 deletes whatever has shifted into that slot, so each pass
        // shortens the list by one until its size is 8. A list of eight or fewer entries is left
        // untouched.
        while (this.items.size() > 8) {
            this.items.remove(8);
        }
    }

    /**
     * Appends the catalogue to totalTiles and then copies it into items. The last constructor
     * argument differs between entries that share a label: the two Teachers tiles carry 26 and 27,
     * and the three Books entries carry 12, 19 and 16. Paid Courses also carries 16.
     */
    private void addAllTiles() {
        this.totalTiles.add(new GridModel("Paid Classes", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        this.totalTiles.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        this.totalTiles.add(new GridModel("Featured Classes", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        this.totalTiles.add(new GridModel("Free Batches", R.drawable.ic_free_class, R.drawable.youtube_class, 0, 2));
        this.totalTiles.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        this.totalTiles.add(new GridModel("Quiz Series", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        this.totalTiles.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        this.totalTiles.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        this.totalTiles.add(new GridModel("Job Alerts", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        this.totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        this.totalTiles.add(new GridModel("PDF Class Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        this.totalTiles.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, 0, 14));
        this.totalTiles.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        this.totalTiles.add(new GridModel("E-Books", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        this.totalTiles.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        this.totalTiles.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        this.totalTiles.add(new GridModel("Timetable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        this.totalTiles.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        this.totalTiles.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        this.totalTiles.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        this.totalTiles.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        this.totalTiles.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        this.totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        this.totalTiles.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        this.totalTiles.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        this.totalTiles.add(new GridModel("Zoom Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        this.totalTiles.add(new GridModel("Free Weekly Tests", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 8));
        this.totalTiles.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        this.totalTiles.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        this.totalTiles.add(new GridModel("PDF Notes", R.drawable.ic_pdf_dynamic, R.drawable.notes_gradient, 0, 35));
        this.totalTiles.add(new GridModel("Live Batches", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 36));
        this.totalTiles.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        this.totalTiles.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        this.totalTiles.add(new GridModel("Quick Links", R.drawable.ic_e_books, R.drawable.study_material, 0, 40));
        this.totalTiles.add(new GridModel("VOD Batches", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 41));
        this.totalTiles.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        this.totalTiles.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        this.totalTiles.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        this.totalTiles.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        this.totalTiles.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));

        this.items.addAll(this.totalTiles);
    }

    private void initComponent(View v) {
        this.gridrecycle = v.findViewById(R.id.recyclegrid);
        // Three columns, so the eight tiles fill rows of 3, 3 and 2.
        this.gridrecycle.setLayoutManager(new GridLayoutManager(this.getContext(),3));
        this.gridrecycle.addItemDecoration(new SpacingItemDecoration(3, Tools.dpToPx(this.context, 0), true));
        // Tells RecyclerView that changes to the items do not change the RecyclerView's own size,
        // so it can skip a full layout pass when they change.
        this.gridrecycle.setHasFixedSize(true);

        // Saves the trimmed eight-tile list as JSON under HOME_TILES. apply() writes
        // asynchronously. Because this runs on every onCreateView, the stored copy matches the
        // grid last built.
        this.sharedpreferences.edit().putString("HOME_TILES", new Gson().toJson(this.items)).apply();
        HomeGridAdapter adapter = new HomeGridAdapter(this.getContext(), this.items);
        this.gridrecycle.setAdapter(adapter);

        // The listener receives the tapped view, its model, a position and a type. The switch
        // routes on type, a HomeTiles constant, and only CLASS_6_10 also reads the position; any
        // type not listed hits default and does nothing.
        adapter.setOnItemClickListener((view, obj, pos, type) -> {
            switch (type) {
                case HomeTiles.PAID_COURSES:
                    // Three tiles share this activity and differ only in two booleans:
                    // PAID_COURSES sends liveBatch false and liveBatch2 false, LIVE_BATCH sends
                    // true and false, and LIVE_BATCH_2 sends false and true.
                    Intent courseIntent = new Intent(getContext(), ExampurStyleCourseActivity.class);
                    courseIntent.putExtra("liveBatch", false);
                    courseIntent.putExtra("liveBatch2", false);
                    startActivity(courseIntent);
                    break;

                case HomeTiles.YOUTUBE_CLASS_ACTIVITY:
                    startActivity(new Intent(getContext(), FreeClassActivity.class));
                    break;

                case HomeTiles.NAVIGATION_LIVE_CLASS_ACTIVITY:
                    startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                    break;

                case HomeTiles.TEST_SERIES:
                    startActivity(new Intent(getContext(), TestSeriesActivity.class));
                    break;

                // STUDY_MATERIAL and BOOKS open the same screen with no extras, unlike EBOOKS,
                // ONLY_BOOKS and CATEGORIZED_BOOKS, which all open it with flag extras.
                case HomeTiles.STUDY_MATERIAL:
                case HomeTiles.BOOKS:
                    startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                    break;

                case HomeTiles.CURRENT_AFFAIRS:
                    startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                    break;

                case HomeTiles.DAILY_QUIZ:
                    startActivity(new Intent(getContext(), DailyQuizActivity.class));
                    break;

                case HomeTiles.QUIZ_SERIES:
                    startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                    break;

                // Both timetable types open the same video timetable screen; PDF_TIMETABLE goes to
                // TableActivity instead.
                case HomeTiles.MY_TIMETABLE:
                case HomeTiles.TIMETABLE:
                    startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                    break;

                case HomeTiles.BLOG:
                    startActivity(new Intent(getContext(), BlogActivity.class));
                    break;

                case HomeTiles.PREVIOUS_YEAR:
                    startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                    break;

                case HomeTiles.JOB_ALERTS:
                    startActivity(new Intent(getContext(), JobAlertActivity.class));
                    break;

                case HomeTiles.DISCUSSION:
                    startActivity(new Intent(getContext(), DoubtActivity.class));
                    break;

                case HomeTiles.PDF_NOTES:
                    startActivity(new Intent(getContext(), NoteActivity.class));
                    break;

                case HomeTiles.CATEGORIZED_COURSES:
                    startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                    break;

                case HomeTiles.EBOOKS:
                    Intent eBookIntent = new Intent(getContext(), StudyMaterialActivity.class);
                    eBookIntent.putExtra("isEBook", true);
                    startActivity(eBookIntent);
                    break;

                case HomeTiles.QR_CODE:
                    startActivity(new Intent(getContext(), QRScannerActivity.class));
                    break;

                // ONLY_BOOKS and CATEGORIZED_BOOKS both set isBook and send opposite values for
                // categorizedBook and onlyBook, so the receiving screen can tell the two modes
                // apart.
                case HomeTiles.ONLY_BOOKS:
                    Intent bookIntent = new Intent(getContext(), StudyMaterialActivity.class);
                    bookIntent.putExtra("isBook", true);
                    bookIntent.putExtra("categorizedBook", false);
                    bookIntent.putExtra("onlyBook", true);
                    startActivity(bookIntent);
                    break;

                case HomeTiles.PREVIOUS_YEAR_WITH_EXAMS:
                    startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                    break;

                case HomeTiles.SYLLABUS:
                    startActivity(new Intent(getContext(), SyllabusActivity.class));
                    break;

                case HomeTiles.MOCK_TEST_PDF:
                    startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                    break;

                case HomeTiles.TELEGRAM_GROUP:
                    // Checks that the package named in a string resource is installed before
                    // building an intent pinned to it with setPackage. If it is absent, a toast is
                    // shown instead of starting the activity.
                    if (AppUtil.isPackageInstalled(resources.getString(R.string.telegram_package), getLifecycleActivity().getPackageManager())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                        intent.setPackage(resources.getString(R.string.telegram_package));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), resources.getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case HomeTiles.PEN_DRIVE_COURSES:
                    startActivity(new Intent(getContext(), HomeStoreActivity.class));
                    break;

                case HomeTiles.GOOGLE_DRIVE_COURSES:
                    startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                    break;

                case HomeTiles.TEACHERS:
                    startActivity(new Intent(getContext(), TeachersActivity.class));
                    break;

                case HomeTiles.CTET:
                    // Same test series screen as TEST_SERIES, told apart only by the CTET extra
                    // set to true.
                    Intent ctetIntent = new Intent(getContext(), TestSeriesActivity.class);
                    ctetIntent.putExtra("CTET", true);
                    startActivity(ctetIntent);
                    break;

                case HomeTiles.PDF_TIMETABLE:
                    startActivity(new Intent(getContext(), TableActivity.class));
                    break;

                case HomeTiles.CLASS_6_10:
                    Intent intent;
                    // Maps the position to a class number, position p giving class p + 6; for
                    // example, position 2 opens CourseActivity with class 8. Positions outside 0
                    // to 4 take the default branch.
                    switch (pos) {
                        case 0 : intent = new Intent(getContext(), CourseActivity.class); intent.putExtra("class", 6); break;
                        case 1 : intent = new Intent(getContext(), CourseActivity.class); intent.putExtra("class", 7); break;
                        case 2 : intent = new Intent(getContext(), CourseActivity.class); intent.putExtra("class", 8); break;
                        case 3 : intent = new Intent(getContext(), CourseActivity.class); intent.putExtra("class", 9); break;
                        case 4 : intent = new Intent(getContext(), CourseActivity.class); intent.putExtra("class", 10); break;
                        default: intent = null;
                    }
                    startActivity(intent);
                    break;

                case HomeTiles.ZOOM_CLASSES:
                    startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                    break;

                case HomeTiles.FREE_PAID_COURSE:
                    // Reuses CourseActivity, which CLASS_6_10 also opens, but sends
                    // is_paid_free_course instead of a class number.
                    Intent paidFreeBatches = new Intent(getContext(), CourseActivity.class);
                    paidFreeBatches.putExtra("is_paid_free_course", true);
                    startActivity(paidFreeBatches);
                    break;

                case HomeTiles.AUDIO:
                    startActivity(new Intent(getContext(), AudioActivity.class));
                    break;

                case HomeTiles.TELEGRAM:
                    String url = "";
                    // ActivityNotFoundException is caught and logged, so a tap with no matching
                    // handler app does nothing visible instead of crashing the fragment.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        Timber.e(e);
                    }
                    break;

                case HomeTiles.PDF_NOTES_DYNAMIC:
                    startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                    break;

                case HomeTiles.LIVE_BATCH:
                    Intent liveBatchIntent = new Intent(getContext(), ExampurStyleCourseActivity.class);
                    liveBatchIntent.putExtra("liveBatch", true);
                    liveBatchIntent.putExtra("liveBatch2", false);
                    startActivity(liveBatchIntent);
                    break;

                case HomeTiles.CATEGORIZED_BOOKS:
                    Intent categorizedBookIntent = new Intent(getContext(), StudyMaterialActivity.class);
                    categorizedBookIntent.putExtra("isBook", true);
                    categorizedBookIntent.putExtra("categorizedBook", true);
                    categorizedBookIntent.putExtra("onlyBook", false);
                    startActivity(categorizedBookIntent);
                    break;

                case HomeTiles.EXTERNAL_BOOK:
                    startActivity(new Intent(getContext(), ExternalBookActivity.class));
                    break;

                case HomeTiles.QUICK_LINKS:
                    startActivity(new Intent(getContext(), QuickLinksActivity.class));
                    break;

                case HomeTiles.LIVE_BATCH_2:
                    Intent paidLiveBatches = new Intent(getContext(), ExampurStyleCourseActivity.class);
                    paidLiveBatches.putExtra("liveBatch", false);
                    paidLiveBatches.putExtra("liveBatch2", true);
                    startActivity(paidLiveBatches);
                    break;

                case HomeTiles.CURRENT_AFFAIRS_BYTE:
                    startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                    break;

                case HomeTiles.FEED:
                    startActivity(new Intent(getContext(), FeedActivity.class));
                    break;

                case HomeTiles.OFFLINE_CENTRES:
                    startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                    break;

                case HomeTiles.COUNSELLING:
                    startActivity(new Intent(getContext(), CounsellingActivity.class));
                    break;

                case HomeTiles.REDIRECT:
                    // Adds a "url" extra to the view intent and catches ActivityNotFoundException
                    // the same way as the TELEGRAM case.
                    Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                    redirect.putExtra("url", "");
                    try {
                        startActivity(redirect);
                    } catch (ActivityNotFoundException e) {
                        Timber.e(e);
                    }
                    break;

                default:
                    break;
            }
        });

        this.featured_recycle = v.findViewById(R.id.featuredvideorecyle);
    }

    @Override
    public void setCategories(List<CourseCategoryItem> list) { }

    @Override
    public void setSlider() {
        // Reads slider items from the SLIDER_LIST preference, not from a callback argument. If the
        // key is absent, getString returns null, Gson returns null, and the slider gets no
        // adapter.
        this.sliderlist = new Gson().fromJson(this.sharedpreferences.getString("SLIDER_LIST", null), this.type);

        if (this.sliderlist != null) {
            // Once data exists, the slider cycles back and forth with a worm indicator, showing
            // the selected dot white and the others gray.
            SliderAdapterExample adapter = new SliderAdapterExample(getLifecycleActivity(), this.sliderlist);
            this.sliderView.setSliderAdapter(adapter);
            this.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM); //set indicator animation
            this.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            this.sliderView.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            this.sliderView.setIndicatorSelectedColor(Color.WHITE);
            this.sliderView.setIndicatorUnselectedColor(Color.GRAY);
            this.sliderView.setScrollTimeInSec(10); //set scroll delay in seconds
            this.sliderView.startAutoCycle();
        }
    }

    @Override
    public void hideDialog() {
        ((MainActivity) getLifecycleActivity()).dismissPleaseWaitDialog();
    }

    /**
     * Single-method interface, so InitSettingsInterface can supply it as a lambda.
     */
    interface SettingsInterface {
        void onNameChanged();
    }

    void InitSettingsInterface() {
        // The lambda reads loginManager, tv and resources when invoked, not when created, so it
        // shows the name current at call time. It uses the same "%s %s%s !" layout as onResume,
        // e.g. "W Anna !", and skips Html.fromHtml.
        settingsInterface = () -> {
            if ((loginManager.getName() != null) && (!loginManager.getName().isEmpty()) && (loginManager.getName().length() > 0)) {
                tv.setText(String.format("%s %s%s !", resources.getString(R.string.hello_), loginManager.getName().substring(0, 1).toUpperCase(), loginManager.getName().substring(1).toLowerCase()));
            } else {
                tv.setText(resources.getString(R.string.hello_blank));
            }
        };
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Type listType = new TypeToken<List<YoutubeApiResponseItem>>() {}.getType();
        this.youtubeApis = new ArrayList<>();
        // Deserialises the stored JSON into a List<YoutubeApiResponseItem>; when the key is
        // absent, getString returns null and Gson returns null, which the check below replaces
        // with an empty list.
        this.youtubeApis = new Gson().fromJson(sharedpreferences.getString("YOUTUBE_API_LIST", null),listType);
        if (this.youtubeApis == null) {
            this.youtubeApis = new ArrayList<>();
        }
        // Both lines log at error level through Timber, so they appear only if a Timber tree is
        // planted.
        Timber.e("API List");
        Timber.e("%d API keys loaded", this.youtubeApis.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        if ((this.loginManager.getName() != null) && (!this.loginManager.getName().isEmpty()) && (this.loginManager.getName().length() > 0)) {
            this.tv.setText(String.format("%s %s%s !", this.resources.getString(R.string.hello_), this.loginManager.getName().substring(0, 1).toUpperCase(), this.loginManager.getName().substring(1).toLowerCase()));
        } else {
            this.tv.setText(this.resources.getString(R.string.hello_blank));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
