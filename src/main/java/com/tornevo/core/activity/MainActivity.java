package com.tornevo.core.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.constant.FragmentConstants;
import com.tornevo.core.databinding.ActivityMainBinding;
import com.tornevo.core.databinding.MainToolbarLayoutBinding;
import com.tornevo.core.fragment.BookOrderDetailFragment;
import com.tornevo.core.fragment.ExamSpecialVideoFragment;
import com.tornevo.core.fragment.FitAppCourseDetailFragment;
import com.tornevo.core.fragment.FitAppHomeFragment;
import com.tornevo.core.fragment.GeneralFragment;
import com.tornevo.core.fragment.HomeFragment;
import com.tornevo.core.fragment.HorizontalHomeFragment;
import com.tornevo.core.fragment.InstructorFragment;
import com.tornevo.core.fragment.LiveClassFragment;
import com.tornevo.core.fragment.NewDownloadFragment;
import com.tornevo.core.fragment.NotificationFragment;
import com.tornevo.core.fragment.PreviousFragment;
import com.tornevo.core.fragment.ProfileWithImageFragment;
import com.tornevo.core.fragment.SimilarTilesHomeFragment;
import com.tornevo.core.fragment.SpecialClassRecordedFragment;
import com.tornevo.core.fragment.ToolsFragment;
import com.tornevo.core.fragment.VideoCourseHomeFragment;
import com.tornevo.core.fragment.ZoneFragment;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.NotificationViewModel;

import timber.log.Timber;

/**
 * The launcher screen: the toolbar and the home screen in the main content, and the drawer with
 * the user and the app's sections. Screens opened from home stack over it in the main content;
 * the course actions (course detail, pricing plans, payment sheet) are those of the course lists.
 */
public class MainActivity extends CategorizedCourseActivity {

    /** The system property naming the screen the app starts on (README). */
    public static final String START_SCREEN = "start.screen";
    /** How many saved notifications the user has seen, for the count on the bell. */
    private static final String SEEN_NOTIFICATION_COUNT = "SEEN_NOTIFICATION_COUNT";

    private ActivityMainBinding binding;
    private MainToolbarLayoutBinding toolbarBinding;
    private FrameLayout contentContainer;
    private FrameLayout settingsContainer;
    /** Whether the payment under way includes the course's book, whose address is then ordered. */
    private boolean paymentWithBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The course list base shows the home fragment (createFragment) in R.id.layout, which the
        // content frame of this screen carries.
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setUpContent creates the R.id.layout and settings frames. It must run within onCreate,
        // so the frames exist when the fragment manager places the home or restored fragments
        // after onCreate returns.
        setUpContent();

        binding.usernametv.setText(LoginManager.getInstance().getName());
        binding.useremailtv.setText(LoginManager.getInstance().getEmailId());

