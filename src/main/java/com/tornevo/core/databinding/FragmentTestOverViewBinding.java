/*
 * Binds the fragment_test_over_view layout, a NestedScrollView root whose eighteen required
 * children become public final fields: eleven TextViews, a BarChart and a PieChart from the
 * imported charting library, two LinearLayouts, a RecyclerView, a CardView and a Button. Both
 * inflate overloads feed bind, which resolves all eighteen IDs in a fixed order and throws a
 * NullPointerException naming the first one absent. Because the constructor is private and reached
 * only after every lookup succeeds, no field of a returned binding is null. The binding only holds
 * view references; filling the charts, list and texts is left to whoever holds it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public final class FragmentTestOverViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final BarChart barChart;

  /**
   * A PieChart looked up by R.id.chart1; a different view type under that ID fails the assignment
   * in bind with a ClassCastException.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final TextView correctTime;

  @NonNull
  public final TextView incorrectCount;

  @NonNull
  public final TextView incorrectTime;

  @NonNull
  public final TextView rank;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final RecyclerView sectionResultList;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final CardView timeCard;

  @NonNull
  public final TextView totalTime;

  /**
   * Looked up by R.id.un_attempt_count, while unattemptTime below comes from R.id.unattempt_time;
   * the two spellings differ, so each field must keep its own ID.
   */
  @NonNull
  public final TextView unAttemptCount;

  @NonNull
  public final TextView unattemptTime;

  @NonNull
  public final Button viewSolution;

  @NonNull
  public final TextView yourScore;

  /**
   * Eleven of the parameters are TextViews, so only argument order ties each to its field;
   * swapping two, such as correctTime and incorrectTime, compiles but shows values in the wrong
   * views.
   */
  private FragmentTestOverViewBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView accuracy, @NonNull BarChart barChart, @NonNull PieChart chart1,
      @NonNull TextView correctCount, @NonNull TextView correctTime,
      @NonNull TextView incorrectCount, @NonNull TextView incorrectTime, @NonNull TextView rank,
      @NonNull LinearLayout rankLayout, @NonNull RecyclerView sectionResultList,
      @NonNull TextView sectionTitle, @NonNull LinearLayout shareLayout, @NonNull CardView timeCard,
      @NonNull TextView totalTime, @NonNull TextView unAttemptCount,
      @NonNull TextView unattemptTime, @NonNull Button viewSolution, @NonNull TextView yourScore) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.barChart = barChart;
    this.chart1 = chart1;
    this.correctCount = correctCount;
    this.correctTime = correctTime;
    this.incorrectCount = incorrectCount;
    this.incorrectTime = incorrectTime;
    this.rank = rank;
    this.rankLayout = rankLayout;
    this.sectionResultList = sectionResultList;
    this.sectionTitle = sectionTitle;
    this.shareLayout = shareLayout;
    this.timeCard = timeCard;
    this.totalTime = totalTime;
    this.unAttemptCount = unAttemptCount;
    this.unattemptTime = unattemptTime;
    this.viewSolution = viewSolution;
    this.yourScore = yourScore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent provide layout params without attaching; the explicit addView below does
    // the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_over_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestOverViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a later view such as rank is absent, id is
      // R.id.rank at the break.
      id = R.id.accuracy;
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

      // The layout must declare a BarChart under bar_chart; another view type fails this
      // assignment with a ClassCastException instead of breaking out.
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.correct_count;
      TextView correctCount = ViewBindings.findChildViewById(rootView, id);
      if (correctCount == null) {
        break missingId;
      }

      id = R.id.correct_time;
      TextView correctTime = ViewBindings.findChildViewById(rootView, id);
      if (correctTime == null) {
        break missingId;
      }

      id = R.id.incorrect_count;
      TextView incorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (incorrectCount == null) {
        break missingId;
      }

      id = R.id.incorrect_time;
      TextView incorrectTime = ViewBindings.findChildViewById(rootView, id);
      if (incorrectTime == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.section_result_list;
      RecyclerView sectionResultList = ViewBindings.findChildViewById(rootView, id);
      if (sectionResultList == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.time_card;
      CardView timeCard = ViewBindings.findChildViewById(rootView, id);
      if (timeCard == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.un_attempt_count;
      TextView unAttemptCount = ViewBindings.findChildViewById(rootView, id);
      if (unAttemptCount == null) {
        break missingId;
      }

      id = R.id.unattempt_time;
      TextView unattemptTime = ViewBindings.findChildViewById(rootView, id);
      if (unattemptTime == null) {
        break missingId;
      }

      // Declared as a Button, so the layout view under view_solution must be a Button or a
      // subclass of it.
      id = R.id.view_solution;
      Button viewSolution = ViewBindings.findChildViewById(rootView, id);
      if (viewSolution == null) {
        break missingId;
      }

      id = R.id.your_score;
      TextView yourScore = ViewBindings.findChildViewById(rootView, id);
      if (yourScore == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new FragmentTestOverViewBinding((NestedScrollView) rootView, accuracy, barChart,
          chart1, correctCount, correctTime, incorrectCount, incorrectTime, rank, rankLayout,
          sectionResultList, sectionTitle, shareLayout, timeCard, totalTime, unAttemptCount,
          unattemptTime, viewSolution, yourScore);
    }
    // Builds the message from the full resource name, so a missing your_score gives a message
    // ending in id/your_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
