/*
 * Wraps the single_quality_button layout, whose root is itself the Button. The binding's root and
 * its qualityButton field are therefore the same object.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

public final class SingleQualityButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button qualityButton;

  private SingleQualityButtonBinding(@NonNull Button rootView, @NonNull Button qualityButton) {
    this.rootView = rootView;
    this.qualityButton = qualityButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleQualityButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleQualityButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. Attaching happens only when attachToParent is true, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.single_quality_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleQualityButtonBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException, because @NonNull is not enforced at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the only bound view. The cast throws
    // ClassCastException if the layout root is not a Button.
    Button qualityButton = (Button) rootView;

    return new SingleQualityButtonBinding((Button) rootView, qualityButton);
  }
}
