/*
 * Maps each named color resource of the app to the integer identifier used to look that resource
 * up. There is one static int field per name and no methods. Every value shares the upper half
 * 0x7f06. The values rise strictly in the order the names sort by character code, so no two fields
 * hold the same identifier. A caller reads a field and passes the number to a resource lookup to
 * get the actual color, because the field itself holds no color.
 */
package com.fenvania.caldetra;

/**
 * Declared final and holding only static fields, so it is used purely through its field names;
 * nothing in this class reads or writes a field after its initializer has run.
 */
public final class R$color {
    /**
     * Fields are public static but not final, so none is a compile-time constant. That means none
     * can appear as a case label in a switch, and callers read the field's current value at run
     * time rather than having it inlined. An assignment to a field anywhere changes what every
     * later reader sees.
     */
    public static int BackgroundPrimary = 0x7f060000;
    /**
     * Names starting with an uppercase letter come first because uppercase letters sort before
     * lowercase ones by character code, which is why this entry at 0x7f060001 precedes aliceblue
     * at 0x7f06001d.
     */
    public static int ItemActiveIndicatorStyle = 0x7f060001;
    /**
     * Entry numbers are not contiguous: the low half jumps from 0x0001 to 0x001d here. An
     * identifier therefore cannot be derived by adding an offset to a neighbour's; always
     * reference the field itself.
     */
    public static int aliceblue = 0x7f06001d;
    public static int antiquewhite = 0x7f060020;
    public static int app_background = 0x7f060021;
    public static int app_skin_light_app_background_color = 0x7f060022;
    public static int aqua = 0x7f060023;
    public static int aquamarine = 0x7f060024;
    public static int azure = 0x7f060025;
    public static int beige = 0x7f06002a;
    public static int bg_orange = 0x7f06002b;
    public static int bisque = 0x7f06002c;
    public static int black = 0x7f06002d;
    public static int black0 = 0x7f06002e;
    public static int black1 = 0x7f06002f;
    public static int black2 = 0x7f060031;
    public static int black3 = 0x7f060034;
    public static int black4 = 0x7f060036;
    public static int black5 = 0x7f060038;
    /**
     * Numeric suffixes sort as text, not as numbers, so black50 (0x7f060039) lands between black5
     * (0x7f060038) and black6 (0x7f06003a). Keep that in mind when scanning this list for a value.
     */
    public static int black50 = 0x7f060039;
    public static int black6 = 0x7f06003a;
    public static int black60 = 0x7f06003b;
    public static int black7 = 0x7f06003c;
    public static int black8 = 0x7f06003f;
    /**
     * The underscore names follow all the digit-suffixed ones because '_' sorts after every digit;
     * black8 at 0x7f06003f precedes black_22 at 0x7f060042, leaving a gap of two identifiers.
     */
    public static int black_22 = 0x7f060042;
    public static int black_55 = 0x7f060043;
    public static int black_66 = 0x7f060044;
    public static int black_77 = 0x7f060045;
    public static int black_88 = 0x7f060046;
    public static int black_99 = 0x7f060047;
    public static int black_aa = 0x7f060048;
    public static int black_alpha = 0x7f060049;
    public static int black_bb = 0x7f06004a;
    public static int black_cc = 0x7f06004b;
    public static int black_dd = 0x7f06004c;
    public static int black_ee = 0x7f06004d;
    public static int blanchedalmond = 0x7f06004e;
    public static int blue = 0x7f06004f;
    public static int blue0 = 0x7f060050;
    public static int blue1 = 0x7f060051;
    public static int blue2 = 0x7f060052;
    public static int blue3 = 0x7f060053;
    public static int blueviolet = 0x7f060054;
    public static int brown = 0x7f06005b;
    public static int burlywood = 0x7f06006b;
    public static int button_down = 0x7f06006c;
    public static int button_gray = 0x7f06006d;
    public static int button_up = 0x7f060070;
    public static int cadetblue = 0x7f060071;
    public static int chartreuse = 0x7f060078;
    public static int chocolate = 0x7f060079;
    public static int colorDivision = 0x7f06007b;
    public static int colorPrimary = 0x7f06007c;
    public static int colorSecondaryContainer = 0x7f06007d;
    public static int colorSurfaceColor = 0x7f06007e;
    public static int color_picker_seekbar_background = 0x7f06007f;
    public static int color_picker_title_color = 0x7f060080;
    public static int controller_default_color = 0x7f060081;
    public static int coral = 0x7f060083;
    public static int cornflowerblue = 0x7f060084;
    public static int cornsilk = 0x7f060085;
    public static int crimson = 0x7f060086;
    public static int cyan = 0x7f060087;
    public static int darkblue = 0x7f060089;
    public static int darkcyan = 0x7f06008a;
    public static int darkgoldenrod = 0x7f06008b;
    public static int darkgreen = 0x7f06008c;
    public static int darkgrey = 0x7f06008d;
    public static int darkkhaki = 0x7f06008e;
    public static int darkmagenta = 0x7f06008f;
    public static int darkolivegreen = 0x7f060090;
    public static int darkorange = 0x7f060091;
    public static int darkorchid = 0x7f060092;
    public static int darkred = 0x7f060093;
    public static int darksalmon = 0x7f060094;
    public static int darkseagreen = 0x7f060095;
    public static int darkslateblue = 0x7f060096;
    public static int darkslategrey = 0x7f060097;
    public static int darkturquoise = 0x7f060098;
    public static int darkviolet = 0x7f060099;
    public static int deeppink = 0x7f06009a;
    public static int deepskyblue = 0x7f06009b;
    /**
     * 'X' sorts before '_', so both dialogX names precede dialog_bg. Their identifiers 0x7f0600d7
     * and 0x7f0600d8 follow deepskyblue at 0x7f06009b after a gap of 0x3c.
     */
    public static int dialogXCalendarSelected = 0x7f0600d7;
    public static int dialogXCalendarToday = 0x7f0600d8;
    public static int dialog_bg = 0x7f0600d9;
    public static int dimgrey = 0x7f0600e3;
    public static int dodgerblue = 0x7f0600e4;
    public static int dotted_line_gray = 0x7f0600e5;
    public static int easy_photos_bar_primary = 0x7f0600e6;
    public static int easy_photos_bar_primary_dark = 0x7f0600e7;
    public static int easy_photos_bar_primary_translation = 0x7f0600e8;
    public static int easy_photos_bg_primary = 0x7f0600e9;
    public static int easy_photos_fg_accent = 0x7f0600ea;
    public static int easy_photos_fg_primary = 0x7f0600eb;
    public static int easy_photos_fg_primary_dark = 0x7f0600ec;
    public static int easy_photos_status_bar = 0x7f0600ed;
    public static int edit_bg_gray = 0x7f0600ef;
    public static int firebrick = 0x7f0600f3;
    public static int floralwhite = 0x7f0600f4;
    public static int forestgreen = 0x7f0600f7;
    public static int fuchsia = 0x7f0600f8;
    public static int gainsboro = 0x7f0600f9;
    public static int gender_female = 0x7f0600fa;
    public static int gender_male = 0x7f0600fb;
    public static int ghostwhite = 0x7f0600fc;
    public static int gold = 0x7f0600fd;
    public static int goldenrod = 0x7f0600fe;
    public static int gray = 0x7f0600ff;
    public static int gray0 = 0x7f060100;
    public static int gray1 = 0x7f060101;
    /**
     * gray10 through gray19 sit between gray1 and gray2 in text order, so gray2 (0x7f06010c) is
     * eleven entries above gray1 (0x7f060101) even though its suffix is only one higher.
     */
    public static int gray10 = 0x7f060102;
    public static int gray11 = 0x7f060103;
    public static int gray12 = 0x7f060104;
    public static int gray13 = 0x7f060105;
    public static int gray14 = 0x7f060106;
    public static int gray15 = 0x7f060107;
    public static int gray16 = 0x7f060108;
    public static int gray17 = 0x7f060109;
    public static int gray18 = 0x7f06010a;
    public static int gray19 = 0x7f06010b;
    public static int gray2 = 0x7f06010c;
    public static int gray20 = 0x7f06010d;
    public static int gray21 = 0x7f06010e;
    public static int gray22 = 0x7f06010f;
    public static int gray23 = 0x7f060110;
    public static int gray3 = 0x7f060111;
    public static int gray4 = 0x7f060112;
    public static int gray5 = 0x7f060113;
    /**
     * There is no gray6 or gray9 field, and gray7 at 0x7f060114 is just one above gray5 at
     * 0x7f060113. A name's numeric suffix says nothing about the distance between identifiers.
     */
    public static int gray7 = 0x7f060114;
    public static int gray8 = 0x7f060115;
    public static int gray_alpha = 0x7f060116;
    public static int gray_line = 0x7f060117;
    public static int green = 0x7f060118;
    public static int green1 = 0x7f060119;
    public static int green2 = 0x7f06011a;
    public static int green3 = 0x7f06011b;
    public static int green4 = 0x7f06011c;
    public static int greenyellow = 0x7f06011d;
    public static int grey = 0x7f06011e;
    /**
     * '_' sorts before 'e', so h_item_bg and h_item_bg_pressed come ahead of header_basic and take
     * the lower identifiers 0x7f06011f and 0x7f060120.
     */
    public static int h_item_bg = 0x7f06011f;
    public static int h_item_bg_pressed = 0x7f060120;
    public static int header_basic = 0x7f060121;
    public static int header_basic88 = 0x7f060122;
    public static int honeydew = 0x7f060125;
    public static int hotpink = 0x7f060126;
    public static int indianred = 0x7f060127;
    public static int indicator_color = 0x7f060128;
    public static int indigo = 0x7f060129;
    public static int input_orange = 0x7f06012a;
    public static int ivory = 0x7f06012b;
    public static int khaki = 0x7f06012c;
    public static int lavender = 0x7f060151;
    public static int lavenderblush = 0x7f060152;
    public static int lawngreen = 0x7f060153;
    public static int lemonchiffon = 0x7f060154;
    public static int lightColorPrimary = 0x7f060155;
    public static int lightblue = 0x7f060156;
    public static int lightcoral = 0x7f060157;
    public static int lightcyan = 0x7f060158;
    public static int lightgoldenrodyellow = 0x7f060159;
    public static int lightgreen = 0x7f06015a;
    public static int lightgrey = 0x7f06015b;
    public static int lightpink = 0x7f06015c;
    public static int lightsalmon = 0x7f06015d;
    public static int lightseagreen = 0x7f06015e;
    public static int lightskyblue = 0x7f06015f;
    public static int lightslategrey = 0x7f060160;
    public static int lightsteelblue = 0x7f060161;
    public static int lightyellow = 0x7f060162;
    public static int lime = 0x7f060163;
    public static int limegreen = 0x7f060164;
    public static int line = 0x7f060165;
    public static int line_gray = 0x7f060166;
    public static int line_orange = 0x7f060167;
    public static int linen = 0x7f060168;
    public static int location_bg = 0x7f060169;
    public static int logger_state_error = 0x7f06016a;
    public static int logger_state_normal_black = 0x7f06016b;
    public static int logger_state_normal_white = 0x7f06016c;
    public static int logger_state_success = 0x7f06016d;
    public static int logger_state_warning = 0x7f06016e;
    /**
     * The low half jumps from 0x016e to 0x0322 here, the widest gap in this listing. A lookup must
     * use the field, never a position counted from a neighbouring entry.
     */
    public static int maroon = 0x7f060322;
    public static int mediumaquamarine = 0x7f0603cd;
    public static int mediumblue = 0x7f0603ce;
    public static int mediumorchid = 0x7f0603cf;
    public static int mediumpurple = 0x7f0603d0;
    public static int mediumseagreen = 0x7f0603d1;
    public static int mediumslateblue = 0x7f0603d2;
    public static int mediumspringgreen = 0x7f0603d3;
    public static int mediumturquoise = 0x7f0603d4;
    public static int mediumvioletred = 0x7f0603d5;
    public static int midnightblue = 0x7f0603d6;
    public static int mintcream = 0x7f0603d7;
    public static int mistyrose = 0x7f0603d8;
    public static int moccasin = 0x7f0603d9;
    public static int navajowhite = 0x7f060412;
    public static int navy = 0x7f060413;
    public static int oldlace = 0x7f060417;
    public static int olive = 0x7f060418;
    public static int olivedrab = 0x7f060419;
    public static int orange = 0x7f06041a;
    public static int orange2 = 0x7f06041b;
    public static int orange3 = 0x7f06041c;
    public static int orange4 = 0x7f06041d;
    public static int orangered = 0x7f06041e;
    public static int orchid = 0x7f06041f;
    public static int outlineColor = 0x7f060420;
    public static int palegoldenrod = 0x7f060421;
    public static int palegreen = 0x7f060422;
    public static int paleturquoise = 0x7f060423;
    public static int palevioletred = 0x7f060424;
    public static int papayawhip = 0x7f060425;
    public static int peachpuff = 0x7f060426;
    public static int peru = 0x7f060427;
    public static int pink = 0x7f06042a;
    public static int plum = 0x7f06042b;
    public static int powderblue = 0x7f06042c;
    public static int primary_item_pressed_color = 0x7f06042f;
    public static int primary_item_stick_top_color = 0x7f060430;
    /**
     * The hex-like suffixes in the ps_color names are part of the name only. This field holds the
     * identifier 0x7f060437, not a color, and the color comes from resolving that identifier.
     * Mixed-case suffixes also sort by character code, which is why ps_color_E4E4E4 precedes
     * ps_color_a83.
     */
    public static int ps_color_0077F6 = 0x7f060437;
    public static int ps_color_20 = 0x7f060438;
    public static int ps_color_20c064 = 0x7f060439;
    public static int ps_color_33 = 0x7f06043a;
    public static int ps_color_394a3e = 0x7f06043b;
    public static int ps_color_4d = 0x7f06043c;
    public static int ps_color_4e4d4e = 0x7f06043d;
    public static int ps_color_529BeA = 0x7f06043e;
    public static int ps_color_53575e = 0x7f06043f;
    public static int ps_color_66 = 0x7f060440;
    public static int ps_color_70 = 0x7f060441;
    public static int ps_color_80 = 0x7f060442;
    public static int ps_color_8D57FC = 0x7f060443;
    public static int ps_color_99_black = 0x7f060444;
    public static int ps_color_9b = 0x7f060445;
    public static int ps_color_E4E4E4 = 0x7f060446;
    public static int ps_color_a83 = 0x7f060447;
    public static int ps_color_aab2bd = 0x7f060448;
    public static int ps_color_ba3 = 0x7f060449;
    public static int ps_color_bd = 0x7f06044a;
    public static int ps_color_bfe85d = 0x7f06044b;
    public static int ps_color_black = 0x7f06044c;
    public static int ps_color_blue = 0x7f06044d;
    public static int ps_color_e = 0x7f06044e;
    public static int ps_color_e0ff6100 = 0x7f06044f;
    public static int ps_color_eb = 0x7f060450;
    public static int ps_color_ec = 0x7f060451;
    public static int ps_color_f0 = 0x7f060452;
    public static int ps_color_f2 = 0x7f060453;
    public static int ps_color_fa = 0x7f060454;
    public static int ps_color_fa632d = 0x7f060455;
    public static int ps_color_ff572e = 0x7f060456;
    public static int ps_color_ffd042 = 0x7f060457;
    public static int ps_color_ffe85d = 0x7f060458;
    public static int ps_color_grey = 0x7f060459;
    public static int ps_color_grey_3e = 0x7f06045a;
    public static int ps_color_half_grey = 0x7f06045b;
    public static int ps_color_half_white = 0x7f06045c;
    public static int ps_color_light_grey = 0x7f06045d;
    public static int ps_color_transparent = 0x7f06045e;
    public static int ps_color_transparent_e0db = 0x7f06045f;
    public static int ps_color_transparent_white = 0x7f060460;
    public static int ps_color_white = 0x7f060461;
    public static int purple = 0x7f060462;
    /**
     * There is no red1, red4 or red5, yet red0 through red8 take the consecutive identifiers
     * 0x7f060494 to 0x7f060499, so a gap in suffixes is not a gap in identifiers.
     */
    public static int red = 0x7f060493;
    public static int red0 = 0x7f060494;
    public static int red2 = 0x7f060495;
    public static int red3 = 0x7f060496;
    public static int red6 = 0x7f060497;
    public static int red7 = 0x7f060498;
    public static int red8 = 0x7f060499;
    public static int rosybrown = 0x7f06049c;
    public static int royalblue = 0x7f06049d;
    public static int saddlebrown = 0x7f06049e;
    public static int salmon = 0x7f06049f;
    public static int sandybrown = 0x7f0604a0;
    /**
     * The capital 'S' sorts before 'g', which is why seaShell (0x7f0604a1) is one entry before
     * seagreen (0x7f0604a2).
     */
    public static int seaShell = 0x7f0604a1;
    public static int seagreen = 0x7f0604a2;
    public static int search_blank_bg = 0x7f0604a3;
    public static int search_blank_bg2 = 0x7f0604a4;
    public static int seekbar_progress = 0x7f0604a9;
    public static int selected_indicator_color = 0x7f0604ab;
    public static int setting_toolbar_tint_color = 0x7f0604ac;
    public static int shallow_gray = 0x7f0604ad;
    public static int shallow_white = 0x7f0604ae;
    public static int shallow_white2 = 0x7f0604af;
    public static int shallow_white3 = 0x7f0604b0;
    public static int shallow_white4 = 0x7f0604b1;
    public static int shallow_white5 = 0x7f0604b2;
    public static int sienna = 0x7f0604b3;
    public static int silver = 0x7f0604b4;
    public static int skyblue = 0x7f0604b5;
    public static int slateblue = 0x7f0604b6;
    public static int slategrey = 0x7f0604b7;
    public static int snow = 0x7f0604b8;
    public static int springgreen = 0x7f0604b9;
    public static int steelblue = 0x7f0604ba;
    public static int tag_bg = 0x7f0604cb;
    public static int tag_color = 0x7f0604cc;
    public static int tan = 0x7f0604cd;
    public static int teal = 0x7f0604ce;
    /**
     * textColor and text_color are separate fields with different identifiers, 0x7f0604d1 and
     * 0x7f0604dd. The camel-case one sorts first because 'C' precedes '_', so code must name
     * whichever one it means.
     */
    public static int textColor = 0x7f0604d1;
    public static int text_black = 0x7f0604d2;
    public static int text_black2 = 0x7f0604d3;
    public static int text_black3 = 0x7f0604d4;
    public static int text_black4 = 0x7f0604d5;
    public static int text_black5 = 0x7f0604d6;
    public static int text_blue = 0x7f0604d7;
    public static int text_blue2 = 0x7f0604d8;
    public static int text_blue3 = 0x7f0604d9;
    public static int text_blue4 = 0x7f0604da;
    public static int text_blue_color = 0x7f0604db;
    public static int text_bule = 0x7f0604dc;
    public static int text_color = 0x7f0604dd;
    public static int text_delete_gray = 0x7f0604de;
    public static int text_gold = 0x7f0604df;
    public static int text_gray = 0x7f0604e0;
    public static int text_gray2 = 0x7f0604e1;
    public static int text_gray3 = 0x7f0604e2;
    /**
     * A name that extends another sorts right after it, so text_gray3_ap takes 0x7f0604e3, the
     * identifier after text_gray3.
     */
    public static int text_gray3_ap = 0x7f0604e3;
    public static int text_gray4 = 0x7f0604e4;
    public static int text_gray5 = 0x7f0604e5;
    public static int text_gray6 = 0x7f0604e6;
    public static int text_gray7 = 0x7f0604e7;
    public static int text_gray8 = 0x7f0604e8;
    public static int text_hint_gold = 0x7f0604e9;
    public static int text_hint_gray = 0x7f0604ea;
    public static int text_hint_orange = 0x7f0604eb;
    public static int text_orange = 0x7f0604ec;
    public static int text_red = 0x7f0604ed;
    public static int text_red2 = 0x7f0604ee;
    public static int theme_color = 0x7f0604ef;
    public static int thistle = 0x7f0604f0;
    public static int tomato = 0x7f0604f7;
    public static int transparent = 0x7f0604fa;
    public static int turquoise = 0x7f060545;
    /**
     * The ucrop_ names form one contiguous run from 0x7f060546 to 0x7f06055e with no gaps,
     * twenty-five entries in all.
     */
    public static int ucrop_color_active_aspect_ratio = 0x7f060546;
    public static int ucrop_color_active_controls_color = 0x7f060547;
    public static int ucrop_color_black = 0x7f060548;
    public static int ucrop_color_blaze_orange = 0x7f060549;
    public static int ucrop_color_crop_background = 0x7f06054a;
    public static int ucrop_color_default_crop_frame = 0x7f06054b;
    public static int ucrop_color_default_crop_grid = 0x7f06054c;
    public static int ucrop_color_default_dimmed = 0x7f06054d;
    public static int ucrop_color_default_logo = 0x7f06054e;
    public static int ucrop_color_ebony_clay = 0x7f06054f;
    public static int ucrop_color_heather = 0x7f060550;
    public static int ucrop_color_inactive_aspect_ratio = 0x7f060551;
    public static int ucrop_color_inactive_controls_color = 0x7f060552;
    public static int ucrop_color_progress_wheel_line = 0x7f060553;
    public static int ucrop_color_statusbar = 0x7f060554;
    public static int ucrop_color_toolbar = 0x7f060555;
    public static int ucrop_color_toolbar_widget = 0x7f060556;
    public static int ucrop_color_white = 0x7f060557;
    public static int ucrop_color_widget = 0x7f060558;
    public static int ucrop_color_widget_active = 0x7f060559;
    public static int ucrop_color_widget_background = 0x7f06055a;
    public static int ucrop_color_widget_rotate_angle = 0x7f06055b;
    public static int ucrop_color_widget_rotate_mid_line = 0x7f06055c;
    public static int ucrop_color_widget_text = 0x7f06055d;
    public static int ucrop_scale_text_view_selector = 0x7f06055e;
    public static int violet = 0x7f060561;
    public static int vip_toolbar_bg_color = 0x7f060562;
    public static int vip_toolbar_tint_color = 0x7f060563;
    public static int wheat = 0x7f060564;
    public static int white = 0x7f060565;
    /**
     * white70 sorts before white_55 because '7' precedes '_'. Across white, white70 and white_55
     * the identifiers jump from 0x7f060565 to 0x7f06056e and then to 0x7f060572.
     */
    public static int white70 = 0x7f06056e;
    public static int white_55 = 0x7f060572;
    public static int white_66 = 0x7f060573;
    public static int white_77 = 0x7f060574;
    public static int white_88 = 0x7f060575;
    public static int white_99 = 0x7f060576;
    public static int white_aa = 0x7f060577;
    public static int white_alpha = 0x7f060578;
    public static int white_alpha_e = 0x7f060579;
    public static int white_bb = 0x7f06057a;
    public static int white_cc = 0x7f06057b;
    public static int white_dd = 0x7f06057c;
    public static int white_ee = 0x7f06057d;
    public static int white_in = 0x7f06057e;
    public static int white_no = 0x7f06057f;
    /**
     * whitesmoke follows white_no because '_' sorts before 's'.
     */
    public static int whitesmoke = 0x7f060580;
    /**
     * yellow, at 0x7f0605ce, is the largest identifier in this listing, after a gap of 0x4e from
     * whitesmoke. Any value above it is not a color identifier from this table.
     */
    public static int yellow = 0x7f0605ce;
}
