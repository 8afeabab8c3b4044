/*
 * Binds an empty-state layout rooted at a NestedScrollView. bind looks up a button, a cover image,
 * a loading layout and a text view by ID, in that order, and builds the binding only when all four
 * are found.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvania.caldetra.R;

public final class ViewStateEmptyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final LinearLayoutCompat loadingLayout;

  @NonNull
  public final MaterialTextView text;

  public ViewStateEmptyBinding(@NonNull NestedScrollView rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView cover, @NonNull LinearLayoutCompat loadingLayout,
      @NonNull MaterialTextView text) {
    this.rootView = rootView;
    this.button = button;
    this.cover = cover;
    this.loadingLayout = loadingLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing child. If rootView is not a
   * NestedScrollView, the final cast throws ClassCastException instead, after all four lookups
   * pass.
   */
  @NonNull
  public static ViewStateEmptyBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the first missing ID is reported.
    int id;
    // For example, if button and cover are found but loading_layout is not, id equals
    // R.id.loading_layout when the break runs. The message then names loading_layout, and text is
    // never looked up.
    missingId: {
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayoutCompat loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Every field receives the exact object found above; this binding has no aliases.
      return new ViewStateEmptyBinding((NestedScrollView) rootView, button, cover, loadingLayout,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
