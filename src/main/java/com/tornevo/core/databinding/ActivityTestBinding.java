/*
 * Binds the activity_test layout, whose root must be a RelativeLayout, to one public final field
 * per child view it exposes, among them buttons, text views, an EditText, recycler views, a
 * TabLayout, a CircularProgressBar and a MathView. inflate creates the view tree, attaches it to a
 * parent only on request, and passes the root to bind. bind looks the children up one at a time in
 * a fixed order and passes them to the private constructor, so a returned binding has every field
 * set. The first id that is absent stops the lookups and becomes the text of a
 * NullPointerException.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import io.github.kexanie.library.MathView;

/**
 * Instances come only from bind, because the constructor is private, so every binding holds views
 * found under one root.
 */
public final class ActivityTestBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; typed as RelativeLayout because bind casts the view
   * it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from the matching bind lookup,
   * so it keeps pointing at the same view for the life of this binding.
   */
  @NonNull
  public final Button centerSubmitSection;

  @NonNull
  public final Button centerSubmitTest;

  @NonNull
  public final TextView clearResponse;

  /**
   * The only EditText field; bind requires the et_answer view to be an EditText or a subclass of
   * it.
   */
  @NonNull
  public final EditText etAnswer;

  /**
   * Shares its id with the layout field of ActivityTeacherDetailsBinding, which expects a
   * FrameLayout there; in activity_test the view with that id must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Declared as plain View, so any view class with the lower_divider id satisfies bind; only the
   * View API is available without a further cast.
   */
  @NonNull
  public final View lowerDivider;

  @NonNull
  public final TextView markAndNext;

  @NonNull
  public final TextView markedForReview;

  /**
   * One of two FrameLayout fields, with testFragmentContainer; bind requires the navigation_layout
   * view to be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout navigationLayout;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final Button saveAndNext;

  @NonNull
  public final RelativeLayout testActivityLayout;

  @NonNull
  public final RelativeLayout testActivityNav;

  @NonNull
  public final FrameLayout testFragmentContainer;

  @NonNull
  public final ImageView testImage1;

  @NonNull
  public final ImageView testImage2;

  @NonNull
  public final ImageView testImage3;

  @NonNull
  public final TextView testNavGridView;

  @NonNull
  public final ImageView testNavImage;

  @NonNull
  public final TextView testNavListView;

  /**
   * One of two RecyclerView fields, with testOptionList; bind only finds these views and sets no
   * adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView testNavRecyclerView;

  @NonNull
  public final LinearLayout testNavTabs;

  /**
   * Like lowerDivider, view1 and view3, typed as View, so bind accepts whatever class the layout
   * uses for this id.
   */
  @NonNull
  public final View testNavView1;

  @NonNull
  public final TextView testNegativeMarks;

  @NonNull
  public final RelativeLayout testNoConnectionLayout;

  @NonNull
  public final Button testNoInternetRetry;

  @NonNull
  public final RecyclerView testOptionList;

  @NonNull
  public final ImageView testPauseImage;

  @NonNull
  public final TextView testPositiveMarks;

  /**
   * Typed with the CircularProgressBar class from an external library, so the view with id
   * test_progress must be an instance of it.
   */
  @NonNull
  public final CircularProgressBar testProgress;

  @NonNull
  public final RelativeLayout testProgressLayout;

  /**
   * A MathView from an external library; bind requires the test_question view to be that class.
   */
  @NonNull
  public final MathView testQuestion;

  @NonNull
  public final TextView testQuestionNo;

  @NonNull
  public final TextView testQuestionTimer;

  @NonNull
  public final ImageView testReport;

  @NonNull
  public final LinearLayout testShade;

  @NonNull
  public final Button testSubmitBtn;

  @NonNull
  public final Button testSubmitSection;

  /**
   * The Material Components TabLayout; the test_tabs view must be this class or a subclass of it.
   */
  @NonNull
  public final TabLayout testTabs;

  @NonNull
  public final TextView testTimer;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final ImageView translate;

  @NonNull
  public final View view1;

  @NonNull
  public final RelativeLayout view2;

  @NonNull
  public final View view3;

  /**
   * Stores the references it receives and checks none of them, relying on bind having rejected
   * every null lookup first.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button centerSubmitSection, @NonNull Button centerSubmitTest,
      @NonNull TextView clearResponse, @NonNull EditText etAnswer, @NonNull RelativeLayout layout,
      @NonNull View lowerDivider, @NonNull TextView markAndNext, @NonNull TextView markedForReview,
      @NonNull FrameLayout navigationLayout, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull Button saveAndNext, @NonNull RelativeLayout testActivityLayout,
      @NonNull RelativeLayout testActivityNav, @NonNull FrameLayout testFragmentContainer,
      @NonNull ImageView testImage1, @NonNull ImageView testImage2, @NonNull ImageView testImage3,
      @NonNull TextView testNavGridView, @NonNull ImageView testNavImage,
      @NonNull TextView testNavListView, @NonNull RecyclerView testNavRecyclerView,
      @NonNull LinearLayout testNavTabs, @NonNull View testNavView1,
      @NonNull TextView testNegativeMarks, @NonNull RelativeLayout testNoConnectionLayout,
      @NonNull Button testNoInternetRetry, @NonNull RecyclerView testOptionList,
      @NonNull ImageView testPauseImage, @NonNull TextView testPositiveMarks,
      @NonNull CircularProgressBar testProgress, @NonNull RelativeLayout testProgressLayout,
      @NonNull MathView testQuestion, @NonNull TextView testQuestionNo,
      @NonNull TextView testQuestionTimer, @NonNull ImageView testReport,
      @NonNull LinearLayout testShade, @NonNull Button testSubmitBtn,
      @NonNull Button testSubmitSection, @NonNull TabLayout testTabs, @NonNull TextView testTimer,
      @NonNull TextView testTitle, @NonNull ImageView translate, @NonNull View view1,
      @NonNull RelativeLayout view2, @NonNull View view3) {
    // Plain field copies; no view is altered, listened to or reparented here, so building a
    // binding leaves the tree as inflated.
    this.rootView = rootView;
    this.centerSubmitSection = centerSubmitSection;
    this.centerSubmitTest = centerSubmitTest;
    this.clearResponse = clearResponse;
    this.etAnswer = etAnswer;
    this.layout = layout;
    this.lowerDivider = lowerDivider;
    this.markAndNext = markAndNext;
    this.markedForReview = markedForReview;
    this.navigationLayout = navigationLayout;
    this.next = next;
    this.previous = previous;
    this.saveAndNext = saveAndNext;
    this.testActivityLayout = testActivityLayout;
    this.testActivityNav = testActivityNav;
    this.testFragmentContainer = testFragmentContainer;
    this.testImage1 = testImage1;
    this.testImage2 = testImage2;
    this.testImage3 = testImage3;
    this.testNavGridView = testNavGridView;
    this.testNavImage = testNavImage;
    this.testNavListView = testNavListView;
    this.testNavRecyclerView = testNavRecyclerView;
    this.testNavTabs = testNavTabs;
    this.testNavView1 = testNavView1;
    this.testNegativeMarks = testNegativeMarks;
    this.testNoConnectionLayout = testNoConnectionLayout;
    this.testNoInternetRetry = testNoInternetRetry;
    this.testOptionList = testOptionList;
    this.testPauseImage = testPauseImage;
    this.testPositiveMarks = testPositiveMarks;
    this.testProgress = testProgress;
    this.testProgressLayout = testProgressLayout;
    this.testQuestion = testQuestion;
    this.testQuestionNo = testQuestionNo;
    this.testQuestionTimer = testQuestionTimer;
    this.testReport = testReport;
    this.testShade = testShade;
    this.testSubmitBtn = testSubmitBtn;
    this.testSubmitSection = testSubmitSection;
    this.testTabs = testTabs;
    this.testTimer = testTimer;
    this.testTitle = testTitle;
    this.translate = translate;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without
   * casting; it is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so nothing is attached and the root gets no parent-supplied
   * layout parameters.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag always false and attaches afterward with addView, so the root
    // is added at most once; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  /**
   * Can be called directly on a root that was inflated elsewhere; it does no inflating, only looks
   * views up and casts the root.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last attempted id after a break and
    // can name it in the error message below.
    int id;
    // break missingId jumps past the return to the error path; leaving the block any other way is
    // impossible, because it ends in a return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message reports
      // only the first: if both center_submit_section and view3 were absent, the error names
      // center_submit_section.
      id = R.id.center_submit_section;
      // findChildViewById returns null when no view with this id is found; its generic result is
      // cast to Button on assignment, so a view of another class throws ClassCastException instead
      // of taking the null path.
      Button centerSubmitSection = ViewBindings.findChildViewById(rootView, id);
      if (centerSubmitSection == null) {
        break missingId;
      }

      id = R.id.center_submit_test;
      Button centerSubmitTest = ViewBindings.findChildViewById(rootView, id);
      if (centerSubmitTest == null) {
        break missingId;
      }

      id = R.id.clearResponse;
      TextView clearResponse = ViewBindings.findChildViewById(rootView, id);
      if (clearResponse == null) {
        break missingId;
      }

      id = R.id.et_answer;
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // lower_divider is read as a plain View, so this check fails only when the id is absent,
      // never because of the view's class.
      id = R.id.lower_divider;
      View lowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (lowerDivider == null) {
        break missingId;
      }

      id = R.id.markAndNext;
      TextView markAndNext = ViewBindings.findChildViewById(rootView, id);
      if (markAndNext == null) {
        break missingId;
      }

      id = R.id.marked_for_review;
      TextView markedForReview = ViewBindings.findChildViewById(rootView, id);
      if (markedForReview == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      FrameLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.saveAndNext;
      Button saveAndNext = ViewBindings.findChildViewById(rootView, id);
      if (saveAndNext == null) {
        break missingId;
      }

      id = R.id.test_activity_layout;
      RelativeLayout testActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (testActivityLayout == null) {
        break missingId;
      }

      id = R.id.test_activity_nav;
      RelativeLayout testActivityNav = ViewBindings.findChildViewById(rootView, id);
      if (testActivityNav == null) {
        break missingId;
      }

      id = R.id.test_fragment_container;
      FrameLayout testFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (testFragmentContainer == null) {
        break missingId;
      }

      id = R.id.test_image1;
      ImageView testImage1 = ViewBindings.findChildViewById(rootView, id);
      if (testImage1 == null) {
        break missingId;
      }

      id = R.id.test_image2;
      ImageView testImage2 = ViewBindings.findChildViewById(rootView, id);
      if (testImage2 == null) {
        break missingId;
      }

      id = R.id.test_image3;
      ImageView testImage3 = ViewBindings.findChildViewById(rootView, id);
      if (testImage3 == null) {
        break missingId;
      }

      id = R.id.test_nav_grid_view;
      TextView testNavGridView = ViewBindings.findChildViewById(rootView, id);
      if (testNavGridView == null) {
        break missingId;
      }

      id = R.id.test_nav_image;
      ImageView testNavImage = ViewBindings.findChildViewById(rootView, id);
      if (testNavImage == null) {
        break missingId;
      }

      id = R.id.test_nav_list_view;
      TextView testNavListView = ViewBindings.findChildViewById(rootView, id);
      if (testNavListView == null) {
        break missingId;
      }

      id = R.id.test_nav_recyclerView;
      RecyclerView testNavRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testNavRecyclerView == null) {
        break missingId;
      }

      id = R.id.test_nav_tabs;
      LinearLayout testNavTabs = ViewBindings.findChildViewById(rootView, id);
      if (testNavTabs == null) {
        break missingId;
      }

      id = R.id.test_nav_view1;
      View testNavView1 = ViewBindings.findChildViewById(rootView, id);
      if (testNavView1 == null) {
        break missingId;
      }

      id = R.id.test_negative_marks;
      TextView testNegativeMarks = ViewBindings.findChildViewById(rootView, id);
      if (testNegativeMarks == null) {
        break missingId;
      }

      id = R.id.test_no_connection_layout;
      RelativeLayout testNoConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (testNoConnectionLayout == null) {
        break missingId;
      }

      id = R.id.testNoInternetRetry;
      Button testNoInternetRetry = ViewBindings.findChildViewById(rootView, id);
      if (testNoInternetRetry == null) {
        break missingId;
      }

      id = R.id.test_option_list;
      RecyclerView testOptionList = ViewBindings.findChildViewById(rootView, id);
      if (testOptionList == null) {
        break missingId;
      }

      id = R.id.test_pause_image;
      ImageView testPauseImage = ViewBindings.findChildViewById(rootView, id);
      if (testPauseImage == null) {
        break missingId;
      }

      id = R.id.test_positive_marks;
      TextView testPositiveMarks = ViewBindings.findChildViewById(rootView, id);
      if (testPositiveMarks == null) {
        break missingId;
      }

      // Third-party view classes are checked the same way as platform ones: the assignment cast
      // requires test_progress to be a CircularProgressBar.
      id = R.id.test_progress;
      CircularProgressBar testProgress = ViewBindings.findChildViewById(rootView, id);
      if (testProgress == null) {
        break missingId;
      }

      id = R.id.test_progress_layout;
      RelativeLayout testProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (testProgressLayout == null) {
        break missingId;
      }

      id = R.id.test_question;
      MathView testQuestion = ViewBindings.findChildViewById(rootView, id);
      if (testQuestion == null) {
        break missingId;
      }

      id = R.id.test_question_no;
      TextView testQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionNo == null) {
        break missingId;
      }

      id = R.id.test_question_timer;
      TextView testQuestionTimer = ViewBindings.findChildViewById(rootView, id);
      if (testQuestionTimer == null) {
        break missingId;
      }

      id = R.id.test_report;
      ImageView testReport = ViewBindings.findChildViewById(rootView, id);
      if (testReport == null) {
        break missingId;
      }

      id = R.id.test_shade;
      LinearLayout testShade = ViewBindings.findChildViewById(rootView, id);
      if (testShade == null) {
        break missingId;
      }

      id = R.id.test_submit_btn;
      Button testSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (testSubmitBtn == null) {
        break missingId;
      }

      id = R.id.test_submit_section;
      Button testSubmitSection = ViewBindings.findChildViewById(rootView, id);
      if (testSubmitSection == null) {
        break missingId;
      }

      id = R.id.test_tabs;
      TabLayout testTabs = ViewBindings.findChildViewById(rootView, id);
      if (testTabs == null) {
        break missingId;
      }

      id = R.id.test_timer;
      TextView testTimer = ViewBindings.findChildViewById(rootView, id);
      if (testTimer == null) {
        break missingId;
      }

      id = R.id.test_title;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.translate;
      ImageView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      RelativeLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last of the lookups; once view3 is found, every local passed to the constructor below is
      // known to be non-null.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, such as the several Buttons and TextViews,
      // so their order must match the constructor's parameters exactly; a swap would still compile
      // but put the wrong view in a field.
      return new ActivityTestBinding((RelativeLayout) rootView, centerSubmitSection,
          centerSubmitTest, clearResponse, etAnswer, layout, lowerDivider, markAndNext,
          markedForReview, navigationLayout, next, previous, saveAndNext, testActivityLayout,
          testActivityNav, testFragmentContainer, testImage1, testImage2, testImage3, testNavGridView,
          testNavImage, testNavListView, testNavRecyclerView, testNavTabs, testNavView1, testNegativeMarks,
          testNoConnectionLayout, testNoInternetRetry, testOptionList, testPauseImage, testPositiveMarks,
          testProgress, testProgressLayout, testQuestion, testQuestionNo, testQuestionTimer, testReport,
          testShade, testSubmitBtn, testSubmitSection, testTabs, testTimer, testTitle, translate, view1,
          view2, view3);
    }
    // Turns the failing numeric id into its resource name for the message, for example
    // "com.tornevo.core:id/test_timer".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a binding with missing views; this
    // exception means the tree given to bind lacks the named view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
