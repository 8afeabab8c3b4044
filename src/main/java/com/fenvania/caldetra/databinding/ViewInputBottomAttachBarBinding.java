/*
 * Holds an input bar's emoji list, emoji button and word-count text under a LinearLayoutCompat
 * root. emojiPanel is set to the same RecyclerView as bottomActionEmojiRecyclerView, so both
 * fields always name one list. An adapter or layout manager set through either field applies to
 * that list. getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * View references for R.layout.view_input_bottom_attach_bar. Some views are also exposed under a
 * second name (emojiPanel), which is the name other callers read.
 */
public final class ViewInputBottomAttachBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView bottomActionEmojiRecyclerView;

  @NonNull
  public final MaterialTextView bottomWordsCount;

  @NonNull
  public final QMUIAlphaImageButton bottomWordsEmoji;

  /**
   * Final and assigned from the constructor's RecyclerView argument, so it cannot drift from
   * bottomActionEmojiRecyclerView after construction.
   */
  @NonNull
  public final RecyclerView emojiPanel;

  public ViewInputBottomAttachBarBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView bottomActionEmojiRecyclerView,
      @NonNull MaterialTextView bottomWordsCount,
      @NonNull QMUIAlphaImageButton bottomWordsEmoji) {
    this.rootView = rootView;
    this.bottomActionEmojiRecyclerView = bottomActionEmojiRecyclerView;
    this.bottomWordsCount = bottomWordsCount;
    this.bottomWordsEmoji = bottomWordsEmoji;
    this.emojiPanel = bottomActionEmojiRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
