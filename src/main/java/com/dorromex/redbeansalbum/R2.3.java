package com.dorromex.redbeansalbum;

import android.support.annotation.DrawableRes;

/**
 * Resource ID constants; the nested drawable class maps drawable resource
 * names to their integer IDs.
 */
public final class R2 {
	/**
	 * Each field is a static final int set from a literal, so it is a compile-time constant. It
	 * can appear in switch case labels and annotation arguments, and its value is copied into
	 * every caller's class file when that caller is compiled. A caller compiled before a value
	 * here changes keeps the old number until it is recompiled.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int ease_record_animate_10=0x7f02012e;
		@DrawableRes
		public static final int ease_record_animate_11=0x7f02012f;
		@DrawableRes
		public static final int ease_record_animate_12=0x7f020130;
		@DrawableRes
		public static final int ease_record_animate_13=0x7f020131;
		@DrawableRes
		public static final int ease_record_animate_14=0x7f020132;
		@DrawableRes
		public static final int ease_recording_hint_bg=0x7f020133;
		@DrawableRes
		public static final int ease_recording_text_hint_bg=0x7f020134;
		@DrawableRes
		public static final int ease_seabar_input=0x7f020135;
		@DrawableRes
		public static final int ease_search_bar_icon_normal=0x7f020136;
		@DrawableRes
		public static final int ease_search_clear=0x7f020137;
		@DrawableRes
		public static final int ease_search_clear_normal=0x7f020138;
		@DrawableRes
		public static final int ease_search_clear_pressed=0x7f020139;
		@DrawableRes
		public static final int ease_settings_normal=0x7f02013a;
		@DrawableRes
		public static final int ease_settings_selected=0x7f02013b;
		@DrawableRes
		public static final int ease_show_head_toast_bg=0x7f02013c;
		@DrawableRes
		public static final int ease_sidebar_background_pressed=0x7f02013d;
		@DrawableRes
		public static final int ease_slidetab_bg_press=0x7f02013e;
		@DrawableRes
		public static final int ease_timestampe_bg=0x7f02013f;
		@DrawableRes
		public static final int ease_to_group_details_normal=0x7f020140;
		@DrawableRes
		public static final int ease_type_select_btn=0x7f020141;
		@DrawableRes
		public static final int ease_type_select_btn_nor=0x7f020142;
		@DrawableRes
		public static final int ease_type_select_btn_pressed=0x7f020143;
		@DrawableRes
		public static final int ease_unread_count_bg=0x7f020144;
		@DrawableRes
		public static final int ease_unread_dot=0x7f020145;
		@DrawableRes
		public static final int ease_video_download_btn_nor=0x7f020146;
		@DrawableRes
		public static final int ease_video_play_btn_small_nor=0x7f020147;
		@DrawableRes
		public static final int ease_video_recorder_start_btn=0x7f020148;
		@DrawableRes
		public static final int ease_video_recorder_stop_btn=0x7f020149;
		@DrawableRes
		public static final int ease_voice_unread=0x7f02014a;
		@DrawableRes
		public static final int edit_cursor_color=0x7f02014b;
		@DrawableRes
		public static final int edit_icon_closed=0x7f02014c;
		@DrawableRes
		public static final int edittext_bg=0x7f02014d;
		@DrawableRes
		public static final int edittext_focused=0x7f02014e;
		@DrawableRes
		public static final int edittext_normal=0x7f02014f;
		/**
		 * The ee_ names are ordered as strings, not as numbers, so their IDs do not follow the
		 * numeric suffix. ee_1 is 0x7f020150, but ee_10 follows at 0x7f020151. Walking the IDs
		 * from ee_1 upward yields 1, 10, 11 through 19, then 2, 20 and so on.
		 */
		@DrawableRes
		public static final int ee_1=0x7f020150;
		@DrawableRes
		public static final int ee_10=0x7f020151;
		@DrawableRes
		public static final int ee_11=0x7f020152;
		@DrawableRes
		public static final int ee_12=0x7f020153;
		@DrawableRes
		public static final int ee_13=0x7f020154;
		@DrawableRes
		public static final int ee_14=0x7f020155;
		@DrawableRes
		public static final int ee_15=0x7f020156;
		@DrawableRes
		public static final int ee_16=0x7f020157;
		@DrawableRes
		public static final int ee_17=0x7f020158;
		@DrawableRes
		public static final int ee_18=0x7f020159;
		@DrawableRes
		public static final int ee_19=0x7f02015a;
		/**
		 * ee_2 comes only after ee_19, at 0x7f02015b, eleven steps past ee_1 rather than one. To
		 * get ee_1 to ee_35 in numeric order, look each one up by name instead of adding to ee_1.
		 */
		@DrawableRes
		public static final int ee_2=0x7f02015b;
		@DrawableRes
		public static final int ee_20=0x7f02015c;
		@DrawableRes
		public static final int ee_21=0x7f02015d;
		@DrawableRes
		public static final int ee_22=0x7f02015e;
		@DrawableRes
		public static final int ee_23=0x7f02015f;
		@DrawableRes
		public static final int ee_24=0x7f020160;
		@DrawableRes
		public static final int ee_25=0x7f020161;
		@DrawableRes
		public static final int ee_26=0x7f020162;
		@DrawableRes
		public static final int ee_27=0x7f020163;
		@DrawableRes
		public static final int ee_28=0x7f020164;
		@DrawableRes
		public static final int ee_29=0x7f020165;
		@DrawableRes
		public static final int ee_3=0x7f020166;
		@DrawableRes
		public static final int ee_30=0x7f020167;
		@DrawableRes
		public static final int ee_31=0x7f020168;
		@DrawableRes
		public static final int ee_32=0x7f020169;
		@DrawableRes
		public static final int ee_33=0x7f02016a;
		@DrawableRes
		public static final int ee_34=0x7f02016b;
		@DrawableRes
		public static final int ee_35=0x7f02016c;
		/**
		 * ee_4 through ee_9 come after ee_35, so the last ID in this run belongs to ee_9
		 * (0x7f020172), not ee_35 (0x7f02016c).
		 */
		@DrawableRes
		public static final int ee_4=0x7f02016d;
		@DrawableRes
		public static final int ee_5=0x7f02016e;
		@DrawableRes
		public static final int ee_6=0x7f02016f;
		@DrawableRes
		public static final int ee_7=0x7f020170;
		@DrawableRes
		public static final int ee_8=0x7f020171;
		@DrawableRes
		public static final int ee_9=0x7f020172;
		@DrawableRes
		public static final int em_actionbar_camera_icon=0x7f020173;
		@DrawableRes
		public static final int em_add=0x7f020174;
		@DrawableRes
		public static final int em_add_public_group=0x7f020175;
		@DrawableRes
		public static final int em_app_pref_bg=0x7f020176;
		@DrawableRes
		public static final int em_appitem_del_btn=0x7f020177;
		/**
		 * Several em_ groups come in three parts: a normal shape, a pressed shape and a selector,
		 * each with its own consecutive ID. em_btn_gray_normal_shape is 0x7f020179,
		 * em_btn_gray_pressed_shape is 0x7f02017a and em_btn_gray_selector is 0x7f02017b. Each ID
		 * names a separate resource, so choosing one does not bring in the other two.
		 */
		@DrawableRes
		public static final int em_btn_bottom_selector=0x7f020178;
		@DrawableRes
		public static final int em_btn_gray_normal_shape=0x7f020179;
		@DrawableRes
		public static final int em_btn_gray_pressed_shape=0x7f02017a;
		@DrawableRes
		public static final int em_btn_gray_selector=0x7f02017b;
		@DrawableRes
		public static final int em_btn_green_normal_shape=0x7f02017c;
		@DrawableRes
		public static final int em_btn_green_pressed_shape=0x7f02017d;
		@DrawableRes
		public static final int em_btn_green_selector=0x7f02017e;
		@DrawableRes
		public static final int em_btn_logout_normal_shape=0x7f02017f;
		@DrawableRes
		public static final int em_btn_logout_pressed_shape=0x7f020180;
		@DrawableRes
		public static final int em_btn_style_alert_dialog_background=0x7f020181;
		@DrawableRes
		public static final int em_btn_style_alert_dialog_special=0x7f020182;
		@DrawableRes
		public static final int em_button_bg=0x7f020183;
		@DrawableRes
		public static final int em_button_login_bg=0x7f020184;
		@DrawableRes
		public static final int em_button_myprofile_selector=0x7f020185;
		@DrawableRes
		public static final int em_button_normal_shape=0x7f020186;
		@DrawableRes
		public static final int em_button_register_bg=0x7f020187;
		@DrawableRes
		public static final int em_button_selector_shape=0x7f020188;
		@DrawableRes
		public static final int em_call_answer_bg=0x7f020189;
		@DrawableRes
		public static final int em_call_hangup_bg=0x7f02018a;
		@DrawableRes
		public static final int em_camera_switch_normal=0x7f02018b;
		@DrawableRes
		public static final int em_camera_switch_pressed=0x7f02018c;
		@DrawableRes
		public static final int em_camera_switch_selector=0x7f02018d;
		@DrawableRes
		public static final int em_chat_error_item_bg=0x7f02018e;
		@DrawableRes
		public static final int em_chat_file_normal=0x7f02018f;
		@DrawableRes
		public static final int em_chat_file_pressed=0x7f020190;
		@DrawableRes
		public static final int em_chat_file_selector=0x7f020191;
		@DrawableRes
		public static final int em_chat_red_packet_normal=0x7f020192;
		@DrawableRes
		public static final int em_chat_red_packet_pressed=0x7f020193;
		@DrawableRes
		public static final int em_chat_red_packet_selector=0x7f020194;
		@DrawableRes
		public static final int em_chat_video_call_normal=0x7f020195;
		@DrawableRes
		public static final int em_chat_video_call_pressed=0x7f020196;
		@DrawableRes
		public static final int em_chat_video_call_selector=0x7f020197;
		@DrawableRes
		public static final int em_chat_video_normal=0x7f020198;
		@DrawableRes
		public static final int em_chat_video_pressed=0x7f020199;
		@DrawableRes
		public static final int em_chat_video_selector=0x7f02019a;
		@DrawableRes
		public static final int em_chat_voice_call_normal=0x7f02019b;
		@DrawableRes
		public static final int em_chat_voice_call_pressed=0x7f02019c;
		@DrawableRes
		public static final int em_chat_voice_call_selector=0x7f02019d;
		@DrawableRes
		public static final int em_checkbox_bg_gray_selector=0x7f02019e;
		@DrawableRes
		public static final int em_checkbox_bg_selector=0x7f02019f;
		@DrawableRes
		public static final int em_contact_list_normal=0x7f0201a0;
		@DrawableRes
		public static final int em_contact_list_selected=0x7f0201a1;
		@DrawableRes
		public static final int em_context_menu_item_bg=0x7f0201a2;
		@DrawableRes
		public static final int em_conversation_normal=0x7f0201a3;
		@DrawableRes
		public static final int em_conversation_selected=0x7f0201a4;
		@DrawableRes
		public static final int em_create_group=0x7f0201a5;
		@DrawableRes
		public static final int em_default_avatar=0x7f0201a6;
		@DrawableRes
		public static final int em_dx_checkbox_gray_on=0x7f0201a7;
		@DrawableRes
		public static final int em_dx_checkbox_off=0x7f0201a8;
		@DrawableRes
		public static final int em_dx_checkbox_on=0x7f0201a9;
		@DrawableRes
		public static final int em_empty_photo=0x7f0201aa;
		@DrawableRes
		public static final int em_groups_icon=0x7f0201ab;
		@DrawableRes
		public static final int em_ic_right_arrow=0x7f0201ac;
		@DrawableRes
		public static final int em_icon_account=0x7f0201ad;
		@DrawableRes
		public static final int em_icon_mute_normal=0x7f0201ae;
		@DrawableRes
		public static final int em_icon_mute_on=0x7f0201af;
		@DrawableRes
		public static final int em_icon_pwd=0x7f0201b0;
		@DrawableRes
		public static final int em_icon_speaker_normal=0x7f0201b1;
		@DrawableRes
		public static final int em_icon_speaker_on=0x7f0201b2;
		@DrawableRes
		public static final int em_login_error_icon=0x7f0201b3;
		@DrawableRes
		public static final int em_logo_uidemo=0x7f0201b4;
		@DrawableRes
		public static final int em_main_bottom_item_bg=0x7f0201b5;
		@DrawableRes
		public static final int em_mm_title_act_btn=0x7f0201b6;
		@DrawableRes
		public static final int em_mm_title_act_btn_normal=0x7f0201b7;
		@DrawableRes
		public static final int em_mm_title_act_btn_pressed=0x7f0201b8;
		@DrawableRes
		public static final int em_mm_title_back=0x7f0201b9;
		@DrawableRes
		public static final int em_msg_state_fail_resend=0x7f0201ba;
		@DrawableRes
		public static final int em_new_friends_icon=0x7f0201bb;
		@DrawableRes
		public static final int em_nickename_input_bg=0x7f0201bc;
		@DrawableRes
		public static final int em_photogrid_list_selector=0x7f0201bd;
		@DrawableRes
		public static final int em_profile_headphoto_update_icon=0x7f0201be;
		@DrawableRes
		public static final int em_random_chatfrom_bg=0x7f0201bf;
		@DrawableRes
		public static final int em_random_chatto_bg=0x7f0201c0;
		@DrawableRes
		public static final int em_red_packet_ack_message_icon=0x7f0201c1;
		@DrawableRes
		public static final int em_red_packet_chatfrom_bg=0x7f0201c2;
		@DrawableRes
		public static final int em_red_packet_chatfrom_bg_focused=0x7f0201c3;
		@DrawableRes
		public static final int em_red_packet_chatfrom_bg_normal=0x7f0201c4;
		@DrawableRes
		public static final int em_red_packet_chatto_bg=0x7f0201c5;
		@DrawableRes
		public static final int em_red_packet_chatto_bg_focused=0x7f0201c6;
		@DrawableRes
		public static final int em_red_packet_chatto_bg_normal=0x7f0201c7;
		@DrawableRes
		public static final int em_red_packet_icon=0x7f0201c8;
		@DrawableRes
		public static final int em_roominfo_add_btn=0x7f0201c9;
		@DrawableRes
		public static final int em_roominfo_add_btn_normal=0x7f0201ca;
		@DrawableRes
		public static final int em_roominfo_add_btn_pressed=0x7f0201cb;
		@DrawableRes
		public static final int em_seabar_input=0x7f0201cc;
		@DrawableRes
		public static final int em_search_bar_icon_normal=0x7f0201cd;
		@DrawableRes
		public static final int em_settings_normal=0x7f0201ce;
		@DrawableRes
		public static final int em_settings_selected=0x7f0201cf;
		@DrawableRes
		public static final int em_show_head_toast_bg=0x7f0201d0;
		@DrawableRes
		public static final int em_smiley_add_btn=0x7f0201d1;
		@DrawableRes
		public static final int em_smiley_add_btn_nor=0x7f0201d2;
		@DrawableRes
		public static final int em_smiley_add_btn_pressed=0x7f0201d3;
		@DrawableRes
		public static final int em_smiley_minus_btn=0x7f0201d4;
		@DrawableRes
		public static final int em_smiley_minus_btn_nor=0x7f0201d5;
		@DrawableRes
		public static final int em_smiley_minus_btn_pressed=0x7f0201d6;
		@DrawableRes
		public static final int em_splash=0x7f0201d7;
		@DrawableRes
		public static final int em_splash_logo=0x7f0201d8;
		@DrawableRes
		public static final int em_tab_chat_bg=0x7f0201d9;
		@DrawableRes
		public static final int em_tab_contact_list_bg=0x7f0201da;
		@DrawableRes
		public static final int em_tab_found_bg=0x7f0201db;
		@DrawableRes
		public static final int em_tab_setting_bg=0x7f0201dc;
		@DrawableRes
		public static final int em_to_group_details_normal=0x7f0201dd;
		@DrawableRes
		public static final int em_unread_count_bg=0x7f0201de;
		@DrawableRes
		public static final int em_unread_dot=0x7f0201df;
		@DrawableRes
		public static final int em_video_recorder_start_btn=0x7f0201e0;
		@DrawableRes
		public static final int em_video_recorder_stop_btn=0x7f0201e1;
		@DrawableRes
		public static final int em_welcom_logo=0x7f0201e2;
		@DrawableRes
		public static final int eraser_normal=0x7f0201e3;
		@DrawableRes
		public static final int eraser_seleced=0x7f0201e4;
		@DrawableRes
		public static final int ff5858_bg2=0x7f0201e5;
		@DrawableRes
		public static final int ffbb02_bg=0x7f0201e6;
		@DrawableRes
		public static final int ffbb02_bg2=0x7f0201e7;
		@DrawableRes
		public static final int fliters_normal=0x7f0201e8;
		@DrawableRes
		public static final int fliters_pressed=0x7f0201e9;
		@DrawableRes
		public static final int gallery_bg_n=0x7f0201ea;
		@DrawableRes
		public static final int gallery_btn_challenge=0x7f0201eb;
		@DrawableRes
		public static final int gallery_btn_private=0x7f0201ec;
		@DrawableRes
		public static final int gallery_btn_share=0x7f0201ed;
		@DrawableRes
		public static final int gif_tag=0x7f0201ee;
		@DrawableRes
		public static final int gifg=0x7f0201ef;
		@DrawableRes
		public static final int gifgif=0x7f0201f0;
		@DrawableRes
		public static final int gooddetail_icon_back_g=0x7f0201f1;
		@DrawableRes
		public static final int gooddetail_icon_back_w=0x7f0201f2;
		@DrawableRes
		public static final int gooddetail_icon_cart_g=0x7f0201f3;
		@DrawableRes
		public static final int gooddetail_icon_cart_w=0x7f0201f4;
		@DrawableRes
		public static final int gooddetail_icon_more_g=0x7f0201f5;
		@DrawableRes
		public static final int gooddetail_icon_more_w=0x7f0201f6;
		/**
		 * The gooddetail_popup increase and reduce icons each come as an _a field followed by a _d
		 * field one ID higher. For example, increase_a is 0x7f0201f7 and increase_d is 0x7f0201f8.
		 */
		@DrawableRes
		public static final int gooddetail_popup_btn_increase_a=0x7f0201f7;
		@DrawableRes
		public static final int gooddetail_popup_btn_increase_d=0x7f0201f8;
		@DrawableRes
		public static final int gooddetail_popup_btn_reduce_a=0x7f0201f9;
		@DrawableRes
		public static final int gooddetail_popup_btn_reduce_d=0x7f0201fa;
		@DrawableRes
		public static final int gooddetail_popup_icon_close=0x7f0201fb;
		@DrawableRes
		public static final int green_thumb_default=0x7f0201fc;
		@DrawableRes
		public static final int green_thumb_pressed=0x7f0201fd;
		@DrawableRes
		public static final int hd_add=0x7f0201fe;
		@DrawableRes
		public static final int hdnav_icon_addfriend=0x7f0201ff;
		@DrawableRes
		public static final int hdnav_icon_help=0x7f020200;
		@DrawableRes
		public static final int hdnav_icon_qun=0x7f020201;
		@DrawableRes
		public static final int hongse=0x7f020202;
		@DrawableRes
		public static final int huise3_tv=0x7f020203;
		@DrawableRes
		public static final int ic_arrow_back=0x7f020204;
		@DrawableRes
		public static final int ic_back=0x7f020205;
		@DrawableRes
		public static final int ic_camera=0x7f020206;
		@DrawableRes
		public static final int ic_check=0x7f020207;
		@DrawableRes
		public static final int ic_checked=0x7f020208;
		@DrawableRes
		public static final int ic_default_image=0x7f020209;
		@DrawableRes
		public static final int ic_delete_photo=0x7f02020a;
		@DrawableRes
		public static final int ic_done_white=0x7f02020b;
		@DrawableRes
		public static final int ic_launcher=0x7f02020c;
		@DrawableRes
		public static final int ic_load=0x7f02020d;
		@DrawableRes
		public static final int ic_menu_gallery=0x7f02020e;
		@DrawableRes
		public static final int ic_null=0x7f02020f;
		@DrawableRes
		public static final int ic_placeholder=0x7f020210;
		@DrawableRes
		public static final int ic_play=0x7f020211;
		@DrawableRes
		public static final int ic_video_play=0x7f020212;
		@DrawableRes
		public static final int ico_go=0x7f020213;
		/**
		 * Each icon_NNN is directly followed by its icon_NNN_cover, one ID apart. For example,
		 * icon_002 is 0x7f020214 and icon_002_cover is 0x7f020215. The numeric suffixes skip
		 * values such as 003 to 006, so the step from one icon_NNN to the next is always two IDs,
		 * whatever the gap in the number.
		 */
		@DrawableRes
		public static final int icon_002=0x7f020214;
		@DrawableRes
		public static final int icon_002_cover=0x7f020215;
		@DrawableRes
		public static final int icon_007=0x7f020216;
		@DrawableRes
		public static final int icon_007_cover=0x7f020217;
		@DrawableRes
		public static final int icon_010=0x7f020218;
		@DrawableRes
		public static final int icon_010_cover=0x7f020219;
		@DrawableRes
		public static final int icon_012=0x7f02021a;
		@DrawableRes
		public static final int icon_012_cover=0x7f02021b;
		@DrawableRes
		public static final int icon_013=0x7f02021c;
		@DrawableRes
		public static final int icon_013_cover=0x7f02021d;
		@DrawableRes
		public static final int icon_018=0x7f02021e;
		@DrawableRes
		public static final int icon_018_cover=0x7f02021f;
		@DrawableRes
		public static final int icon_019=0x7f020220;
		@DrawableRes
		public static final int icon_019_cover=0x7f020221;
		@DrawableRes
		public static final int icon_020=0x7f020222;
		@DrawableRes
		public static final int icon_020_cover=0x7f020223;
		@DrawableRes
		public static final int icon_021=0x7f020224;
		@DrawableRes
		public static final int icon_021_cover=0x7f020225;
		@DrawableRes
		public static final int icon_022=0x7f020226;
		@DrawableRes
		public static final int icon_022_cover=0x7f020227;
		@DrawableRes
		public static final int icon_024=0x7f020228;
		@DrawableRes
		public static final int icon_024_cover=0x7f020229;
		@DrawableRes
		public static final int icon_027=0x7f02022a;
		@DrawableRes
		public static final int icon_027_cover=0x7f02022b;
		@DrawableRes
		public static final int icon_029=0x7f02022c;
		@DrawableRes
		public static final int icon_029_cover=0x7f02022d;
		@DrawableRes
		public static final int icon_030=0x7f02022e;
		@DrawableRes
		public static final int icon_030_cover=0x7f02022f;
		@DrawableRes
		public static final int icon_035=0x7f020230;
		@DrawableRes
		public static final int icon_035_cover=0x7f020231;
		@DrawableRes
		public static final int icon_040=0x7f020232;
		@DrawableRes
		public static final int icon_040_cover=0x7f020233;
		/**
		 * The icon_ run changes here from the numbered pairs to named icons. Any arithmetic that
		 * steps two IDs at a time through the pairs must stop at icon_040_cover (0x7f020233).
		 */
		@DrawableRes
		public static final int icon_addgroup=0x7f020234;
		@DrawableRes
		public static final int icon_audio=0x7f020235;
		@DrawableRes
		public static final int icon_class=0x7f020236;
		@DrawableRes
		public static final int icon_collection=0x7f020237;
		@DrawableRes
		public static final int icon_confirm_focused=0x7f020238;
		@DrawableRes
		public static final int icon_confirm_unfocused=0x7f020239;
		@DrawableRes
		public static final int icon_del_focused=0x7f02023a;
		@DrawableRes
		public static final int icon_del_unfocused=0x7f02023b;
		/**
		 * icon_heart_n/icon_heart_s and icon_star_n/icon_star_s follow the same pattern of an _n
		 * field followed by its _s field one ID higher. Their IDs are 0x7f02023c/0x7f02023d and
		 * 0x7f020243/0x7f020244.
		 */
		@DrawableRes
		public static final int icon_heart_n=0x7f02023c;
		@DrawableRes
		public static final int icon_heart_s=0x7f02023d;
		/**
		 * icon_lv1 to icon_lv3 are consecutive, 0x7f02023e to 0x7f020240. Only three levels have a
		 * field here, so a level outside 1 to 3 has no matching constant.
		 */
		@DrawableRes
		public static final int icon_lv1=0x7f02023e;
		@DrawableRes
		public static final int icon_lv2=0x7f02023f;
		@DrawableRes
		public static final int icon_lv3=0x7f020240;
		@DrawableRes
		public static final int icon_morehd=0x7f020241;
		@DrawableRes
		public static final int icon_order=0x7f020242;
		@DrawableRes
		public static final int icon_star_n=0x7f020243;
		@DrawableRes
		public static final int icon_star_s=0x7f020244;
		@DrawableRes
		public static final int image_edit_back=0x7f020245;
		@DrawableRes
		public static final int image_edit_icon_crop=0x7f020246;
		@DrawableRes
		public static final int image_edit_icon_filter=0x7f020247;
		@DrawableRes
		public static final int image_edit_icon_sticker=0x7f020248;
		@DrawableRes
		public static final int image_edit_icon_text=0x7f020249;
		@DrawableRes
		public static final int image_placeholder=0x7f02024a;
		@DrawableRes
		public static final int image_selected=0x7f02024b;
		@DrawableRes
		public static final int img=0x7f02024c;
		/**
		 * The _n and _s fields are adjacent pairs: img_4_n is 0x7f02024d and img_4_s is
		 * 0x7f02024e, then img_9_n and img_9_s follow at 0x7f02024f and 0x7f020250. Only the
		 * suffixes 4 and 9 are present.
		 */
		@DrawableRes
		public static final int img_4_n=0x7f02024d;
		@DrawableRes
		public static final int img_4_s=0x7f02024e;
		@DrawableRes
		public static final int img_9_n=0x7f02024f;
		@DrawableRes
		public static final int img_9_s=0x7f020250;
		@DrawableRes
		public static final int img_fuel=0x7f020251;
		@DrawableRes
		public static final int img_more=0x7f020252;
		@DrawableRes
		public static final int img_restgold=0x7f020253;
		@DrawableRes
		public static final int indicator_corner_bg=0x7f020254;
		@DrawableRes
		public static final int input_close=0x7f020255;
	}
}
