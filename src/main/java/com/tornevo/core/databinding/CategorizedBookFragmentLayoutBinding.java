/*
 * Binds the categorized_book_fragment_layout, a RelativeLayout root. Under it, bind finds a
 * RecyclerView, an ImageView, a TextView and a LinearLayout by id, in that order. Both inflate
 * overloads end in bind, and the private constructor only stores what bind found, so every field
 * of a returned binding is set. The first id not found is reported in a NullPointerException.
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

public final class CategorizedBookFragmentLayoutBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categorizedBookRecycler;

  @NonNull
  public final ImageView noCorseImage;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final LinearLayout noItemLayout;

  private CategorizedBookFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categorizedBookRecycler, @NonNull ImageView noCorseImage,
      @NonNull TextView noItem, @NonNull LinearLayout noItemLayout) {
    this.rootView = rootView;
    this.categorizedBookRecycler = categorizedBookRecycler;
    this.noCorseImage = noCorseImage;
    this.noItem = noItem;
    this.noItemLayout = noItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorizedBookFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorizedBookFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categorized_book_fragment_layout, parent, false);
    // A true attachToParent with a null parent makes the addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorizedBookFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categorized_book_recycler;
      RecyclerView categorizedBookRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categorizedBookRecycler == null) {
        break missingId;
      }

      // If categorized_book_recycler was found but no_corse_image is missing, id is
      // R.id.no_corse_image at the break. The no_item and no_item_layout lookups are skipped.
      id = R.id.no_corse_image;
      ImageView noCorseImage = ViewBindings.findChildViewById(rootView, id);
      if (noCorseImage == null) {
        break missingId;
      }

      id = R.id.no_item;
      TextView noItem = ViewBindings.findChildViewById(rootView, id);
      if (noItem == null) {
        break missingId;
      }

      id = R.id.no_item_layout;
      LinearLayout noItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and it runs only after all four
      // children were found.
      return new CategorizedBookFragmentLayoutBinding((RelativeLayout) rootView,
          categorizedBookRecycler, noCorseImage, noItem, noItemLayout);
    }
    // getResourceName supplies the readable name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
