package com.dorromex.redbeansalbum;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as static final int constants. Each is a compile-time constant, so
 * javac copies the value into every class that reads it, and a change here reaches a caller only
 * after that caller is recompiled. The same property lets these fields serve as annotation values
 * and switch case labels, where Java accepts only constant expressions.
 */
public final class R2 {

  public static final class drawable {
    /**
     * Entry numbers follow the string order of the names, not the numeric suffix. r1 is 0x34a, r10
     * through r19 take 0x34b to 0x354, and only then does r2 get 0x355. So r2 minus r1 is 11, not
     * 1, and no loop may find rN by adding N-1 to r1.
     */
    @DrawableRes public static final int r1=0x7f02034a;
    @DrawableRes public static final int r2=0x7f020355;
    @DrawableRes public static final int r3=0x7f020360;
    /**
     * r4 through r9 sort after the whole r3x group, so they take six consecutive entries, 0x369 to
     * 0x36e. qz sits just before r1 at 0x349, and radiobtn_n sits just after r9 at 0x36f.
     */
    @DrawableRes public static final int r4=0x7f020369;
    @DrawableRes public static final int r5=0x7f02036a;
    @DrawableRes public static final int r6=0x7f02036b;
    @DrawableRes public static final int r7=0x7f02036c;
    @DrawableRes public static final int r8=0x7f02036d;
    @DrawableRes public static final int r9=0x7f02036e;
    /**
     * r10 comes right after r1 because "r10" sorts before "r2". The same rule puts r20 (0x356)
     * right after r2 (0x355) and r30 (0x361) right after r3 (0x360).
     */
    @DrawableRes public static final int r10=0x7f02034b;
    @DrawableRes public static final int r11=0x7f02034c;
    @DrawableRes public static final int r12=0x7f02034d;
    @DrawableRes public static final int r13=0x7f02034e;
    @DrawableRes public static final int r14=0x7f02034f;
    @DrawableRes public static final int r15=0x7f020350;
    @DrawableRes public static final int r16=0x7f020351;
    @DrawableRes public static final int r17=0x7f020352;
    @DrawableRes public static final int r18=0x7f020353;
    @DrawableRes public static final int r19=0x7f020354;
    @DrawableRes public static final int r20=0x7f020356;
    @DrawableRes public static final int r21=0x7f020357;
    @DrawableRes public static final int r22=0x7f020358;
    @DrawableRes public static final int r23=0x7f020359;
    @DrawableRes public static final int r24=0x7f02035a;
    @DrawableRes public static final int r25=0x7f02035b;
    @DrawableRes public static final int r26=0x7f02035c;
    @DrawableRes public static final int r27=0x7f02035d;
    @DrawableRes public static final int r28=0x7f02035e;
    @DrawableRes public static final int r29=0x7f02035f;
    @DrawableRes public static final int r30=0x7f020361;
    @DrawableRes public static final int r31=0x7f020362;
    @DrawableRes public static final int r32=0x7f020363;
    @DrawableRes public static final int r33=0x7f020364;
    @DrawableRes public static final int r34=0x7f020365;
    @DrawableRes public static final int r35=0x7f020366;
    @DrawableRes public static final int r36=0x7f020367;
    @DrawableRes public static final int r37=0x7f020368;
    @DrawableRes public static final int item_select_bg=0x7f020256;
    @DrawableRes public static final int jc_add_volume=0x7f020257;
    @DrawableRes public static final int jc_back_normal=0x7f020258;
    @DrawableRes public static final int jc_back_pressed=0x7f020259;
    @DrawableRes public static final int jc_back_tiny_normal=0x7f02025a;
    @DrawableRes public static final int jc_back_tiny_pressed=0x7f02025b;
    @DrawableRes public static final int jc_backward_icon=0x7f02025c;
    /**
     * The battery levels use the same string order, so _100 (0x25e) sits between _10 (0x25d) and
     * _30 (0x25f). Choosing a level icon by arithmetic on these IDs gives the wrong one for 100.
     */
    @DrawableRes public static final int jc_battery_level_10=0x7f02025d;
    @DrawableRes public static final int jc_battery_level_100=0x7f02025e;
    @DrawableRes public static final int jc_battery_level_30=0x7f02025f;
    @DrawableRes public static final int jc_battery_level_50=0x7f020260;
    @DrawableRes public static final int jc_battery_level_70=0x7f020261;
    @DrawableRes public static final int jc_battery_level_90=0x7f020262;
    @DrawableRes public static final int jc_bottom_bg=0x7f020263;
    @DrawableRes public static final int jc_bottom_progress=0x7f020264;
    @DrawableRes public static final int jc_bottom_seek_progress=0x7f020265;
    @DrawableRes public static final int jc_bottom_seek_thumb=0x7f020266;
    @DrawableRes public static final int jc_brightness_video=0x7f020267;
    @DrawableRes public static final int jc_clarity_popwindow_bg=0x7f020268;
    @DrawableRes public static final int jc_click_back_selector=0x7f020269;
    @DrawableRes public static final int jc_click_back_tiny_selector=0x7f02026a;
    /**
     * Only the jc_ set has click_error_selector, error_normal and error_pressed; the jz_ set has
     * no match for them. That is why the two runs differ by three, and why swapping the jc_ prefix
     * for jz_ fails for these three names.
     */
    @DrawableRes public static final int jc_click_error_selector=0x7f02026b;
    @DrawableRes public static final int jc_click_pause_selector=0x7f02026c;
    @DrawableRes public static final int jc_click_play_selector=0x7f02026d;
    @DrawableRes public static final int jc_click_replay_selector=0x7f02026e;
    @DrawableRes public static final int jc_click_share_selector=0x7f02026f;
    @DrawableRes public static final int jc_close_volume=0x7f020270;
    @DrawableRes public static final int jc_dialog_progress=0x7f020271;
    @DrawableRes public static final int jc_dialog_progress_bg=0x7f020272;
    @DrawableRes public static final int jc_enlarge=0x7f020273;
    @DrawableRes public static final int jc_error_normal=0x7f020274;
    @DrawableRes public static final int jc_error_pressed=0x7f020275;
    @DrawableRes public static final int jc_forward_icon=0x7f020276;
    @DrawableRes public static final int jc_loading=0x7f020277;
    @DrawableRes public static final int jc_loading_bg=0x7f020278;
    @DrawableRes public static final int jc_pause_normal=0x7f020279;
    @DrawableRes public static final int jc_pause_pressed=0x7f02027a;
    @DrawableRes public static final int jc_play_normal=0x7f02027b;
    @DrawableRes public static final int jc_play_pressed=0x7f02027c;
    @DrawableRes public static final int jc_restart_normal=0x7f02027d;
    @DrawableRes public static final int jc_restart_pressed=0x7f02027e;
    @DrawableRes public static final int jc_seek_thumb_normal=0x7f02027f;
    @DrawableRes public static final int jc_seek_thumb_pressed=0x7f020280;
    @DrawableRes public static final int jc_share_normal=0x7f020281;
    @DrawableRes public static final int jc_share_pressed=0x7f020282;
    @DrawableRes public static final int jc_shrink=0x7f020283;
    @DrawableRes public static final int jc_title_bg=0x7f020284;
    @DrawableRes public static final int jc_volume_icon=0x7f020285;
    @DrawableRes public static final int jc_volume_progress_bg=0x7f020286;
    /**
     * The four jpush_ entries, 0x287 to 0x28a, sit between the end of the jc_ run and the start of
     * the jz_ run, so the two player sets are not adjacent by value.
     */
    @DrawableRes public static final int jpush_ic_richpush_actionbar_back=0x7f020287;
    @DrawableRes public static final int jpush_ic_richpush_actionbar_divider=0x7f020288;
    @DrawableRes public static final int jpush_richpush_btn_selector=0x7f020289;
    @DrawableRes public static final int jpush_richpush_progressbar=0x7f02028a;
    /**
     * The jz_ entries copy the jc_ names but carry their own IDs. jc_add_volume is 0x7f020257 and
     * jz_add_volume is 0x7f02028b, so no value from one set stands for the matching drawable in
     * the other. The jc_ run covers 48 entries (0x257 to 0x286) and the jz_ run covers 45 (0x28b
     * to 0x2b7).
     */
    @DrawableRes public static final int jz_add_volume=0x7f02028b;
    @DrawableRes public static final int jz_back_normal=0x7f02028c;
    @DrawableRes public static final int jz_back_pressed=0x7f02028d;
    @DrawableRes public static final int jz_back_tiny_normal=0x7f02028e;
    @DrawableRes public static final int jz_back_tiny_pressed=0x7f02028f;
    @DrawableRes public static final int jz_backward_icon=0x7f020290;
    @DrawableRes public static final int jz_battery_level_10=0x7f020291;
    @DrawableRes public static final int jz_battery_level_100=0x7f020292;
    @DrawableRes public static final int jz_battery_level_30=0x7f020293;
    @DrawableRes public static final int jz_battery_level_50=0x7f020294;
    @DrawableRes public static final int jz_battery_level_70=0x7f020295;
    @DrawableRes public static final int jz_battery_level_90=0x7f020296;
    @DrawableRes public static final int jz_bottom_bg=0x7f020297;
    @DrawableRes public static final int jz_bottom_progress=0x7f020298;
    @DrawableRes public static final int jz_bottom_seek_progress=0x7f020299;
    @DrawableRes public static final int jz_bottom_seek_thumb=0x7f02029a;
    @DrawableRes public static final int jz_brightness_video=0x7f02029b;
    @DrawableRes public static final int jz_clarity_popwindow_bg=0x7f02029c;
    @DrawableRes public static final int jz_click_back_selector=0x7f02029d;
    @DrawableRes public static final int jz_click_back_tiny_selector=0x7f02029e;
    @DrawableRes public static final int jz_click_pause_selector=0x7f02029f;
    @DrawableRes public static final int jz_click_play_selector=0x7f0202a0;
    @DrawableRes public static final int jz_click_replay_selector=0x7f0202a1;
    @DrawableRes public static final int jz_click_share_selector=0x7f0202a2;
    @DrawableRes public static final int jz_close_volume=0x7f0202a3;
    @DrawableRes public static final int jz_dialog_progress=0x7f0202a4;
    @DrawableRes public static final int jz_dialog_progress_bg=0x7f0202a5;
    @DrawableRes public static final int jz_enlarge=0x7f0202a6;
    @DrawableRes public static final int jz_forward_icon=0x7f0202a7;
    @DrawableRes public static final int jz_loading=0x7f0202a8;
    @DrawableRes public static final int jz_loading_bg=0x7f0202a9;
    @DrawableRes public static final int jz_pause_normal=0x7f0202aa;
    @DrawableRes public static final int jz_pause_pressed=0x7f0202ab;
    @DrawableRes public static final int jz_play_normal=0x7f0202ac;
    @DrawableRes public static final int jz_play_pressed=0x7f0202ad;
    @DrawableRes public static final int jz_restart_normal=0x7f0202ae;
    @DrawableRes public static final int jz_restart_pressed=0x7f0202af;
    @DrawableRes public static final int jz_seek_thumb_normal=0x7f0202b0;
    @DrawableRes public static final int jz_seek_thumb_pressed=0x7f0202b1;
    @DrawableRes public static final int jz_share_normal=0x7f0202b2;
    @DrawableRes public static final int jz_share_pressed=0x7f0202b3;
    @DrawableRes public static final int jz_shrink=0x7f0202b4;
    @DrawableRes public static final int jz_title_bg=0x7f0202b5;
    @DrawableRes public static final int jz_volume_icon=0x7f0202b6;
    @DrawableRes public static final int jz_volume_progress_bg=0x7f0202b7;
    /**
     * From here on the IDs rise one per name in string order (0x2b8 upward), apart from the breaks
     * noted at the notification template icons and across the r-numbered group.
     */
    @DrawableRes public static final int kalagame_actionbar_item_bg_status=0x7f0202b8;
    @DrawableRes public static final int kalagame_icon_cut_back=0x7f0202b9;
    @DrawableRes public static final int kalagame_icon_cut_save=0x7f0202ba;
    @DrawableRes public static final int kalagame_wan_dialog_btn_bg_shape=0x7f0202bb;
    @DrawableRes public static final int kprogresshud_spinner=0x7f0202bc;
    @DrawableRes public static final int line=0x7f0202bd;
    @DrawableRes public static final int linearlayout_fillet=0x7f0202be;
    @DrawableRes public static final int list_text_select=0x7f0202bf;
    @DrawableRes public static final int login_bg_input=0x7f0202c0;
    @DrawableRes public static final int login_btn_login=0x7f0202c1;
    @DrawableRes public static final int login_btn_signup=0x7f0202c2;
    @DrawableRes public static final int login_icon_back=0x7f0202c3;
    @DrawableRes public static final int login_icon_back2x=0x7f0202c4;
    @DrawableRes public static final int login_icon_code=0x7f0202c5;
    @DrawableRes public static final int login_icon_invitecode=0x7f0202c6;
    @DrawableRes public static final int login_icon_logo=0x7f0202c7;
    @DrawableRes public static final int login_icon_name=0x7f0202c8;
    @DrawableRes public static final int login_icon_password=0x7f0202c9;
    @DrawableRes public static final int login_icon_phone=0x7f0202ca;
    @DrawableRes public static final int login_logo=0x7f0202cb;
    @DrawableRes public static final int logo=0x7f0202cc;
    @DrawableRes public static final int map=0x7f0202cd;
    @DrawableRes public static final int materialcolorpicker__blue_progress=0x7f0202ce;
    @DrawableRes public static final int materialcolorpicker__blue_thumb_drawable=0x7f0202cf;
    @DrawableRes public static final int materialcolorpicker__color_button=0x7f0202d0;
    @DrawableRes public static final int materialcolorpicker__color_button_16=0x7f0202d1;
    @DrawableRes public static final int materialcolorpicker__green_progress=0x7f0202d2;
    @DrawableRes public static final int materialcolorpicker__green_thumb_drawable=0x7f0202d3;
    @DrawableRes public static final int materialcolorpicker__red_thumb_drawable=0x7f0202d4;
    @DrawableRes public static final int me_data_certificate_btn_add=0x7f0202d5;
    @DrawableRes public static final int me_info=0x7f0202d6;
    @DrawableRes public static final int me_setting_safe_bank_btn_sucess=0x7f0202d7;
    @DrawableRes public static final int meme=0x7f0202d8;
    @DrawableRes public static final int mine_bg_carnumber=0x7f0202d9;
    @DrawableRes public static final int mine_bg_detail=0x7f0202da;
    @DrawableRes public static final int mine_btn_sign=0x7f0202db;
    @DrawableRes public static final int mine_btn_signed=0x7f0202dc;
    @DrawableRes public static final int mine_icon_add=0x7f0202dd;
    @DrawableRes public static final int mine_icon_addcar=0x7f0202de;
    @DrawableRes public static final int mine_icon_bluecar=0x7f0202df;
    @DrawableRes public static final int mine_icon_close=0x7f0202e0;
    @DrawableRes public static final int mine_icon_fuel=0x7f0202e1;
    @DrawableRes public static final int mine_icon_gold=0x7f0202e2;
    @DrawableRes public static final int mine_icon_horn=0x7f0202e3;
    @DrawableRes public static final int mine_icon_minecar=0x7f0202e4;
    @DrawableRes public static final int mine_icon_redcar=0x7f0202e5;
    @DrawableRes public static final int mine_icon_reduce=0x7f0202e6;
    @DrawableRes public static final int mine_icon_selected=0x7f0202e7;
    @DrawableRes public static final int mine_icon_silver=0x7f0202e8;
    @DrawableRes public static final int mine_icon_yellowcar=0x7f0202e9;
    @DrawableRes public static final int mine_img_bg=0x7f0202ea;
    @DrawableRes public static final int mine_img_dead=0x7f0202eb;
    @DrawableRes public static final int mine_img_fuel_full=0x7f0202ec;
    @DrawableRes public static final int mine_img_fuel_half=0x7f0202ed;
    @DrawableRes public static final int mine_img_fuel_warn=0x7f0202ee;
    @DrawableRes public static final int mine_img_working_blue=0x7f0202ef;
    @DrawableRes public static final int mine_img_working_red=0x7f0202f0;
    @DrawableRes public static final int mine_img_working_yellow=0x7f0202f1;
    @DrawableRes public static final int more_1x=0x7f0202f2;
    @DrawableRes public static final int moree=0x7f0202f3;
    @DrawableRes public static final int my_address_icon_delete=0x7f0202f4;
    @DrawableRes public static final int my_address_icon_edit=0x7f0202f5;
    @DrawableRes public static final int my_address_icon_n=0x7f0202f6;
    @DrawableRes public static final int my_address_icon_s=0x7f0202f7;
    @DrawableRes public static final int my_baby_btn_growth=0x7f0202f8;
    @DrawableRes public static final int my_baby_btn_view=0x7f0202f9;
    @DrawableRes public static final int my_baby_btn_year=0x7f0202fa;
    @DrawableRes public static final int my_baby_btn_years=0x7f0202fb;
    @DrawableRes public static final int my_baby_img_tree=0x7f0202fc;
    @DrawableRes public static final int my_baby_nav_icon_add=0x7f0202fd;
    @DrawableRes public static final int my_family_btn_add=0x7f0202fe;
    @DrawableRes public static final int my_family_btn_comment=0x7f0202ff;
    @DrawableRes public static final int my_family_btn_dropdown=0x7f020300;
    @DrawableRes public static final int my_family_btn_edit=0x7f020301;
    @DrawableRes public static final int my_family_btn_pullup=0x7f020302;
    @DrawableRes public static final int my_family_icon_close=0x7f020303;
    @DrawableRes public static final int my_family_icon_comment=0x7f020304;
    @DrawableRes public static final int my_family_icon_delete=0x7f020305;
    @DrawableRes public static final int my_family_icon_download=0x7f020306;
    @DrawableRes public static final int my_family_icon_dropdown=0x7f020307;
    @DrawableRes public static final int my_family_icon_family=0x7f020308;
    @DrawableRes public static final int my_family_icon_like=0x7f020309;
    @DrawableRes public static final int my_family_icon_two=0x7f02030a;
    @DrawableRes public static final int my_family_icon_voice=0x7f02030b;
    @DrawableRes public static final int my_file_img_book=0x7f02030c;
    @DrawableRes public static final int my_file_img_bookshelf=0x7f02030d;
    @DrawableRes public static final int my_icon_baby=0x7f02030e;
    @DrawableRes public static final int my_icon_family=0x7f02030f;
    @DrawableRes public static final int my_icon_file=0x7f020310;
    @DrawableRes public static final int my_icon_img=0x7f020311;
    @DrawableRes public static final int my_icon_member=0x7f020312;
    @DrawableRes public static final int my_icon_more=0x7f020313;
    @DrawableRes public static final int my_icon_noticehd=0x7f020314;
    @DrawableRes public static final int my_icon_settinghd=0x7f020315;
    @DrawableRes public static final int my_icon_vip=0x7f020316;
    @DrawableRes public static final int my_lv_icon_arrow=0x7f020317;
    @DrawableRes public static final int nav_ico_back=0x7f020318;
    @DrawableRes public static final int nav_ico_back_r=0x7f020319;
    @DrawableRes public static final int nav_icon_add=0x7f02031a;
    @DrawableRes public static final int nav_icon_add2=0x7f02031b;
    @DrawableRes public static final int nav_icon_addfriend=0x7f02031c;
    @DrawableRes public static final int nav_icon_back=0x7f02031d;
    @DrawableRes public static final int nav_icon_delete=0x7f02031e;
    @DrawableRes public static final int nav_icon_edit=0x7f02031f;
    @DrawableRes public static final int nav_icon_group=0x7f020320;
    @DrawableRes public static final int nav_icon_help=0x7f020321;
    @DrawableRes public static final int nav_icon_invite=0x7f020322;
    @DrawableRes public static final int nav_icon_manage=0x7f020323;
    @DrawableRes public static final int nav_icon_more=0x7f020324;
    @DrawableRes public static final int nav_icon_morehd=0x7f020325;
    @DrawableRes public static final int nav_icon_people=0x7f020326;
    @DrawableRes public static final int nav_icon_scan=0x7f020327;
    @DrawableRes public static final int nav_icon_slide=0x7f020328;
    @DrawableRes public static final int nav_icon_trade=0x7f020329;
    @DrawableRes public static final int navigation_empty_icon=0x7f02032a;
    @DrawableRes public static final int nf=0x7f02032b;
    @DrawableRes public static final int notification_action_background=0x7f02032c;
    @DrawableRes public static final int notification_bg=0x7f02032d;
    @DrawableRes public static final int notification_bg_low=0x7f02032e;
    @DrawableRes public static final int notification_bg_low_normal=0x7f02032f;
    @DrawableRes public static final int notification_bg_low_pressed=0x7f020330;
    @DrawableRes public static final int notification_bg_normal=0x7f020331;
    @DrawableRes public static final int notification_bg_normal_pressed=0x7f020332;
    @DrawableRes public static final int notification_icon_background=0x7f020333;
    /**
     * These two break the name order. Alphabetically they fall between
     * notification_icon_background (0x333) and notification_tile_bg (0x334), yet their entries are
     * 0x4a7 and 0x4a8. A test that an ID lies between two names that are adjacent here would miss
     * them.
     */
    @DrawableRes public static final int notification_template_icon_bg=0x7f0204a7;
    @DrawableRes public static final int notification_template_icon_low_bg=0x7f0204a8;
    @DrawableRes public static final int notification_tile_bg=0x7f020334;
    @DrawableRes public static final int notify_panel_notification_icon_bg=0x7f020335;
    @DrawableRes public static final int num_oval=0x7f020336;
    @DrawableRes public static final int orange_oval=0x7f020337;
    @DrawableRes public static final int p_seekbar_thumb_normal=0x7f020338;
    @DrawableRes public static final int p_seekbar_thumb_pressed=0x7f020339;
    @DrawableRes public static final int picture_audio=0x7f02033a;
    @DrawableRes public static final int picture_back=0x7f02033b;
    @DrawableRes public static final int picture_btn_music_shape=0x7f02033c;
    @DrawableRes public static final int picture_checkbox_selector=0x7f02033d;
    @DrawableRes public static final int picture_layer_progress=0x7f02033e;
    @DrawableRes public static final int picture_sb_thumb=0x7f02033f;
    @DrawableRes public static final int picture_warning=0x7f020340;
    @DrawableRes public static final int point_focused=0x7f020341;
    @DrawableRes public static final int point_select=0x7f020342;
    @DrawableRes public static final int point_unfocused=0x7f020343;
    @DrawableRes public static final int ponit_normal=0x7f020344;
    @DrawableRes public static final int pro2=0x7f020345;
    @DrawableRes public static final int progressbar=0x7f020346;
    @DrawableRes public static final int progressbar_bg=0x7f020347;
    @DrawableRes public static final int ptr_rotate_arrow=0x7f020348;
    /**
     * qz at 0x349 is the last entry before the r-numbered group. Its neighbour by value, r1, is
     * declared first in this class, not next to qz, so reading the field order here does not show
     * value order.
     */
    @DrawableRes public static final int qz=0x7f020349;
    /**
     * radiobtn_n and radiobtn_s continue at 0x36f and 0x370, right after r9. The r-numbered names,
     * whatever their suffix, all sort before "radiobtn", so the whole r1 to r37 group fills 0x34a
     * to 0x36e without a gap.
     */
    @DrawableRes public static final int radiobtn_n=0x7f02036f;
    @DrawableRes public static final int radiobtn_s=0x7f020370;
    @DrawableRes public static final int rc_ic_volume_0=0x7f020371;
    @DrawableRes public static final int rd=0x7f020372;
    @DrawableRes public static final int recall_message_bg=0x7f020373;
    /**
     * The frame names are zero-padded, so string order matches frame order. The fourteen frames
     * take consecutive entries 0x374 to 0x381 (0x381 - 0x374 = 13, plus the first). Code that
     * steps from record_animate_01 by an offset relies on that adjacency as listed here.
     */
    @DrawableRes public static final int record_animate_01=0x7f020374;
    @DrawableRes public static final int record_animate_02=0x7f020375;
    @DrawableRes public static final int record_animate_03=0x7f020376;
    @DrawableRes public static final int record_animate_04=0x7f020377;
    @DrawableRes public static final int record_animate_05=0x7f020378;
    @DrawableRes public static final int record_animate_06=0x7f020379;
    @DrawableRes public static final int record_animate_07=0x7f02037a;
    @DrawableRes public static final int record_animate_08=0x7f02037b;
    @DrawableRes public static final int record_animate_09=0x7f02037c;
    @DrawableRes public static final int record_animate_10=0x7f02037d;
    @DrawableRes public static final int record_animate_11=0x7f02037e;
    @DrawableRes public static final int record_animate_12=0x7f02037f;
    @DrawableRes public static final int record_animate_13=0x7f020380;
    /**
     * record_animate_14 at 0x381 is the highest entry in the consecutive run. The only larger
     * values in this class are the two notification template icons at 0x4a7 and 0x4a8.
     */
    @DrawableRes public static final int record_animate_14=0x7f020381;
  }
}
