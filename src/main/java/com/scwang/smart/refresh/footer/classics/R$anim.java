/*
 * Maps animation names to int identifiers held in public static fields, with no methods and
 * nothing computed here. Names run in ascending alphabetical order, and the values rise strictly
 * in that same order, so no two fields share a value.
 */
package com.scwang.smart.refresh.footer.classics;

/**
 * The class is final, so it cannot be subclassed; every field is static, so an instance would hold
 * no state.
 */
public final class R$anim {
    /**
     * The fields are not final, so they are not constant expressions. Other classes read the live
     * value at run time rather than an inlined copy, the names cannot be switch case labels, and
     * any assignment elsewhere changes what every later reader sees.
     */
    public static int abc_fade_in = 0x7f010000;
    public static int abc_fade_out = 0x7f010001;
    public static int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static int abc_popup_enter = 0x7f010003;
    public static int abc_popup_exit = 0x7f010004;
    public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static int abc_slide_in_bottom = 0x7f010006;
    public static int abc_slide_in_top = 0x7f010007;
    public static int abc_slide_out_bottom = 0x7f010008;
    public static int abc_slide_out_top = 0x7f010009;
    public static int abc_tooltip_enter = 0x7f01000a;
    public static int abc_tooltip_exit = 0x7f01000b;
    /**
     * Values jump from 0x7f01000b to 0x7f01001a, so the fourteen values in between belong to no
     * field. Later gaps before 0x7f010043, 0x7f01005a, 0x7f010063 and 0x7f01007a mean a value
     * cannot be worked out by counting positions.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001a;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01001b;
    public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01001c;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01001d;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f01001e;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f01001f;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010020;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010021;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010022;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010023;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010024;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010025;
    public static int design_bottom_sheet_slide_in = 0x7f010043;
    public static int design_bottom_sheet_slide_out = 0x7f010044;
    public static int design_snackbar_in = 0x7f010045;
    public static int design_snackbar_out = 0x7f010046;
    public static int fragment_fast_out_extra_slow_in = 0x7f01005a;
    public static int linear_indeterminate_line1_head_interpolator = 0x7f010063;
    public static int linear_indeterminate_line1_tail_interpolator = 0x7f010064;
    public static int linear_indeterminate_line2_head_interpolator = 0x7f010065;
    public static int linear_indeterminate_line2_tail_interpolator = 0x7f010066;
    public static int m3_bottom_sheet_slide_in = 0x7f010067;
    public static int m3_bottom_sheet_slide_out = 0x7f010068;
    public static int m3_motion_fade_enter = 0x7f010069;
    public static int m3_motion_fade_exit = 0x7f01006a;
    public static int m3_side_sheet_enter_from_left = 0x7f01006b;
    public static int m3_side_sheet_enter_from_right = 0x7f01006c;
    public static int m3_side_sheet_exit_to_left = 0x7f01006d;
    public static int m3_side_sheet_exit_to_right = 0x7f01006e;
    public static int mtrl_bottom_sheet_slide_in = 0x7f01007a;
    public static int mtrl_bottom_sheet_slide_out = 0x7f01007b;
    public static int mtrl_card_lowers_interpolator = 0x7f01007c;
}
