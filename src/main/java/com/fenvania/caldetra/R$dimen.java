/*
 * Maps each named dimension resource of the app to its integer identifier, one static int field
 * per name. Every value shares the upper half 0x7f07, so none can equal an identifier from the
 * color table. The values rise strictly in the character-code order of the names. A caller passes
 * a field to a resource lookup to get the actual size. Because the fields are not final, they are
 * read at run time and cannot serve as switch case labels.
 */
package com.fenvania.caldetra;

public final class R$dimen {
    public static int activity_horizontal_margin = 0x7f070051;
    public static int color_height = 0x7f070058;
    public static int color_picker = 0x7f070059;
    public static int color_picker_alpha_radius = 0x7f07005a;
    public static int color_picker_edit_height = 0x7f07005b;
    public static int color_picker_expand_margin = 0x7f07005c;
    public static int color_picker_hole = 0x7f07005d;
    public static int color_picker_margin_bottom = 0x7f07005e;
    public static int color_picker_margin_top = 0x7f07005f;
    public static int color_picker_offset = 0x7f070060;
    public static int color_picker_padding_1 = 0x7f070061;
    public static int color_picker_padding_2 = 0x7f070062;
    public static int color_picker_seekbar_height = 0x7f070063;
    public static int color_picker_seekbar_radius = 0x7f070064;
    public static int color_picker_title = 0x7f070065;
    public static int color_picker_view_height = 0x7f070066;
    public static int color_picker_view_width = 0x7f070067;
    public static int color_radius = 0x7f070068;
    public static int default_custom_keyboard_size = 0x7f070083;
    public static int divider_thin = 0x7f07012d;
    public static int elevation_low = 0x7f07012e;
    public static int item_margin_left_and_right = 0x7f070139;
    public static int item_margin_top_and_bottom = 0x7f07013a;
    /**
     * min_custom_keyboard_size at 0x7f0703ea follows item_margin_top_and_bottom at 0x7f07013a
     * after the widest jump in this table, so neighbouring names do not imply neighbouring
     * identifiers.
     */
    public static int min_custom_keyboard_size = 0x7f0703ea;
    public static int min_custom_keyboard_top_margin_landscape_bubble = 0x7f0703eb;
    public static int min_custom_keyboard_top_margin_portrait = 0x7f0703ec;
    public static int min_keyboard_size = 0x7f0703ed;
    public static int padding_normal = 0x7f0704c6;
    public static int radius_full = 0x7f0704de;
    public static int radius_large = 0x7f0704df;
    public static int radius_medium = 0x7f0704e0;
    public static int radius_small = 0x7f0704e1;
    public static int size_icon = 0x7f0704e2;
    /**
     * size_zero, size_zero_height and size_zero_width are three distinct entries, 0x7f0704e3
     * through 0x7f0704e5, and each must be resolved on its own.
     */
    public static int size_zero = 0x7f0704e3;
    public static int size_zero_height = 0x7f0704e4;
    public static int size_zero_width = 0x7f0704e5;
    /**
     * The sp names sort as text, so sp36 precedes space_base because '3' comes before 'a'. The sp
     * entries occupy the consecutive identifiers 0x7f0704e6 through 0x7f0704ed.
     */
    public static int sp10 = 0x7f0704e6;
    public static int sp12 = 0x7f0704e7;
    public static int sp16 = 0x7f0704e8;
    public static int sp18 = 0x7f0704e9;
    public static int sp20 = 0x7f0704ea;
    public static int sp22 = 0x7f0704eb;
    public static int sp32 = 0x7f0704ec;
    public static int sp36 = 0x7f0704ed;
    public static int space_base = 0x7f0704ee;
    public static int space_min = 0x7f0704ef;
    public static int text_size_button = 0x7f0704fc;
    public static int text_size_nav_title = 0x7f0704fd;
    public static int toast_margin = 0x7f0704fe;
    /**
     * The ucrop_ entries run without gaps from 0x7f07050c to 0x7f07051f, twenty in all, and end
     * the table.
     */
    public static int ucrop_default_crop_frame_stoke_width = 0x7f07050c;
    public static int ucrop_default_crop_grid_stoke_width = 0x7f07050d;
    public static int ucrop_default_crop_logo_size = 0x7f07050e;
    public static int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f07050f;
    public static int ucrop_default_crop_rect_corner_touch_threshold = 0x7f070510;
    public static int ucrop_default_crop_rect_min_size = 0x7f070511;
    public static int ucrop_height_crop_aspect_ratio_text = 0x7f070512;
    public static int ucrop_height_horizontal_wheel_progress_line = 0x7f070513;
    public static int ucrop_height_wrapper_controls = 0x7f070514;
    public static int ucrop_height_wrapper_states = 0x7f070515;
    public static int ucrop_margin_horizontal_wheel_progress_line = 0x7f070516;
    public static int ucrop_margin_top_controls_text = 0x7f070517;
    public static int ucrop_margin_top_widget_text = 0x7f070518;
    public static int ucrop_padding_crop_frame = 0x7f070519;
    public static int ucrop_size_dot_scale_text_view = 0x7f07051a;
    public static int ucrop_size_wrapper_rotate_button = 0x7f07051b;
    public static int ucrop_text_size_controls_text = 0x7f07051c;
    public static int ucrop_text_size_widget_text = 0x7f07051d;
    public static int ucrop_width_horizontal_wheel_progress_line = 0x7f07051e;
    public static int ucrop_width_middle_wheel_progress_line = 0x7f07051f;
}
