/*
 * Binds the activity_eligibility_calculator_result layout into non-null fields: a RelativeLayout
 * root with a description block, a RecyclerView for results, a title, and a no-data layout with
 * its image. inflate passes the inflated root to bind. bind looks up the six views by id in order
 * and builds the instance only if all are present; otherwise it throws, naming the first missing
 * id.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityEligibilityCalculatorResultBinding implements ViewBinding {
  /**
   * Held only to be returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FrameLayout descFrame;

  @NonNull
  public final RecyclerView eligibilityListRecycler;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView recommendationsTitle;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ActivityEligibilityCalculatorResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView desc, @NonNull FrameLayout descFrame,
      @NonNull RecyclerView eligibilityListRecycler, @NonNull ImageView noDataImage,
      @NonNull LinearLayout noDataLayout, @NonNull TextView recommendationsTitle) {
    this.rootView = rootView;
    this.desc = desc;
    this.descFrame = descFrame;
    this.eligibilityListRecycler = eligibilityListRecycler;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.recommendationsTitle = recommendationsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEligibilityCalculatorResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEligibilityCalculatorResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated view rather than the parent is returned; the
    // parent only shapes layout params. A true attachToParent needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_eligibility_calculator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEligibilityCalculatorResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, which skips
    // the return below.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descFrame;
      FrameLayout descFrame = ViewBindings.findChildViewById(rootView, id);
      if (descFrame == null) {
        break missingId;
      }

      id = R.id.eligibilityListRecycler;
      RecyclerView eligibilityListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityListRecycler == null) {
        break missingId;
      }

      // The layout ids here use underscores while the fields are camel case, so a rename in the
      // layout must be matched by this R.id constant.
      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recommendationsTitle;
      TextView recommendationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitle == null) {
        break missingId;
      }

      return new ActivityEligibilityCalculatorResultBinding((RelativeLayout) rootView, desc,
          descFrame, eligibilityListRecycler, noDataImage, noDataLayout, recommendationsTitle);
    }
    // Converts the int id into its resource name for the message. For example, a layout without
    // the recycler would report a name ending in id/eligibilityListRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
