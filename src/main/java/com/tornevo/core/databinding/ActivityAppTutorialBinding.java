/*
 * Binds the activity_app_tutorial layout: a FrameLayout container, an appcompat Toolbar held
 * directly as a view, and an ImageView. inflate loads the layout detached and attaches it only on
 * request, then hands the root to bind. bind resolves the three ids in order and throws at the
 * first one that is absent, naming it.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ActivityAppTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * This is a plain Toolbar view, not a ToolbarLayoutBinding, so no nested binding is created for
   * it.
   */
  @NonNull
  public final Toolbar maintoolbar;

  /**
   * Typed as an ImageView by its lookup, so only image APIs apply to this field.
   */
  @NonNull
  public final ImageView tvHeaderTitle;

  private ActivityAppTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull Toolbar maintoolbar,
      @NonNull ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.maintoolbar = maintoolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the layout root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_app_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id here is R.id.fragmentContainer, which is a different resource from
      // R.id.fragment_container used by ActivityBlogBinding.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.maintoolbar;
      Toolbar maintoolbar = ViewBindings.findChildViewById(rootView, id);
      if (maintoolbar == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      ImageView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed. The root must be a LinearLayout.
      return new ActivityAppTutorialBinding((LinearLayout) rootView, fragmentContainer,
          maintoolbar, tvHeaderTitle);
    }
    // Names the first id that was not found, in the order fragmentContainer, maintoolbar,
    // tv_header_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
