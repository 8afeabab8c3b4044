/*
 * Collects the views of a rich story content entry under a LinearLayoutCompat root: number text,
 * embedded story view, region view, an inner linear item layout, action bar, image grid, content
 * text, title, author view and tag layout. The constructor receives all eleven views and stores
 * them unchanged, so the caller must have located every child beforehand. getRoot returns the
 * outer root, not itemLayout.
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
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

/**
 * View references for R.layout.item_story_content_rich.
 */
public final class ItemStoryContentRichBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BodyTextView contentNo;

  @NonNull
  public final StoryInnerView contentStory;

  @NonNull
  public final RegionView regionView;

  /**
   * A second LinearLayoutCompat inside the root, with the same type as rootView. Passing one in
   * place of the other compiles, so the constructor's argument order matters here.
   */
  @NonNull
  public final LinearLayoutCompat itemLayout;

  @NonNull
  public final QuestionActionBar storyContentActionBar;

  @NonNull
  public final NineImageLayout storyContentNineimagelayout;

  @NonNull
  public final ContentTextView storyContentText;

  @NonNull
  public final AppCompatTextView storyContentTitle;

  @NonNull
  public final AuthorView storyItemAuthorView;

  @NonNull
  public final TagLayout storyTagsLayout;

  public ItemStoryContentRichBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull BodyTextView contentNo,
      @NonNull StoryInnerView contentStory,
      @NonNull RegionView regionView,
      @NonNull LinearLayoutCompat itemLayout,
      @NonNull QuestionActionBar storyContentActionBar,
      @NonNull NineImageLayout storyContentNineimagelayout,
      @NonNull ContentTextView storyContentText,
      @NonNull AppCompatTextView storyContentTitle,
      @NonNull AuthorView storyItemAuthorView,
      @NonNull TagLayout storyTagsLayout) {
    // The parameter order groups contentNo and contentStory first, then regionView and itemLayout,
    // then the storyContent views. Positional calls must follow this list exactly, since several
    // neighbours share types.
    this.rootView = rootView;
    this.contentNo = contentNo;
    this.contentStory = contentStory;
    this.regionView = regionView;
    this.itemLayout = itemLayout;
    this.storyContentActionBar = storyContentActionBar;
    this.storyContentNineimagelayout = storyContentNineimagelayout;
    this.storyContentText = storyContentText;
    this.storyContentTitle = storyContentTitle;
    this.storyItemAuthorView = storyItemAuthorView;
    this.storyTagsLayout = storyTagsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
