/*
 * Binds the home video layout, exposing its LinearLayout root twice, as getRoot and as the field
 * layout, along with the RecyclerView of live classes. Only that one child is looked up, and bind
 * fails with a NullPointerException naming it if it is absent.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it by casting the root rather than by lookup, since
   * findChildViewById searches only below the root.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView liveClassList;

  private FragmentHomeVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull RecyclerView liveClassList) {
    this.rootView = rootView;
    this.layout = layout;
    this.liveClassList = liveClassList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The only required lookup here, so a failure message always names live_class_list.
      id = R.id.live_class_list;
      RecyclerView liveClassList = ViewBindings.findChildViewById(rootView, id);
      if (liveClassList == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layout.
      return new FragmentHomeVideoBinding((LinearLayout) rootView, layout, liveClassList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
