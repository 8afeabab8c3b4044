/*
 * Exposes an editing toolbar's controls under a LinearLayoutCompat root: image, keyboard, preview,
 * story, tips and topic XUIAlphaImageViews, plus a story cover image. The constructor takes seven
 * child views but sets thirteen child fields. The six extra fields point back at barTopic, barTips
 * or barStory. getRoot returns the root.
 */
package com.fenvania.caldetra.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

/**
 * View references for R.layout.view_edit_toolbar. Some views are also exposed under a second name
 * (extraToolView, optionalToolView, secondaryAction, tipsAction, extraItem, storySelect), which is
 * the name other callers read.
 */
public final class ViewEditToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final XUIAlphaImageView barImage;

  @NonNull
  public final XUIAlphaImageView barKeyboard;

  @NonNull
  public final XUIAlphaImageView barPreview;

  @NonNull
  public final XUIAlphaImageView barStory;

  @NonNull
  public final QMUIRadiusImageView2 barStoryCover;

  @NonNull
  public final XUIAlphaImageView barTips;

  @NonNull
  public final XUIAlphaImageView barTopic;

  /**
   * Same instance as barTopic, as are secondaryAction and extraItem. Hiding or enabling the view
   * through any of these four names changes that single view.
   */
  @NonNull
  public final XUIAlphaImageView extraToolView;

  /**
   * Same instance as barTips, as is tipsAction.
   */
  @NonNull
  public final XUIAlphaImageView optionalToolView;

  @NonNull
  public final XUIAlphaImageView secondaryAction;

  @NonNull
  public final XUIAlphaImageView tipsAction;

  @NonNull
  public final XUIAlphaImageView extraItem;

  /**
   * Same instance as barStory, not barStoryCover.
   */
  @NonNull
  public final XUIAlphaImageView storySelect;

  public ViewEditToolbarBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull XUIAlphaImageView barImage,
      @NonNull XUIAlphaImageView barKeyboard,
      @NonNull XUIAlphaImageView barPreview,
      @NonNull XUIAlphaImageView barStory,
      @NonNull QMUIRadiusImageView2 barStoryCover,
      @NonNull XUIAlphaImageView barTips,
      @NonNull XUIAlphaImageView barTopic) {
    this.rootView = rootView;
    this.barImage = barImage;
    this.barKeyboard = barKeyboard;
    this.barPreview = barPreview;
    this.barStory = barStory;
    this.barStoryCover = barStoryCover;
    this.barTips = barTips;
    this.barTopic = barTopic;
    // Only three source views feed the six second names: barTopic three times, barTips twice and
    // barStory once.
    this.extraToolView = barTopic;
    this.optionalToolView = barTips;
    this.secondaryAction = barTopic;
    this.tipsAction = barTips;
    this.extraItem = barTopic;
    this.storySelect = barStory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
