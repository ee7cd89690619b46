package com.dorromex.redbeansalbum;

import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

// Nested drawable and dimen resource holders, mapping resource names to their integer identifiers.
public final class R2 {
	/**
	 * All values here are static final int constants, so javac inlines them into every class that
	 * reads them. Any class that reads a value must be recompiled after it changes, or it keeps
	 * the old number. Being constants, they can also be used where Java demands one, such as
	 * annotation arguments and switch case labels.
	 */
	public static final class drawable {
		/**
		 * Each id follows the platform layout 0xPPTTEEEE: package byte, type byte, then a 16-bit
		 * entry index. Here, video = 0x7f020496 splits into package 0x7f, type 0x02 and entry
		 * 0x0496 = 1174.
		 */
		@DrawableRes
		public static final int video = 0x7f020496;

		@DrawableRes
		public static final int video_icon = 0x7f020497;

		@DrawableRes
		public static final int view_select_gray = 0x7f020498;

		@DrawableRes
		public static final int view_white_radius = 0x7f020499;

		/**
		 * Fields w1, w2 and w3 occupy consecutive entries 0x049a to 0x049c, but callers must still
		 * name each field rather than add an offset. Nothing in this class guarantees that
		 * adjacency survives a change.
		 */
		@DrawableRes
		public static final int w1 = 0x7f02049a;

		@DrawableRes
		public static final int w2 = 0x7f02049b;

		@DrawableRes
		public static final int w3 = 0x7f02049c;

		@DrawableRes
		public static final int welcome_hd = 0x7f02049d;

		@DrawableRes
		public static final int welcome_selector_dot = 0x7f02049e;

		@DrawableRes
		public static final int wheel_bg = 0x7f02049f;

		@DrawableRes
		public static final int wheel_val = 0x7f0204a0;

		@DrawableRes
		public static final int white_radius = 0x7f0204a1;

		@DrawableRes
		public static final int yd_image_tx = 0x7f0204a2;

		@DrawableRes
		public static final int yyy = 0x7f0204a3;

		/**
		 * This is the last drawable entry here: 0x04a4 = 1188. Together with video at 1174, that
		 * gives the 15 consecutive entries 1174 to 1188 shown in this class, with no gaps or
		 * repeats.
		 */
		@DrawableRes
		public static final int zf_button_selector = 0x7f0204a4;
	}

	/**
	 * Every dimen id shares the type byte 0x0a, which differs from the drawable type byte 0x02. So
	 * a dimen id and a drawable id can never be equal, even where their entry indexes match.
	 */
	public static final class dimen {
		/**
		 * Field order in this class is alphabetical by name, not by id. For example, this field is
		 * 0x000f, while the one just below is 0x0010 and the one after that is 0x0001. Look ids up
		 * by name, never by position or by assuming they are sorted.
		 */
		@DimenRes
		public static final int abc_action_bar_content_inset_material = 0x7f0a000f;

		@DimenRes
		public static final int abc_action_bar_content_inset_with_nav = 0x7f0a0010;

		/**
		 * Entry 0x0001 sits among entries 0x000f and 0x0011. The low entries 0x0000 to 0x002d are
		 * spread across names from abc_ through size_avatar, and the alphabetical run resumes at
		 * 0x002e.
		 */
		@DimenRes
		public static final int abc_action_bar_default_height_material = 0x7f0a0001;

		@DimenRes
		public static final int abc_action_bar_default_padding_end_material = 0x7f0a0011;

		@DimenRes
		public static final int abc_action_bar_default_padding_start_material = 0x7f0a0012;

		/**
		 * From 0x002e onward, entries rise by one per field in name order until the last field.
		 * The exceptions are fields whose ids fall in the low 0x0000 to 0x002d block.
		 */
		@DimenRes
		public static final int abc_action_bar_elevation_material = 0x7f0a002e;

		@DimenRes
		public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a002f;

		@DimenRes
		public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a0030;

		@DimenRes
		public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a0031;

		@DimenRes
		public static final int abc_action_bar_progress_bar_size = 0x7f0a0002;

