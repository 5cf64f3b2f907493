/*
 * Gives typed access to the fourteen child views of the fragment_doubt_expanded layout, whose root
 * is a RelativeLayout. Both inflate overloads build the tree from that layout and pass the root to
 * bind. bind resolves the ids one after another and returns a binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * fields are final and are set once in the private constructor, so a binding always refers to the
 * views of a single inflation.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentDoubtExpandedBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as RelativeLayout because bind casts the given view to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerContentHolder;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final RecyclerView answerRecycler;

  @NonNull
  public final ImageView doubtImage;

  @NonNull
  public final TextView doubtText;

  @NonNull
  public final LinearLayout quesLayout;

  @NonNull
  public final ImageView report;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView totalAnswers;

  @NonNull
  public final Button uploadImage;

  @NonNull
  public final ImageView uploadedExpandedImage;

  @NonNull
  public final TextView username;

  @NonNull
  public final EditText yourAnswer;

  /**
   * Only bind calls this, after it has confirmed that each view was found, so none of the fields
   * can be null.
   */
  private FragmentDoubtExpandedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerContentHolder, @NonNull ConstraintLayout answerLayout,
      @NonNull RecyclerView answerRecycler, @NonNull ImageView doubtImage,
      @NonNull TextView doubtText, @NonNull LinearLayout quesLayout, @NonNull ImageView report,
      @NonNull Button submit, @NonNull TextView time, @NonNull TextView totalAnswers,
      @NonNull Button uploadImage, @NonNull ImageView uploadedExpandedImage,
      @NonNull TextView username, @NonNull EditText yourAnswer) {
    this.rootView = rootView;
    this.answerContentHolder = answerContentHolder;
    this.answerLayout = answerLayout;
    this.answerRecycler = answerRecycler;
    this.doubtImage = doubtImage;
    this.doubtText = doubtText;
    this.quesLayout = quesLayout;
    this.report = report;
    this.submit = submit;
    this.time = time;
    this.totalAnswers = totalAnswers;
    this.uploadImage = uploadImage;
    this.uploadedExpandedImage = uploadedExpandedImage;
    this.username = username;
    this.yourAnswer = yourAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container. The root is neither attached nor given layout
   * params from a parent.
   */
  @NonNull
  public static FragmentDoubtExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentDoubtExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the inflater build layout params for
    // the root. It also keeps the return value as the layout root, which bind needs in order to
    // search its children.
    View root = inflater.inflate(R.layout.fragment_doubt_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubtExpandedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // error path, with id naming the lookup that failed.
    missingId: {
      // The id for this field is written in camel case, while most ids here use underscores. The
      // field name follows whichever form the layout uses.
      id = R.id.answerContentHolder;
      // The lookup covers only the children of rootView, so a view with this id elsewhere in the
      // window is not found.
      LinearLayout answerContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (answerContentHolder == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      ConstraintLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.answer_recycler;
      RecyclerView answerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answerRecycler == null) {
        break missingId;
      }

      id = R.id.doubt_image;
      ImageView doubtImage = ViewBindings.findChildViewById(rootView, id);
      if (doubtImage == null) {
        break missingId;
      }

      id = R.id.doubt_text;
      TextView doubtText = ViewBindings.findChildViewById(rootView, id);
      if (doubtText == null) {
        break missingId;
      }

      id = R.id.ques_layout;
      LinearLayout quesLayout = ViewBindings.findChildViewById(rootView, id);
      if (quesLayout == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total_answers;
      TextView totalAnswers = ViewBindings.findChildViewById(rootView, id);
      if (totalAnswers == null) {
        break missingId;
      }

      id = R.id.upload_image;
      Button uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.uploaded_expanded_image;
      ImageView uploadedExpandedImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadedExpandedImage == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.your_answer;
      EditText yourAnswer = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentDoubtExpandedBinding((RelativeLayout) rootView, answerContentHolder,
          answerLayout, answerRecycler, doubtImage, doubtText, quesLayout, report, submit, time,
          totalAnswers, uploadImage, uploadedExpandedImage, username, yourAnswer);
    }
    // Example: if every lookup up to report succeeds and submit is absent, id is R.id.submit, and
    // the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
