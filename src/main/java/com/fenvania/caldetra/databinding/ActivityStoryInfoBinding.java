/*
 * Holds final references to the story info screen's sixteen objects, from the CoordinatorLayout
 * root and AppBarLayout down to tabs, tags, counters and the cover image, all given to one
 * constructor. Seven further fields reuse those same objects under second names, so the class has
 * twenty-three fields but sixteen distinct objects. The top bar alone has three names, topbar,
 * toolbar and topBar, which differ only in spelling or case.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvania.caldetra.platform.views.bar.TopBar;
import com.fenvania.caldetra.platform.views.button.IconButton;
import com.fenvania.caldetra.platform.views.question.TagLayout;
import com.fenvania.caldetra.platform.views.story.StoryAuthorView;
import com.fenvania.caldetra.platform.views.tab.BehaviorPlatformActionBar;
import com.fenvania.caldetra.platform.views.tab.CommonTabLayout;
import com.fenvania.caldetra.platform.views.text.BodyTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.xuexiang.xui.widget.textview.ReadMoreTextView;

/**
 * View references for R.layout.activity_story_info. Some views are also exposed under a second
 * name (coverImage, detailText, orderBodyTextView, tagsView, titleText, toolbar, topBar), which is
 * the name other callers read.
 */
public final class ActivityStoryInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BehaviorPlatformActionBar behaviorActionBar;

  @NonNull
  public final IconButton storyActionButtonEdit;

  @NonNull
  public final ViewPager2 storyContentViewpager;

  @NonNull
  public final BodyTextView storyCount;

  @NonNull
  public final AppBarLayout storyInfoAppbarLayout;

  @NonNull
  public final QMUIRadiusImageView2 storyInfoCover;

  @NonNull
  public final MaterialTextView storyInfoDetail;

  @NonNull
  public final StoryAuthorView storyInfoEditorView;

  @NonNull
  public final ReadMoreTextView storyInfoTitle;

  @NonNull
  public final AppCompatTextView storyStateText;

  @NonNull
  public final BodyTextView storySubNumber;

  @NonNull
  public final BodyTextView storyViewsNumber;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TagLayout tagsLayout;

  @NonNull
  public final TopBar topbar;

  @NonNull
  public final QMUIRadiusImageView2 coverImage;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final BodyTextView orderBodyTextView;

  @NonNull
  public final TagLayout tagsView;

  @NonNull
  public final ReadMoreTextView titleText;

  @NonNull
  public final TopBar toolbar;

  @NonNull
  public final TopBar topBar;

  /**
   * storyCount, storySubNumber and storyViewsNumber are all BodyTextView, so swapping them
   * compiles unnoticed. The fifth parameter is storyCount, and orderBodyTextView follows it, not
   * either counter passed later.
   */
  public ActivityStoryInfoBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull BehaviorPlatformActionBar behaviorActionBar,
      @NonNull IconButton storyActionButtonEdit,
      @NonNull ViewPager2 storyContentViewpager,
      @NonNull BodyTextView storyCount,
      @NonNull AppBarLayout storyInfoAppbarLayout,
      @NonNull QMUIRadiusImageView2 storyInfoCover,
      @NonNull MaterialTextView storyInfoDetail,
      @NonNull StoryAuthorView storyInfoEditorView,
      @NonNull ReadMoreTextView storyInfoTitle,
      @NonNull AppCompatTextView storyStateText,
      @NonNull BodyTextView storySubNumber,
      @NonNull BodyTextView storyViewsNumber,
      @NonNull CommonTabLayout tabLayout,
      @NonNull TagLayout tagsLayout,
      @NonNull TopBar topbar) {
    // Primary fields are set first, then aliases. Since the aliases read constructor parameters
    // rather than fields, the order between the two groups does not matter.
    this.rootView = rootView;
    this.behaviorActionBar = behaviorActionBar;
    this.storyActionButtonEdit = storyActionButtonEdit;
    this.storyContentViewpager = storyContentViewpager;
    this.storyCount = storyCount;
    this.storyInfoAppbarLayout = storyInfoAppbarLayout;
    this.storyInfoCover = storyInfoCover;
    this.storyInfoDetail = storyInfoDetail;
    this.storyInfoEditorView = storyInfoEditorView;
    this.storyInfoTitle = storyInfoTitle;
    this.storyStateText = storyStateText;
    this.storySubNumber = storySubNumber;
    this.storyViewsNumber = storyViewsNumber;
    this.tabLayout = tabLayout;
    this.tagsLayout = tagsLayout;
    this.topbar = topbar;
    // coverImage, detailText and titleText follow storyInfoCover, storyInfoDetail and
    // storyInfoTitle. titleText is typed ReadMoreTextView because storyInfoTitle is one.
    this.coverImage = storyInfoCover;
    this.detailText = storyInfoDetail;
    // orderBodyTextView is the same BodyTextView as storyCount, so text set through either name
    // lands on the one view.
    this.orderBodyTextView = storyCount;
    this.tagsView = tagsLayout;
    this.titleText = storyInfoTitle;
    // toolbar and topBar both copy topbar, so all three names refer to one TopBar and anything set
    // through any of them affects the same bar.
    this.toolbar = topbar;
    this.topBar = topbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CoordinatorLayout root, typed as View.
    return rootView;
  }
}
