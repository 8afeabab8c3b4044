/*
 * Lists the integer ids of the app's style and theme resources, for any API that takes a style id,
 * such as Activity.setTheme or a view constructor's defStyleRes argument. Every id shares the
 * 0x7f13 high half and differs only in the low 16 bits.
 */
package com.fenvania.caldetra;

/**
 * None of these static ints is final, so none can be a switch case label.
 */
public final class R$style {

  public static int Animation_bottom_left = 0x7f13000e;

  public static int Animation_bottom_right = 0x7f13000f;

  public static int Animation_top_left = 0x7f130010;

  public static int Animation_top_right = 0x7f130011;

  public static int Base_Theme_Caldetra = 0x7f130069;

  public static int ColorPickerTitleStyle = 0x7f13014b;

  public static int DatePickerStyle = 0x7f13014d;

  public static int Line = 0x7f130181;

  public static int LiveAppBarLayoutStyle = 0x7f130187;

  public static int LiveCollapsingToolbarLayoutStyle = 0x7f130188;

  public static int LiveEditTextStyle = 0x7f130189;

  public static int LiveMaterialCardViewStyle = 0x7f13018a;

  public static int LiveToolbarStyle = 0x7f13018c;

  public static int MainTabStyle = 0x7f130194;

  public static int Permission_Dialog_FullScreen_Transparent = 0x7f1301ad;

  public static int PictureThemeDialogFragmentAnim = 0x7f1301af;

  public static int PictureThemeDialogWindowStyle = 0x7f1301b0;

  public static int PictureThemeWindowStyle = 0x7f1301b1;

  /**
   * Picture_Theme_Dialog is declared after the three PictureTheme fields but has the smallest id
   * of the four (0x7f1301ae, against 0x7f1301af to 0x7f1301b1). Declaration order in this class
   * does not follow id order.
   */
  public static int Picture_Theme_Dialog = 0x7f1301ae;

  /**
   * TextAppearance (0x7f13026a) and TextAppearance_BodyLarge (0x7f13029b) are separate entries; a
   * shared name prefix gives no numeric link between ids.
   */
  public static int TextAppearance = 0x7f13026a;

  public static int TextAppearance_BodyLarge = 0x7f13029b;

  public static int TextAppearance_BodyMedium = 0x7f13029c;

  public static int TextAppearance_BodySmall = 0x7f13029d;

  public static int TextAppearance_DisplayLarge = 0x7f1302b3;

  public static int TextAppearance_DisplayMedium = 0x7f1302b4;

  public static int TextAppearance_DisplaySmall = 0x7f1302b5;

  public static int TextAppearance_HeadlineLarge = 0x7f1302b7;

  public static int TextAppearance_HeadlineMedium = 0x7f1302b8;

  public static int TextAppearance_HeadlineSmall = 0x7f1302b9;

  public static int TextAppearance_LabelLarge = 0x7f1302ba;

  public static int TextAppearance_LabelMedium = 0x7f1302bb;

  public static int TextAppearance_LabelSmall = 0x7f1302bc;

  public static int TextAppearance_TitleLarge = 0x7f1302f2;

  public static int TextAppearance_TitleMedium = 0x7f1302f3;

  public static int TextAppearance_TitleSmall = 0x7f1302f4;

  public static int app_skin_light = 0x7f13057e;

  public static int ucrop_ImageViewWidgetIcon = 0x7f13059e;

  public static int ucrop_TextViewCropAspectRatio = 0x7f13059f;

  public static int ucrop_TextViewWidget = 0x7f1305a0;

  public static int ucrop_TextViewWidgetText = 0x7f1305a1;

  public static int ucrop_WrapperIconState = 0x7f1305a2;

  public static int ucrop_WrapperRotateButton = 0x7f1305a3;
}
