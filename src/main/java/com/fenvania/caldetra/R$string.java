/*
 * Holds the integer ids of the app's string resources, one static field per string. Code passes
 * these ids to methods such as Context.getString or TextView.setText instead of the text itself.
 * The text lives in resource files, so one id yields whichever translation matches the device
 * locale. Every id shares the 0x7f12 high half, which in the standard Android id layout holds the
 * app package byte (0x7f) and the resource type byte; entries differ only in the low 16 bits.
 * Within this file, ids rise in the same order as the names sort.
 */
package com.fenvania.caldetra;

/**
 * Every member is a static int and none is final, so these ids cannot serve as case labels in a
 * switch statement; compare them with if/else instead.
 */
public final class R$string {

  public static int action_send_verify_code = 0x7f12001b;

  public static int app_name = 0x7f120038;

  public static int color_alpha = 0x7f12004f;

  public static int color_display = 0x7f120050;

  public static int color_hue = 0x7f120051;

  public static int color_lightness = 0x7f120052;

  public static int color_saturation = 0x7f120053;

  public static int copyright_2025_liveset_all_rights_reserved = 0x7f120054;

  /**
   * The seven dialogx_date_ weekday entries are ordered by name, not by calendar, and picker
   * entries fall between them. Adding 1 to an id therefore does not give the next day:
   * dialogx_date_monday (0x7f120058) + 1 is dialogx_date_picker_dialog_cancel (0x7f120059), not
   * Tuesday.
   */
  public static int dialogx_date_friday = 0x7f120057;

  public static int dialogx_date_monday = 0x7f120058;

  public static int dialogx_date_picker_dialog_cancel = 0x7f120059;

  public static int dialogx_date_picker_ok_button = 0x7f12005a;

  public static int dialogx_date_picker_please_select_date = 0x7f12005b;

  public static int dialogx_date_saturday = 0x7f12005c;

  public static int dialogx_date_sunday = 0x7f12005d;

  public static int dialogx_date_thursday = 0x7f12005e;

  public static int dialogx_date_tuesday = 0x7f12005f;

  public static int dialogx_date_wednesday = 0x7f120060;

  public static int dialogx_replydialog_hint = 0x7f120061;

  public static int dialogx_replydialog_reply = 0x7f120062;

  public static int dialogx_replydialog_send = 0x7f120063;

  public static int dialogx_share_title = 0x7f120064;

  public static int error_dialogx_calendardialog_max_multi_select = 0x7f120066;

  public static int login = 0x7f12009e;

  public static int login_doubt = 0x7f12009f;

  public static int me = 0x7f1200c6;

  public static int message = 0x7f1200c7;

  /**
   * Each permission_ group (audio, bluetooth_connect, camera, location, notification, read_image,
   * read_video, storage) has exactly four entries: a title/desc pair and a
   * denied_title/denied_desc pair. The four ids in a group run in name order, so denied_desc comes
   * first (0x7f12010b here) and title comes last (0x7f12010e).
   */
  public static int permission_audio_denied_desc = 0x7f12010b;

  public static int permission_audio_denied_title = 0x7f12010c;

  public static int permission_audio_desc = 0x7f12010d;

  public static int permission_audio_title = 0x7f12010e;

  public static int permission_bluetooth_connect_denied_desc = 0x7f12010f;

  public static int permission_bluetooth_connect_denied_title = 0x7f120110;

  public static int permission_bluetooth_connect_desc = 0x7f120111;

  public static int permission_bluetooth_connect_title = 0x7f120112;

  public static int permission_camera_denied_desc = 0x7f120113;

  public static int permission_camera_denied_title = 0x7f120114;

  public static int permission_camera_desc = 0x7f120115;

  public static int permission_camera_title = 0x7f120116;

  public static int permission_location_denied_desc = 0x7f120117;

  public static int permission_location_denied_title = 0x7f120118;

  public static int permission_location_desc = 0x7f120119;

  public static int permission_location_title = 0x7f12011a;

  public static int permission_notification_denied_desc = 0x7f12011b;

  public static int permission_notification_denied_title = 0x7f12011c;

  public static int permission_notification_desc = 0x7f12011d;

  public static int permission_notification_title = 0x7f12011e;

  public static int permission_read_image_denied_desc = 0x7f12011f;

  public static int permission_read_image_denied_title = 0x7f120120;

  public static int permission_read_image_desc = 0x7f120121;

