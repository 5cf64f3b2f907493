/*
 * Binds the item_recommended_videos layout: a CardView root holding an image, a title and three
 * LinearLayouts. The inflate overloads create the layout and delegate to bind, which looks up the
 * five children in a fixed order. bind throws with the resource name of the first one missing, or
 * returns a holder of all of them.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ItemRecommendedVideosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout studyItemLayout;

  @NonNull
  public final TextView title;

  /**
   * watch and youtubeliveWatchLayout share the LinearLayout type, so the typed lookup cannot tell
   * them apart; each depends only on its id.
   */
  @NonNull
  public final LinearLayout watch;

  @NonNull
  public final LinearLayout youtubeliveWatchLayout;

  private ItemRecommendedVideosBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull LinearLayout studyItemLayout, @NonNull TextView title, @NonNull LinearLayout watch,
      @NonNull LinearLayout youtubeliveWatchLayout) {
    this.rootView = rootView;
    this.img = img;
    this.studyItemLayout = studyItemLayout;
    this.title = title;
    this.watch = watch;
    this.youtubeliveWatchLayout = youtubeliveWatchLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout parameters, but attached only by the
    // explicit addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommended_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent child. The order
    // is img, study_item_layout, title, watch, youtubelive_watch_layout.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.study_item_layout;
      LinearLayout studyItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyItemLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watch;
      LinearLayout watch = ViewBindings.findChildViewById(rootView, id);
      if (watch == null) {
        break missingId;
      }

      id = R.id.youtubelive_watch_layout;
      LinearLayout youtubeliveWatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeliveWatchLayout == null) {
        break missingId;
      }

      return new ItemRecommendedVideosBinding((CardView) rootView, img, studyItemLayout, title,
          watch, youtubeliveWatchLayout);
    }
    // For example, a card missing only the watch container breaks at the fourth lookup, and the
    // message names watch's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
