/*
 * Describes the attribute sets the app's custom views read from XML. Each set has an int[] of
 * attribute ids and one int index per attribute, giving that attribute's position in the array. A
 * view passes the array to Context.obtainStyledAttributes, then reads each value from the returned
 * TypedArray with the matching index, for example getColor(BadgeRadioButton_badge_bg_color,
 * fallback). An index is valid only for its own set's array; used with another set's TypedArray,
 * it reads an unrelated attribute. In every array shown, ids ascend, and framework attributes
 * (high byte 0x01) come before app attributes (0x7f04).
 */
package com.fenvania.caldetra;

/**
 * The arrays and index fields are plain static members, not final, so the indices cannot be switch
 * case labels.
 */
public final class R$styleable {

  /**
   * Six attributes, indices 0 to 5 in array order; BadgeRadioButton_badge_txt_size = 3 selects
   * 0x7f0400c9.
   */
  public static int[] BadgeRadioButton = { 0x7f0400c5, 0x7f0400c7, 0x7f0400c8, 0x7f0400c9, 0x7f04039a, 0x7f04039b };

  public static int BadgeRadioButton_badge_bg_color = 0;

  public static int BadgeRadioButton_badge_txt_color = 1;

  public static int BadgeRadioButton_badge_txt_num = 2;

  public static int BadgeRadioButton_badge_txt_size = 3;

  public static int BadgeRadioButton_icon_height = 4;

  public static int BadgeRadioButton_icon_width = 5;

  /**
   * The nine ids are consecutive, so index n holds 0x7f040121 + n; bubble_showText = 8 gives
   * 0x7f040129.
   */
  public static int[] BubbleImageView = { 0x7f040121, 0x7f040122, 0x7f040123, 0x7f040124, 0x7f040125, 0x7f040126, 0x7f040127, 0x7f040128, 0x7f040129 };

  public static int BubbleImageView_bubble_angle = 0;

  public static int BubbleImageView_bubble_arrowHeight = 1;

  public static int BubbleImageView_bubble_arrowLocation = 2;

  public static int BubbleImageView_bubble_arrowOffset = 3;

  public static int BubbleImageView_bubble_arrowTop = 4;

  public static int BubbleImageView_bubble_arrowWidth = 5;

  public static int BubbleImageView_bubble_showArrow = 6;

  public static int BubbleImageView_bubble_showShadow = 7;

  public static int BubbleImageView_bubble_showText = 8;

  /**
   * Twelve attributes, indices 0 to 11; DYLoadingView_duration = 2 selects 0x7f0402d2.
   */
  public static int[] DYLoadingView = { 0x7f0401fc, 0x7f0401fd, 0x7f0402d2, 0x7f040366, 0x7f0404da, 0x7f040590, 0x7f040637, 0x7f0407fc, 0x7f0407fd, 0x7f04082f, 0x7f04091c, 0x7f04091e };

  public static int DYLoadingView_color1 = 0;

  public static int DYLoadingView_color2 = 1;

  public static int DYLoadingView_duration = 2;

  public static int DYLoadingView_gap = 3;

  public static int DYLoadingView_ltrScale = 4;

  public static int DYLoadingView_mixColor = 5;

  public static int DYLoadingView_pauseDuration = 6;

  public static int DYLoadingView_radius1 = 7;

  public static int DYLoadingView_radius2 = 8;

  public static int DYLoadingView_rtlScale = 9;

  public static int DYLoadingView_scaleEndFraction = 10;

  public static int DYLoadingView_scaleStartFraction = 11;

  /**
   * FlowLayout_itemSpacing and FlowTagLayout_ftl_check_mode are both 0 but select different
   * attributes (0x7f0403de and 0x7f040362). An index means something only when paired with its own
   * array.
   */
  public static int[] FlowLayout = { 0x7f0403de, 0x7f0404c3, 0x7f040bcd };

  public static int FlowLayout_itemSpacing = 0;

  public static int FlowLayout_lineSpacing = 1;

  public static int FlowLayout_verticalAlignment = 2;

  public static int[] FlowTagLayout = { 0x7f040362, 0x7f040363, 0x7f040364, 0x7f040365 };

  public static int FlowTagLayout_ftl_check_mode = 0;

  public static int FlowTagLayout_ftl_entries = 1;

  public static int FlowTagLayout_ftl_selecteds = 2;

  public static int FlowTagLayout_ftl_single_cancelable = 3;

  /**
   * Two attributes: maxHeight is slot 0 and maxWidth is slot 1.
   */
  public static int[] MaxSizeRecyclerView = { 0x7f04051e, 0x7f040525 };

  public static int MaxSizeRecyclerView_maxHeight = 0;

  public static int MaxSizeRecyclerView_maxWidth = 1;

