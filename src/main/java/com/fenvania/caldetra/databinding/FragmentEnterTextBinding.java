package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.item.LabelInputView;

/**
 * View references for R.layout.fragment_enter_text. Some views are also exposed under a second
 * name (inputView), which is the name other callers read.
 */
public final class FragmentEnterTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TopBar editorToolbar;

  @NonNull
  public final LabelInputView inputText;

  @NonNull
  public final LabelInputView inputView;

  public FragmentEnterTextBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TopBar editorToolbar,
      @NonNull LabelInputView inputText) {
    this.rootView = rootView;
    this.editorToolbar = editorToolbar;
    this.inputText = inputText;
    this.inputView = inputText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
