/*
 * Holds typed references to every view the course detail layout needs, so callers reach them as
 * fields instead of repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both paths end in bind, which checks
 * each required view and builds the single instance through the private constructor. The instance
 * keeps no other state: its fields never change after construction, and because bind checks each
 * one, none of them is null.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can ask for the root through getRoot without knowing the
 * concrete layout.
 */
public final class FragmentGoogleDriveCourseDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the passed view to ScrollView, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public field below, set once by the constructor from a view that bind already
   * found, so callers may use it without a null check.
   */
  @NonNull
  public final LinearLayout buyCourse;

  @NonNull
  public final TextView description;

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
  public final TextView name;

  @NonNull
  public final TextView pdf;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout requestDemo;

  @NonNull
  public final CircleImageView teacherImage;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView test;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView verified;

  @NonNull
  public final TextView video;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final RelativeLayout ytView;

  /**
   * Private so that bind is the only way in, which keeps the non-null promise of the fields; the
   * arguments arrive in the same order bind looks them up.
   */
  private FragmentGoogleDriveCourseDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buyCourse, @NonNull TextView description, @NonNull TextView feature1,
      @NonNull TextView feature2, @NonNull TextView feature3, @NonNull TextView feature4,
      @NonNull TextView feature5, @NonNull TextView name, @NonNull TextView pdf,
      @NonNull LinearLayout pdfLayout, @NonNull ImageButton playVideo, @NonNull TextView price,
      @NonNull LinearLayout requestDemo, @NonNull CircleImageView teacherImage,
      @NonNull LinearLayout teacherLayout, @NonNull TextView teacherName, @NonNull TextView test,
      @NonNull LinearLayout testLayout, @NonNull ImageView thumbnail, @NonNull ImageView verified,
      @NonNull TextView video, @NonNull LinearLayout videoLayout, @NonNull RelativeLayout ytView) {
    this.rootView = rootView;
    this.buyCourse = buyCourse;
    this.description = description;
    this.feature1 = feature1;
    this.feature2 = feature2;
    this.feature3 = feature3;
    this.feature4 = feature4;
    this.feature5 = feature5;
    this.name = name;
    this.pdf = pdf;
    this.pdfLayout = pdfLayout;
    this.playVideo = playVideo;
    this.price = price;
    this.requestDemo = requestDemo;
    this.teacherImage = teacherImage;
    this.teacherLayout = teacherLayout;
    this.teacherName = teacherName;
    this.test = test;
    this.testLayout = testLayout;
    this.thumbnail = thumbnail;
    this.verified = verified;
    this.video = video;
    this.videoLayout = videoLayout;
    this.ytView = ytView;
  }

  /**
   * Returns the same ScrollView that bind received, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters from XML are not applied and the
   * result is not attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentGoogleDriveCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout parameters suited to it; attaching
   * is done separately below. When attachToParent is true, parent must not be null, since addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentGoogleDriveCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, so root stays the inflated layout itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_google_drive_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree, for example one a fragment already inflated. It looks the required
   * views up in a fixed order and stops at the first one absent, so only that one is reported even
   * if more are missing.
   */
  @NonNull
  public static FragmentGoogleDriveCourseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still naming the view that was not found; the block ends in a return, so control only falls
    // out of it through a break.
    missingId: {
      id = R.id.buy_course;
      // ViewBindings.findChildViewById returns null rather than throwing when nothing matches,
      // which is why each result is tested before the next lookup.
      LinearLayout buyCourse = ViewBindings.findChildViewById(rootView, id);
      if (buyCourse == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pdf;
      TextView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.pdf_layout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageButton playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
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

      id = R.id.teacher_image;
      CircleImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teacher_layout;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test_layout;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.verified;
      ImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.yt_view;
      RelativeLayout ytView = ViewBindings.findChildViewById(rootView, id);
      if (ytView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast assumes the layout's root
      // element is a ScrollView.
      return new FragmentGoogleDriveCourseDetailBinding((ScrollView) rootView, buyCourse,
          description, feature1, feature2, feature3, feature4, feature5, name, pdf, pdfLayout,
          playVideo, price, requestDemo, teacherImage, teacherLayout, teacherName, test, testLayout,
          thumbnail, verified, video, videoLayout, ytView);
    }
    // Turns the numeric id into its full resource name in the form package:id/entry. For example,
    // if feature_3 is absent, id still holds R.id.feature_3 and the message ends with
    // id/feature_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the error reaches whoever started the binding, through bind or
    // through either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
