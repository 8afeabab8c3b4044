/*
 * Collects a story content header's views: a root ConstraintLayout holding a FrameLayout named
 * adView, two title views, a RegionView, a QuestionActionBar, an AuthorView, a NineImageLayout, a
 * ContentTextView, a StoryIntroView and a TagLayout. The constructor stores the eleven arguments.
 * It then copies adView into adContainer and storyContentActionBar into headerActionBar, so either
 * name acts on the same widget. getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvania.caldetra.platform.views.image.NineImageLayout;
import com.fenvania.caldetra.platform.views.question.QuestionActionBar;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.story.StoryIntroView;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.fenvania.caldetra.platform.views.text.ContentTextView;
import com.fenvania.caldetra.platform.views.text.RegionView;
import com.fenvania.caldetra.platform.views.user.AuthorView;

/**
 * View references for R.layout.view_story_content_header. Some views are also exposed under a
 * second name (adContainer, headerActionBar), which is the name other callers read.
 */
public final class ViewStoryContentHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final BodyTextView bodyTitle;

  @NonNull
  public final RegionView regionView;

  @NonNull
  public final QuestionActionBar storyContentActionBar;

  @NonNull
  public final AuthorView storyContentAuthorView;

  @NonNull
  public final NineImageLayout storyContentNineImageLayout;

  @NonNull
  public final ContentTextView storyContentText;

  /**
   * Separate from bodyTitle: both carry title text but come from distinct arguments of different
   * types, AppCompatTextView here and BodyTextView there.
   */
  @NonNull
  public final AppCompatTextView storyContentTitle;

  @NonNull
  public final StoryIntroView storyIntroView;

  @NonNull
  public final TagLayout tagLayout;

  /**
   * Alias of adView: children added to or removed from this FrameLayout change adView too, since
   * both fields hold one container.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Alias of storyContentActionBar; state set through either name, such as visibility, lands on
   * the same QuestionActionBar.
   */
  @NonNull
  public final QuestionActionBar headerActionBar;

  public ViewStoryContentHeaderBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adView,
      @NonNull BodyTextView bodyTitle,
      @NonNull RegionView regionView,
      @NonNull QuestionActionBar storyContentActionBar,
      @NonNull AuthorView storyContentAuthorView,
      @NonNull NineImageLayout storyContentNineImageLayout,
      @NonNull ContentTextView storyContentText,
      @NonNull AppCompatTextView storyContentTitle,
      @NonNull StoryIntroView storyIntroView,
      @NonNull TagLayout tagLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.bodyTitle = bodyTitle;
    this.regionView = regionView;
    this.storyContentActionBar = storyContentActionBar;
    this.storyContentAuthorView = storyContentAuthorView;
    this.storyContentNineImageLayout = storyContentNineImageLayout;
    this.storyContentText = storyContentText;
    this.storyContentTitle = storyContentTitle;
    this.storyIntroView = storyIntroView;
    this.tagLayout = tagLayout;
    // These alias lines read the matching arguments. Reordering or retyping the parameters without
    // updating them would leave an alias pointing at a different view than its partner.
    this.adContainer = adView;
    this.headerActionBar = storyContentActionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
