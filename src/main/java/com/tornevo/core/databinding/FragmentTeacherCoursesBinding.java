/*
 * Gives typed access to fragment_teacher_courses: a FrameLayout root holding a TabLayout, a
 * ViewPager and a LinearLayout under main_layout. The inflate overloads create the tree and pass
 * it to bind, which can also wrap a tree inflated elsewhere. bind checks course_tabs,
 * course_tabs_viewPager and main_layout in that order, and throws at the first one it cannot find.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTeacherCoursesBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, so bind's cast fails for a root of any other class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout courseTabs;

  @NonNull
  public final ViewPager courseTabsViewPager;

  /**
   * Found by R.id.main_layout, the same id constant FragmentTeacherCourseBinding uses in its own
   * layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private FragmentTeacherCoursesBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout courseTabs, @NonNull ViewPager courseTabsViewPager,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.courseTabs = courseTabs;
    this.courseTabsViewPager = courseTabsViewPager;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only. With attachToParent true the view is added manually
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_teacher_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCoursesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A miss breaks out with id set to the failed lookup. Success returns from inside, so the
    // throw below runs only on a miss.
    missingId: {
      id = R.id.course_tabs;
      TabLayout courseTabs = ViewBindings.findChildViewById(rootView, id);
      if (courseTabs == null) {
        break missingId;
      }

      id = R.id.course_tabs_viewPager;
      // Typed as ViewPager, so a view with this id but of another class throws ClassCastException
      // instead of being reported missing.
      ViewPager courseTabsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courseTabsViewPager == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new FragmentTeacherCoursesBinding((FrameLayout) rootView, courseTabs,
          courseTabsViewPager, mainLayout);
    }
    // Resolves the failed id to its resource name, e.g. a missing main_layout is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
