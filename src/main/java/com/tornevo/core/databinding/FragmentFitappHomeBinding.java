/*
 * Binds the home layout, which has a LinearLayout root, to twelve typed children: four
 * RecyclerViews, six TextViews, one RelativeLayout and a SliderView. Either inflate overload
 * builds the tree from fragment_fitapp_home and passes it to bind. bind resolves each child by id
 * in a fixed order and returns a complete instance or throws, naming the first id it could not
 * find. Fields are final and set only once, by the private constructor.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentFitappHomeBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four RecyclerViews are independent. Each needs its own adapter and layout manager from
     * outside this class, because the binding sets neither.
     */
    @NonNull
    public final RecyclerView coursesRecycler;

    @NonNull
    public final TextView featuredVideo;

    @NonNull
    public final RecyclerView featuredVideoRecycler;

    @NonNull
    public final RecyclerView instructorRecycler;

    @NonNull
    public final TextView instructors;

    @NonNull
    public final RelativeLayout languageHolder;

    /**
     * SliderView comes from the autoimageslider library. It is looked up like any other view and
     * is just as required.
     */
    @NonNull
    public final SliderView slider;

    @NonNull
    public final TextView specialClasses;

    @NonNull
    public final RecyclerView specialClassesRecycler;

    @NonNull
    public final TextView title;

    /**
     * usernamemain and usernamemain1 are two distinct views, with ids usernamemain and
     * usernamemain1. Setting text on one does not change the other.
     */
    @NonNull
    public final TextView usernamemain;

    @NonNull
    public final TextView usernamemain1;

    /**
     * The argument order in bind's constructor call must match this parameter list. Several
     * parameters share the TextView or RecyclerView type, so a swap would compile and silently
     * misassign fields.
     */
    private FragmentFitappHomeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView coursesRecycler, @NonNull TextView featuredVideo,
            @NonNull RecyclerView featuredVideoRecycler, @NonNull RecyclerView instructorRecycler,
            @NonNull TextView instructors, @NonNull RelativeLayout languageHolder,
            @NonNull SliderView slider, @NonNull TextView specialClasses,
            @NonNull RecyclerView specialClassesRecycler, @NonNull TextView title,
            @NonNull TextView usernamemain, @NonNull TextView usernamemain1) {
        this.rootView = rootView;
        this.coursesRecycler = coursesRecycler;
        this.featuredVideo = featuredVideo;
        this.featuredVideoRecycler = featuredVideoRecycler;
        this.instructorRecycler = instructorRecycler;
        this.instructors = instructors;
        this.languageHolder = languageHolder;
        this.slider = slider;
        this.specialClasses = specialClasses;
        this.specialClassesRecycler = specialClassesRecycler;
        this.title = title;
        this.usernamemain = usernamemain;
        this.usernamemain1 = usernamemain1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFitappHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFitappHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root is returned rather than parent. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_fitapp_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFitappHomeBinding bind(@NonNull View rootView) {
        // id is kept outside the block so that the failing id is still available after a break.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first miss. If courses_recycler and slider
            // are both absent, only courses_recycler is reported.
            id = R.id.courses_recycler;
            RecyclerView coursesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (coursesRecycler == null) {
                break missingId;
            }

            id = R.id.featured_video;
            TextView featuredVideo = ViewBindings.findChildViewById(rootView, id);
            if (featuredVideo == null) {
                break missingId;
            }

            id = R.id.featured_video_recycler;
            RecyclerView featuredVideoRecycler = ViewBindings.findChildViewById(rootView, id);
            if (featuredVideoRecycler == null) {
                break missingId;
            }

            // R.id.instructor_recycler is also used by the course detail binding. Each binding
            // searches only under its own rootView, so the shared id does not make them find each
            // other's views.
            id = R.id.instructor_recycler;
            RecyclerView instructorRecycler = ViewBindings.findChildViewById(rootView, id);
            if (instructorRecycler == null) {
                break missingId;
            }

            id = R.id.instructors;
            TextView instructors = ViewBindings.findChildViewById(rootView, id);
            if (instructors == null) {
                break missingId;
            }

            id = R.id.language_holder;
            RelativeLayout languageHolder = ViewBindings.findChildViewById(rootView, id);
            if (languageHolder == null) {
                break missingId;
            }

            id = R.id.slider;
            SliderView slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = R.id.special_classes;
            TextView specialClasses = ViewBindings.findChildViewById(rootView, id);
            if (specialClasses == null) {
                break missingId;
            }

            id = R.id.special_classes_recycler;
            RecyclerView specialClassesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (specialClassesRecycler == null) {
                break missingId;
            }

            // R.id.title is also looked up by the free course bottom binding. The search is
            // limited to this rootView, so each binding gets its own title view.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.usernamemain;
            TextView usernamemain = ViewBindings.findChildViewById(rootView, id);
            if (usernamemain == null) {
                break missingId;
            }

            id = R.id.usernamemain1;
            TextView usernamemain1 = ViewBindings.findChildViewById(rootView, id);
            if (usernamemain1 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new FragmentFitappHomeBinding((LinearLayout) rootView, coursesRecycler,
                    featuredVideo, featuredVideoRecycler, instructorRecycler, instructors,
                    languageHolder, slider, specialClasses, specialClassesRecycler, title,
                    usernamemain, usernamemain1);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
