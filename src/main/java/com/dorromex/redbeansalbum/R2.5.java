package com.dorromex.redbeansalbum;

import android.support.annotation.DrawableRes;

/**
 * Excerpt of the resource id class: this part holds the drawable id constants
 * from record_bottom through uodo.
 */
public final class R2 {

    /**
     * Each value follows the Android resource id layout 0xPPTTEEEE. PP is 0x7f, the app's own
     * package. TT is 0x02, shared by every entry in this class. EEEE is the entry index. For
     * record_bottom, 0x7f020382 gives entry 0x0382, which is 898. All values here are distinct, so
     * each name resolves to its own drawable; a repeated value would make two names load the same
     * one. Callers bind to the field names, not to declaration order, so moving declarations
     * around changes nothing at runtime.
     */
    public static final class drawable {
        @DrawableRes
        public static final int record_bottom = 0x7f020382;
        @DrawableRes
        public static final int record_btn_add = 0x7f020383;
        @DrawableRes
        public static final int record_icon_voice = 0x7f020384;
        @DrawableRes
        public static final int record_img_bg = 0x7f020385;
        @DrawableRes
        public static final int record_microphone = 0x7f020386;
        @DrawableRes
        public static final int record_microphone_bj = 0x7f020387;
        @DrawableRes
        public static final int record_top = 0x7f020388;
        @DrawableRes
        public static final int recording_text_hint_bg = 0x7f020389;
        @DrawableRes
        public static final int red_progress = 0x7f02038a;
        @DrawableRes
        public static final int red_thumb_default = 0x7f02038b;
        @DrawableRes
        public static final int red_thumb_pressed = 0x7f02038c;
        @DrawableRes
        public static final int red_yuan = 0x7f02038d;
        @DrawableRes
        public static final int redo = 0x7f02038e;
        @DrawableRes
        public static final int reg_bg = 0x7f02038f;
        @DrawableRes
        public static final int retry_bg = 0x7f020390;
        @DrawableRes
        public static final int rp_ad_share = 0x7f020391;
        @DrawableRes
        public static final int rp_ad_success = 0x7f020392;
        @DrawableRes
        public static final int rp_arrow_forward = 0x7f020393;
        @DrawableRes
        public static final int rp_arrow_forward_blue = 0x7f020394;
        @DrawableRes
        public static final int rp_avatar = 0x7f020395;
        @DrawableRes
        public static final int rp_back_arrow_yellow = 0x7f020396;
        @DrawableRes
        public static final int rp_bg_circular_yellow = 0x7f020397;
        @DrawableRes
        public static final int rp_btn_ad_selector = 0x7f020398;
        @DrawableRes
        public static final int rp_btn_cancel_shape = 0x7f020399;
        @DrawableRes
        public static final int rp_btn_open_normal_shape = 0x7f02039a;
        @DrawableRes
        public static final int rp_btn_open_normal_shape_unsolid = 0x7f02039b;
        @DrawableRes
        public static final int rp_btn_open_pressed_shape = 0x7f02039c;
        @DrawableRes
        public static final int rp_btn_open_pressed_shape_unsolid = 0x7f02039d;
        @DrawableRes
        public static final int rp_btn_open_selector = 0x7f02039e;
        @DrawableRes
        public static final int rp_btn_open_selector_unsolid = 0x7f02039f;
        @DrawableRes
        public static final int rp_btn_red_enable_shape = 0x7f0203a0;
        @DrawableRes
        public static final int rp_btn_red_no_enable_shape = 0x7f0203a1;
        @DrawableRes
        public static final int rp_btn_red_pressed_shape = 0x7f0203a2;
        @DrawableRes
        public static final int rp_btn_red_selector = 0x7f0203a3;
        @DrawableRes
        public static final int rp_btn_retry_normal_shape = 0x7f0203a4;
        @DrawableRes
        public static final int rp_closed_icon = 0x7f0203a5;
        @DrawableRes
        public static final int rp_closed_yellow_icon = 0x7f0203a6;
        @DrawableRes
        public static final int rp_error_page_icon = 0x7f0203a7;
        @DrawableRes
        public static final int rp_exclusive_avatar = 0x7f0203a8;
        @DrawableRes
        public static final int rp_exclusive_icon = 0x7f0203a9;
        @DrawableRes
        public static final int rp_exclusive_sender_avatar_bg = 0x7f0203aa;
        @DrawableRes
        public static final int rp_group_everyone = 0x7f0203ab;
        @DrawableRes
        public static final int rp_icon_best = 0x7f0203ac;
        @DrawableRes
        public static final int rp_load_dark = 0x7f0203ad;
        @DrawableRes
        public static final int rp_loading_anim = 0x7f0203ae;
        @DrawableRes
        public static final int rp_loading_bg = 0x7f0203af;
        @DrawableRes
        public static final int rp_open_packet_bg = 0x7f0203b0;
        @DrawableRes
        public static final int rp_packet_detail_bg = 0x7f0203b1;
        @DrawableRes
        public static final int rp_packet_group_detail_bg = 0x7f0203b2;
        @DrawableRes
        public static final int rp_pop_bg = 0x7f0203b3;
        @DrawableRes
        public static final int rp_question_yellow = 0x7f0203b4;
        @DrawableRes
        public static final int rp_random_icon = 0x7f0203b5;
        @DrawableRes
        public static final int rp_refresh = 0x7f0203b6;
        @DrawableRes
        public static final int rp_shape_white_conner = 0x7f0203b7;
        @DrawableRes
        public static final int rp_sidebar_background = 0x7f0203b8;
        @DrawableRes
        public static final int rp_small_random_bg = 0x7f0203b9;
        @DrawableRes
        public static final int rp_small_random_switch = 0x7f0203ba;
        @DrawableRes
        public static final int rp_stroke_red_normal_shape = 0x7f0203bb;
        @DrawableRes
        public static final int rp_stroke_red_pressed_shape = 0x7f0203bc;
        @DrawableRes
        public static final int rp_stroke_red_selector = 0x7f0203bd;
        @DrawableRes
        public static final int sample_footer_loading = 0x7f0203be;
        @DrawableRes
        public static final int sample_footer_loading_progress = 0x7f0203bf;
        @DrawableRes
        public static final int screen_icon_down = 0x7f0203c0;
        @DrawableRes
        public static final int screen_icon_selected = 0x7f0203c1;
        @DrawableRes
        public static final int screen_icon_up_s = 0x7f0203c2;
        @DrawableRes
        public static final int seach_bj_two = 0x7f0203c3;
        @DrawableRes
        public static final int seach_w = 0x7f0203c4;
        @DrawableRes
        public static final int search_bar_icon_normal = 0x7f0203c5;
        @DrawableRes
        public static final int search_clear_normal = 0x7f0203c6;
        @DrawableRes
        public static final int search_clear_pressed = 0x7f0203c7;
        @DrawableRes
        public static final int search_h = 0x7f0203c8;
        @DrawableRes
        public static final int search_hh = 0x7f0203c9;
        @DrawableRes
        public static final int sel = 0x7f0203ca;
        @DrawableRes
        public static final int sel_qq = 0x7f0203cb;
        @DrawableRes
        public static final int selector_back_press = 0x7f0203cc;
        @DrawableRes
        public static final int selector_grid_camera_bg = 0x7f0203cd;
        @DrawableRes
        public static final int selector_image_add = 0x7f0203ce;
        @DrawableRes
        public static final int selector_item_checked = 0x7f0203cf;
        @DrawableRes
        public static final int selector_pickerview_btn = 0x7f0203d0;
        @DrawableRes
        public static final int selector_setting_check = 0x7f0203d1;
        @DrawableRes
        public static final int selector_text = 0x7f0203d2;
        @DrawableRes
        public static final int selector_top_ok = 0x7f0203d3;
        @DrawableRes
        public static final int set_btn_off = 0x7f0203d4;
        @DrawableRes
        public static final int set_btn_on = 0x7f0203d5;
        @DrawableRes
        public static final int sex_boxline_bg = 0x7f0203d6;
        @DrawableRes
        public static final int sex_dialog_select = 0x7f0203d7;
        @DrawableRes
        public static final int sex_dialog_unselect = 0x7f0203d8;
        @DrawableRes
        public static final int shape_bai = 0x7f0203d9;
        @DrawableRes
        public static final int shape_btn_photo = 0x7f0203da;
        @DrawableRes
        public static final int shape_button = 0x7f0203db;
        @DrawableRes
        public static final int shape_cheng = 0x7f0203dc;
        @DrawableRes
        public static final int shape_edittext = 0x7f0203dd;
        @DrawableRes
        public static final int shape_fen = 0x7f0203de;
        @DrawableRes
        public static final int shape_hei = 0x7f0203df;
        @DrawableRes
        public static final int shape_hong = 0x7f0203e0;
        @DrawableRes
        public static final int shape_imgv_out = 0x7f0203e1;
        @DrawableRes
        public static final int shape_lv = 0x7f0203e2;
        @DrawableRes
        public static final int shape_meiguihong = 0x7f0203e3;
        @DrawableRes
        public static final int shape_qianlan = 0x7f0203e4;
        @DrawableRes
        public static final int shape_rec_cor_gray = 0x7f0203e5;
        @DrawableRes
        public static final int shape_rec_cor_light = 0x7f0203e6;
        @DrawableRes
        public static final int shape_rec_cor_light_top = 0x7f0203e7;
        @DrawableRes
        public static final int shape_rect = 0x7f0203e8;
        @DrawableRes
        public static final int shape_shenlan = 0x7f0203e9;
        @DrawableRes
        public static final int shape_voice = 0x7f0203ea;
        /**
         * shape_voice_ differs from shape_voice only by its trailing underscore. The two are
         * separate fields with separate ids, 0x7f0203eb here and 0x7f0203ea above. Dropping the
         * underscore would clash with the field above and the class would no longer compile.
         */
        @DrawableRes
        public static final int shape_voice_ = 0x7f0203eb;
        @DrawableRes
        public static final int sidebar_background = 0x7f0203ec;
        @DrawableRes
        public static final int socail_btn_addfriend = 0x7f0203ed;
        @DrawableRes
        public static final int social_chat_bg_red = 0x7f0203ee;
        @DrawableRes
        public static final int social_chat_icon_like = 0x7f0203ef;
        @DrawableRes
        public static final int social_chat_img_red_l_a = 0x7f0203f0;
        @DrawableRes
        public static final int social_chat_img_red_l_d = 0x7f0203f1;
        @DrawableRes
        public static final int social_chat_img_red_r_a = 0x7f0203f2;
        @DrawableRes
        public static final int social_discover_icon_code = 0x7f0203f3;
        @DrawableRes
        public static final int social_discover_icon_mine = 0x7f0203f4;
        @DrawableRes
        public static final int social_discover_icon_moment = 0x7f0203f5;
        @DrawableRes
        public static final int social_discover_icon_notice = 0x7f0203f6;
        @DrawableRes
        public static final int social_discover_icon_shopping = 0x7f0203f7;
        @DrawableRes
        public static final int social_icon_delete = 0x7f0203f8;
        @DrawableRes
        public static final int social_icon_discuss = 0x7f0203f9;
        @DrawableRes
        public static final int social_icon_good_n = 0x7f0203fa;
        @DrawableRes
        public static final int social_icon_good_s = 0x7f0203fb;
        @DrawableRes
        public static final int social_icon_hot = 0x7f0203fc;
        @DrawableRes
        public static final int social_icon_location = 0x7f0203fd;
        @DrawableRes
        public static final int social_icon_paiyouquan = 0x7f0203fe;
        @DrawableRes
        public static final int social_icon_search = 0x7f0203ff;
        @DrawableRes
        public static final int social_moment_icon_location = 0x7f020400;
        @DrawableRes
        public static final int social_my_bg = 0x7f020401;
        @DrawableRes
        public static final int social_my_icon_go = 0x7f020402;
        @DrawableRes
        public static final int social_my_icon_minecar_n = 0x7f020403;
        @DrawableRes
        public static final int social_my_icon_minecar_s = 0x7f020404;
        @DrawableRes
        public static final int social_my_icon_notice = 0x7f020405;
        @DrawableRes
        public static final int social_my_icon_shop_n = 0x7f020406;
        @DrawableRes
        public static final int social_my_icon_shop_s = 0x7f020407;
        @DrawableRes
        public static final int social_my_order_icon_notevaluated = 0x7f020408;
        @DrawableRes
        public static final int social_my_order_icon_notreceived = 0x7f020409;
        @DrawableRes
        public static final int social_my_order_icon_returns = 0x7f02040a;
        @DrawableRes
        public static final int social_my_order_icon_unpaid = 0x7f02040b;
        @DrawableRes
        public static final int sphd = 0x7f02040c;
        @DrawableRes
        public static final int splash = 0x7f02040d;
        @DrawableRes
        public static final int ssdk_oks_classic_alipay = 0x7f02040e;
        @DrawableRes
        public static final int ssdk_oks_classic_alipaymoments = 0x7f02040f;
        @DrawableRes
        public static final int ssdk_oks_classic_bluetooth = 0x7f020410;
        @DrawableRes
        public static final int ssdk_oks_classic_check_checked = 0x7f020411;
        @DrawableRes
        public static final int ssdk_oks_classic_check_default = 0x7f020412;
        @DrawableRes
        public static final int ssdk_oks_classic_dingding = 0x7f020413;
        @DrawableRes
        public static final int ssdk_oks_classic_douban = 0x7f020414;
        @DrawableRes
        public static final int ssdk_oks_classic_dropbox = 0x7f020415;
        @DrawableRes
        public static final int ssdk_oks_classic_email = 0x7f020416;
        @DrawableRes
        public static final int ssdk_oks_classic_evernote = 0x7f020417;
        @DrawableRes
        public static final int ssdk_oks_classic_facebook = 0x7f020418;
        @DrawableRes
        public static final int ssdk_oks_classic_facebookmessenger = 0x7f020419;
        @DrawableRes
        public static final int ssdk_oks_classic_flickr = 0x7f02041a;
        @DrawableRes
        public static final int ssdk_oks_classic_foursquare = 0x7f02041b;
        @DrawableRes
        public static final int ssdk_oks_classic_googleplus = 0x7f02041c;
        @DrawableRes
        public static final int ssdk_oks_classic_instagram = 0x7f02041d;
        @DrawableRes
        public static final int ssdk_oks_classic_instapaper = 0x7f02041e;
        @DrawableRes
        public static final int ssdk_oks_classic_kaixin = 0x7f02041f;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaostory = 0x7f020420;
        @DrawableRes
        public static final int ssdk_oks_classic_kakaotalk = 0x7f020421;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwang = 0x7f020422;
        @DrawableRes
        public static final int ssdk_oks_classic_laiwangmoments = 0x7f020423;
        @DrawableRes
        public static final int ssdk_oks_classic_line = 0x7f020424;
        @DrawableRes
        public static final int ssdk_oks_classic_linkedin = 0x7f020425;
        @DrawableRes
        public static final int ssdk_oks_classic_meipai = 0x7f020426;
        @DrawableRes
        public static final int ssdk_oks_classic_mingdao = 0x7f020427;
        @DrawableRes
        public static final int ssdk_oks_classic_pinterest = 0x7f020428;
        @DrawableRes
        public static final int ssdk_oks_classic_platform_cell_back = 0x7f020429;
        /**
         * This id and the next sit outside the run their neighbours use. 0x7f0204a5 and 0x7f0204a6
         * come after uodo's 0x7f020495, while the surrounding ssdk_oks_classic entries step
         * straight from 0x7f020429 to 0x7f02042a. By name, platfrom sorts between platform and
         * pocket, so the declaration order follows the names while the ids do not. Never derive
         * one id from another by adding an offset, and never assume ascending order when sorting
         * or binary-searching these values. Callers refer to this field by the name exactly as
         * spelled here.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f0204a5;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f0204a6;
        /**
         * The run picks up here at 0x7f02042a, one past ssdk_oks_classic_platform_cell_back at
         * 0x7f020429. That shows the two platfrom ids above were not taken from this sequence.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_pocket = 0x7f02042a;
        @DrawableRes
        public static final int ssdk_oks_classic_progressbar = 0x7f02042b;
        @DrawableRes
        public static final int ssdk_oks_classic_qq = 0x7f02042c;
        @DrawableRes
        public static final int ssdk_oks_classic_qzone = 0x7f02042d;
        @DrawableRes
        public static final int ssdk_oks_classic_renren = 0x7f02042e;
        @DrawableRes
        public static final int ssdk_oks_classic_shortmessage = 0x7f02042f;
        @DrawableRes
        public static final int ssdk_oks_classic_sinaweibo = 0x7f020430;
        @DrawableRes
        public static final int ssdk_oks_classic_telegram = 0x7f020431;
        @DrawableRes
        public static final int ssdk_oks_classic_tencentweibo = 0x7f020432;
        @DrawableRes
        public static final int ssdk_oks_classic_tumblr = 0x7f020433;
        @DrawableRes
        public static final int ssdk_oks_classic_twitter = 0x7f020434;
        @DrawableRes
        public static final int ssdk_oks_classic_vkontakte = 0x7f020435;
        @DrawableRes
        public static final int ssdk_oks_classic_wechat = 0x7f020436;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatfavorite = 0x7f020437;
        @DrawableRes
        public static final int ssdk_oks_classic_wechatmoments = 0x7f020438;
        @DrawableRes
        public static final int ssdk_oks_classic_whatsapp = 0x7f020439;
        @DrawableRes
        public static final int ssdk_oks_classic_yixin = 0x7f02043a;
        @DrawableRes
        public static final int ssdk_oks_classic_yixinmoments = 0x7f02043b;
        @DrawableRes
        public static final int ssdk_oks_classic_youdao = 0x7f02043c;
        @DrawableRes
        public static final int ssdk_oks_classic_youtube = 0x7f02043d;
        @DrawableRes
        public static final int ssdk_oks_ptr_ptr = 0x7f02043e;
        @DrawableRes
        public static final int star_selector = 0x7f02043f;
        @DrawableRes
        public static final int star_selector2 = 0x7f020440;
        @DrawableRes
        public static final int sticker_delete = 0x7f020441;
        @DrawableRes
        public static final int sticker_normal = 0x7f020442;
        @DrawableRes
        public static final int sticker_pressed = 0x7f020443;
        @DrawableRes
        public static final int sticker_rotate = 0x7f020444;
        @DrawableRes
        public static final int stickers_type_animal = 0x7f020445;
        @DrawableRes
        public static final int stickers_type_cos = 0x7f020446;
        @DrawableRes
        public static final int stickers_type_decoration = 0x7f020447;
        @DrawableRes
        public static final int stickers_type_frame = 0x7f020448;
        @DrawableRes
        public static final int stickers_type_mark = 0x7f020449;
        @DrawableRes
        public static final int stickers_type_motion = 0x7f02044a;
        @DrawableRes
        public static final int stickers_type_number = 0x7f02044b;
        @DrawableRes
        public static final int stickers_type_profession = 0x7f02044c;
        @DrawableRes
        public static final int stickers_type_spring = 0x7f02044d;
        @DrawableRes
        public static final int stickers_type_text = 0x7f02044e;
        @DrawableRes
        public static final int suecc = 0x7f02044f;
        @DrawableRes
        public static final int tab_background_selector = 0x7f020450;
        @DrawableRes
        public static final int tabbar_icon_content_n = 0x7f020451;
        @DrawableRes
        public static final int tabbar_icon_content_s = 0x7f020452;
        @DrawableRes
        public static final int tabbar_icon_copy = 0x7f020453;
        @DrawableRes
        public static final int tabbar_icon_copy_r1 = 0x7f020454;
        @DrawableRes
        public static final int tabbar_icon_cover_w = 0x7f020455;
        @DrawableRes
        public static final int tabbar_icon_delete_b = 0x7f020456;
        @DrawableRes
        public static final int tabbar_icon_delete_r1 = 0x7f020457;
        @DrawableRes
        public static final int tabbar_icon_detail_w = 0x7f020458;
        @DrawableRes
        public static final int tabbar_icon_discover_n = 0x7f020459;
        @DrawableRes
        public static final int tabbar_icon_discover_s = 0x7f02045a;
        @DrawableRes
        public static final int tabbar_icon_download2 = 0x7f02045b;
        @DrawableRes
        public static final int tabbar_icon_download_w = 0x7f02045c;
        @DrawableRes
        public static final int tabbar_icon_message_n = 0x7f02045d;
        @DrawableRes
        public static final int tabbar_icon_message_s = 0x7f02045e;
        @DrawableRes
        public static final int tabbar_icon_more_w = 0x7f02045f;
        @DrawableRes
        public static final int tabbar_icon_move = 0x7f020460;
        @DrawableRes
        public static final int tabbar_icon_move_r1 = 0x7f020461;
        @DrawableRes
        public static final int tabbar_icon_my_n = 0x7f020462;
        @DrawableRes
        public static final int tabbar_icon_my_s = 0x7f020463;
        @DrawableRes
        public static final int tabbar_icon_restore = 0x7f020464;
        @DrawableRes
        public static final int tag_selected = 0x7f020465;
        @DrawableRes
        public static final int test_wheel_bg = 0x7f020466;
        @DrawableRes
        public static final int text_blace = 0x7f020467;
        @DrawableRes
        public static final int text_bottom_fillet = 0x7f020468;
        @DrawableRes
        public static final int text_indicator = 0x7f020469;
        @DrawableRes
        public static final int text_top_fillet = 0x7f02046a;
        @DrawableRes
        public static final int texture_normal = 0x7f02046b;
        @DrawableRes
        public static final int texture_pressed = 0x7f02046c;
        @DrawableRes
        public static final int tj2x = 0x7f02046d;
        @DrawableRes
        public static final int tx = 0x7f02046e;
        @DrawableRes
        public static final int ucrop_ic_angle = 0x7f02046f;
        @DrawableRes
        public static final int ucrop_ic_crop = 0x7f020470;
        @DrawableRes
        public static final int ucrop_ic_cross = 0x7f020471;
        @DrawableRes
        public static final int ucrop_ic_delete_photo = 0x7f020472;
        @DrawableRes
        public static final int ucrop_ic_done = 0x7f020473;
        @DrawableRes
        public static final int ucrop_ic_next = 0x7f020474;
        @DrawableRes
        public static final int ucrop_ic_reset = 0x7f020475;
        @DrawableRes
        public static final int ucrop_ic_rotate = 0x7f020476;
        @DrawableRes
        public static final int ucrop_ic_scale = 0x7f020477;
        @DrawableRes
        public static final int ucrop_oval_true = 0x7f020478;
        @DrawableRes
        public static final int ucrop_shadow_upside = 0x7f020479;
        @DrawableRes
        public static final int ucrop_vector_ic_crop = 0x7f02047a;
        @DrawableRes
        public static final int ucrop_vector_loader = 0x7f02047b;
        @DrawableRes
        public static final int ucrop_vector_loader_animated = 0x7f02047c;
        @DrawableRes
        public static final int umeng_common_gradient_green = 0x7f02047d;
        @DrawableRes
        public static final int umeng_common_gradient_orange = 0x7f02047e;
        @DrawableRes
        public static final int umeng_common_gradient_red = 0x7f02047f;
        @DrawableRes
        public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020480;
        @DrawableRes
        public static final int umeng_update_btn_check_off_holo_light = 0x7f020481;
        @DrawableRes
        public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020482;
        @DrawableRes
        public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020483;
        @DrawableRes
        public static final int umeng_update_btn_check_on_holo_light = 0x7f020484;
        @DrawableRes
        public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020485;
        @DrawableRes
        public static final int umeng_update_button_cancel_bg_focused = 0x7f020486;
        @DrawableRes
        public static final int umeng_update_button_cancel_bg_normal = 0x7f020487;
        @DrawableRes
        public static final int umeng_update_button_cancel_bg_selector = 0x7f020488;
        @DrawableRes
        public static final int umeng_update_button_cancel_bg_tap = 0x7f020489;
        @DrawableRes
        public static final int umeng_update_button_check_selector = 0x7f02048a;
        @DrawableRes
        public static final int umeng_update_button_close_bg_selector = 0x7f02048b;
        @DrawableRes
        public static final int umeng_update_button_ok_bg_focused = 0x7f02048c;
        @DrawableRes
        public static final int umeng_update_button_ok_bg_normal = 0x7f02048d;
        @DrawableRes
        public static final int umeng_update_button_ok_bg_selector = 0x7f02048e;
        @DrawableRes
        public static final int umeng_update_button_ok_bg_tap = 0x7f02048f;
        @DrawableRes
        public static final int umeng_update_close_bg_normal = 0x7f020490;
        @DrawableRes
        public static final int umeng_update_close_bg_tap = 0x7f020491;
        @DrawableRes
        public static final int umeng_update_dialog_bg = 0x7f020492;
        @DrawableRes
        public static final int umeng_update_title_bg = 0x7f020493;
        @DrawableRes
        public static final int umeng_update_wifi_disable = 0x7f020494;
        /**
         * uodo is the last and highest id of the run that starts at record_bottom. 0x0495 - 0x0382
         * = 0x113, or 1173 - 898 = 275, so the run holds 276 consecutive ids with no gaps. Adding
         * the two ssdk_oks_classic_platfrom entries, the class declares 278 constants. Any count
         * or range check built on these ids must handle those two entries separately, since they
         * fall outside the 0x7f020382 to 0x7f020495 span.
         */
        @DrawableRes
        public static final int uodo = 0x7f020495;
    }

}
