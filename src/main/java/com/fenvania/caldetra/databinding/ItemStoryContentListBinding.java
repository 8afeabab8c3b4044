/*
 * Holds typed references for one entry in a story's content list, rooted in a LinearLayoutCompat
 * rather than a ConstraintLayout. It groups an image grid used as the cover, detail and number
 * text, an embedded StoryInnerView, a title, an author view, a bottom action bar and a tag layout.
 * The constructor stores all nine references without lookup or checks, and getRoot returns the
 * linear root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.story.StoryInnerView;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

/**
 * View references for R.layout.item_story_content_list.
 */
public final class ItemStoryContentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as NineImageLayout even though it is named as a cover, so code filling it must use the
   * grid's API rather than that of a single-image view.
   */
  @NonNull
  public final NineImageLayout contentCover;

  @NonNull
  public final ContentTextView contentDetail;

  @NonNull
  public final BodyTextView contentNo;

  @NonNull
  public final StoryInnerView contentStory;

  @NonNull
  public final AppCompatTextView contentTitle;

  @NonNull
  public final AuthorView storyAuthorView;

  @NonNull
  public final QuestionActionBar storyContentBottomActionBar;

  @NonNull
  public final TagLayout tagLayout;

  public ItemStoryContentListBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull NineImageLayout contentCover,
      @NonNull ContentTextView contentDetail,
      @NonNull BodyTextView contentNo,
      @NonNull StoryInnerView contentStory,
      @NonNull AppCompatTextView contentTitle,
      @NonNull AuthorView storyAuthorView,
      @NonNull QuestionActionBar storyContentBottomActionBar,
      @NonNull TagLayout tagLayout) {
    // Each field is assigned once from the matching parameter. Nothing here validates the
    // arguments, so correctness depends on the caller passing each view in the right slot.
    this.rootView = rootView;
    this.contentCover = contentCover;
    this.contentDetail = contentDetail;
    this.contentNo = contentNo;
    this.contentStory = contentStory;
    this.contentTitle = contentTitle;
    this.storyAuthorView = storyAuthorView;
    this.storyContentBottomActionBar = storyContentBottomActionBar;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