  /**
   * Mixes 13 framework attributes (indices 0 to 12, starting at 0x1010002) with 12 app attributes
   * (indices 13 to 24, starting at 0x7f040045), 25 slots in all. The index fields below are
   * declared by name, not by position: android_icon is 0 and android_checked is 3, so MenuItem[3]
   * is 0x1010106. Inserting an id into the array shifts every later slot, so the array and all its
   * index fields must change together.
   */
  public static int[] MenuItem = { 0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5, 0x101026f, 0x7f040045, 0x7f040059, 0x7f04005b, 0x7f040068, 0x7f040246, 0x7f040390, 0x7f040397, 0x7f040398, 0x7f04055a, 0x7f040618, 0x7f040955, 0x7f040b85 };

  /**
   * actionLayout is the first app attribute: MenuItem[13] is 0x7f040045.
   */
  public static int MenuItem_actionLayout = 13;

  public static int MenuItem_actionProviderClass = 14;

  public static int MenuItem_actionViewClass = 15;

  public static int MenuItem_alphabeticModifiers = 16;

  public static int MenuItem_android_alphabeticShortcut = 9;

  public static int MenuItem_android_checkable = 11;

  public static int MenuItem_android_checked = 3;

  public static int MenuItem_android_enabled = 1;

  public static int MenuItem_android_icon = 0;

  public static int MenuItem_android_id = 2;

  public static int MenuItem_android_menuCategory = 5;

  public static int MenuItem_android_numericShortcut = 10;

  public static int MenuItem_android_onClick = 12;

  public static int MenuItem_android_orderInCategory = 6;

  public static int MenuItem_android_title = 7;

  public static int MenuItem_android_titleCondensed = 8;

  public static int MenuItem_android_visible = 4;

  public static int MenuItem_contentDescription = 17;

  public static int MenuItem_icon = 18;

  public static int MenuItem_iconTint = 19;

  public static int MenuItem_iconTintMode = 20;

  public static int MenuItem_menu_title = 21;

  public static int MenuItem_numericModifiers = 22;

  public static int MenuItem_showAsAction = 23;

  public static int MenuItem_tooltipText = 24;

  /**
   * Thirteen attributes, indices 0 to 12; OptionItemView_title = 10 selects 0x7f040b48.
   */
  public static int[] OptionItemView = { 0x7f0400c6, 0x7f0402ad, 0x7f0402ae, 0x7f0402af, 0x7f0402be, 0x7f0402e9, 0x7f04095e, 0x7f04095f, 0x7f0409d3, 0x7f0409d4, 0x7f040b48, 0x7f040b57, 0x7f040b58 };

  public static int OptionItemView_badge_count = 0;

  public static int OptionItemView_desc = 1;

  public static int OptionItemView_desc_color = 2;

  public static int OptionItemView_desc_size = 3;

  public static int OptionItemView_divider_align_to_title = 4;

  public static int OptionItemView_end_src = 5;

  public static int OptionItemView_show_arrow_indicator = 6;

  public static int OptionItemView_show_divider = 7;

  public static int OptionItemView_start_src = 8;

  public static int OptionItemView_start_tint = 9;

  public static int OptionItemView_title = 10;

  public static int OptionItemView_title_color = 11;

  public static int OptionItemView_title_size = 12;

  /**
   * Six attributes; PictureLongScaleImageView_zoomEnabled = 5 selects the last id, 0x7f040cf3.
   */
  public static int[] PictureLongScaleImageView = { 0x7f04009b, 0x7f04062c, 0x7f0407fa, 0x7f04098c, 0x7f040b44, 0x7f040cf3 };

  public static int PictureLongScaleImageView_assetName = 0;

  public static int PictureLongScaleImageView_panEnabled = 1;

  public static int PictureLongScaleImageView_quickScaleEnabled = 2;

  public static int PictureLongScaleImageView_src = 3;

  public static int PictureLongScaleImageView_tileBackgroundColor = 4;

  public static int PictureLongScaleImageView_zoomEnabled = 5;

  /**
   * A one-element array, so 0 is its only valid index.
   */
  public static int[] PictureMediumBoldTextView = { 0x7f0409e8 };

  public static int PictureMediumBoldTextView_stroke_Width = 0;

  public static int[] PictureRoundCornerRelativeLayout = { 0x7f040658, 0x7f040659, 0x7f04065a };

  public static int PictureRoundCornerRelativeLayout_psBottomNormal = 0;

  public static int PictureRoundCornerRelativeLayout_psCorners = 1;

  public static int PictureRoundCornerRelativeLayout_psTopNormal = 2;

  /**
   * Holds both rmtv_-prefixed and unprefixed forms of several attributes. For example,
   * colorClickableText is slot 1 (0x7f040201) and rmtv_colorClickableText is slot 2 (0x7f040824).
   * Their ids differ, so a value set in XML for one appears only in its own slot and does not fill
   * the other. Slot 0 is the framework attribute 0x1010098.
   */
  public static int[] ReadMoreTextView = { 0x1010098, 0x7f040201, 0x7f040824, 0x7f040825, 0x7f040826, 0x7f040827, 0x7f040828, 0x7f040829, 0x7f04082a, 0x7f04082b, 0x7f04095d, 0x7f040ba1, 0x7f040ba2, 0x7f040ba3 };

