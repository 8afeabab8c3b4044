/*
 * Holds the views of one platform question shown with an image: a CoordinatorLayout root, which
 * getRoot returns, and seven children, including a MaterialCardView parent view, a cover image,
 * title and detail texts, a TagLayout, an AuthorView and an answer button. The constructor stores
 * each argument in a final field without any lookup.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.user.AuthorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View references for R.layout.item_platform_question_image.
 */
public final class ItemPlatformQuestionImageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton platformQuestionAnswer;

  @NonNull
  public final AuthorView platformQuestionAuthor;

  @NonNull
  public final ShapeableImageView platformQuestionCover;

  @NonNull
  public final MaterialTextView platformQuestionDetail;

  /**
   * This card is a child, not the root: getRoot returns the CoordinatorLayout around it, so code
   * that needs the card itself must use platformQuestionParentView.
   */
  @NonNull
  public final MaterialCardView platformQuestionParentView;

  @NonNull
  public final TagLayout platformQuestionTags;

  @NonNull
  public final MaterialTextView platformQuestionTitle;

  /**
   * platformQuestionDetail and platformQuestionTitle have the same type, so the compiler cannot
   * catch one passed in the other's place; detail is the fifth argument and title the last.
   */
  public ItemPlatformQuestionImageBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton platformQuestionAnswer,
      @NonNull AuthorView platformQuestionAuthor,
      @NonNull ShapeableImageView platformQuestionCover,
      @NonNull MaterialTextView platformQuestionDetail,
      @NonNull MaterialCardView platformQuestionParentView,
      @NonNull TagLayout platformQuestionTags,
      @NonNull MaterialTextView platformQuestionTitle) {
    this.rootView = rootView;
    this.platformQuestionAnswer = platformQuestionAnswer;
    this.platformQuestionAuthor = platformQuestionAuthor;
    this.platformQuestionCover = platformQuestionCover;
    this.platformQuestionDetail = platformQuestionDetail;
    this.platformQuestionParentView = platformQuestionParentView;
    this.platformQuestionTags = platformQuestionTags;
    this.platformQuestionTitle = platformQuestionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