  public static int permission_read_image_title = 0x7f120122;

  public static int permission_read_video_denied_desc = 0x7f120123;

  public static int permission_read_video_denied_title = 0x7f120124;

  public static int permission_read_video_desc = 0x7f120125;

  public static int permission_read_video_title = 0x7f120126;

  public static int permission_storage_denied_desc = 0x7f120127;

  public static int permission_storage_denied_title = 0x7f120128;

  public static int permission_storage_desc = 0x7f120129;

  public static int permission_storage_title = 0x7f12012a;

  public static int please_enter_phone_number = 0x7f12012b;

  /**
   * The ps_ entries form one unbroken run from 0x7f12012c to 0x7f12015e, which is 51 ids for the
   * 51 fields below.
   */
  public static int ps_all_audio = 0x7f12012c;

  public static int ps_audio_empty = 0x7f12012d;

  public static int ps_camera = 0x7f12012e;

  public static int ps_camera_roll = 0x7f12012f;

  public static int ps_camera_roll_num = 0x7f120130;

  public static int ps_cancel = 0x7f120131;

  public static int ps_completed = 0x7f120132;

  public static int ps_confirm = 0x7f120133;

  public static int ps_current_month = 0x7f120134;

  public static int ps_current_week = 0x7f120135;

  public static int ps_default_original_image = 0x7f120136;

  public static int ps_editor = 0x7f120137;

  public static int ps_empty = 0x7f120138;

  public static int ps_gif_tag = 0x7f120139;

  public static int ps_jurisdiction = 0x7f12013a;

  public static int ps_know = 0x7f12013b;

  public static int ps_long_chart = 0x7f12013c;

  public static int ps_message_audio_max_num = 0x7f12013d;

  public static int ps_message_max_num = 0x7f12013e;

  public static int ps_message_video_max_num = 0x7f12013f;

  public static int ps_min_audio_num = 0x7f120140;

  public static int ps_min_img_num = 0x7f120141;

  public static int ps_min_video_num = 0x7f120142;

  public static int ps_original_image = 0x7f120143;

  public static int ps_photograph = 0x7f120144;

  public static int ps_please_select = 0x7f120145;

  public static int ps_preview = 0x7f120146;

  public static int ps_preview_image_num = 0x7f120147;

  public static int ps_preview_num = 0x7f120148;

  public static int ps_prompt = 0x7f120149;

  public static int ps_prompt_audio_content = 0x7f12014a;

  public static int ps_prompt_image_content = 0x7f12014b;

  public static int ps_prompt_video_content = 0x7f12014c;

  public static int ps_record_video = 0x7f12014d;

  public static int ps_rule = 0x7f12014e;

  public static int ps_save_audio_error = 0x7f12014f;

  public static int ps_save_image_error = 0x7f120150;

  public static int ps_save_success = 0x7f120151;

  public static int ps_save_video_error = 0x7f120152;

  public static int ps_select_audio_max_second = 0x7f120153;

  public static int ps_select_audio_min_second = 0x7f120154;

  public static int ps_select_max_size = 0x7f120155;

  public static int ps_select_min_size = 0x7f120156;

  public static int ps_select_no_support = 0x7f120157;

  public static int ps_select_video_max_second = 0x7f120158;

  public static int ps_select_video_min_second = 0x7f120159;

  public static int ps_take_picture = 0x7f12015a;

  public static int ps_tape = 0x7f12015b;

  public static int ps_use_camera = 0x7f12015c;

  public static int ps_use_sound = 0x7f12015d;

  public static int ps_webp_tag = 0x7f12015e;

  public static int push = 0x7f12015f;

  public static int push_story = 0x7f120160;

  /**
   * After push_story (0x7f120160), the next field, type, jumps to 0x7f120225, so neighbouring
   * fields need not have neighbouring ids; always look ids up by field name, never by arithmetic.
   */
  public static int type = 0x7f120225;

  /**
   * The six ucrop_ ids are consecutive, from 0x7f120226 to 0x7f12022b.
   */
  public static int ucrop_crop = 0x7f120226;

  public static int ucrop_error_input_data_is_absent = 0x7f120227;

  public static int ucrop_label_edit_photo = 0x7f120228;

  public static int ucrop_label_original = 0x7f120229;

  public static int ucrop_rotate = 0x7f12022a;

  public static int ucrop_scale = 0x7f12022b;
}
