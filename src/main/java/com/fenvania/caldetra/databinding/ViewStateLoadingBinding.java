/*
 * Binds a loading-state layout rooted at a NestedScrollView. It requires a loading layout and a
 * progress bar child but keeps only the loading layout.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvania.caldetra.R;
import com.xuexiang.xui.widget.progress.materialprogressbar.MaterialProgressBar;

public final class ViewStateLoadingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  public ViewStateLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Casts rootView to NestedScrollView only after both children are found, so a wrong root type
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ViewStateLoadingBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.loading_layout;
      LinearLayoutCompat loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The loading_textview child is a MaterialProgressBar. It is only checked for presence and
      // is not passed to the constructor, so callers who need it must look it up themselves.
      id = R.id.loading_textview;
      MaterialProgressBar loadingTextview = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextview == null) {
        break missingId;
      }

      return new ViewStateLoadingBinding((NestedScrollView) rootView, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