		@DimenRes
		public static final int abc_action_bar_stacked_max_height = 0x7f0a0032;

		@DimenRes
		public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0033;

		@DimenRes
		public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0034;

		@DimenRes
		public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0035;

		@DimenRes
		public static final int abc_action_button_min_height_material = 0x7f0a0036;

		@DimenRes
		public static final int abc_action_button_min_width_material = 0x7f0a0037;

		@DimenRes
		public static final int abc_action_button_min_width_overflow_material = 0x7f0a0038;

		/**
		 * Entry index 0x0000 is a valid entry. The full id 0x7f0a0000 is still nonzero, so it
		 * cannot be confused with 0, which Android resource APIs treat as "no resource".
		 */
		@DimenRes
		public static final int abc_alert_dialog_button_bar_height = 0x7f0a0000;

		@DimenRes
		public static final int abc_button_inset_horizontal_material = 0x7f0a0039;

		@DimenRes
		public static final int abc_button_inset_vertical_material = 0x7f0a003a;

		@DimenRes
		public static final int abc_button_padding_horizontal_material = 0x7f0a003b;

		@DimenRes
		public static final int abc_button_padding_vertical_material = 0x7f0a003c;

		@DimenRes
		public static final int abc_cascading_menus_min_smallest_width = 0x7f0a003d;

		@DimenRes
		public static final int abc_config_prefDialogWidth = 0x7f0a0006;

		@DimenRes
		public static final int abc_control_corner_material = 0x7f0a003e;

		@DimenRes
		public static final int abc_control_inset_material = 0x7f0a003f;

		@DimenRes
		public static final int abc_control_padding_material = 0x7f0a0040;

		@DimenRes
		public static final int abc_dialog_fixed_height_major = 0x7f0a0007;

		@DimenRes
		public static final int abc_dialog_fixed_height_minor = 0x7f0a0008;

		@DimenRes
		public static final int abc_dialog_fixed_width_major = 0x7f0a0009;

		@DimenRes
		public static final int abc_dialog_fixed_width_minor = 0x7f0a000a;

		@DimenRes
		public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0a0041;

		@DimenRes
		public static final int abc_dialog_list_padding_top_no_title = 0x7f0a0042;

		@DimenRes
		public static final int abc_dialog_min_width_major = 0x7f0a000b;

		@DimenRes
		public static final int abc_dialog_min_width_minor = 0x7f0a000c;

		@DimenRes
		public static final int abc_dialog_padding_material = 0x7f0a0043;

		@DimenRes
		public static final int abc_dialog_padding_top_material = 0x7f0a0044;

		@DimenRes
		public static final int abc_dialog_title_divider_material = 0x7f0a0045;

		@DimenRes
		public static final int abc_disabled_alpha_material_dark = 0x7f0a0046;

		@DimenRes
		public static final int abc_disabled_alpha_material_light = 0x7f0a0047;

		@DimenRes
		public static final int abc_dropdownitem_icon_width = 0x7f0a0048;

		@DimenRes
		public static final int abc_dropdownitem_text_padding_left = 0x7f0a0049;

		@DimenRes
		public static final int abc_dropdownitem_text_padding_right = 0x7f0a004a;

		@DimenRes
		public static final int abc_edit_text_inset_bottom_material = 0x7f0a004b;

		@DimenRes
		public static final int abc_edit_text_inset_horizontal_material = 0x7f0a004c;

		@DimenRes
		public static final int abc_edit_text_inset_top_material = 0x7f0a004d;

		@DimenRes
		public static final int abc_floating_window_z = 0x7f0a004e;

		@DimenRes
		public static final int abc_list_item_padding_horizontal_material = 0x7f0a004f;

		@DimenRes
		public static final int abc_panel_menu_list_width = 0x7f0a0050;

		@DimenRes
		public static final int abc_progress_bar_height_material = 0x7f0a0051;

		@DimenRes
		public static final int abc_search_view_preferred_height = 0x7f0a0052;

		@DimenRes
		public static final int abc_search_view_preferred_width = 0x7f0a0053;

		@DimenRes
		public static final int abc_seekbar_track_background_height_material = 0x7f0a0054;

