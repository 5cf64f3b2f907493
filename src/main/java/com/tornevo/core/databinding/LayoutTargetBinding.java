/*
 * Turns a layout_target layout into typed fields: a FrameLayout root, plus top, middle and bottom
 * groups that each hold a container and three TextViews for text, next and skip. Both inflate
 * overloads end in bind. bind looks up twelve children in a fixed order and casts the root for the
 * thirteenth field. It builds the binding only if every lookup succeeds; otherwise it throws,
 * naming the first missing id. Callers then read the public final fields directly.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class LayoutTargetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the bottom group's container is a LinearLayout; the top and middle containers are
   * FrameLayouts. Code that changes a container's layout params must use the matching type.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView bottomTargetNext;

  @NonNull
  public final TextView bottomTargetSkip;

  @NonNull
  public final TextView bottomTargetText;

  @NonNull
  public final FrameLayout middleLayout;

  @NonNull
  public final TextView middleTargetNext;

  @NonNull
  public final TextView middleTargetSkip;

  @NonNull
  public final TextView middleTargetText;

  /**
   * This is the root itself, cast in bind rather than searched for, so it is the same object as
   * getRoot.
   */
  @NonNull
  public final FrameLayout targetFrame;

  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView topTargetNext;

  @NonNull
  public final TextView topTargetSkip;

  @NonNull
  public final TextView topTargetText;

  private LayoutTargetBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull TextView bottomTargetNext, @NonNull TextView bottomTargetSkip,
      @NonNull TextView bottomTargetText, @NonNull FrameLayout middleLayout,
      @NonNull TextView middleTargetNext, @NonNull TextView middleTargetSkip,
      @NonNull TextView middleTargetText, @NonNull FrameLayout targetFrame,
      @NonNull FrameLayout topLayout, @NonNull TextView topTargetNext,
      @NonNull TextView topTargetSkip, @NonNull TextView topTargetText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomTargetNext = bottomTargetNext;
    this.bottomTargetSkip = bottomTargetSkip;
    this.bottomTargetText = bottomTargetText;
    this.middleLayout = middleLayout;
    this.middleTargetNext = middleTargetNext;
    this.middleTargetSkip = middleTargetSkip;
    this.middleTargetText = middleTargetText;
    this.targetFrame = targetFrame;
    this.topLayout = topLayout;
    this.topTargetNext = topTargetNext;
    this.topTargetSkip = topTargetSkip;
    this.topTargetText = topTargetText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params; attaching is left to the
    // next line. A null parent is accepted only when attachToParent is false, because addView
    // would otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Lookups search every depth below the root. A child nested inside a group's container is
      // still found, so moving views between groups does not break binding as long as ids stay
      // unique.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_target_next;
      TextView bottomTargetNext = ViewBindings.findChildViewById(rootView, id);
      if (bottomTargetNext == null) {
        break missingId;
      }

      id = R.id.bottom_target_skip;
      TextView bottomTargetSkip = ViewBindings.findChildViewById(rootView, id);
      if (bottomTargetSkip == null) {
        break missingId;
      }

      id = R.id.bottom_target_text;
      TextView bottomTargetText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTargetText == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      FrameLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.middle_target_next;
      TextView middleTargetNext = ViewBindings.findChildViewById(rootView, id);
      if (middleTargetNext == null) {
        break missingId;
      }

      id = R.id.middle_target_skip;
      TextView middleTargetSkip = ViewBindings.findChildViewById(rootView, id);
      if (middleTargetSkip == null) {
        break missingId;
      }

      id = R.id.middle_target_text;
      TextView middleTargetText = ViewBindings.findChildViewById(rootView, id);
      if (middleTargetText == null) {
        break missingId;
      }

      // child lookups never match the root's own id, so the root is cast instead. A root of any
      // other type fails with ClassCastException.
      FrameLayout targetFrame = (FrameLayout) rootView;

      id = R.id.top_layout;
      FrameLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_target_next;
      TextView topTargetNext = ViewBindings.findChildViewById(rootView, id);
      if (topTargetNext == null) {
        break missingId;
      }

      id = R.id.top_target_skip;
      TextView topTargetSkip = ViewBindings.findChildViewById(rootView, id);
      if (topTargetSkip == null) {
        break missingId;
      }

      id = R.id.top_target_text;
      TextView topTargetText = ViewBindings.findChildViewById(rootView, id);
      if (topTargetText == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as targetFrame, so both refer
      // to one view.
      return new LayoutTargetBinding((FrameLayout) rootView, bottomLayout, bottomTargetNext,
          bottomTargetSkip, bottomTargetText, middleLayout, middleTargetNext, middleTargetSkip,
          middleTargetText, targetFrame, topLayout, topTargetNext, topTargetSkip, topTargetText);
    }
    // id still holds the value set just before the failing check. For example, if only
    // top_target_text is absent, the eleven earlier lookups pass, and the message names that id as
    // a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
