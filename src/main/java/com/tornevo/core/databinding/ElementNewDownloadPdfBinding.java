/*
 * Holds references to the twelve named views of one PDF download row: title, icon, status,
 * progress text and bar, speed, remaining time, an action button with its label and a remove
 * control. inflate builds the row and passes it to bind, which can also wrap an existing view.
 * bind looks up each id in a fixed order, takes the root itself for layout, and either returns the
 * holder or throws a NullPointerException naming the first id not found. The fields are final and
 * set once.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class ElementNewDownloadPdfBinding implements ViewBinding {
  /**
   * Must be a LinearLayout; bind casts the root to that type, twice, for this field and for
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, not a Button, so the lookup succeeds only if the layout uses a
   * LinearLayout under action_button.
   */
  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout downloadInfoLayout;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final ImageView icon;

  /**
   * Filled with the root view itself, so layout and rootView are the same object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  /**
   * Private so instances only come from bind, where every argument has been checked as non-null.
   */
  private ElementNewDownloadPdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull TextView actionText,
      @NonNull LinearLayout downloadInfoLayout, @NonNull TextView downloadSpeed,
      @NonNull ImageView icon, @NonNull LinearLayout layout, @NonNull TextView progress,
      @NonNull ProgressBar progressBar, @NonNull TextView remainingTime, @NonNull TextView remove,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.downloadInfoLayout = downloadInfoLayout;
    this.downloadSpeed = downloadSpeed;
    this.icon = icon;
    this.layout = layout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.remainingTime = remainingTime;
    this.remove = remove;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewDownloadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementNewDownloadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; the parent, when given, is used only for layout params.
    View root = inflater.inflate(R.layout.element_new_download_pdf, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewDownloadPdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each break leaves id holding the id just searched, which the error path reports.
    missingId: {
      id = R.id.action_button;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.download_info_layout;
      LinearLayout downloadInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadInfoLayout == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Taken from the root rather than searched, since findChildViewById looks only among
      // descendants and cannot return the root.
      LinearLayout layout = (LinearLayout) rootView;

      // progress and progress_bar are separate ids, one for the TextView and one for the
      // ProgressBar, and each must be present.
      id = R.id.progress;
      TextView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // R.id.title is shared with the home grid binding; lookups are confined to this root, so the
      // rows do not interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All twelve lookups succeeded by this point, so no constructor argument is null.
      return new ElementNewDownloadPdfBinding((LinearLayout) rootView, actionButton, actionText,
          downloadInfoLayout, downloadSpeed, icon, layout, progress, progressBar, remainingTime,
          remove, status, title);
    }
    // getResourceName gives the full package:id/entry name for the message, so a missing
    // remaining_time, for example, is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