  public static int ReadMoreTextView_android_textColor = 0;

  public static int ReadMoreTextView_colorClickableText = 1;

  public static int ReadMoreTextView_rmtv_colorClickableText = 2;

  public static int ReadMoreTextView_rmtv_ellipsize = 3;

  public static int ReadMoreTextView_rmtv_showTrimExpandedText = 4;

  public static int ReadMoreTextView_rmtv_trimCollapsedText = 5;

  public static int ReadMoreTextView_rmtv_trimExpandedText = 6;

  public static int ReadMoreTextView_rmtv_trimLength = 7;

  public static int ReadMoreTextView_rmtv_trimLines = 8;

  public static int ReadMoreTextView_rmtv_trimMode = 9;

  public static int ReadMoreTextView_showTrimExpandedText = 10;

  public static int ReadMoreTextView_trimCollapsedText = 11;

  public static int ReadMoreTextView_trimExpandedText = 12;

  public static int ReadMoreTextView_trimLines = 13;

  public static int[] SmallIconText = { 0x7f040393, 0x7f040399 };

  public static int SmallIconText_iconHeight = 0;

  public static int SmallIconText_iconWidth = 1;

  public static int[] StickyScrollView = { 0x7f0409e9, 0x7f0409ea };

  public static int StickyScrollView_stuckShadowDrawable = 0;

  public static int StickyScrollView_stuckShadowHeight = 1;

  /**
   * Three attributes; TableLayout_marginDp = 2 selects 0x7f0404e6.
   */
  public static int[] TableLayout = { 0x7f04023b, 0x7f0403cb, 0x7f0404e6 };

  public static int TableLayout_column = 0;

  public static int TableLayout_itemHeight = 1;

  public static int TableLayout_marginDp = 2;

  /**
   * The nine ids are consecutive, 0x7f040bed to 0x7f040bf5, so water_mark_textSize = 8 gives
   * 0x7f040bf5.
   */
  public static int[] WaterMarkView = { 0x7f040bed, 0x7f040bee, 0x7f040bef, 0x7f040bf0, 0x7f040bf1, 0x7f040bf2, 0x7f040bf3, 0x7f040bf4, 0x7f040bf5 };

  public static int WaterMarkView_water_mark_align = 0;

  public static int WaterMarkView_water_mark_degree = 1;

  public static int WaterMarkView_water_mark_dx = 2;

  public static int WaterMarkView_water_mark_dy = 3;

  public static int WaterMarkView_water_mark_sync = 4;

  public static int WaterMarkView_water_mark_text = 5;

  public static int WaterMarkView_water_mark_textBold = 6;

  public static int WaterMarkView_water_mark_textColor = 7;

  public static int WaterMarkView_water_mark_textSize = 8;

  /**
   * A one-element array, read only at index 0.
   */
  public static int[] editTextWithText = { 0x7f04064e };

  public static int editTextWithText_prefix = 0;

  /**
   * The three ids, 0x7f040bae to 0x7f040bb0, sit directly before the ucrop_UCropView ids.
   */
  public static int[] ucrop_AspectRatioTextView = { 0x7f040bae, 0x7f040baf, 0x7f040bb0 };

  public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 0;

  public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 1;

  public static int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 2;

  /**
   * Thirteen consecutive ids, 0x7f040bb1 to 0x7f040bbd, so ucrop_show_oval_crop_frame = 12 selects
   * 0x7f040bbd.
   */
  public static int[] ucrop_UCropView = { 0x7f040bb1, 0x7f040bb2, 0x7f040bb3, 0x7f040bb4, 0x7f040bb5, 0x7f040bb6, 0x7f040bb7, 0x7f040bb8, 0x7f040bb9, 0x7f040bba, 0x7f040bbb, 0x7f040bbc, 0x7f040bbd };

  public static int ucrop_UCropView_ucrop_aspect_ratio_x = 0;

  public static int ucrop_UCropView_ucrop_aspect_ratio_y = 1;

  public static int ucrop_UCropView_ucrop_circle_dimmed_layer = 2;

  public static int ucrop_UCropView_ucrop_dimmed_color = 3;

  public static int ucrop_UCropView_ucrop_frame_color = 4;

  public static int ucrop_UCropView_ucrop_frame_stroke_size = 5;

  public static int ucrop_UCropView_ucrop_grid_color = 6;

  public static int ucrop_UCropView_ucrop_grid_column_count = 7;

  public static int ucrop_UCropView_ucrop_grid_row_count = 8;

  public static int ucrop_UCropView_ucrop_grid_stroke_size = 9;

  public static int ucrop_UCropView_ucrop_show_frame = 10;

  public static int ucrop_UCropView_ucrop_show_grid = 11;

  public static int ucrop_UCropView_ucrop_show_oval_crop_frame = 12;
}