		@DimenRes
		public static final int abc_seekbar_track_progress_height_material = 0x7f0a0055;

		@DimenRes
		public static final int abc_select_dialog_padding_start_material = 0x7f0a0056;

		@DimenRes
		public static final int abc_switch_padding = 0x7f0a001c;

		@DimenRes
		public static final int abc_text_size_body_1_material = 0x7f0a0057;

		@DimenRes
		public static final int abc_text_size_body_2_material = 0x7f0a0058;

		@DimenRes
		public static final int abc_text_size_button_material = 0x7f0a0059;

		@DimenRes
		public static final int abc_text_size_caption_material = 0x7f0a005a;

		@DimenRes
		public static final int abc_text_size_display_1_material = 0x7f0a005b;

		@DimenRes
		public static final int abc_text_size_display_2_material = 0x7f0a005c;

		@DimenRes
		public static final int abc_text_size_display_3_material = 0x7f0a005d;

		@DimenRes
		public static final int abc_text_size_display_4_material = 0x7f0a005e;

		@DimenRes
		public static final int abc_text_size_headline_material = 0x7f0a005f;

		@DimenRes
		public static final int abc_text_size_large_material = 0x7f0a0060;

		@DimenRes
		public static final int abc_text_size_medium_material = 0x7f0a0061;

		@DimenRes
		public static final int abc_text_size_menu_header_material = 0x7f0a0062;

		@DimenRes
		public static final int abc_text_size_menu_material = 0x7f0a0063;

		@DimenRes
		public static final int abc_text_size_small_material = 0x7f0a0064;

		@DimenRes
		public static final int abc_text_size_subhead_material = 0x7f0a0065;

		@DimenRes
		public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0003;

		@DimenRes
		public static final int abc_text_size_title_material = 0x7f0a0066;

		@DimenRes
		public static final int abc_text_size_title_material_toolbar = 0x7f0a0004;

		@DimenRes
		public static final int activity_horizontal_margin = 0x7f0a0020;

		@DimenRes
		public static final int activity_vertical_margin = 0x7f0a0021;

		@DimenRes
		public static final int bottom_banner_height = 0x7f0a0067;

		@DimenRes
		public static final int call_button_padding_left = 0x7f0a0022;

		@DimenRes
		public static final int call_button_padding_right = 0x7f0a0023;

		@DimenRes
		public static final int call_button_padding_vertical = 0x7f0a0024;

		@DimenRes
		public static final int cardview_compat_inset_shadow = 0x7f0a0068;

		@DimenRes
		public static final int cardview_default_elevation = 0x7f0a0069;

		@DimenRes
		public static final int cardview_default_radius = 0x7f0a006a;

		@DimenRes
		public static final int chat_nick_margin_left = 0x7f0a0025;

		@DimenRes
		public static final int chat_nick_text_size = 0x7f0a006b;

		@DimenRes
		public static final int crop__bar_height = 0x7f0a0005;

		@DimenRes
		public static final int def_height = 0x7f0a006c;

		@DimenRes
		public static final int design_appbar_elevation = 0x7f0a006d;

		@DimenRes
		public static final int design_bottom_navigation_active_item_max_width = 0x7f0a006e;

		@DimenRes
		public static final int design_bottom_navigation_active_text_size = 0x7f0a006f;

		@DimenRes
		public static final int design_bottom_navigation_elevation = 0x7f0a0070;

		@DimenRes
		public static final int design_bottom_navigation_height = 0x7f0a0071;

		@DimenRes
		public static final int design_bottom_navigation_item_max_width = 0x7f0a0072;

		@DimenRes
		public static final int design_bottom_navigation_item_min_width = 0x7f0a0073;

		@DimenRes
		public static final int design_bottom_navigation_margin = 0x7f0a0074;

		@DimenRes
		public static final int design_bottom_navigation_shadow_height = 0x7f0a0075;

		@DimenRes
		public static final int design_bottom_navigation_text_size = 0x7f0a0076;

		@DimenRes
		public static final int design_bottom_sheet_modal_elevation = 0x7f0a0077;

