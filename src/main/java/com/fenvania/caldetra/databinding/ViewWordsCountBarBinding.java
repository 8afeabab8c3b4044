/*
 * Binds a LinearLayoutCompat bar holding a MaterialButton, a MaterialTextView and a RecyclerView,
 * all stored once by the constructor in final fields; getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.view_words_count_bar.
 */
public final class ViewWordsCountBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonPushImage;

  @NonNull
  public final MaterialTextView buttonPushTitle;

  /**
   * Only the RecyclerView itself is held; it shows nothing until a caller gives it a layout
   * manager and an adapter, which this binding does not set.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  public ViewWordsCountBarBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonPushImage,
      @NonNull MaterialTextView buttonPushTitle,
      @NonNull RecyclerView itemRecyclerView) {
    this.rootView = rootView;
    this.buttonPushImage = buttonPushImage;
    this.buttonPushTitle = buttonPushTitle;
    this.itemRecyclerView = itemRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
