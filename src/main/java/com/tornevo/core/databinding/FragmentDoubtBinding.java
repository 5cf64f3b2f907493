/*
 * Binds the views of the fragment_doubt layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.fragment_doubt and
 * hands its root to bind. bind looks up each of the fourteen child ids in a fixed order and builds
 * the binding only once all of them are found. The first absent id stops the lookup and is
 * reported by resource name in a NullPointerException. The root must be a LinearLayout, because
 * bind casts it and getRoot returns it with that type.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentDoubtBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText askQuestion;

  @NonNull
  public final RecyclerView doubtRecycler;

  @NonNull
  public final TextView doubtsHeading;

  @NonNull
  public final RecyclerView examFilterRecycler;

  @NonNull
  public final TextView examLabel;

  @NonNull
  public final Spinner examSpinner;

  @NonNull
  public final LinearLayout filterByExam;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView noData;

  @NonNull
  public final Button postDoubt;

  @NonNull
  public final TextView teacherLabel;

  @NonNull
  public final Spinner teacherSpinner;

  @NonNull
  public final Button uploadImage;

  @NonNull
  public final ImageView uploadedImage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentDoubtBinding(@NonNull LinearLayout rootView, @NonNull EditText askQuestion,
      @NonNull RecyclerView doubtRecycler, @NonNull TextView doubtsHeading,
      @NonNull RecyclerView examFilterRecycler, @NonNull TextView examLabel,
      @NonNull Spinner examSpinner, @NonNull LinearLayout filterByExam,
      @NonNull ProgressBar loadingBar, @NonNull TextView noData, @NonNull Button postDoubt,
      @NonNull TextView teacherLabel, @NonNull Spinner teacherSpinner, @NonNull Button uploadImage,
      @NonNull ImageView uploadedImage) {
    this.rootView = rootView;
    this.askQuestion = askQuestion;
    this.doubtRecycler = doubtRecycler;
    this.doubtsHeading = doubtsHeading;
    this.examFilterRecycler = examFilterRecycler;
    this.examLabel = examLabel;
    this.examSpinner = examSpinner;
    this.filterByExam = filterByExam;
    this.loadingBar = loadingBar;
    this.noData = noData;
    this.postDoubt = postDoubt;
    this.teacherLabel = teacherLabel;
    this.teacherSpinner = teacherSpinner;
    this.uploadImage = uploadImage;
    this.uploadedImage = uploadedImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent as true must also pass a non-null parent, because the parent
   * is dereferenced for addView.
   */
  @NonNull
  public static FragmentDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false so it can supply layout params for
    // the root without adding it. Attaching separately below means bind always receives the layout
    // root rather than the parent, which inflate returns when it attaches itself.
    View root = inflater.inflate(R.layout.fragment_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below, with id still
    // holding the id that was not found. Reaching the return means all fourteen views exist.
    missingId: {
      id = R.id.ask_question;
      // findChildViewById searches only the descendants of rootView and returns null when none
      // carries the id, which each null check below relies on.
      EditText askQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askQuestion == null) {
        break missingId;
      }

      id = R.id.doubt_recycler;
      RecyclerView doubtRecycler = ViewBindings.findChildViewById(rootView, id);
      if (doubtRecycler == null) {
        break missingId;
      }

      id = R.id.doubts_heading;
      TextView doubtsHeading = ViewBindings.findChildViewById(rootView, id);
      if (doubtsHeading == null) {
        break missingId;
      }

      id = R.id.exam_filter_recycler;
      RecyclerView examFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (examFilterRecycler == null) {
        break missingId;
      }

      id = R.id.exam_label;
      TextView examLabel = ViewBindings.findChildViewById(rootView, id);
      if (examLabel == null) {
        break missingId;
      }

      id = R.id.exam_spinner;
      Spinner examSpinner = ViewBindings.findChildViewById(rootView, id);
      if (examSpinner == null) {
        break missingId;
      }

      id = R.id.filter_by_exam;
      LinearLayout filterByExam = ViewBindings.findChildViewById(rootView, id);
      if (filterByExam == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.post_doubt;
      Button postDoubt = ViewBindings.findChildViewById(rootView, id);
      if (postDoubt == null) {
        break missingId;
      }

      id = R.id.teacher_label;
      TextView teacherLabel = ViewBindings.findChildViewById(rootView, id);
      if (teacherLabel == null) {
        break missingId;
      }

      id = R.id.teacher_spinner;
      Spinner teacherSpinner = ViewBindings.findChildViewById(rootView, id);
      if (teacherSpinner == null) {
        break missingId;
      }

      id = R.id.upload_image;
      Button uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.uploaded_image;
      ImageView uploadedImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is given the root of a different layout.
      return new FragmentDoubtBinding((LinearLayout) rootView, askQuestion, doubtRecycler,
          doubtsHeading, examFilterRecycler, examLabel, examSpinner, filterByExam, loadingBar,
          noData, postDoubt, teacherLabel, teacherSpinner, uploadImage, uploadedImage);
    }
    // Example: if ask_question is found but doubt_recycler is not, id still equals
    // R.id.doubt_recycler, and getResourceName turns it into its package:type/entry name, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