		@DimenRes
		public static final int design_bottom_sheet_peek_height_min = 0x7f0a0078;

		@DimenRes
		public static final int design_fab_border_width = 0x7f0a0079;

		@DimenRes
		public static final int design_fab_elevation = 0x7f0a007a;

		@DimenRes
		public static final int design_fab_image_size = 0x7f0a007b;

		@DimenRes
		public static final int design_fab_size_mini = 0x7f0a007c;

		@DimenRes
		public static final int design_fab_size_normal = 0x7f0a007d;

		@DimenRes
		public static final int design_fab_translation_z_pressed = 0x7f0a007e;

		@DimenRes
		public static final int design_navigation_elevation = 0x7f0a007f;

		@DimenRes
		public static final int design_navigation_icon_padding = 0x7f0a0080;

		@DimenRes
		public static final int design_navigation_icon_size = 0x7f0a0081;

		@DimenRes
		public static final int design_navigation_max_width = 0x7f0a0013;

		@DimenRes
		public static final int design_navigation_padding_bottom = 0x7f0a0082;

		@DimenRes
		public static final int design_navigation_separator_vertical_padding = 0x7f0a0083;

		@DimenRes
		public static final int design_snackbar_action_inline_max_width = 0x7f0a0014;

		@DimenRes
		public static final int design_snackbar_background_corner_radius = 0x7f0a0015;

		@DimenRes
		public static final int design_snackbar_elevation = 0x7f0a0084;

		@DimenRes
		public static final int design_snackbar_extra_spacing_horizontal = 0x7f0a0016;

		@DimenRes
		public static final int design_snackbar_max_width = 0x7f0a0017;

		@DimenRes
		public static final int design_snackbar_min_width = 0x7f0a0018;

		@DimenRes
		public static final int design_snackbar_padding_horizontal = 0x7f0a0085;

		@DimenRes
		public static final int design_snackbar_padding_vertical = 0x7f0a0086;

		@DimenRes
		public static final int design_snackbar_padding_vertical_2lines = 0x7f0a0019;

		@DimenRes
		public static final int design_snackbar_text_size = 0x7f0a0087;

		@DimenRes
		public static final int design_tab_max_width = 0x7f0a0088;

		@DimenRes
		public static final int design_tab_scrollable_min_width = 0x7f0a001a;

		@DimenRes
		public static final int design_tab_text_size = 0x7f0a0089;

		@DimenRes
		public static final int design_tab_text_size_2line = 0x7f0a008a;

		@DimenRes
		public static final int dialogHeight = 0x7f0a008b;

		@DimenRes
		public static final int dialogWidth = 0x7f0a008c;

		/**
		 * This name matches abc_disabled_alpha_material_dark except for the prefix, but the id is
		 * different (0x008d against 0x0046). Two similar names never share a value here.
		 */
		@DimenRes
		public static final int disabled_alpha_material_dark = 0x7f0a008d;

		@DimenRes
		public static final int disabled_alpha_material_light = 0x7f0a008e;

		/**
		 * Fields dp_10, dp_4, dp_40 and dp_72 are ids, not sizes. The number in a name is not a
		 * pixel or dp value, and the value must be read from resources at runtime.
		 */
		@DimenRes
		public static final int dp_10 = 0x7f0a008f;

		@DimenRes
		public static final int dp_4 = 0x7f0a0090;

		@DimenRes
		public static final int dp_40 = 0x7f0a0091;

		@DimenRes
		public static final int dp_72 = 0x7f0a0092;

		@DimenRes
		public static final int field_margin_right = 0x7f0a0026;

		@DimenRes
		public static final int field_textsize = 0x7f0a0027;

		/**
		 * The same holds for the fontNNpx and sizeNNpx fields. font105px has id 0x0093 and
		 * size105px has id 0x00ce, and neither id encodes 105. Treat each name as opaque.
		 */
		@DimenRes
		public static final int font105px = 0x7f0a0093;

		@DimenRes
		public static final int font108px = 0x7f0a0094;

		@DimenRes
		public static final int font129px = 0x7f0a0095;

