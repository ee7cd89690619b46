package com.dorromex.redbeansalbum;
import android.support.annotation.DrawableRes;

/**
 * The SuppressWarnings value "all" silences warnings for this whole class, including the nested
 * drawable class and every field in it.
 */
@SuppressWarnings("all")
public final class R2 {

    /**
     * Drawable resource IDs. Every field is a static final int with a literal initializer, so each
     * one is a compile-time constant. That lets it appear in annotation values and switch case
     * labels, and javac copies the number into every class that reads it. A changed value reaches
     * those callers only after they are recompiled.
     */
    public static final class drawable {
        /**
         * Android packs a resource ID as 0xPPTTEEEE: one byte of package, one byte of type, then a
         * 16-bit entry index. Every value here starts with 0x7f02, so all share package 0x7f and
         * type 0x02. For example, 0x7f02001c has entry 0x001c, which is 28. A constant with a
         * different high half would not belong to this same type.
         */
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f02001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f02001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f02001e;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f02001f;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f020020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f020021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f020022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f020023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f020024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f020025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f020026;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f020027;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f020028;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f020029;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f02002a;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f02002b;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f02002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f02002d;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f02002e;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f02002f;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f020030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f020031;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f020032;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f020033;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020034;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f020035;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f020036;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f020037;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f020038;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f020039;
        /**
         * The _000 and _005 suffixes are part of the names, not offsets. These two are adjacent
         * IDs, 0x7f02003a and 0x7f02003b.
         */
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f02003a;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f02003b;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f02003c;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f02003d;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f02003e;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f02003f;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f020040;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f020041;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f020042;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f020043;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f020044;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f020045;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f020046;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f020047;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f020048;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f020049;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f02004a;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f02004b;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f02004c;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f02004d;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f02004e;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f02004f;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020050;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020051;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f020052;
        @DrawableRes
        public static final int abc_vector_test = 0x7f020053;
        @DrawableRes
        public static final int action_btn = 0x7f020054;
        @DrawableRes
        public static final int add_friends = 0x7f020055;
        @DrawableRes
        public static final int add_gropp = 0x7f020056;
        @DrawableRes
        public static final int add_image = 0x7f020057;
        @DrawableRes
        public static final int animation2 = 0x7f020058;
        @DrawableRes
        public static final int arrow_down = 0x7f020059;
        @DrawableRes
        public static final int arrow_up = 0x7f02005a;
        @DrawableRes
        public static final int audio_placeholder = 0x7f02005b;
        @DrawableRes
        public static final int avd_hide_password = 0x7f02005c;
        /**
         * The three numbered avd_hide_password constants sit at 0x7f0204a9 to 0x7f0204ab, far
         * above the 0x7f02005c of avd_hide_password itself. Values follow neither declaration
         * order nor name order, so never derive one ID from another by adding an offset to a
         * neighbour.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f0204a9;
        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f0204aa;
        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f0204ab;
        /**
         * avd_show_password goes back to the low run at 0x7f02005d, one past avd_hide_password.
         * Its numbered siblings continue the high run at 0x7f0204ac to 0x7f0204ae. Refer to each
         * constant by name only.
         */
        @DrawableRes
        public static final int avd_show_password = 0x7f02005d;
        @DrawableRes
        public static final int avd_show_password_1 = 0x7f0204ac;
        @DrawableRes
        public static final int avd_show_password_2 = 0x7f0204ad;
        @DrawableRes
        public static final int avd_show_password_3 = 0x7f0204ae;
        /**
         * The low run has no gaps: 0x7f02001c through 0x7f02012d holds 0x12d - 0x1c + 1 = 274
         * constants. With the six numbered avd_ entries, that makes 280 fields in this class.
         * Entry indexes below 0x001c are not declared here, so a field's position in this list
         * does not give its entry number.
         */
        @DrawableRes
        public static final int back = 0x7f02005e;
        @DrawableRes
        public static final int back_arrow = 0x7f02005f;
        @DrawableRes
        public static final int back_black = 0x7f020060;
        @DrawableRes
        public static final int baidumap_ico_poi = 0x7f020061;
        @DrawableRes
        public static final int baidumap_ico_poi_on = 0x7f020062;
        @DrawableRes
        public static final int bar_back = 0x7f020063;
        @DrawableRes
        public static final int base_map = 0x7f020064;
        @DrawableRes
        public static final int bg1 = 0x7f020065;
        @DrawableRes
        public static final int bg_address = 0x7f020066;
        @DrawableRes
        public static final int bg_btn_dis = 0x7f020067;
        @DrawableRes
        public static final int bg_btn_nor = 0x7f020068;
        @DrawableRes
        public static final int bg_btn_pre = 0x7f020069;
        @DrawableRes
        public static final int bg_code = 0x7f02006a;
        @DrawableRes
        public static final int bg_draw1 = 0x7f02006b;
        @DrawableRes
        public static final int bg_draw13 = 0x7f02006c;
        @DrawableRes
        public static final int bg_draw15 = 0x7f02006d;
        @DrawableRes
        public static final int bg_gallery = 0x7f02006e;
        @DrawableRes
        public static final int bg_img = 0x7f02006f;
        @DrawableRes
        public static final int bg_img_4 = 0x7f020070;
        @DrawableRes
        public static final int bg_invite = 0x7f020071;
        @DrawableRes
        public static final int bg_lv = 0x7f020072;
        @DrawableRes
        public static final int bg_mine_de = 0x7f020073;
        @DrawableRes
        public static final int bg_shadow = 0x7f020074;
        @DrawableRes
        public static final int blue_thumb_default = 0x7f020075;
        @DrawableRes
        public static final int blue_thumb_pressed = 0x7f020076;
        @DrawableRes
        public static final int box_bg = 0x7f020077;
        @DrawableRes
        public static final int btn_accept = 0x7f020078;
        @DrawableRes
        public static final int btn_confirm = 0x7f020079;
        @DrawableRes
        public static final int btn_del = 0x7f02007a;
        @DrawableRes
        public static final int btn_golden = 0x7f02007b;
        @DrawableRes
        public static final int btn_left_bottom_selector = 0x7f02007c;
        @DrawableRes
        public static final int btn_left_false = 0x7f02007d;
        @DrawableRes
        public static final int btn_left_true = 0x7f02007e;
        @DrawableRes
        public static final int btn_red_s = 0x7f02007f;
        @DrawableRes
        public static final int btn_right_bottom_selector = 0x7f020080;
        @DrawableRes
        public static final int btn_right_false = 0x7f020081;
        @DrawableRes
        public static final int btn_right_true = 0x7f020082;
        @DrawableRes
        public static final int btn_selected = 0x7f020083;
        @DrawableRes
        public static final int btn_unselected = 0x7f020084;
        @DrawableRes
        public static final int btn_yellow_small = 0x7f020085;
        @DrawableRes
        public static final int but = 0x7f020086;
        @DrawableRes
        public static final int but0 = 0x7f020087;
        @DrawableRes
        public static final int button_11 = 0x7f020088;
        @DrawableRes
        public static final int button_bg111 = 0x7f020089;
        @DrawableRes
        public static final int button_bg8 = 0x7f02008a;
        @DrawableRes
        public static final int button_click = 0x7f02008b;
        @DrawableRes
        public static final int button_click2 = 0x7f02008c;
        @DrawableRes
        public static final int buybuybuy = 0x7f02008d;
        @DrawableRes
        public static final int c0_bg = 0x7f02008e;
        @DrawableRes
        public static final int c0_bg2 = 0x7f02008f;
        @DrawableRes
        public static final int cash_icon_alipay = 0x7f020090;
        @DrawableRes
        public static final int cash_icon_wechat = 0x7f020091;
        @DrawableRes
        public static final int chahao = 0x7f020092;
        @DrawableRes
        public static final int change_cam = 0x7f020093;
        @DrawableRes
        public static final int checkbox_100 = 0x7f020094;
        @DrawableRes
        public static final int checkbox_goods_selector = 0x7f020095;
        @DrawableRes
        public static final int checkbox_goods_selector_four = 0x7f020096;
        @DrawableRes
        public static final int checkbox_goods_selector_four2 = 0x7f020097;
        @DrawableRes
        public static final int checkbox_goods_selector_square = 0x7f020098;
        @DrawableRes
        public static final int circle_text = 0x7f020099;
        @DrawableRes
        public static final int cityitem_click = 0x7f02009a;
        @DrawableRes
        public static final int class_chose = 0x7f02009b;
        @DrawableRes
        public static final int close_red = 0x7f02009c;
        @DrawableRes
        public static final int co4f_bg = 0x7f02009d;
        @DrawableRes
        public static final int co5822_bg = 0x7f02009e;
        @DrawableRes
        public static final int co58_bg = 0x7f02009f;
        @DrawableRes
        public static final int co66_bg = 0x7f0200a0;
        @DrawableRes
        public static final int co844428_bg = 0x7f0200a1;
        @DrawableRes
        public static final int cof5_bg = 0x7f0200a2;
        @DrawableRes
        public static final int cof_bg = 0x7f0200a3;
        @DrawableRes
        public static final int cof_bg2 = 0x7f0200a4;
        @DrawableRes
        public static final int cof_bg22 = 0x7f0200a5;
        @DrawableRes
        public static final int cof_bg3 = 0x7f0200a6;
        @DrawableRes
        public static final int cof_bg4 = 0x7f0200a7;
        @DrawableRes
        public static final int cof_bg5 = 0x7f0200a8;
        @DrawableRes
        public static final int cof_bg6 = 0x7f0200a9;
        @DrawableRes
        public static final int coffbb022_bg = 0x7f0200aa;
        @DrawableRes
        public static final int coffbb02_bg = 0x7f0200ab;
        @DrawableRes
        public static final int crop__divider = 0x7f0200ac;
        @DrawableRes
        public static final int crop__ic_cancel = 0x7f0200ad;
        @DrawableRes
        public static final int crop__ic_done = 0x7f0200ae;
        @DrawableRes
        public static final int crop__selectable_background = 0x7f0200af;
        @DrawableRes
        public static final int crop__texture = 0x7f0200b0;
        @DrawableRes
        public static final int crop__tile = 0x7f0200b1;
        @DrawableRes
        public static final int crop_normal = 0x7f0200b2;
        @DrawableRes
        public static final int crop_pressed = 0x7f0200b3;
        @DrawableRes
        public static final int def = 0x7f0200b4;
        @DrawableRes
        public static final int def_qq = 0x7f0200b5;
        @DrawableRes
        public static final int default_check = 0x7f0200b6;
        @DrawableRes
        public static final int default_image = 0x7f0200b7;
        @DrawableRes
        public static final int delete_image = 0x7f0200b8;
        @DrawableRes
        public static final int delete_selector = 0x7f0200b9;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f0200ba;
        @DrawableRes
        public static final int design_fab_background = 0x7f0200bb;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f0200bc;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f0200bd;
        @DrawableRes
        public static final int design_password_eye = 0x7f0200be;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f0200bf;
        @DrawableRes
        public static final int dialog_custom_bg = 0x7f0200c0;
        @DrawableRes
        public static final int dialog_shadow = 0x7f0200c1;
        @DrawableRes
        public static final int discover_btn_add = 0x7f0200c2;
        @DrawableRes
        public static final int discover_btn_camera = 0x7f0200c3;
        @DrawableRes
        public static final int discover_btn_closed = 0x7f0200c4;
        @DrawableRes
        public static final int discover_btn_photo = 0x7f0200c5;
        @DrawableRes
        public static final int discover_img_photo = 0x7f0200c6;
        @DrawableRes
        public static final int drawable_addbaby = 0x7f0200c7;
        @DrawableRes
        public static final int ease_app_panel_video_icon = 0x7f0200c8;
        @DrawableRes
        public static final int ease_appitem_del_btn_normal = 0x7f0200c9;
        @DrawableRes
        public static final int ease_appitem_del_btn_pressed = 0x7f0200ca;
        @DrawableRes
        public static final int ease_blue_add = 0x7f0200cb;
        @DrawableRes
        public static final int ease_btn_blue_normal_shape = 0x7f0200cc;
        @DrawableRes
        public static final int ease_btn_blue_pressed_shape = 0x7f0200cd;
        @DrawableRes
        public static final int ease_btn_blue_selector = 0x7f0200ce;
        @DrawableRes
        public static final int ease_btn_cancel_bj = 0x7f0200cf;
        @DrawableRes
        public static final int ease_btn_cancel_normal_shape = 0x7f0200d0;
        @DrawableRes
        public static final int ease_btn_cancel_pressed_shape = 0x7f0200d1;
        @DrawableRes
        public static final int ease_chat_edit_normal = 0x7f0200d2;
        @DrawableRes
        public static final int ease_chat_face_normal = 0x7f0200d3;
        @DrawableRes
        public static final int ease_chat_face_pressed = 0x7f0200d4;
        @DrawableRes
        public static final int ease_chat_image_normal = 0x7f0200d5;
        @DrawableRes
        public static final int ease_chat_image_pressed = 0x7f0200d6;
        @DrawableRes
        public static final int ease_chat_image_selector = 0x7f0200d7;
        @DrawableRes
        public static final int ease_chat_item_file = 0x7f0200d8;
        @DrawableRes
        public static final int ease_chat_location_normal = 0x7f0200d9;
        @DrawableRes
        public static final int ease_chat_location_pressed = 0x7f0200da;
        @DrawableRes
        public static final int ease_chat_location_selector = 0x7f0200db;
        @DrawableRes
        public static final int ease_chat_press_speak_btn = 0x7f0200dc;
        @DrawableRes
        public static final int ease_chat_press_speak_btn_normal = 0x7f0200dd;
        @DrawableRes
        public static final int ease_chat_press_speak_btn_pressed = 0x7f0200de;
        @DrawableRes
        public static final int ease_chat_send_btn_normal = 0x7f0200df;
        @DrawableRes
        public static final int ease_chat_send_btn_pressed = 0x7f0200e0;
        @DrawableRes
        public static final int ease_chat_send_btn_selector = 0x7f0200e1;
        @DrawableRes
        public static final int ease_chat_takepic_normal = 0x7f0200e2;
        @DrawableRes
        public static final int ease_chat_takepic_pressed = 0x7f0200e3;
        @DrawableRes
        public static final int ease_chat_takepic_selector = 0x7f0200e4;
        @DrawableRes
        public static final int ease_chat_video_call_receive = 0x7f0200e5;
        @DrawableRes
        public static final int ease_chat_video_call_self = 0x7f0200e6;
        @DrawableRes
        public static final int ease_chat_video_mask_to = 0x7f0200e7;
        @DrawableRes
        public static final int ease_chat_voice_call_receive = 0x7f0200e8;
        @DrawableRes
        public static final int ease_chat_voice_call_self = 0x7f0200e9;
        @DrawableRes
        public static final int ease_chatfrom_bg = 0x7f0200ea;
        @DrawableRes
        public static final int ease_chatfrom_bg_focused = 0x7f0200eb;
        @DrawableRes
        public static final int ease_chatfrom_bg_normal = 0x7f0200ec;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing = 0x7f0200ed;
        /**
         * The _f1 to _f3 frames follow ease_chatfrom_voice_playing directly, at 0x7f0200ee to
         * 0x7f0200f0. The chatto set below has the same shape at 0x7f0200fd to 0x7f0200ff.
         */
        @DrawableRes
        public static final int ease_chatfrom_voice_playing_f1 = 0x7f0200ee;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing_f2 = 0x7f0200ef;
        @DrawableRes
        public static final int ease_chatfrom_voice_playing_f3 = 0x7f0200f0;
        @DrawableRes
        public static final int ease_chatting_biaoqing_btn_enable = 0x7f0200f1;
        @DrawableRes
        public static final int ease_chatting_biaoqing_btn_normal = 0x7f0200f2;
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn = 0x7f0200f3;
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn_normal = 0x7f0200f4;
        @DrawableRes
        public static final int ease_chatting_setmode_keyboard_btn_pressed = 0x7f0200f5;
        @DrawableRes
        public static final int ease_chatting_setmode_voice_btn = 0x7f0200f6;
        @DrawableRes
        public static final int ease_chatting_setmode_voice_btn_normal = 0x7f0200f7;
        @DrawableRes
        public static final int ease_chatting_setmode_voice_btn_pressed = 0x7f0200f8;
        @DrawableRes
        public static final int ease_chatto_bg = 0x7f0200f9;
        @DrawableRes
        public static final int ease_chatto_bg_focused = 0x7f0200fa;
        @DrawableRes
        public static final int ease_chatto_bg_normal = 0x7f0200fb;
        @DrawableRes
        public static final int ease_chatto_voice_playing = 0x7f0200fc;
        @DrawableRes
        public static final int ease_chatto_voice_playing_f1 = 0x7f0200fd;
        @DrawableRes
        public static final int ease_chatto_voice_playing_f2 = 0x7f0200fe;
        @DrawableRes
        public static final int ease_chatto_voice_playing_f3 = 0x7f0200ff;
        @DrawableRes
        public static final int ease_close_icon = 0x7f020100;
        @DrawableRes
        public static final int ease_common_tab_bg = 0x7f020101;
        @DrawableRes
        public static final int ease_contact_list_normal = 0x7f020102;
        @DrawableRes
        public static final int ease_contact_list_selected = 0x7f020103;
        @DrawableRes
        public static final int ease_conversation_normal = 0x7f020104;
        @DrawableRes
        public static final int ease_conversation_selected = 0x7f020105;
        @DrawableRes
        public static final int ease_default_avatar = 0x7f020106;
        @DrawableRes
        public static final int ease_default_expression = 0x7f020107;
        @DrawableRes
        public static final int ease_default_image = 0x7f020108;
        @DrawableRes
        public static final int ease_delete_expression = 0x7f020109;
        @DrawableRes
        public static final int ease_dot_emojicon_selected = 0x7f02010a;
        @DrawableRes
        public static final int ease_dot_emojicon_unselected = 0x7f02010b;
        @DrawableRes
        public static final int ease_dx_checkbox_gray_on = 0x7f02010c;
        @DrawableRes
        public static final int ease_dx_checkbox_off = 0x7f02010d;
        @DrawableRes
        public static final int ease_dx_checkbox_on = 0x7f02010e;
        @DrawableRes
        public static final int ease_edit_text_bg = 0x7f02010f;
        @DrawableRes
        public static final int ease_group_icon = 0x7f020110;
        @DrawableRes
        public static final int ease_groups_icon = 0x7f020111;
        @DrawableRes
        public static final int ease_ic_launcher = 0x7f020112;
        @DrawableRes
        public static final int ease_icon_marka = 0x7f020113;
        @DrawableRes
        public static final int ease_input_bar_bg_active = 0x7f020114;
        @DrawableRes
        public static final int ease_input_bar_bg_normal = 0x7f020115;
        @DrawableRes
        public static final int ease_location_msg = 0x7f020116;
        @DrawableRes
        public static final int ease_login_error_icon = 0x7f020117;
        @DrawableRes
        public static final int ease_mm_listitem = 0x7f020118;
        @DrawableRes
        public static final int ease_mm_listitem_disable = 0x7f020119;
        @DrawableRes
        public static final int ease_mm_listitem_grey = 0x7f02011a;
        @DrawableRes
        public static final int ease_mm_listitem_grey_normal = 0x7f02011b;
        @DrawableRes
        public static final int ease_mm_listitem_pressed = 0x7f02011c;
        @DrawableRes
        public static final int ease_mm_listitem_simple = 0x7f02011d;
        @DrawableRes
        public static final int ease_mm_title_back = 0x7f02011e;
        @DrawableRes
        public static final int ease_mm_title_remove = 0x7f02011f;
        /**
         * ease_msg_state_fail_resend and ease_msg_state_failed_resend are distinct names with
         * distinct IDs, 0x7f020120 and 0x7f020122. A lookup by name must use the exact spelling.
         */
        @DrawableRes
        public static final int ease_msg_state_fail_resend = 0x7f020120;
        @DrawableRes
        public static final int ease_msg_state_fail_resend_pressed = 0x7f020121;
        @DrawableRes
        public static final int ease_msg_state_failed_resend = 0x7f020122;
        @DrawableRes
        public static final int ease_new_friends_icon = 0x7f020123;
        @DrawableRes
        public static final int ease_open_icon = 0x7f020124;
        /**
         * The nine record frames are consecutive, 0x7f020125 to 0x7f02012d, so frame n has the
         * value of _01 plus n - 1 only for this set. The numbered avd_ entries above show that a
         * numeric suffix does not guarantee this. An explicit array of these names stays correct
         * if the values move.
         */
        @DrawableRes
        public static final int ease_record_animate_01 = 0x7f020125;
        @DrawableRes
        public static final int ease_record_animate_02 = 0x7f020126;
        @DrawableRes
        public static final int ease_record_animate_03 = 0x7f020127;
        @DrawableRes
        public static final int ease_record_animate_04 = 0x7f020128;
        @DrawableRes
        public static final int ease_record_animate_05 = 0x7f020129;
        @DrawableRes
        public static final int ease_record_animate_06 = 0x7f02012a;
        @DrawableRes
        public static final int ease_record_animate_07 = 0x7f02012b;
        @DrawableRes
        public static final int ease_record_animate_08 = 0x7f02012c;
        @DrawableRes
        public static final int ease_record_animate_09 = 0x7f02012d;
    }

}
