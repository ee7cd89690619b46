package com.dorromex.redbeansalbum;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds resource ids as static final int constants, so javac inlines each value into every class
 * that reads it. Changing a value here has no effect on already-compiled callers until they are
 * rebuilt too.
 */
public final class R2 {

	/**
	 * The annotation on each field lets lint reject passing one of these ids where another
	 * resource type is expected. Declaration order here does not follow id order, so no code may
	 * derive an id from its position.
	 */
	public static final class attr {
		@AttrRes
		public static final int ucrop_aspect_ratio_x=0x7f010273;
		@AttrRes
		public static final int ucrop_aspect_ratio_y=0x7f010274;
		@AttrRes
		public static final int ucrop_show_oval_crop_frame=0x7f010275;
		@AttrRes
		public static final int ucrop_circle_dimmed_layer=0x7f010276;
		@AttrRes
		public static final int ucrop_dimmed_color=0x7f010277;
		@AttrRes
		public static final int ucrop_grid_stroke_size=0x7f010278;
		@AttrRes
		public static final int ucrop_grid_color=0x7f010279;
		@AttrRes
		public static final int ucrop_grid_row_count=0x7f01027a;
		@AttrRes
		public static final int ucrop_grid_column_count=0x7f01027b;
		@AttrRes
		public static final int ucrop_show_grid=0x7f01027c;
		@AttrRes
		public static final int ucrop_frame_stroke_size=0x7f01027d;
		@AttrRes
		public static final int ucrop_frame_color=0x7f01027e;
		@AttrRes
		public static final int ucrop_show_frame=0x7f01027f;
		/**
		 * Ids from here on sit below the ucrop entries above them. Each value must equal the id
		 * the resource table assigns to that name, or lookups hit a different attribute or fail.
		 */
		@AttrRes
		public static final int voiceIcon = 0x7f0101fd;
		@AttrRes
		public static final int zoomEnabled = 0x7f01020a;
		@AttrRes
		public static final int unselected_color = 0x7f0101ab;
		@AttrRes
		public static final int unselected_drawable = 0x7f0101ad;
		@AttrRes
		public static final int unselected_height = 0x7f0101b1;
		@AttrRes
		public static final int unselected_padding_bottom = 0x7f0101bd;
		@AttrRes
		public static final int unselected_padding_left = 0x7f0101ba;
		@AttrRes
		public static final int unselected_padding_right = 0x7f0101bb;
		@AttrRes
		public static final int unselected_padding_top = 0x7f0101bc;
		@AttrRes
		public static final int unselected_width = 0x7f0101b0;
		@AttrRes
		public static final int useCompatPadding = 0x7f01017b;
		@AttrRes
		public static final int visibility = 0x7f0101a8;
		@AttrRes
		public static final int windowActionBar = 0x7f01007e;
		@AttrRes
		public static final int windowActionBarOverlay = 0x7f010080;
		@AttrRes
		public static final int windowActionModeOverlay = 0x7f010081;
		@AttrRes
		public static final int windowFixedHeightMajor = 0x7f010085;
		@AttrRes
		public static final int windowFixedHeightMinor = 0x7f010083;
		@AttrRes
		public static final int windowFixedWidthMajor = 0x7f010082;
		@AttrRes
		public static final int windowFixedWidthMinor = 0x7f010084;
		@AttrRes
		public static final int windowMinWidthMajor = 0x7f010086;
		@AttrRes
		public static final int windowMinWidthMinor = 0x7f010087;
		@AttrRes
		public static final int windowNoTitle = 0x7f01007f;
	}
	/**
	 * Ids run consecutively from 0x7f0f0000 to 0x7f0f001e in declaration order. Nothing in this
	 * class enforces that spacing, so a lookup by offset from the first entry is not guaranteed.
	 */
	public static final class array {
		@ArrayRes
		public static final int filters = 0x7f0f0000;
		@ArrayRes
		public static final int google_colors = 0x7f0f0001;
		/**
		 * The groups a through z take ids 0x7f0f0002 through 0x7f0f001b, one per letter.
		 */
		@ArrayRes
		public static final int smssdk_country_group_a = 0x7f0f0002;
		@ArrayRes
		public static final int smssdk_country_group_b = 0x7f0f0003;
		@ArrayRes
		public static final int smssdk_country_group_c = 0x7f0f0004;
		@ArrayRes
		public static final int smssdk_country_group_d = 0x7f0f0005;
		@ArrayRes
		public static final int smssdk_country_group_e = 0x7f0f0006;
		@ArrayRes
		public static final int smssdk_country_group_f = 0x7f0f0007;
		@ArrayRes
		public static final int smssdk_country_group_g = 0x7f0f0008;
		@ArrayRes
		public static final int smssdk_country_group_h = 0x7f0f0009;
		@ArrayRes
		public static final int smssdk_country_group_i = 0x7f0f000a;
		@ArrayRes
		public static final int smssdk_country_group_j = 0x7f0f000b;
		@ArrayRes
		public static final int smssdk_country_group_k = 0x7f0f000c;
		@ArrayRes
		public static final int smssdk_country_group_l = 0x7f0f000d;
		@ArrayRes
		public static final int smssdk_country_group_m = 0x7f0f000e;
		@ArrayRes
		public static final int smssdk_country_group_n = 0x7f0f000f;
		@ArrayRes
		public static final int smssdk_country_group_o = 0x7f0f0010;
		@ArrayRes
		public static final int smssdk_country_group_p = 0x7f0f0011;
		@ArrayRes
		public static final int smssdk_country_group_q = 0x7f0f0012;
		@ArrayRes
		public static final int smssdk_country_group_r = 0x7f0f0013;
		@ArrayRes
		public static final int smssdk_country_group_s = 0x7f0f0014;
		@ArrayRes
		public static final int smssdk_country_group_t = 0x7f0f0015;
		@ArrayRes
		public static final int smssdk_country_group_u = 0x7f0f0016;
		@ArrayRes
		public static final int smssdk_country_group_v = 0x7f0f0017;
		@ArrayRes
		public static final int smssdk_country_group_w = 0x7f0f0018;
		@ArrayRes
		public static final int smssdk_country_group_x = 0x7f0f0019;
		@ArrayRes
		public static final int smssdk_country_group_y = 0x7f0f001a;
		@ArrayRes
		public static final int smssdk_country_group_z = 0x7f0f001b;
		@ArrayRes
		public static final int ConstAmount=0x7f0f001c;
		@ArrayRes
		public static final int ConstGreetings=0x7f0f001d;
		@ArrayRes
		public static final int greetings=0x7f0f001e;
	}
}
