/*
 * Binds the quality picker layout: a LinearLayout root with a close image, a RelativeLayout
 * header, a title TextView and a RecyclerView for the quality buttons. inflate builds the tree and
 * calls bind. bind looks up four children in order and throws on the first one absent. The
 * qualities field is the root itself, cast rather than looked up, so it matches getRoot.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SelectQualityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Here the header is a RelativeLayout, so the id must refer to a view of that class in this
   * layout, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout qualities;

  @NonNull
  public final RecyclerView qualityButtonRecycler;

  @NonNull
  public final TextView selectQuality;

  /**
   * Private. Instances come only from bind.
   */
  private SelectQualityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RelativeLayout header, @NonNull LinearLayout qualities,
      @NonNull RecyclerView qualityButtonRecycler, @NonNull TextView selectQuality) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.qualities = qualities;
    this.qualityButtonRecycler = qualityButtonRecycler;
    this.selectQuality = selectQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectQualityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectQualityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.select_quality_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectQualityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }

      RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      // Has no null check because it is the root cast, not a child lookup. A root that is not a
      // LinearLayout throws ClassCastException before qualityButtonRecycler is looked up.
      LinearLayout qualities = (LinearLayout) rootView;

      // The RecyclerView comes without an adapter or layout manager, so the binding's user has to
      // supply both before items appear.
      RecyclerView qualityButtonRecycler = ViewBindings.findChildViewById(rootView, R.id.qualityButtonRecycler);
      if (qualityButtonRecycler == null) {
        id = R.id.qualityButtonRecycler;
        break missingId;
      }

      TextView selectQuality = ViewBindings.findChildViewById(rootView, R.id.selectQuality);
      if (selectQuality == null) {
        id = R.id.selectQuality;
        break missingId;
      }

      // qualities and rootView are the same object, so the root is passed twice under two roles.
      return new SelectQualityLayoutBinding((LinearLayout) rootView, close, header, qualities,
          qualityButtonRecycler, selectQuality);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