		@DimenRes
		public static final int font132px = 0x7f0a0096;

		@DimenRes
		public static final int font33px = 0x7f0a0097;

		@DimenRes
		public static final int font36px = 0x7f0a0098;

		@DimenRes
		public static final int font39px = 0x7f0a0099;

		@DimenRes
		public static final int font42px = 0x7f0a009a;

		@DimenRes
		public static final int font45px = 0x7f0a009b;

		@DimenRes
		public static final int font48px = 0x7f0a009c;

		@DimenRes
		public static final int font51px = 0x7f0a009d;

		@DimenRes
		public static final int font54px = 0x7f0a009e;

		@DimenRes
		public static final int font63px = 0x7f0a009f;

		@DimenRes
		public static final int font69px = 0x7f0a00a0;

		@DimenRes
		public static final int font78px = 0x7f0a00a1;

		@DimenRes
		public static final int font90px = 0x7f0a00a2;

		@DimenRes
		public static final int height_row_weixin = 0x7f0a0028;

		@DimenRes
		public static final int height_top_bar = 0x7f0a0029;

		@DimenRes
		public static final int highlight_alpha_material_colored = 0x7f0a00a3;

		@DimenRes
		public static final int highlight_alpha_material_dark = 0x7f0a00a4;

		@DimenRes
		public static final int highlight_alpha_material_light = 0x7f0a00a5;

		@DimenRes
		public static final int hint_alpha_material_dark = 0x7f0a00a6;

		@DimenRes
		public static final int hint_alpha_material_light = 0x7f0a00a7;

		@DimenRes
		public static final int hint_pressed_alpha_material_dark = 0x7f0a00a8;

		@DimenRes
		public static final int hint_pressed_alpha_material_light = 0x7f0a00a9;

		@DimenRes
		public static final int image_edit_menu_margin = 0x7f0a00aa;

		@DimenRes
		public static final int image_edit_text_padding = 0x7f0a00ab;

		@DimenRes
		public static final int image_edit_text_size = 0x7f0a00ac;

		@DimenRes
		public static final int image_thumbnail_size = 0x7f0a000d;

		@DimenRes
		public static final int image_thumbnail_spacing = 0x7f0a000e;

		@DimenRes
		public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a00ad;

		@DimenRes
		public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0a00ae;

		@DimenRes
		public static final int item_touch_helper_swipe_escape_velocity = 0x7f0a00af;

		@DimenRes
		public static final int jc_start_button_w_h_fullscreen = 0x7f0a00b0;

		@DimenRes
		public static final int jc_start_button_w_h_normal = 0x7f0a00b1;

		@DimenRes
		public static final int jz_start_button_w_h_fullscreen = 0x7f0a00b2;

		@DimenRes
		public static final int jz_start_button_w_h_normal = 0x7f0a00b3;

		@DimenRes
		public static final int margin_chat_activity = 0x7f0a002a;

		@DimenRes
		public static final int margin_top = 0x7f0a00b4;

		@DimenRes
		public static final int materialcolorpicker__activity_horizontal_margin = 0x7f0a00b5;

		@DimenRes
		public static final int materialcolorpicker__activity_vertical_margin = 0x7f0a00b6;

		@DimenRes
		public static final int notification_action_icon_size = 0x7f0a00b7;

		@DimenRes
		public static final int notification_action_text_size = 0x7f0a00b8;

		@DimenRes
		public static final int notification_big_circle_margin = 0x7f0a00b9;

		@DimenRes
		public static final int notification_content_margin_start = 0x7f0a001d;

		@DimenRes
		public static final int notification_large_icon_height = 0x7f0a00ba;

		@DimenRes
		public static final int notification_large_icon_width = 0x7f0a00bb;

		@DimenRes
		public static final int notification_main_column_padding_top = 0x7f0a001e;

		@DimenRes
		public static final int notification_media_narrow_margin = 0x7f0a001f;

		@DimenRes
		public static final int notification_right_icon_size = 0x7f0a00bc;

		@DimenRes
		public static final int notification_right_side_padding_top = 0x7f0a001b;

