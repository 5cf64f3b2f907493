/*
 * Binds the fragment_test_terms layout, whose root is a SwipeRefreshLayout holding TextViews, an
 * agree Button, a LinearLayout, a ConstraintLayout and a WebView. inflate creates the tree and
 * passes its root to bind. bind resolves nine children by id and takes the tenth field,
 * testTermsRefresh, from the root itself. An instance is built only when every lookup succeeds;
 * the first absent id is named in a NullPointerException.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.R;

public final class FragmentTestTermsBinding implements ViewBinding {
  /**
   * This is the same object as testTermsRefresh, since both are set from the single root view in
   * bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView testTermDuration;

  @NonNull
  public final TextView testTermMarks;

  @NonNull
  public final Button testTermsAgreeBtn;

  @NonNull
  public final LinearLayout testTermsDurationLayout;

  /**
   * Typed ConstraintLayout, so the child with id test_terms_internet must be a ConstraintLayout or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout testTermsInternet;

  @NonNull
  public final TextView testTermsName;

  @NonNull
  public final TextView testTermsNoData;

  @NonNull
  public final TextView testTermsNoInternet;

  @NonNull
  public final SwipeRefreshLayout testTermsRefresh;

  @NonNull
  public final WebView webView;

  private FragmentTestTermsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView testTermDuration, @NonNull TextView testTermMarks,
      @NonNull Button testTermsAgreeBtn, @NonNull LinearLayout testTermsDurationLayout,
      @NonNull ConstraintLayout testTermsInternet, @NonNull TextView testTermsName,
      @NonNull TextView testTermsNoData, @NonNull TextView testTermsNoInternet,
      @NonNull SwipeRefreshLayout testTermsRefresh, @NonNull WebView webView) {
    this.rootView = rootView;
    this.testTermDuration = testTermDuration;
    this.testTermMarks = testTermMarks;
    this.testTermsAgreeBtn = testTermsAgreeBtn;
    this.testTermsDurationLayout = testTermsDurationLayout;
    this.testTermsInternet = testTermsInternet;
    this.testTermsName = testTermsName;
    this.testTermsNoData = testTermsNoData;
    this.testTermsNoInternet = testTermsNoInternet;
    this.testTermsRefresh = testTermsRefresh;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView applies attachToParent after inflation so that bind receives the layout's own root.
    // A true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_test_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.test_term_duration;
      TextView testTermDuration = ViewBindings.findChildViewById(rootView, id);
      if (testTermDuration == null) {
        break missingId;
      }

      id = R.id.test_term_marks;
      TextView testTermMarks = ViewBindings.findChildViewById(rootView, id);
      if (testTermMarks == null) {
        break missingId;
      }

      id = R.id.testTerms_agree_btn;
      Button testTermsAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (testTermsAgreeBtn == null) {
        break missingId;
      }

      id = R.id.test_terms_duration_layout;
      LinearLayout testTermsDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (testTermsDurationLayout == null) {
        break missingId;
      }

      id = R.id.test_terms_internet;
      ConstraintLayout testTermsInternet = ViewBindings.findChildViewById(rootView, id);
      if (testTermsInternet == null) {
        break missingId;
      }

      id = R.id.test_terms_name;
      TextView testTermsName = ViewBindings.findChildViewById(rootView, id);
      if (testTermsName == null) {
        break missingId;
      }

      id = R.id.testTermsNoData;
      TextView testTermsNoData = ViewBindings.findChildViewById(rootView, id);
      if (testTermsNoData == null) {
        break missingId;
      }

      id = R.id.testTermsNoInternet;
      TextView testTermsNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (testTermsNoInternet == null) {
        break missingId;
      }

      // The root itself is this refresh layout, so it is cast directly rather than looked up, and
      // has no null check. The cast runs before the webView lookup, so a root of another class
      // fails with ClassCastException even when webView is also missing. id is not changed here
      // and still holds R.id.testTermsNoInternet.
      SwipeRefreshLayout testTermsRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field. The cast above has already succeeded on
      // the same object, so this one cannot fail.
      return new FragmentTestTermsBinding((SwipeRefreshLayout) rootView, testTermDuration,
          testTermMarks, testTermsAgreeBtn, testTermsDurationLayout, testTermsInternet,
          testTermsName, testTermsNoData, testTermsNoInternet, testTermsRefresh, webView);
    }
    // id holds the failed lookup, for example R.id.webView when only the WebView is absent. The
    // resource name of that id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
