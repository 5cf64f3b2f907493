/*
 * Gives a screen typed access to the 28 child views of the course detail layout, which has a
 * ScrollView root. Either inflate overload builds the tree from fragment_fitapp_course_detail and
 * hands it to bind. bind looks up every child by id in a fixed order. It then returns a fully
 * filled instance or throws, naming the first id it could not find. Every field is final and set
 * once in the constructor. The only shared state is the view tree, which callers reach through
 * getRoot and the public fields.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentFitappCourseDetailBinding implements ViewBinding {
    /**
     * The root is private and exposed through getRoot, whose return type is narrowed from View to
     * ScrollView so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * buyCourse, details, requestDemo and viewCourse are typed as LinearLayout, so only
     * LinearLayout and View methods are available on them without a cast.
     */
    @NonNull
    public final LinearLayout buyCourse;

    @NonNull
    public final ImageView courseLogo;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout details;

    @NonNull
    public final TextView discountRange;

    @NonNull
    public final TextView duration;

    /**
     * feature1 to feature5 come from ids feature_1 to feature_5, and point1 to point5 from point_1
     * to point_5. They are separate fields, not an array. Adding a sixth therefore needs a new
     * field, a constructor parameter, a lookup step in bind and an argument in bind's constructor
     * call.
     */
    @NonNull
    public final TextView feature1;

    @NonNull
    public final TextView feature2;

    @NonNull
    public final TextView feature3;

    @NonNull
    public final TextView feature4;

    @NonNull
    public final TextView feature5;

    @NonNull
    public final TextView features;

    @NonNull
    public final RelativeLayout headerView;

    @NonNull
    public final TextView instructor;

    /**
     * The binding sets no adapter or layout manager on this RecyclerView. The list shows nothing
     * until other code supplies both.
     */
    @NonNull
    public final RecyclerView instructorRecycler;

    @NonNull
    public final TextView mrp;

    @NonNull
    public final TextView name;

    /**
     * PlayerView comes from the ExoPlayer UI library. This class only locates it; nothing here
     * attaches a player to it or releases one.
     */
    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ImageView point1;

    @NonNull
    public final ImageView point2;

    @NonNull
    public final ImageView point3;

    @NonNull
    public final ImageView point4;

    @NonNull
    public final ImageView point5;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout requestDemo;

    @NonNull
    public final TextView rupeeMrp;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final LinearLayout viewCourse;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. Many parameters share the TextView or ImageView type, so swapping
     * two of them in bind's call still compiles but wires the fields to the wrong views.
     */
    private FragmentFitappCourseDetailBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout buyCourse, @NonNull ImageView courseLogo,
            @NonNull TextView description, @NonNull LinearLayout details,
            @NonNull TextView discountRange, @NonNull TextView duration,
            @NonNull TextView feature1, @NonNull TextView feature2, @NonNull TextView feature3,
            @NonNull TextView feature4, @NonNull TextView feature5, @NonNull TextView features,
            @NonNull RelativeLayout headerView, @NonNull TextView instructor,
            @NonNull RecyclerView instructorRecycler, @NonNull TextView mrp, @NonNull TextView name,
            @NonNull PlayerView playerView, @NonNull ImageView point1, @NonNull ImageView point2,
            @NonNull ImageView point3, @NonNull ImageView point4, @NonNull ImageView point5,
            @NonNull TextView price, @NonNull LinearLayout requestDemo, @NonNull TextView rupeeMrp,
            @NonNull ImageView thumbnail, @NonNull LinearLayout viewCourse) {
        this.rootView = rootView;
        this.buyCourse = buyCourse;
        this.courseLogo = courseLogo;
        this.description = description;
        this.details = details;
        this.discountRange = discountRange;
        this.duration = duration;
        this.feature1 = feature1;
        this.feature2 = feature2;
        this.feature3 = feature3;
        this.feature4 = feature4;
        this.feature5 = feature5;
        this.features = features;
        this.headerView = headerView;
        this.instructor = instructor;
        this.instructorRecycler = instructorRecycler;
        this.mrp = mrp;
        this.name = name;
        this.playerView = playerView;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.point5 = point5;
        this.price = price;
        this.requestDemo = requestDemo;
        this.rupeeMrp = rupeeMrp;
        this.thumbnail = thumbnail;
        this.viewCourse = viewCourse;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFitappCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root is neither given parent layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFitappCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the new root rather than
        // parent. The root is then added by hand only when asked, and parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.fragment_fitapp_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFitappCourseDetailBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block, so after any break it still holds the id of the
        // lookup that just failed.
        int id;
        missingId: {
            // The lookups run in the order written and the first null result breaks out. Only one
            // id is ever reported. For example, if both course_logo and price are missing, the
            // message names course_logo, because that lookup comes first.
            id = R.id.buy_course;
            // findChildViewById is generic, so this assignment casts the found view to
            // LinearLayout. A view that has this id but a different type throws ClassCastException
            // here instead of taking the missing-view path.
            LinearLayout buyCourse = ViewBindings.findChildViewById(rootView, id);
            if (buyCourse == null) {
                break missingId;
            }

            id = R.id.course_logo;
            ImageView courseLogo = ViewBindings.findChildViewById(rootView, id);
            if (courseLogo == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.details;
            LinearLayout details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.discount_range;
            TextView discountRange = ViewBindings.findChildViewById(rootView, id);
            if (discountRange == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.feature_1;
            TextView feature1 = ViewBindings.findChildViewById(rootView, id);
            if (feature1 == null) {
                break missingId;
            }

            id = R.id.feature_2;
            TextView feature2 = ViewBindings.findChildViewById(rootView, id);
            if (feature2 == null) {
                break missingId;
            }

            id = R.id.feature_3;
            TextView feature3 = ViewBindings.findChildViewById(rootView, id);
            if (feature3 == null) {
                break missingId;
            }

            id = R.id.feature_4;
            TextView feature4 = ViewBindings.findChildViewById(rootView, id);
            if (feature4 == null) {
                break missingId;
            }

            id = R.id.feature_5;
            TextView feature5 = ViewBindings.findChildViewById(rootView, id);
            if (feature5 == null) {
                break missingId;
            }

            id = R.id.features;
            TextView features = ViewBindings.findChildViewById(rootView, id);
            if (features == null) {
                break missingId;
            }

            id = R.id.header_view;
            RelativeLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.instructor;
            TextView instructor = ViewBindings.findChildViewById(rootView, id);
            if (instructor == null) {
                break missingId;
            }

            id = R.id.instructor_recycler;
            RecyclerView instructorRecycler = ViewBindings.findChildViewById(rootView, id);
            if (instructorRecycler == null) {
                break missingId;
            }

            id = R.id.mrp;
            TextView mrp = ViewBindings.findChildViewById(rootView, id);
            if (mrp == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // PlayerView is required like every other view here. A layout that drops it makes bind
            // throw rather than leave the field null.
            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.point_1;
            ImageView point1 = ViewBindings.findChildViewById(rootView, id);
            if (point1 == null) {
                break missingId;
            }

            id = R.id.point_2;
            ImageView point2 = ViewBindings.findChildViewById(rootView, id);
            if (point2 == null) {
                break missingId;
            }

            id = R.id.point_3;
            ImageView point3 = ViewBindings.findChildViewById(rootView, id);
            if (point3 == null) {
                break missingId;
            }

            id = R.id.point_4;
            ImageView point4 = ViewBindings.findChildViewById(rootView, id);
            if (point4 == null) {
                break missingId;
            }

            id = R.id.point_5;
            ImageView point5 = ViewBindings.findChildViewById(rootView, id);
            if (point5 == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.request_demo;
            LinearLayout requestDemo = ViewBindings.findChildViewById(rootView, id);
            if (requestDemo == null) {
                break missingId;
            }

            id = R.id.rupee_mrp;
            TextView rupeeMrp = ViewBindings.findChildViewById(rootView, id);
            if (rupeeMrp == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.view_course;
            LinearLayout viewCourse = ViewBindings.findChildViewById(rootView, id);
            if (viewCourse == null) {
                break missingId;
            }

            // This point is reached only after all 28 lookups succeeded. The cast throws
            // ClassCastException if bind is given a root that is not a ScrollView.
            return new FragmentFitappCourseDetailBinding((ScrollView) rootView, buyCourse,
                    courseLogo, description, details, discountRange, duration, feature1, feature2,
                    feature3, feature4, feature5, features, headerView, instructor,
                    instructorRecycler, mrp, name, playerView, point1, point2, point3, point4,
                    point5, price, requestDemo, rupeeMrp, thumbnail, viewCourse);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows a readable name such as one ending in id/course_logo instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning a partly filled binding. This keeps the
        // @NonNull promise on every public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
