/*
 * Maps animation resource names to the integer IDs that resource-loading calls take, so code can
 * refer to an animation by field instead of by a literal number. Every field is a public static
 * int with no behaviour, and nothing here depends on call order.
 */
package com.bytedance.gromore;

/**
 * The class is final and only holds static fields, so callers read the IDs directly without
 * creating an instance.
 */
public final class R$anim {
    /**
     * These fields are not final, so they are not compile-time constants: they cannot be used as
     * switch case labels, and code elsewhere could reassign them at runtime.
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
     * The value jumps here from 0x7f01000b to 0x7f010026, so callers must look each ID up by name
     * and never step through them as a range.
     */
    public static int bullet_bottom_dialog_enter = 0x7f010026;
    public static int bullet_bottom_dialog_exit = 0x7f010027;
    /**
     * Interpolator entries sit among the animations and share the same ID sequence.
     */
    public static int cj_pay_activity_add_in_animation = 0x7f010028;
    public static int cj_pay_activity_fade_in_animation = 0x7f010029;
    public static int cj_pay_activity_fade_out_animation = 0x7f01002a;
    public static int cj_pay_activity_remove_out_animation = 0x7f01002b;
    public static int cj_pay_expo_easeout_interpolator = 0x7f01002c;
    public static int cj_pay_fragment_down_out_animation = 0x7f01002d;
    public static int cj_pay_fragment_up_in_animation = 0x7f01002e;
    public static int cj_pay_quadratic_easein_interpolator = 0x7f01002f;
    public static int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010030;
    public static int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010031;
    public static int cj_pay_slide_right_in = 0x7f010032;
    public static int ec_alpha_in = 0x7f010049;
    public static int ec_alpha_out = 0x7f01004a;
    public static int ec_base_enter = 0x7f01004b;
    public static int ec_base_exit = 0x7f01004c;
    public static int ec_bottom_in = 0x7f01004d;
    public static int ec_bottom_out = 0x7f01004e;
    public static int ec_commerce_activity_in = 0x7f01004f;
    public static int ec_commerce_activity_out = 0x7f010050;
    public static int ec_commerce_pre_out = 0x7f010051;
    public static int ec_pop_bottom_in = 0x7f010052;
    public static int ec_pop_bottom_out = 0x7f010053;
    public static int ec_pop_slide_in = 0x7f010054;
    public static int ec_pop_slide_out = 0x7f010055;
    public static int ec_slide_in = 0x7f010056;
    public static int ec_slide_out = 0x7f010057;
    public static int ec_zoom_in = 0x7f010058;
    public static int ec_zoom_out = 0x7f010059;
    /**
     * A second gap follows 0x7f010059, so adjacency in this list says nothing about adjacent
     * values.
     */
    public static int shopping_popup_fade_in = 0x7f0100a2;
    public static int shopping_popup_fade_out = 0x7f0100a3;
    /**
     * These last three fields hold the highest IDs in the class.
     */
    public static int tt_text_animation_x_in = 0x7f0100b5;
    public static int tt_text_animation_y_in = 0x7f0100b6;
    public static int tt_text_animation_y_out = 0x7f0100b7;
}
