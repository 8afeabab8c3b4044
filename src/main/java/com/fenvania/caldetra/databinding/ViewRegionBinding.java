/*
 * Holds a MaterialCardView root and its AppCompatTextView title, stored as given with no lookup of
 * its own.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ViewRegionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Both arguments are kept as they are; getRoot returns the card, not the title.
   */
  public ViewRegionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