		@DimenRes
		public static final int notification_small_icon_background_padding = 0x7f0a00bd;

		@DimenRes
		public static final int notification_small_icon_size_as_large = 0x7f0a00be;

		@DimenRes
		public static final int notification_subtext_size = 0x7f0a00bf;

		@DimenRes
		public static final int notification_top_pad = 0x7f0a00c0;

		@DimenRes
		public static final int notification_top_pad_large_text = 0x7f0a00c1;

		@DimenRes
		public static final int padding_search_bar = 0x7f0a002b;

		@DimenRes
		public static final int pickerview_textsize = 0x7f0a00c2;

		@DimenRes
		public static final int pickerview_topbar_btn_textsize = 0x7f0a00c3;

		@DimenRes
		public static final int pickerview_topbar_height = 0x7f0a00c4;

		@DimenRes
		public static final int pickerview_topbar_padding = 0x7f0a00c5;

		@DimenRes
		public static final int pickerview_topbar_title_textsize = 0x7f0a00c6;

		@DimenRes
		public static final int recall_dimen = 0x7f0a00c7;

		/**
		 * Fields recall_dimen_256 and recall_dimen_4 hold entries 0x00c8 and 0x00c9. Their order
		 * comes from sorting the names as strings, not by the numbers in them, in the same way
		 * that size12px (0x00d4) follows size129px (0x00d3).
		 */
		@DimenRes
		public static final int recall_dimen_256 = 0x7f0a00c8;

		@DimenRes
		public static final int recall_dimen_4 = 0x7f0a00c9;

		@DimenRes
		public static final int recall_dimen_bg = 0x7f0a00ca;

		@DimenRes
		public static final int recall_size_12 = 0x7f0a00cb;

		@DimenRes
		public static final int recall_size_8 = 0x7f0a00cc;

		@DimenRes
		public static final int sidebar_text_size = 0x7f0a002c;

		@DimenRes
		public static final int size102px = 0x7f0a00cd;

		@DimenRes
		public static final int size105px = 0x7f0a00ce;

		@DimenRes
		public static final int size108px = 0x7f0a00cf;

		@DimenRes
		public static final int size114px = 0x7f0a00d0;

		@DimenRes
		public static final int size117px = 0x7f0a00d1;

		@DimenRes
		public static final int size120px = 0x7f0a00d2;

		@DimenRes
		public static final int size129px = 0x7f0a00d3;

		/**
		 * String sorting places size12px after size129px and size9px last, at 0x0100. Inserting a
		 * new sizeNNpx resource can therefore shift the entry of every later name in the
		 * alphabetical run.
		 */
		@DimenRes
		public static final int size12px = 0x7f0a00d4;

		@DimenRes
		public static final int size132px = 0x7f0a00d5;

		@DimenRes
		public static final int size135px = 0x7f0a00d6;

		@DimenRes
		public static final int size138px = 0x7f0a00d7;

		@DimenRes
		public static final int size141px = 0x7f0a00d8;

		@DimenRes
		public static final int size144px = 0x7f0a00d9;

		@DimenRes
		public static final int size15px = 0x7f0a00da;

		@DimenRes
		public static final int size165px = 0x7f0a00db;

		@DimenRes
		public static final int size174px = 0x7f0a00dc;

		@DimenRes
		public static final int size180px = 0x7f0a00dd;

		@DimenRes
		public static final int size186px = 0x7f0a00de;

		@DimenRes
		public static final int size18px = 0x7f0a00df;

		@DimenRes
		public static final int size192px = 0x7f0a00e0;

		@DimenRes
		public static final int size198px = 0x7f0a00e1;

		@DimenRes
		public static final int size201px = 0x7f0a00e2;

		@DimenRes
		public static final int size204px = 0x7f0a00e3;

		@DimenRes
		public static final int size210px = 0x7f0a00e4;

		@DimenRes
		public static final int size216px = 0x7f0a00e5;

		@DimenRes
		public static final int size21px = 0x7f0a00e6;

		@DimenRes
		public static final int size225px = 0x7f0a00e7;

