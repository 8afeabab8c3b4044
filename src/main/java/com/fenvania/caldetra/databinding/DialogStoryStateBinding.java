/*
 * Holds the close icon and three state option rows of a dialog. All are supplied to the
 * constructor, since this class declares no inflate or bind method. Each of the four child views
 * is exposed twice: cancelView is close, and firstStateView, secondStateView and thirdStateView
 * are state01, state02 and state03. Both names of a pair therefore reach the same view.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.item.OptionItemView;

/**
 * View references for R.layout.dialog_story_state. Some views are also exposed under a second name
 * (cancelView, firstStateView, secondStateView, thirdStateView), which is the name other callers
 * read.
 */
public final class DialogStoryStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final OptionItemView state01;

  @NonNull
  public final OptionItemView state02;

  @NonNull
  public final OptionItemView state03;

  @NonNull
  public final AppCompatImageView cancelView;

  @NonNull
  public final OptionItemView firstStateView;

  @NonNull
  public final OptionItemView secondStateView;

  @NonNull
  public final OptionItemView thirdStateView;

  public DialogStoryStateBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close,
      @NonNull OptionItemView state01,
      @NonNull OptionItemView state02,
      @NonNull OptionItemView state03) {
    this.rootView = rootView;
    this.close = close;
    this.state01 = state01;
    this.state02 = state02;
    this.state03 = state03;
    // These are plain reference assignments, so both fields of a pair share one view object and
    // stay in step because both are final.
    this.cancelView = close;
    this.firstStateView = state01;
    this.secondStateView = state02;
    this.thirdStateView = state03;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