        // Home only closes the drawer and pops every stacked screen.
        binding.homeLayout.setOnClickListener(v -> fromDrawer(null));
        binding.myPurchasesLayout.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, MyPurchaseActivity.class))));
        // The entries of the more layout repeat the drawer entries by clicking them.
        binding.moreLayout.purchasesLayout.setOnClickListener(v -> binding.myPurchasesLayout.performClick());
        binding.myDownloadsLayout.setOnClickListener(v -> fromDrawer(() -> moveToNextFragment(new NewDownloadFragment())));
        binding.moreLayout.downloadsLayout.setOnClickListener(v -> binding.myDownloadsLayout.performClick());
        binding.myDoubtsLayout.setOnClickListener(v -> fromDrawer(() ->
                startActivity(new Intent(this, DoubtActivity.class).putExtra("isMyDoubt", true))));
        binding.myBooksLayout.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, StudyMaterialActivity.class)
                .putExtra("isBook", true).putExtra("categorizedBook", false).putExtra("onlyBook", true))));
        binding.timeTableLayout.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, TimeTableVideoActivity.class))));
        binding.eligibilityCalculatorLayout.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, EligibilityCalculatorActivity.class))));
        binding.helpLayout.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, MyHelpActivity.class))));
        binding.settingsLayout.setOnClickListener(v -> fromDrawer(() -> showSettings(new GeneralFragment())));
        binding.accountLayout.setOnClickListener(v -> fromDrawer(() -> showSettings(new ProfileWithImageFragment())));
        binding.shareLayout.setOnClickListener(v -> fromDrawer(() -> AppUtil.share(this,
                getString(R.string.share_app_message, getString(R.string.app_name), "https://play.google.com/store/apps/details?id=" + getPackageName()))));
        binding.rateLayout.setOnClickListener(v -> fromDrawer(this::openStorePage));
        binding.appTutorial.setOnClickListener(v -> fromDrawer(() -> startActivity(new Intent(this, AppTutorialActivity.class))));
        // Logout skips fromDrawer: the drawer is left as it is and the stack is not popped.
        binding.logoutLayout.setOnClickListener(v -> logout());
    }

    /**
     * The main content: the toolbar, the frame of the screens (R.id.layout) and the frame of the
     * settings screens, which replace one another in R.id.setting_fragment_container. The settings
     * frame shows while it holds a screen.
     */
    private void setUpContent() {
        // Toolbar on top, then the two frames, each of height 0 and weight 1. Only one frame is
        // visible at a time, so it takes all the space below the toolbar.
        binding.mainContent.setOrientation(LinearLayout.VERTICAL);
        toolbarBinding = MainToolbarLayoutBinding.inflate(getLayoutInflater(), binding.mainContent, true);
        toolbarBinding.maintoolbar.setNavigationIcon(new DrawerArrowDrawable(this));
        toolbarBinding.maintoolbar.setNavigationOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        toolbarBinding.tvHeaderTitle.setImageResource(R.drawable.app_logo);
        toolbarBinding.notificationHolder.setOnClickListener(v -> moveToNextFragment(new NotificationFragment()));
        toolbarBinding.searchHolder.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        toolbarBinding.appCategoryLayout.setOnClickListener(v -> startActivity(new Intent(this, PreferenceCategoryActivity.class)));

        contentContainer = new FrameLayout(this);
        // Ids set in code. The course list base and the settings screens place their fragments by
        // these ids.
        contentContainer.setId(R.id.layout);
        binding.mainContent.addView(contentContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        settingsContainer = new FrameLayout(this);
        settingsContainer.setId(R.id.setting_fragment_container);
        binding.mainContent.addView(settingsContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        // Checked on every back-stack change, so popping the last settings screen brings the
        // content back. The direct call covers the state right after creation or recreation.
        getSupportFragmentManager().addOnBackStackChangedListener(this::showSettingsFrame);
        showSettingsFrame();
    }

    private void showSettingsFrame() {
        boolean settings = getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container) != null;
        settingsContainer.setVisibility(settings ? View.VISIBLE : View.GONE);
        contentContainer.setVisibility(settings ? View.GONE : View.VISIBLE);
    }

    /**
     * The screen the app starts on, named by the "start.screen" system property (read as the base
     * URLs are); HomeFragment when unset.
     */
    @Override
    protected Fragment createFragment() {
        // An unset property, or a name not listed here, gives HomeFragment.
        switch (System.getProperty(START_SCREEN, "HomeFragment")) {
            case "FitAppHomeFragment": return new FitAppHomeFragment();
            case "HorizontalHomeFragment": return new HorizontalHomeFragment();
            case "VideoCourseHomeFragment": return new VideoCourseHomeFragment();
            case "SimilarTilesHomeFragment": return new SimilarTilesHomeFragment();
            case "ZoneFragment": return new ZoneFragment();
            case "LiveClassFragment": return new LiveClassFragment();
            case "ToolsFragment": return new ToolsFragment();
            case "ExamSpecialVideoFragment": return new ExamSpecialVideoFragment();
            case "PreviousFragment": return new PreviousFragment();
            default: return new HomeFragment();
        }
    }

    /** Whether the app starts on the fit-app home, whose course screens are the fit ones. */
    public static boolean isFitApp() {
        // False when the property is unset, since equals is called on the literal.
        return "FitAppHomeFragment".equals(System.getProperty(START_SCREEN));
    }

    /** The detail of the course selected in CourseViewModel; with the fit-app home, the fit one. */
    @Override
    public void moveToCourseDetailFragment() {
        if (!isFitApp()) {
            super.moveToCourseDetailFragment();
            return;
        }
        // The fit detail goes on the back stack under its own tag. commitAllowingStateLoss lets it
        // commit after the state is saved, but then the change can be lost on recreation.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, new FitAppCourseDetailFragment(), FragmentConstants.FITAPP_COURSE_DETAIL)
                .addToBackStack(FragmentConstants.FITAPP_COURSE_DETAIL)
                .commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showAppCategory();
        showNotificationCount();
    }

    /** The name of the user's app category, from the categories last fetched. */
    private void showAppCategory() {
        String selected = LoginManager.getInstance().getAppCategory();
        String name = getString(R.string.select_app_category);
        // A null id never matches, and the last match wins. Without a match the prompt text stays.
        for (AppCategoryDataModel category : new ViewModelProvider(this).get(DashboardViewModel.class).getSavedAppCategoryModel()) {
            if (category.getId() != null && category.getId().equals(selected)) name = category.getName();
        }
        toolbarBinding.appCategoryText.setText(name);
    }

    /** The saved notifications the user has not seen yet. */
    private void showNotificationCount() {
        int total = new ViewModelProvider(this).get(NotificationViewModel.class).getNotificationEntityList().size();
        // Example: 12 saved and 9 seen shows 3. If fewer are saved than were seen, the count is 0
        // or less and the badge hides.
        int unseen = total - AppUtil.getAppPreferences(this).getInt(SEEN_NOTIFICATION_COUNT, 0);
        toolbarBinding.notificationCount.setVisibility(unseen > 0 ? View.VISIBLE : View.GONE);
        toolbarBinding.notificationCount.setText(String.valueOf(unseen));
    }

    /** The notifications are shown: all saved ones count as seen. */
    public void DisableNotificationCount() {
        // Stores the current total as seen, so the next onResume shows no badge until more
        // notifications are saved.
        int total = new ViewModelProvider(this).get(NotificationViewModel.class).getNotificationEntityList().size();
        AppUtil.getAppPreferences(this).edit().putInt(SEEN_NOTIFICATION_COUNT, total).apply();
        toolbarBinding.notificationCount.setVisibility(View.GONE);
    }

    /** A drawer entry starts from the home screen: the drawer closes and the stacked screens go. */
    private void fromDrawer(Runnable open) {
        closeDrawer();
        // Pops the whole back stack synchronously, settings screens included, so the screen opened
        // next goes over home and not over the old stack.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        if (open != null) open.run();
    }

    private void showSettings(Fragment fragment) {
        // Settings screens go in the settings frame and on the back stack under their class's
        // simple name. showSettingsFrame then hides the content frame.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.setting_fragment_container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    private void openStorePage() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /** Shows the screen over the current one in the main content; back returns to it. */
    @Override
    public void moveToNextFragment(Fragment fragment) {
        // The class's simple name tags both the fragment and the back-stack entry.
        // commitAllowingStateLoss lets it commit after the state is saved, at the risk of losing
        // the change on recreation.
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** The courses of a home category. */
    public void showAllCourses(CourseCategoryItem item) {
        startActivity(new Intent(this, CategorizedCourseActivity.class).putExtra("category", item.getExamCategory()));
    }

    /** The special classes (live, upcoming and recorded), shown in the main content. */
    public void moveToSpecialClass() {
        moveToNextFragment(new SpecialClassRecordedFragment(""));
    }

    /** Payment sheet of a combo, paid as a course item. */
    public void showBottomPaymentDialog(int itemId, String price, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        // A combo is paid as a course item with an empty title.
        showBottomPaymentDialog(itemId, PurchaseType.Course.getKey(), "", price, activity, isStudyMaterialSelected, isBookSelected);
    }

    /** Saved for the instructor screen, which reads it through CourseViewModel. */
    public void setSelectedInstructor(InstructorDataItem instructor) {
        // Stored as JSON under "SELECTED_INSTRUCTOR", replacing any instructor saved before.
        AppUtil.getAppPreferences(this).edit().putString("SELECTED_INSTRUCTOR", new Gson().toJson(instructor)).apply();
    }

    public void moveToInstructorDetailsFragment(String teacherId) {
        Bundle bundle = new Bundle();
        bundle.putString("Teacher_ID", teacherId);
        Fragment fragment = new InstructorFragment();
        fragment.setArguments(bundle);
        moveToNextFragment(fragment);
    }

    /** The courses of a teacher ("id", "name") or of a course list ("param"). */
    public void openTeacherDetailsActivity(String id, String type, String param, String name) {
        Intent intent = new Intent(this, UpTeacherDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("param", param);
        intent.putExtra("name", name);
        startActivity(intent);
    }

    @Override
    public void startPayment(int itemId, int itemType, String title, double amount, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        // Set before the base starts the payment, so setPurchaseId, which follows it, knows
        // whether the book was included. Any value but 1 means no book.
        paymentWithBook = isBookSelected == 1;
        super.startPayment(itemId, itemType, title, amount, activity, isStudyMaterialSelected, isBookSelected);
    }

    /** A bought course that came with its book: the address waiting for the purchase is ordered. */
    @Override
    public void setPurchaseId(int purchaseId) {
        // The base handles the purchase first. The pending book order is submitted after it, only
        // when the book was paid for.
        super.setPurchaseId(purchaseId);
        if (paymentWithBook) {
            Timber.e("book order for purchase %s", purchaseId);
            BookOrderDetailFragment.submitPendingOrder(this, purchaseId);
        }
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Otherwise it pops the stacked screen or leaves.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }
}