		@DimenRes
		public static final int size24px = 0x7f0a00e8;

		@DimenRes
		public static final int size27px = 0x7f0a00e9;

		@DimenRes
		public static final int size303px = 0x7f0a00ea;

		@DimenRes
		public static final int size30px = 0x7f0a00eb;

		@DimenRes
		public static final int size36px = 0x7f0a00ec;

		@DimenRes
		public static final int size39px = 0x7f0a00ed;

		@DimenRes
		public static final int size42px = 0x7f0a00ee;

		@DimenRes
		public static final int size45px = 0x7f0a00ef;

		@DimenRes
		public static final int size48px = 0x7f0a00f0;

		@DimenRes
		public static final int size51px = 0x7f0a00f1;

		@DimenRes
		public static final int size54px = 0x7f0a00f2;

		@DimenRes
		public static final int size57px = 0x7f0a00f3;

		@DimenRes
		public static final int size60px = 0x7f0a00f4;

		@DimenRes
		public static final int size63px = 0x7f0a00f5;

		@DimenRes
		public static final int size66px = 0x7f0a00f6;

		@DimenRes
		public static final int size69px = 0x7f0a00f7;

		@DimenRes
		public static final int size72px = 0x7f0a00f8;

		@DimenRes
		public static final int size75px = 0x7f0a00f9;

		@DimenRes
		public static final int size81px = 0x7f0a00fa;

		@DimenRes
		public static final int size84px = 0x7f0a00fb;

		@DimenRes
		public static final int size90px = 0x7f0a00fc;

		@DimenRes
		public static final int size93px = 0x7f0a00fd;

		@DimenRes
		public static final int size96px = 0x7f0a00fe;

		@DimenRes
		public static final int size99px = 0x7f0a00ff;

		@DimenRes
		public static final int size9px = 0x7f0a0100;

		/**
		 * Field size_avatar is in the low block at 0x002d, so it is not among its neighbours'
		 * entries (0x0100 before, 0x0101 after). A gap in entry order at a name boundary is
		 * expected, not a duplicate.
		 */
		@DimenRes
		public static final int size_avatar = 0x7f0a002d;

		@DimenRes
		public static final int sp_12 = 0x7f0a0101;

		@DimenRes
		public static final int sp_14 = 0x7f0a0102;

		@DimenRes
		public static final int sp_16 = 0x7f0a0103;

		@DimenRes
		public static final int ucrop_default_crop_frame_stoke_width = 0x7f0a0104;

		@DimenRes
		public static final int ucrop_default_crop_grid_stoke_width = 0x7f0a0105;

		@DimenRes
		public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f0a0106;

		@DimenRes
		public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f0a0107;

		@DimenRes
		public static final int ucrop_default_crop_rect_min_size = 0x7f0a0108;

		@DimenRes
		public static final int ucrop_height_crop_aspect_ratio_text = 0x7f0a0109;

		@DimenRes
		public static final int ucrop_height_divider_shadow = 0x7f0a010a;

		@DimenRes
		public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f0a010b;

		@DimenRes
		public static final int ucrop_height_wrapper_controls = 0x7f0a010c;

		@DimenRes
		public static final int ucrop_height_wrapper_states = 0x7f0a010d;

		@DimenRes
		public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f0a010e;

		@DimenRes
		public static final int ucrop_margit_top_widget_text = 0x7f0a010f;

		@DimenRes
		public static final int ucrop_padding_crop_frame = 0x7f0a0110;

		@DimenRes
		public static final int ucrop_progress_size = 0x7f0a0111;

		@DimenRes
		public static final int ucrop_size_dot_scale_text_view = 0x7f0a0112;

		@DimenRes
		public static final int ucrop_size_wrapper_rotate_button = 0x7f0a0113;

		@DimenRes
		public static final int ucrop_text_size_widget_text = 0x7f0a0114;

		/**
		 * This is the highest dimen entry, 0x0115 = 277, so every dimen entry here fits within 0
		 * to 277. The entry field allows up to 0xffff, so growth will not overflow the id layout.
		 */
		@DimenRes
		public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0a0115;
	}
}
