/*
 * Binds the home layout, whose root is a LinearLayout, to typed fields for its slider, two
 * RecyclerViews, a featured video container, a language holder and two text views. Inflating goes
 * through bind, which requires all seven views and throws an error naming the first one it cannot
 * find. A successful bind yields one immutable set of references.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;
import com.smarteist.autoimageslider.SliderView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Cast from the view given to bind once all lookups pass; a root of any other type fails with a
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout featuredVideoContainer;

  @NonNull
  public final RecyclerView featuredvideorecyle;

  @NonNull
  public final RelativeLayout languageHolder;

  @NonNull
  public final RecyclerView recyclegrid;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView usernamemain;

  /**
   * Only bind calls this, so each field here is guaranteed to be non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout featuredVideoContainer, @NonNull RecyclerView featuredvideorecyle,
      @NonNull RelativeLayout languageHolder, @NonNull RecyclerView recyclegrid,
      @NonNull SliderView slider, @NonNull TextView title, @NonNull TextView usernamemain) {
    this.rootView = rootView;
    this.featuredVideoContainer = featuredVideoContainer;
    this.featuredvideorecyle = featuredvideorecyle;
    this.languageHolder = languageHolder;
    this.recyclegrid = recyclegrid;
    this.slider = slider;
    this.title = title;
    this.usernamemain = usernamemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters from XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added as the parent's last child by addView, so parent
   * must then be non-null.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must succeed before the next runs, so a layout missing several views reports only
   * the earliest one in this order.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.featured_video_container;
      // findChildViewById gives null instead of throwing when no view has this id.
      FrameLayout featuredVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (featuredVideoContainer == null) {
        break missingId;
      }

      id = R.id.featuredvideorecyle;
      RecyclerView featuredvideorecyle = ViewBindings.findChildViewById(rootView, id);
      if (featuredvideorecyle == null) {
        break missingId;
      }

      id = R.id.language_holder;
      RelativeLayout languageHolder = ViewBindings.findChildViewById(rootView, id);
      if (languageHolder == null) {
        break missingId;
      }

      id = R.id.recyclegrid;
      RecyclerView recyclegrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclegrid == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderView slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.usernamemain;
      TextView usernamemain = ViewBindings.findChildViewById(rootView, id);
      if (usernamemain == null) {
        break missingId;
      }

      // Only reached after all seven checks pass; the binding then holds exactly the views found
      // above.
      return new FragmentHomeBinding((LinearLayout) rootView, featuredVideoContainer,
          featuredvideorecyle, languageHolder, recyclegrid, slider, title, usernamemain);
    }
    // For a layout without slider, id still holds R.id.slider here and the message ends with the
    // name id/slider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
