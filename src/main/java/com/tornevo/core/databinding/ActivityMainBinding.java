/*
 * Gives typed access to the views of the activity_main layout so callers can use them without
 * repeated id lookups. inflate builds the view tree from that layout and hands its root to bind,
 * and bind can also be called directly on a tree that is already inflated. bind finds each
 * required child by id in a fixed order and binds the included more_layout through
 * MoreListLayoutBinding. It then passes every result to the private constructor, so an instance
 * exists only when all lookups succeeded. The root must be a DrawerLayout, and that same object
 * also fills the drawerLayout field.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Every field is final and set once by the private constructor, so an instance stays tied to the
 * one view tree it was bound from; a newly inflated tree needs a new call to bind or inflate.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot(), which returns it typed as DrawerLayout rather
     * than plain View.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Each public field is non-null once an instance exists, because bind throws before
     * construction if any lookup fails; callers need no null checks on these references.
     */
    @NonNull
    public final ImageView acc;

    @NonNull
    public final RelativeLayout accountLayout;

    @NonNull
    public final LinearLayout appTutorial;

    @NonNull
    public final ImageView books;

    @NonNull
    public final ImageView calculator;

    @NonNull
    public final ImageView doubts;

    @NonNull
    public final ImageView download;

    /**
     * Same object as rootView: bind casts the root instead of searching for it, so this field and
     * getRoot() return one view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RelativeLayout eligibilityCalculatorLayout;

    @NonNull
    public final ImageView help;

    @NonNull
    public final RelativeLayout helpLayout;

    @NonNull
    public final ImageView home;

    @NonNull
    public final RelativeLayout homeLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView log;

    @NonNull
    public final RelativeLayout logoutLayout;

    @NonNull
    public final LinearLayout mainContent;

    /**
     * Holds a nested binding rather than a View; the included layout's children are reached
     * through that object's own fields.
     */
    @NonNull
    public final MoreListLayoutBinding moreLayout;

    @NonNull
    public final RelativeLayout myBooksLayout;

    @NonNull
    public final RelativeLayout myDoubtsLayout;

    @NonNull
    public final RelativeLayout myDownloadsLayout;

    @NonNull
    public final RelativeLayout myPurchasesLayout;

    /**
     * Typed as the Material NavigationView, so the view under nav_view must be that class or a
     * subclass, or the lookup in bind fails with a cast error.
     */
    @NonNull
    public final NavigationView navView;

    @NonNull
    public final ImageView purchase;

    @NonNull
    public final ImageView rate;

    @NonNull
    public final RelativeLayout rateLayout;

    @NonNull
    public final ImageView set;

    @NonNull
    public final RelativeLayout settingsLayout;

    @NonNull
    public final ImageView share;

    @NonNull
    public final RelativeLayout shareLayout;

    @NonNull
    public final RelativeLayout timeTableLayout;

    @NonNull
    public final ImageView tt;

    @NonNull
    public final TextView useremailtv;

    @NonNull
    public final TextView usernametv;

    /**
     * Private, so bind is the only way to build an instance. It stores its arguments without
     * checking them because bind has already found each one. Many parameters share a type, such as
     * the ImageViews, so swapping two arguments in the call from bind would still compile and
     * silently wire the wrong view to a field.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView acc,
            @NonNull RelativeLayout accountLayout, @NonNull LinearLayout appTutorial,
            @NonNull ImageView books, @NonNull ImageView calculator, @NonNull ImageView doubts,
            @NonNull ImageView download, @NonNull DrawerLayout drawerLayout,
            @NonNull RelativeLayout eligibilityCalculatorLayout, @NonNull ImageView help,
            @NonNull RelativeLayout helpLayout, @NonNull ImageView home,
            @NonNull RelativeLayout homeLayout, @NonNull ImageView image, @NonNull ImageView log,
            @NonNull RelativeLayout logoutLayout, @NonNull LinearLayout mainContent,
            @NonNull MoreListLayoutBinding moreLayout, @NonNull RelativeLayout myBooksLayout,
            @NonNull RelativeLayout myDoubtsLayout, @NonNull RelativeLayout myDownloadsLayout,
            @NonNull RelativeLayout myPurchasesLayout, @NonNull NavigationView navView,
            @NonNull ImageView purchase, @NonNull ImageView rate, @NonNull RelativeLayout rateLayout,
            @NonNull ImageView set, @NonNull RelativeLayout settingsLayout, @NonNull ImageView share,
            @NonNull RelativeLayout shareLayout, @NonNull RelativeLayout timeTableLayout,
            @NonNull ImageView tt, @NonNull TextView useremailtv, @NonNull TextView usernametv) {
        this.rootView = rootView;
        this.acc = acc;
        this.accountLayout = accountLayout;
        this.appTutorial = appTutorial;
        this.books = books;
        this.calculator = calculator;
        this.doubts = doubts;
        this.download = download;
        this.drawerLayout = drawerLayout;
        this.eligibilityCalculatorLayout = eligibilityCalculatorLayout;
        this.help = help;
        this.helpLayout = helpLayout;
        this.home = home;
        this.homeLayout = homeLayout;
        this.image = image;
        this.log = log;
        this.logoutLayout = logoutLayout;
        this.mainContent = mainContent;
        this.moreLayout = moreLayout;
        this.myBooksLayout = myBooksLayout;
        this.myDoubtsLayout = myDoubtsLayout;
        this.myDownloadsLayout = myDownloadsLayout;
        this.myPurchasesLayout = myPurchasesLayout;
        this.navView = navView;
        this.purchase = purchase;
        this.rate = rate;
        this.rateLayout = rateLayout;
        this.set = set;
        this.settingsLayout = settingsLayout;
        this.share = share;
        this.shareLayout = shareLayout;
        this.timeTableLayout = timeTableLayout;
        this.tt = tt;
        this.useremailtv = useremailtv;
        this.usernametv = usernametv;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // The covariant return type lets callers use DrawerLayout methods on the root without
        // casting; it is the view an activity would pass to setContentView.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflater has no container to build layout params for the
        // root, so the root's layout_* attributes take effect only once a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout's own root rather than
        // the parent; parent is still used to create fitting layout params. Attaching is left to
        // the step below.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // A true attachToParent requires a non-null parent, since parent.addView is called on it
        // directly and a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs on the root itself, so the lookups give the same result whether or not it
        // was just attached.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id set for the error below.
        int id;
        // Lookups run in the same order as the fields and stop at the first failure. When several
        // views are missing, only the earliest one is reported, and the rest surface one at a time
        // on later runs.
        missingId: {
            id = R.id.acc;
            // The generic lookup takes its result type from this assignment, so a view that
            // carries this id but has another class throws ClassCastException here instead of
            // taking the missing-id path.
            ImageView acc = ViewBindings.findChildViewById(rootView, id);
            if (acc == null) {
                break missingId;
            }

            id = R.id.account_layout;
            RelativeLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.app_tutorial;
            LinearLayout appTutorial = ViewBindings.findChildViewById(rootView, id);
            if (appTutorial == null) {
                break missingId;
            }

            id = R.id.books;
            ImageView books = ViewBindings.findChildViewById(rootView, id);
            if (books == null) {
                break missingId;
            }

            id = R.id.calculator;
            ImageView calculator = ViewBindings.findChildViewById(rootView, id);
            if (calculator == null) {
                break missingId;
            }

            id = R.id.doubts;
            ImageView doubts = ViewBindings.findChildViewById(rootView, id);
            if (doubts == null) {
                break missingId;
            }

            id = R.id.download;
            ImageView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            // No lookup is made here. A root that is not a DrawerLayout throws ClassCastException
            // at this point, after the seven lookups above it have already succeeded.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.eligibility_calculator_layout;
            RelativeLayout eligibilityCalculatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (eligibilityCalculatorLayout == null) {
                break missingId;
            }

            id = R.id.help;
            ImageView help = ViewBindings.findChildViewById(rootView, id);
            if (help == null) {
                break missingId;
            }

            id = R.id.help_layout;
            RelativeLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpLayout == null) {
                break missingId;
            }

            id = R.id.home;
            ImageView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.home_layout;
            RelativeLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.log;
            ImageView log = ViewBindings.findChildViewById(rootView, id);
            if (log == null) {
                break missingId;
            }

            id = R.id.logout_layout;
            RelativeLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoutLayout == null) {
                break missingId;
            }

            id = R.id.main_content;
            LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.more_layout;
            // Fetched as a plain View because the included layout's own root type is handled
            // inside MoreListLayoutBinding.
            View moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }
            // The nested bind runs its own lookups on the included subtree, and any exception it
            // throws passes straight out of this method.
            MoreListLayoutBinding binding_moreLayout = MoreListLayoutBinding.bind(moreLayout);

            id = R.id.my_books_layout;
            RelativeLayout myBooksLayout = ViewBindings.findChildViewById(rootView, id);
            if (myBooksLayout == null) {
                break missingId;
            }

            id = R.id.my_doubts_layout;
            RelativeLayout myDoubtsLayout = ViewBindings.findChildViewById(rootView, id);
            if (myDoubtsLayout == null) {
                break missingId;
            }

            id = R.id.my_downloads_layout;
            RelativeLayout myDownloadsLayout = ViewBindings.findChildViewById(rootView, id);
            if (myDownloadsLayout == null) {
                break missingId;
            }

            id = R.id.my_purchases_layout;
            RelativeLayout myPurchasesLayout = ViewBindings.findChildViewById(rootView, id);
            if (myPurchasesLayout == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.purchase;
            ImageView purchase = ViewBindings.findChildViewById(rootView, id);
            if (purchase == null) {
                break missingId;
            }

            id = R.id.rate;
            ImageView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.rate_layout;
            RelativeLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateLayout == null) {
                break missingId;
            }

            id = R.id.set;
            ImageView set = ViewBindings.findChildViewById(rootView, id);
            if (set == null) {
                break missingId;
            }

            id = R.id.settings_layout;
            RelativeLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.share_layout;
            RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            id = R.id.time_table_layout;
            RelativeLayout timeTableLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeTableLayout == null) {
                break missingId;
            }

            id = R.id.tt;
            ImageView tt = ViewBindings.findChildViewById(rootView, id);
            if (tt == null) {
                break missingId;
            }

            id = R.id.useremailtv;
            TextView useremailtv = ViewBindings.findChildViewById(rootView, id);
            if (useremailtv == null) {
                break missingId;
            }

            id = R.id.usernametv;
            TextView usernametv = ViewBindings.findChildViewById(rootView, id);
            if (usernametv == null) {
                break missingId;
            }

            // The root is cast again rather than reusing drawerLayout, but both refer to the same
            // object. The argument order must match the constructor exactly.
            return new ActivityMainBinding((DrawerLayout) rootView, acc, accountLayout, appTutorial,
                    books, calculator, doubts, download, drawerLayout, eligibilityCalculatorLayout,
                    help, helpLayout, home, homeLayout, image, log, logoutLayout, mainContent,
                    binding_moreLayout, myBooksLayout, myDoubtsLayout, myDownloadsLayout,
                    myPurchasesLayout, navView, purchase, rate, rateLayout, set, settingsLayout,
                    share, shareLayout, timeTableLayout, tt, useremailtv, usernametv);
        }
        // Reached only through a break, with id holding the first lookup that failed.
        // getResourceName turns that int into readable text, so the message carries a name instead
        // of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message names the missing view. If nav_view were absent while every view
        // checked before it was present, the message would end in id/nav_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
