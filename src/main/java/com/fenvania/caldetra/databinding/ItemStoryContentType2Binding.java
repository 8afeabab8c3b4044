/*
 * Holds references for a second story content style: a ConstraintLayout root with an author view,
 * body text, content text, a show button, a cover image, detail, title and update time. The
 * constructor takes these views in alphabetical order and keeps them in final fields; getRoot
 * exposes the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

/**
 * View references for R.layout.item_story_content_type2.
 */
public final class ItemStoryContentType2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AuthorView authorView;

  @NonNull
  public final BodyTextView bodyText;

  @NonNull
  public final ContentTextView content;

  /**
   * Typed as a text view rather than a button, so a click listener is set on it directly, as on
   * any View.
   */
  @NonNull
  public final AppCompatTextView showButton;

  @NonNull
  public final QMUIRadiusImageView2 storyCover;

  @NonNull
  public final AppCompatTextView storyDetail;

  @NonNull
  public final AppCompatTextView storyTitle;

  @NonNull
  public final AppCompatTextView updateTime;

  public ItemStoryContentType2Binding(
      @NonNull ConstraintLayout rootView,
      @NonNull AuthorView authorView,
      @NonNull BodyTextView bodyText,
      @NonNull ContentTextView content,
      @NonNull AppCompatTextView showButton,
      @NonNull QMUIRadiusImageView2 storyCover,
      @NonNull AppCompatTextView storyDetail,
      @NonNull AppCompatTextView storyTitle,
      @NonNull AppCompatTextView updateTime) {
    // Four of the parameters are AppCompatTextViews, so a misordered call compiles and shows each
    // text in the wrong place.
    this.rootView = rootView;
    this.authorView = authorView;
    this.bodyText = bodyText;
    this.content = content;
    this.showButton = showButton;
    this.storyCover = storyCover;
    this.storyDetail = storyDetail;
    this.storyTitle = storyTitle;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
