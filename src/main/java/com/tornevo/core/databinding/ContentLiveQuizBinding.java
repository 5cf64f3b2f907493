/*
 * Holds direct references to the views of the content_live_quiz layout, so callers can fill in a
 * question, five options and a message without repeated lookups. An instance can only come from
 * bind. Both inflate overloads inflate the layout and then call bind. bind throws an exception
 * naming the first absent view rather than returning a partial object. The root ScrollView also
 * serves as liveQuizScrollView, and every reference is final, so one binding stays tied to the one
 * view tree it was built from.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ContentLiveQuizBinding implements ViewBinding {
  /**
   * Top of the inflated tree. getRoot returns it, and it is the same object that is stored in
   * liveQuizScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView chooseOption;

  /**
   * Not found by ID like the other fields: bind fills it by casting the root, so it always equals
   * rootView.
   */
  @NonNull
  public final ScrollView liveQuizScrollView;

  @NonNull
  public final TextView message;

  /**
   * option1 to option5, optionButton1 to optionButton5 and optionImage1 to optionImage5 are each
   * bound from an ID with the same number suffix, so index n in one group pairs with index n in
   * the others.
   */
  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final TextView option5;

  @NonNull
  public final LinearLayout optionButton1;

  @NonNull
  public final LinearLayout optionButton2;

  @NonNull
  public final LinearLayout optionButton3;

  @NonNull
  public final LinearLayout optionButton4;

  @NonNull
  public final LinearLayout optionButton5;

  @NonNull
  public final ImageView optionImage1;

  @NonNull
  public final ImageView optionImage2;

  @NonNull
  public final ImageView optionImage3;

  @NonNull
  public final ImageView optionImage4;

  @NonNull
  public final ImageView optionImage5;

  @NonNull
  public final LinearLayout optionsHolder;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionText;

  /**
   * Private, so every instance passes through bind, which has already confirmed that each argument
   * was found. The constructor only stores references and checks nothing itself.
   */
  private ContentLiveQuizBinding(@NonNull ScrollView rootView, @NonNull TextView chooseOption,
      @NonNull ScrollView liveQuizScrollView, @NonNull TextView message, @NonNull TextView option1,
      @NonNull TextView option2, @NonNull TextView option3, @NonNull TextView option4,
      @NonNull TextView option5, @NonNull LinearLayout optionButton1,
      @NonNull LinearLayout optionButton2, @NonNull LinearLayout optionButton3,
      @NonNull LinearLayout optionButton4, @NonNull LinearLayout optionButton5,
      @NonNull ImageView optionImage1, @NonNull ImageView optionImage2,
      @NonNull ImageView optionImage3, @NonNull ImageView optionImage4,
      @NonNull ImageView optionImage5, @NonNull LinearLayout optionsHolder,
      @NonNull ImageView questionImage, @NonNull TextView questionText) {
    this.rootView = rootView;
    this.chooseOption = chooseOption;
    this.liveQuizScrollView = liveQuizScrollView;
    this.message = message;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.optionButton1 = optionButton1;
    this.optionButton2 = optionButton2;
    this.optionButton3 = optionButton3;
    this.optionButton4 = optionButton4;
    this.optionButton5 = optionButton5;
    this.optionImage1 = optionImage1;
    this.optionImage2 = optionImage2;
    this.optionImage3 = optionImage3;
    this.optionImage4 = optionImage4;
    this.optionImage5 = optionImage5;
    this.optionsHolder = optionsHolder;
    this.questionImage = questionImage;
    this.questionText = questionText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout_ attributes on the root are then ignored, and the view is
   * left unattached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static ContentLiveQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLiveQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. LayoutInflater can then build layout params
    // suited to that parent while still returning the layout's own root; with attach set to true
    // it would return the parent, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.content_live_quiz, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a tree inflated from content_live_quiz whose root is a ScrollView; otherwise
   * a cast below throws ClassCastException.
   */
  @NonNull
  public static ContentLiveQuizBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding exactly the ID that was
      // not found.
      id = R.id.choose_option;
      TextView chooseOption = ViewBindings.findChildViewById(rootView, id);
      if (chooseOption == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the scroll view is taken by casting the
      // root itself. A root of another type fails here, but only after choose_option was found.
      ScrollView liveQuizScrollView = (ScrollView) rootView;

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.option_1;
      TextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      TextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      TextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      TextView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = R.id.option_5;
      TextView option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option_button_1;
      LinearLayout optionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton1 == null) {
        break missingId;
      }

      id = R.id.option_button_2;
      LinearLayout optionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton2 == null) {
        break missingId;
      }

      id = R.id.option_button_3;
      LinearLayout optionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton3 == null) {
        break missingId;
      }

      id = R.id.option_button_4;
      LinearLayout optionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton4 == null) {
        break missingId;
      }

      id = R.id.option_button_5;
      LinearLayout optionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (optionButton5 == null) {
        break missingId;
      }

      id = R.id.option_image_1;
      ImageView optionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage1 == null) {
        break missingId;
      }

      id = R.id.option_image_2;
      ImageView optionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage2 == null) {
        break missingId;
      }

      id = R.id.option_image_3;
      ImageView optionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage3 == null) {
        break missingId;
      }

      id = R.id.option_image_4;
      ImageView optionImage4 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage4 == null) {
        break missingId;
      }

      id = R.id.option_image_5;
      ImageView optionImage5 = ViewBindings.findChildViewById(rootView, id);
      if (optionImage5 == null) {
        break missingId;
      }

      id = R.id.options_holder;
      LinearLayout optionsHolder = ViewBindings.findChildViewById(rootView, id);
      if (optionsHolder == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. rootView is cast again and passed twice,
      // once as the root and once as liveQuizScrollView.
      return new ContentLiveQuizBinding((ScrollView) rootView, chooseOption, liveQuizScrollView,
          message, option1, option2, option3, option4, option5, optionButton1, optionButton2,
          optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3,
          optionImage4, optionImage5, optionsHolder, questionImage, questionText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if rootView's resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported by this NullPointerException, never by a
    // null return, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
