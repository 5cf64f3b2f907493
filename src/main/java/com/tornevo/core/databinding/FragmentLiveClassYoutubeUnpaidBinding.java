/*
 * Binds the fragment_live_class_youtube_unpaid layout to final typed fields: a ScrollView holding
 * a buy-course container, a cover image, a progress bar and eight text views. inflate builds the
 * view tree and passes the root to bind. bind checks all eleven required ids in a fixed order and
 * hands them to the private constructor only when every one was found. The first id that cannot be
 * found ends the call with a NullPointerException carrying that id's resource name, so no partly
 * filled binding is returned.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentLiveClassYoutubeUnpaidBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buyCourseYoutubeUnpaid;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ProgressBar progressbarLiveVideoPlayUnpaid;

  @NonNull
  public final TextView textViewLiveVideoUnpaidCourseFeature1;

  @NonNull
  public final TextView textViewLiveVideoUnpaidCourseFeature2;

  @NonNull
  public final TextView textViewLiveVideoUnpaidCourseFeature3;

  @NonNull
  public final TextView textViewLiveVideoUnpaidCourseFeature4;

  @NonNull
  public final TextView textViewLiveVideoUnpaidCourseFeature5;

  @NonNull
  public final TextView textViewLiveVideoUnpaidCourseName;

  @NonNull
  public final TextView textViewLiveVideoUnpaidTimeLeft;

  @NonNull
  public final TextView textViewLiveVideoUnpaidVideoTitle;

  /**
   * Private, so the only way in is bind, which passes only views it found non-null under the root.
   * Parameter order matches the field order and the lookup order.
   */
  private FragmentLiveClassYoutubeUnpaidBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buyCourseYoutubeUnpaid, @NonNull ImageView coverImage,
      @NonNull ProgressBar progressbarLiveVideoPlayUnpaid,
      @NonNull TextView textViewLiveVideoUnpaidCourseFeature1,
      @NonNull TextView textViewLiveVideoUnpaidCourseFeature2,
      @NonNull TextView textViewLiveVideoUnpaidCourseFeature3,
      @NonNull TextView textViewLiveVideoUnpaidCourseFeature4,
      @NonNull TextView textViewLiveVideoUnpaidCourseFeature5,
      @NonNull TextView textViewLiveVideoUnpaidCourseName,
      @NonNull TextView textViewLiveVideoUnpaidTimeLeft,
      @NonNull TextView textViewLiveVideoUnpaidVideoTitle) {
    this.rootView = rootView;
    this.buyCourseYoutubeUnpaid = buyCourseYoutubeUnpaid;
    this.coverImage = coverImage;
    this.progressbarLiveVideoPlayUnpaid = progressbarLiveVideoPlayUnpaid;
    this.textViewLiveVideoUnpaidCourseFeature1 = textViewLiveVideoUnpaidCourseFeature1;
    this.textViewLiveVideoUnpaidCourseFeature2 = textViewLiveVideoUnpaidCourseFeature2;
    this.textViewLiveVideoUnpaidCourseFeature3 = textViewLiveVideoUnpaidCourseFeature3;
    this.textViewLiveVideoUnpaidCourseFeature4 = textViewLiveVideoUnpaidCourseFeature4;
    this.textViewLiveVideoUnpaidCourseFeature5 = textViewLiveVideoUnpaidCourseFeature5;
    this.textViewLiveVideoUnpaidCourseName = textViewLiveVideoUnpaidCourseName;
    this.textViewLiveVideoUnpaidTimeLeft = textViewLiveVideoUnpaidTimeLeft;
    this.textViewLiveVideoUnpaidVideoTitle = textViewLiveVideoUnpaidVideoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveClassYoutubeUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller then adds getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveClassYoutubeUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters at this point. Attachment happens
    // below through addView, so attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_live_class_youtube_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveClassYoutubeUnpaidBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that returned
    // null. The code after the block turns that id into a resource name for the message.
    missingId: {
      id = R.id.buy_course_youtube_unpaid;
      LinearLayout buyCourseYoutubeUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (buyCourseYoutubeUnpaid == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.progressbar_live_video_play_unpaid;
      ProgressBar progressbarLiveVideoPlayUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLiveVideoPlayUnpaid == null) {
        break missingId;
      }

      // The five feature text views are checked from 1 to 5. If feature 3 were absent, features 1
      // and 2 would already be found, features 4 and 5 never searched, and the message would name
      // text_view_live_video_unpaid_course_feature_3.
      id = R.id.text_view_live_video_unpaid_course_feature_1;
      TextView textViewLiveVideoUnpaidCourseFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoUnpaidCourseFeature1 == null) {
        break missingId;
      }

      id = R.id.text_view_live_video_unpaid_course_feature_2;
      TextView textViewLiveVideoUnpaidCourseFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoUnpaidCourseFeature2 == null) {
        break missingId;
      }

      id = R.id.text_view_live_video_unpaid_course_feature_3;
      TextView textViewLiveVideoUnpaidCourseFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoUnpaidCourseFeature3 == null) {
        break missingId;
      }

      id = R.id.text_view_live_video_unpaid_course_feature_4;
      TextView textViewLiveVideoUnpaidCourseFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoUnpaidCourseFeature4 == null) {
        break missingId;
      }

      id = R.id.text_view_live_video_unpaid_course_feature_5;
      TextView textViewLiveVideoUnpaidCourseFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoUnpaidCourseFeature5 == null) {
        break missingId;
      }

      id = R.id.text_view_live_video_unpaid_course_name;
      TextView textViewLiveVideoUnpaidCourseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoUnpaidCourseName == null) {
        break missingId;
      }

      id = R.id.text_view_live_video_unpaid_time_left;
      TextView textViewLiveVideoUnpaidTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoUnpaidTimeLeft == null) {
        break missingId;
      }

      // The last check; a null here still discards the ten views already found, since they live
      // only in locals of this block.
      id = R.id.text_view_live_video_unpaid_video_title;
      TextView textViewLiveVideoUnpaidVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLiveVideoUnpaidVideoTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast assumes the root view is a
      // ScrollView and throws ClassCastException otherwise.
      return new FragmentLiveClassYoutubeUnpaidBinding((ScrollView) rootView,
          buyCourseYoutubeUnpaid, coverImage, progressbarLiveVideoPlayUnpaid,
          textViewLiveVideoUnpaidCourseFeature1, textViewLiveVideoUnpaidCourseFeature2,
          textViewLiveVideoUnpaidCourseFeature3, textViewLiveVideoUnpaidCourseFeature4,
          textViewLiveVideoUnpaidCourseFeature5, textViewLiveVideoUnpaidCourseName,
          textViewLiveVideoUnpaidTimeLeft, textViewLiveVideoUnpaidVideoTitle);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the entry, for
    // example ending in id/cover_image, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
