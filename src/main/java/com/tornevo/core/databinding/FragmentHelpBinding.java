/*
 * Gives typed access to the views of the help layout: its text inputs, an issue spinner, two image
 * views and several LinearLayout rows. Both inflate methods inflate the layout and hand the tree
 * to bind, which finds all thirteen required views in order and only then builds the instance. A
 * missing view aborts the whole binding. After that the object is a fixed set of non-null
 * references, with getRoot returning the ScrollView at the top.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the passed view, so
   * that view must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appTutorial;

  @NonNull
  public final TextView call;

  /**
   * The EditText fields here hold whatever the user typed; the binding only references them and
   * never reads or clears their text.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Spinner issueSpinner;

  @NonNull
  public final EditText name;

  @NonNull
  public final CircleImageView newImage;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText problem;

  @NonNull
  public final LinearLayout submitIssue;

  @NonNull
  public final LinearLayout telegramSupport;

  @NonNull
  public final LinearLayout uploadImage;

  @NonNull
  public final LinearLayout whatsappSupport;

  /**
   * Reached only from bind, after every argument has been checked against null.
   */
  private FragmentHelpBinding(@NonNull ScrollView rootView, @NonNull TextView appTutorial,
      @NonNull TextView call, @NonNull EditText email, @NonNull ImageView image,
      @NonNull Spinner issueSpinner, @NonNull EditText name, @NonNull CircleImageView newImage,
      @NonNull EditText phone, @NonNull EditText problem, @NonNull LinearLayout submitIssue,
      @NonNull LinearLayout telegramSupport, @NonNull LinearLayout uploadImage,
      @NonNull LinearLayout whatsappSupport) {
    this.rootView = rootView;
    this.appTutorial = appTutorial;
    this.call = call;
    this.email = email;
    this.image = image;
    this.issueSpinner = issueSpinner;
    this.name = name;
    this.newImage = newImage;
    this.phone = phone;
    this.problem = problem;
    this.submitIssue = submitIssue;
    this.telegramSupport = telegramSupport;
    this.uploadImage = uploadImage;
    this.whatsappSupport = whatsappSupport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent has to be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself; the parent only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order; the first missing one ends the search and is the only one
   * named in the error.
   */
  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_tutorial;
      // A null result means no view with this id exists below the root, or that the root has no
      // children to search.
      TextView appTutorial = ViewBindings.findChildViewById(rootView, id);
      if (appTutorial == null) {
        break missingId;
      }

      id = R.id.call;
      TextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.issue_spinner;
      Spinner issueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (issueSpinner == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_image;
      CircleImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.problem;
      EditText problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      id = R.id.submit_issue;
      LinearLayout submitIssue = ViewBindings.findChildViewById(rootView, id);
      if (submitIssue == null) {
        break missingId;
      }

      id = R.id.telegram_support;
      LinearLayout telegramSupport = ViewBindings.findChildViewById(rootView, id);
      if (telegramSupport == null) {
        break missingId;
      }

      id = R.id.upload_image;
      LinearLayout uploadImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadImage == null) {
        break missingId;
      }

      id = R.id.whatsapp_support;
      LinearLayout whatsappSupport = ViewBindings.findChildViewById(rootView, id);
      if (whatsappSupport == null) {
        break missingId;
      }

      // The order of these arguments must match the constructor's parameter order. Several share a
      // type, such as the four EditText views, so a swap would still compile.
      return new FragmentHelpBinding((ScrollView) rootView, appTutorial, call, email, image,
          issueSpinner, name, newImage, phone, problem, submitIssue, telegramSupport, uploadImage,
          whatsappSupport);
    }
    // For example, if the layout lacked issue_spinner, the first four lookups succeed, the fifth
    // breaks out with id equal to R.id.issue_spinner, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
