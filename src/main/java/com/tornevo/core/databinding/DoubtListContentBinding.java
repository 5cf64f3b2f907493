/*
 * Holds typed references to the seventeen child views of the doubt_list_content layout, so callers
 * can reach them without repeated id lookups. A caller either inflates the layout through an
 * inflate overload, which hands off to bind, or passes an already inflated root straight to bind.
 * bind looks up every child by id in a fixed order and builds the instance only when all of them
 * are found. Otherwise it throws, naming the first id that is absent. Once built, every field is
 * final and points into the one view tree that getRoot returns.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class DoubtListContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed only through getRoot, which fulfils
   * the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerContentHolder;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final Button attachImageButton;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CardView doubtCard;

  @NonNull
  public final ImageView doubtImage;

  @NonNull
  public final TextView doubtText;

  @NonNull
  public final LinearLayout doubtTile;

  @NonNull
  public final ImageView imageToUpload;

  @NonNull
  public final LinearLayout optionalView;

  @NonNull
  public final ImageView report;

  @NonNull
  public final TextView seeAllAnswer;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topAnswer;

  @NonNull
  public final TextView username;

  @NonNull
  public final EditText yourAnswer;

  /**
   * Only bind calls this, and only after checking that each argument is non-null, so every field
   * holds a real view from the same tree.
   */
  private DoubtListContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerContentHolder, @NonNull ImageView answerImage,
      @NonNull Button attachImageButton, @NonNull ImageView delete, @NonNull CardView doubtCard,
      @NonNull ImageView doubtImage, @NonNull TextView doubtText, @NonNull LinearLayout doubtTile,
      @NonNull ImageView imageToUpload, @NonNull LinearLayout optionalView, @NonNull ImageView report,
      @NonNull TextView seeAllAnswer, @NonNull Button submit, @NonNull TextView time,
      @NonNull TextView topAnswer, @NonNull TextView username, @NonNull EditText yourAnswer) {
    this.rootView = rootView;
    this.answerContentHolder = answerContentHolder;
    this.answerImage = answerImage;
    this.attachImageButton = attachImageButton;
    this.delete = delete;
    this.doubtCard = doubtCard;
    this.doubtImage = doubtImage;
    this.doubtText = doubtText;
    this.doubtTile = doubtTile;
    this.imageToUpload = imageToUpload;
    this.optionalView = optionalView;
    this.report = report;
    this.seeAllAnswer = seeAllAnswer;
    this.submit = submit;
    this.time = time;
    this.topAnswer = topAnswer;
    this.username = username;
    this.yourAnswer = yourAnswer;
  }

  /**
   * Returns on every call the view that was passed to bind, already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the root in the XML are not applied here.
   */
  @NonNull
  public static DoubtListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubtListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. The explicit
    // addView below does the attaching. This keeps the inflated root, not the parent, as the view
    // handed to bind.
    View root = inflater.inflate(R.layout.doubt_list_content, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the layout lacks one of the required ids.
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout. Any other view type fails the cast at construction with
   * ClassCastException, but only after all seventeen lookups have succeeded.
   */
  @NonNull
  public static DoubtListContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each successful lookup falls through to the next, and the return at the end of this block is
    // reached only if none came back null. Lookups run in field order. For example, if both delete
    // and submit were absent, the break after delete fires first, and only delete's id is
    // reported.
    missingId: {
      id = R.id.answerContentHolder;
      LinearLayout answerContentHolder = ViewBindings.findChildViewById(rootView, id);
      if (answerContentHolder == null) {
        break missingId;
      }

      id = R.id.answer_image;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.attach_image_button;
      Button attachImageButton = ViewBindings.findChildViewById(rootView, id);
      if (attachImageButton == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.doubt_card;
      CardView doubtCard = ViewBindings.findChildViewById(rootView, id);
      if (doubtCard == null) {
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

      id = R.id.doubt_tile;
      LinearLayout doubtTile = ViewBindings.findChildViewById(rootView, id);
      if (doubtTile == null) {
        break missingId;
      }

      id = R.id.image_to_upload;
      ImageView imageToUpload = ViewBindings.findChildViewById(rootView, id);
      if (imageToUpload == null) {
        break missingId;
      }

      id = R.id.optional_view;
      LinearLayout optionalView = ViewBindings.findChildViewById(rootView, id);
      if (optionalView == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.seeAllAnswer;
      TextView seeAllAnswer = ViewBindings.findChildViewById(rootView, id);
      if (seeAllAnswer == null) {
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

      id = R.id.top_answer;
      TextView topAnswer = ViewBindings.findChildViewById(rootView, id);
      if (topAnswer == null) {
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

      return new DoubtListContentBinding((LinearLayout) rootView, answerContentHolder, answerImage,
          attachImageButton, delete, doubtCard, doubtImage, doubtText, doubtTile, imageToUpload,
          optionalView, report, seeAllAnswer, submit, time, topAnswer, username, yourAnswer);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found. getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, not as a checked
    // exception the caller must handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
