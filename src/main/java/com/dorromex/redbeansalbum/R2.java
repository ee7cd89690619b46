/*
 * Maps resource names to the integer IDs that Android's Resources and Context lookups take, with
 * one nested holder per resource type: strings, drawables, dimensions, theme attributes and
 * arrays. Within a holder every value shares one upper 16-bit half: 0x7f02 for drawables, 0x7f0a
 * for dimensions, 0x7f01 for attributes, 0x7f0f for arrays, and 0x7f09 for the strings once their
 * decimal literals are written in hex. The lower half tells entries apart. A caller reads a
 * constant and passes it to a lookup such as getString or getDrawable, which returns the content.
 * There is no mutable state and no method, so no call order applies.
 */
package com.dorromex.redbeansalbum;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;

/**
 * R2 holds only static nested holders of static final int fields and has no instance members, so
 * each use is a static read such as R2.drawable.back, and an R2 object would carry nothing. The
 * holder names string, drawable, dimen, attr and array say which kind of lookup a field suits.
 * String IDs go to getString, drawable IDs to getDrawable or ContextCompat.getDrawable, dimen IDs
 * to getDimension and its pixel variants, attr IDs to theme lookups, and array IDs to the array
 * getters. Any of these lookups throws Resources.NotFoundException when given an ID that is not in
 * the built resource table.
 */
@SuppressWarnings("all")
public final class R2 {
    public static final class string {
        /**
         * The fields are declared in character-code order of their names, but their values do not
         * follow that order. This field opens an ascending run at 0x7f090125, while
         * Application_and_notify, five fields further down, is 2131296346, or 0x7f09005a. Within a
         * run the values follow character-code order, where '_' (95) sorts before every lowercase
         * letter. So Agree_with_failure is 2131296552 and Agreed_to_your_group_chat_application is
         * 2131296553, because '_' is below 'd' (100). A field's place in this list gives no guide
         * to its number, so code must fetch each string by its field, never by an offset from a
         * neighbour.
         */
        public static final int Add_a_button_was_clicked=2131296549;
        public static final int Add_a_friend=2131296550;
        public static final int Add_group_members_fail=2131296551;
        public static final int Agree_with_failure=2131296552;
        public static final int Agreed_to_your_group_chat_application=2131296553;
        /**
         * Application_and_notify opens a second ascending run at 0x7f09005a. The run continues
         * with Current_version (0x5b) and Empty_the_chat_record (0x5c), then carries on past
         * Whether_the_public (0x6d) into lowercase names such as add_friend (0x6e). This works
         * because uppercase letters (65 to 90) sort below lowercase ones (97 to 122). Adjacent
         * fields can therefore jump in either direction: the field just above this one,
         * Agreed_to_your_group_chat_application, is 207 higher.
         */
        public static final int Application_and_notify=2131296346;
        public static final int Apply_to_the_group_of=2131296554;
        public static final int Are_agree_with=2131296555;
        public static final int Are_connected_to_each_other=2131296556;
        public static final int Are_logged_out=2131296557;
        public static final int Are_moving_to_blacklist=2131296558;
        /**
         * Are_refuse_with, at 2131296739 or 0x7f0901e3, starts another run.
         * Failed_to_create_chat_room (0x1e4), Modify_the_group_description_successful (0x1e5),
         * READ_EXTERNAL_STORAGE (0x1e7), the UM fields and accept_join_group (0x1f9) continue it.
         * A numeric range test from Add_a_friend (0x126) to Whether_to_send (0x17d) would leave
         * out both this field and Application_and_notify (0x5a), even though both names sort
         * between those two.
         */
        public static final int Are_refuse_with=2131296739;
        public static final int Are_removed=2131296559;
        public static final int Cant_chat_with_yourself=2131296560;
        public static final int Change_the_group_name=2131296561;
        public static final int Confirm_password_cannot_be_empty=2131296562;
        public static final int Connection_failure=2131296563;
        public static final int Current_version=2131296347;
        public static final int Delete_failed=2131296564;
        public static final int Delete_the_contact=2131296565;
        public static final int Did_not_download=2131296566;
        public static final int Dissolve_group_chat_tofail=2131296567;
        public static final int Download_the_pictures=2131296568;
        public static final int Download_the_pictures_new=2131296569;
        public static final int Empty_the_chat_record=2131296348;
        public static final int Exit_the_group_chat=2131296349;
        public static final int Exit_the_group_chat_failure=2131296570;
        public static final int Failed_to_create_chat_room=2131296740;
        public static final int Failed_to_create_groups=2131296571;
        public static final int Failed_to_download_file=2131296572;
        public static final int Failed_to_get_group_chat_information=2131296573;
        public static final int Failed_to_join_the_group_chat=2131296574;
        public static final int File_does_not_exist=2131296575;
        public static final int Group_chat=2131296350;
        public static final int Group_chat_information=2131296351;
        public static final int Group_chat_profile=2131296352;
        public static final int Group_name_cannot_be_empty=2131296576;
        public static final int Group_of_Lord=2131296353;
        public static final int Hands_free=2131296354;
        public static final int Has_agreed_to=2131296577;
        public static final int Has_agreed_to_your_friend_request=2131296578;
        public static final int Has_been_cancelled=2131296579;
        public static final int Has_refused_to=2131296580;
        public static final int Have_downloaded=2131296581;
        public static final int In_the_call=2131296582;
        public static final int Into_the_blacklist=2131296583;
        public static final int Introduction=2131296355;
        public static final int Invite_you_to_join_a_group_chat=2131296584;
        public static final int Is_download_voice_click_later=2131296585;
        public static final int Is_landing=2131296586;
        public static final int Is_moved_into_blacklist=2131296587;
        public static final int Is_not_yet_connected_to_the_server=2131296588;
        public static final int Is_sending_a_request=2131296589;
        public static final int Is_the_registered=2131296590;
        public static final int Is_to_create_a_group_chat=2131296591;
        public static final int Is_unblock=2131296592;
        public static final int Join_the_group_chat=2131296593;
        public static final int Log_Upload_failed=2131296594;
        public static final int Log_uploaded_successfully=2131296595;
        public static final int Login_failed=2131296596;
        public static final int Logoff_notification=2131296597;
        public static final int Making_sure_your_location=2131296598;
        public static final int Modify_the_group_description_successful=2131296741;
        public static final int Modify_the_group_extension_successful=2131296742;
        public static final int Modify_the_group_name_successful=2131296599;
        public static final int Move_into_blacklist_failure=2131296600;
        public static final int Move_into_blacklist_success=2131296601;
        public static final int Move_into_the_blacklist_new=2131296602;
        public static final int Network_error=2131296603;
        public static final int Not_Set=2131296356;
        public static final int Open_group_chat=2131296357;
        public static final int Open_group_members_invited=2131296358;
        public static final int Open_the_equipment_failure=2131296604;
        public static final int Password_cannot_be_empty=2131296605;
        public static final int Please_enter_a_username=2131296359;
        /**
         * This field is the int string ID 2131296743, or 0x7f0901e7, and is unrelated to the
         * String constant Manifest.permission.READ_EXTERNAL_STORAGE. Passing this field where a
         * permission name is expected does not compile, because it is an int. Passing the platform
         * constant to getString does not compile either. The text this ID stands for is whatever
         * the string resource holds, read with getString on this field.
         */
        public static final int READ_EXTERNAL_STORAGE=2131296743;
        public static final int Recording_without_permission=2131296606;
        public static final int Refuse_with_failure=2131296744;
        public static final int Refused=2131296607;
        public static final int Registered_successfully=2131296608;
        public static final int Registration_failed=2131296745;
        public static final int Remove_the_notification=2131296609;
        public static final int Removed_from_the_failure=2131296610;
        public static final int Request_add_buddy_failure=2131296611;
        public static final int Request_to_add_you_as_a_friend=2131296612;
        public static final int Request_to_join=2131296613;
        public static final int Select_the_contact=2131296360;
        public static final int Send_the_following_pictures=2131296614;
        public static final int Send_voice_need_sdcard_support=2131296615;
        public static final int Shielding_of_the_message=2131296361;
        public static final int Sync_Groups_From_Server=2131296616;
        public static final int The_delete_button_is_clicked=2131296617;
        /**
         * The size in this name is only part of the identifier. The field holds 2131296618, or
         * 0x7f09016a, and nothing in this table checks or limits a file size. The text shown to
         * the user comes from the string resource alone. Any size limit enforced in code and the
         * wording of this message must therefore be kept in step by hand.
         */
        public static final int The_file_is_not_greater_than_10_m=2131296618;
        public static final int The_new_chat_room=2131296746;
        public static final int The_new_group_chat=2131296362;
        public static final int The_other_is_hang_up=2131296619;
        public static final int The_other_is_not_online=2131296620;
        public static final int The_other_is_on_the_phone=2131296621;
        public static final int The_other_is_on_the_phone_please=2131296622;
        public static final int The_other_party_did_not_answer=2131296623;
        public static final int The_other_party_did_not_answer_new=2131296624;
        public static final int The_other_party_has_refused_to=2131296625;
        public static final int The_other_party_is_not_online=2131296626;
        public static final int The_other_party_refused_to_accept=2131296627;
        public static final int The_recording_time_is_too_short=2131296628;
        public static final int The_video_to_start=2131296629;
        public static final int This_user_is_already_your_friend=2131296630;
        public static final int To_join_the_chat=2131296363;
        public static final int Two_input_password=2131296631;
        /**
         * UMAppUpdate through UMUpdateTitle take fourteen consecutive IDs, 2131296747 to
         * 2131296760 (0x7f0901eb to 0x7f0901f8), in the same order as their names. For example,
         * UMNewVersion (0x1f0) precedes UMNotNow (0x1f1) because 'e' sorts below 'o'. These IDs
         * belong to the run begun by Are_refuse_with. So the field declared before UMAppUpdate,
         * Two_input_password at 0x7f090177, is not its numeric neighbour.
         */
        public static final int UMAppUpdate=2131296747;
        public static final int UMBreak_Network=2131296748;
        public static final int UMDialog_InstallAPK=2131296749;
        public static final int UMGprsCondition=2131296750;
        public static final int UMIgnore=2131296751;
        public static final int UMNewVersion=2131296752;
        public static final int UMNotNow=2131296753;
        public static final int UMTargetSize=2131296754;
        public static final int UMToast_IsUpdating=2131296755;
        public static final int UMUpdateCheck=2131296756;
        public static final int UMUpdateContent=2131296757;
        public static final int UMUpdateNow=2131296758;
        public static final int UMUpdateSize=2131296759;
        public static final int UMUpdateTitle=2131296760;
        public static final int Upload_the_log=2131296364;
        public static final int User_already_exists=2131296632;
        public static final int User_name_cannot_be_empty=2131296633;
        public static final int Version_number_is_wrong=2131296634;
        public static final int Video_footage=2131296635;
        public static final int Whether_the_public=2131296365;
        public static final int Whether_to_empty_all_chats=2131296636;
        public static final int Whether_to_send=2131296637;
        /**
         * The abc_ strings from here down to abc_capital_on take the lowest string IDs, 2131296256
         * to 2131296265, that is 0x7f090000 to 0x7f090009. abc_search_hint picks up at 0x7f09000a
         * and the run ends with abc_toolbar_collapse_description at 0x7f090012. The
         * abc_font_family_ names that sort between them are not in this run, so the abc_ prefix
         * alone does not place a field in the low range.
         */
        public static final int abc_action_bar_home_description=2131296256;
        public static final int abc_action_bar_home_description_format=2131296257;
        public static final int abc_action_bar_home_subtitle_description_format=2131296258;
        public static final int abc_action_bar_up_description=2131296259;
        public static final int abc_action_menu_overflow_description=2131296260;
        public static final int abc_action_mode_done=2131296261;
        public static final int abc_activity_chooser_view_see_all=2131296262;
        public static final int abc_activitychooserview_choose_application=2131296263;
        public static final int abc_capital_off=2131296264;
        public static final int abc_capital_on=2131296265;
        /**
         * abc_font_family_body_1_material is 2131296986 (0x7f0902da), 721 above abc_capital_on
         * just before it. Its run continues through abc_font_family_title_material (0x7f0902e5),
         * ad_check_land_page (0x7f0902e6) and ad_share (0x7f0902eb) up to all_images (0x7f0902ec).
         * Numerically, then, these twelve font-family IDs sit next to the ad_ strings, not the
         * abc_ strings they are declared among.
         */
        public static final int abc_font_family_body_1_material=2131296986;
        public static final int abc_font_family_body_2_material=2131296987;
        public static final int abc_font_family_button_material=2131296988;
        public static final int abc_font_family_caption_material=2131296989;
        public static final int abc_font_family_display_1_material=2131296990;
        public static final int abc_font_family_display_2_material=2131296991;
        public static final int abc_font_family_display_3_material=2131296992;
        public static final int abc_font_family_display_4_material=2131296993;
        public static final int abc_font_family_headline_material=2131296994;
        public static final int abc_font_family_menu_material=2131296995;
        public static final int abc_font_family_subhead_material=2131296996;
        public static final int abc_font_family_title_material=2131296997;
        public static final int abc_search_hint=2131296266;
        public static final int abc_searchview_description_clear=2131296267;
        public static final int abc_searchview_description_query=2131296268;
        public static final int abc_searchview_description_search=2131296269;
        public static final int abc_searchview_description_submit=2131296270;
        public static final int abc_searchview_description_voice=2131296271;
        public static final int abc_shareactionprovider_share_with=2131296272;
        public static final int abc_shareactionprovider_share_with_application=2131296273;
        public static final int abc_toolbar_collapse_description=2131296274;
        public static final int accept_join_group=2131296761;
        public static final int ad_check_land_page=2131296998;
        public static final int ad_packet_out=2131296999;
        public static final int ad_packet_share=2131297000;
        public static final int ad_receive=2131297001;
        public static final int ad_receive_change=2131297002;
        public static final int ad_share=2131297003;
        public static final int adaptive_video_encode=2131296762;
        /**
         * add is 2131296282, or 0x7f09001a, and follows crop__wait (0x7f090019) in value, with
         * album_view (0x1b) and app_name (0x1c) next. Its name neighbours add_friend (0x7f09006e)
         * and add_public_chat_room (0x7f09017e) belong to two other runs. So three adjacent
         * declarations fall in three separate numeric runs.
         */
        public static final int add=2131296282;
        public static final int add_friend=2131296366;
        public static final int add_public_chat_room=2131296638;
        public static final int add_public_group_chat=2131296639;
        public static final int address_book=2131296367;
        public static final int agree=2131296368;
        public static final int album_view=2131296283;
        public static final int all_dir_name=2131296763;
        public static final int all_image=2131296764;
        /**
         * all_image (2131296764, 0x7f0901fc) and all_images (2131297004, 0x7f0902ec) differ by one
         * letter in name and by 240 in value. Both compile, so choosing the wrong one shows
         * different text without any error. The same holds for all_video (0x7f0901fd) beside them.
         */
        public static final int all_images=2131297004;
        public static final int all_members=2131296640;
        public static final int all_video=2131296765;
        public static final int answer=2131296369;
        public static final int app_name=2131296284;
        public static final int app_slogon=2131296766;
        public static final int appbar_scrolling_view_behavior=2131297005;
        public static final int apply=2131296767;
        public static final int are_empty_group_of_news=2131296641;
        public static final int at_your_in_group=2131296768;
        public static final int attach_file=2131296370;
        public static final int attach_location=2131296371;
        public static final int attach_picture=2131296372;
        public static final int attach_red_packet=2131296769;
        public static final int attach_smile=2131296373;
        public static final int attach_take_pic=2131296374;
        public static final int attach_video=2131296642;
        public static final int attach_video_call=2131296643;
        public static final int attach_voice_call=2131296375;
        public static final int auto_accept_group_invitation=2131296770;
        public static final int auto_newline=2131296771;
        public static final int back=2131296376;
        public static final int be_removing=2131296644;
        public static final int beauty=2131296772;
        public static final int being_added=2131296645;
        public static final int best_luck=2131297006;
        public static final int black_item=2131296377;
        public static final int blacklist=2131296378;
        public static final int block_offline_group_push=2131296773;
        public static final int book_black=2131296379;
        public static final int bottom_sheet_behavior=2131297007;
        public static final int btn_bind_ali=2131297008;
        public static final int btn_cancel=2131297009;
        public static final int btn_immediately_received=2131297010;
        public static final int btn_know=2131297011;
        public static final int btn_ok=2131297012;
        public static final int btn_put_money=2131297013;
        public static final int btn_secretly_look=2131297014;
        public static final int btn_silence_turn_off=2131297015;
        public static final int btn_text_open_money=2131297016;
        public static final int btn_unbind=2131297017;
        public static final int button_add=2131296380;
        public static final int button_cancel=2131296381;
        public static final int button_logout=2131296382;
        public static final int button_pushtotalk=2131296383;
        public static final int button_save=2131296384;
        public static final int button_search=2131296385;
        public static final int button_send=2131296386;
        public static final int button_uploadlog=2131296387;
        public static final int call_duration=2131296646;
        public static final int call_option=2131296774;
        public static final int call_version_inconsistent=2131296775;
        public static final int can_not_connect_chat_server_connection=2131296647;
        /**
         * Five separate string IDs carry a cancel name: cancel (0x7f090084), button_cancel
         * (0x7f09007d), btn_cancel (0x7f0902f1), dl_cancel (0x7f090193) and crop__cancel
         * (0x7f090015). Each is its own resource, so changing the text behind one leaves the
         * others as they are. Renaming or deleting one affects only the code that uses that field.
         */
        public static final int cancel=2131296388;
        public static final int cant_find_pictures=2131296648;
        public static final int cant_play_video=2131296776;
        public static final int capture_image=2131296777;
        public static final int change_chatroom_description=2131296778;
        public static final int change_chatroom_subject=2131296779;
        public static final int change_the_group_description=2131296780;
        public static final int change_the_group_description_failed_please=2131296781;
        public static final int change_the_group_extension=2131296782;
        public static final int change_the_group_extension_failed_please=2131296783;
        public static final int change_the_group_name_failed_please=2131296649;
        public static final int character_counter_pattern=2131297018;
        public static final int chat_room=2131296650;
        public static final int chat_room_description=2131296784;
        public static final int chat_room_id=2131296785;
        public static final int chat_room_name=2131296786;
        public static final int chat_room_nick=2131296787;
        public static final int chatroom_allow_owner_leave=2131296651;
        public static final int chatroom_subject=2131296788;
        public static final int chatset=2131296389;
        public static final int chatting_is_dissolution=2131296652;
        public static final int check_lucky=2131297019;
        public static final int check_money_records=2131297020;
        public static final int clear_all_records=2131296390;
        public static final int clear_records=2131296391;
        public static final int click_to_restart=2131296339;
        public static final int complete=2131297021;
        public static final int confirm=2131296789;
        public static final int confirm_forward_to=2131296392;
        public static final int confirm_resend=2131296393;
        public static final int confirm_the_members=2131296653;
        public static final int confirmpassword=2131296394;
        public static final int connect_conflict=2131296395;
        public static final int connect_failuer_toast=2131296396;
        public static final int copy=2131296397;
        public static final int copy_message=2131296398;
        public static final int count_string=2131296790;
        public static final int count_unit=2131297022;
        public static final int crop=2131296791;
        /**
         * The crop__ strings use a double underscore and sit at 0x7f090015 to 0x7f090019, while
         * plain crop is 2131296791, or 0x7f090217. A reference typed with one underscore, such as
         * crop_cancel, names no field here and fails to compile, so it cannot silently pick a
         * wrong ID.
         */
        public static final int crop__cancel=2131296277;
        public static final int crop__done=2131296278;
        public static final int crop__pick_error=2131296279;
        public static final int crop__saving=2131296280;
        public static final int crop__wait=2131296281;
        /**
         * The nine cube_ptr_ strings run consecutively from 2131296792 to 2131296800 (0x7f090218
         * to 0x7f090220). cube_ptr_pull_down (0x21b) comes just before
         * cube_ptr_pull_down_to_refresh (0x21c), because a name that is a prefix of another sorts
         * first. cube_ptr_refresh_complete (0x21d) precedes cube_ptr_refreshing (0x21e) because
         * '_' (95) is below 'i' (105).
         */
        public static final int cube_ptr_hours_ago=2131296792;
        public static final int cube_ptr_last_update=2131296793;
        public static final int cube_ptr_minutes_ago=2131296794;
        public static final int cube_ptr_pull_down=2131296795;
        public static final int cube_ptr_pull_down_to_refresh=2131296796;
        public static final int cube_ptr_refresh_complete=2131296797;
        public static final int cube_ptr_refreshing=2131296798;
        public static final int cube_ptr_release_to_refresh=2131296799;
        public static final int cube_ptr_seconds_ago=2131296800;
        public static final int default_money_greeting=2131297023;
        public static final int delete=2131296399;
        public static final int delete_contact=2131296801;
        public static final int delete_conversation=2131296654;
        public static final int delete_conversation_messages=2131296655;
        public static final int delete_message=2131296400;
        public static final int delete_msg_when_exit_group=2131296802;
        public static final int delete_video=2131296401;
        public static final int delete_voice=2131296402;
        public static final int deleting=2131296656;
        public static final int destroy_chatroom=2131296803;
        public static final int detail_money_sign=2131297024;
        public static final int diagnose=2131296403;
        public static final int did_not_answer=2131296657;
        public static final int direct_call=2131296658;
        public static final int dismiss_group=2131296404;
        public static final int dissolution_group_hint=2131296405;
        public static final int dl_cancel=2131296659;
        public static final int dl_msg_local_upload=2131296660;
        public static final int dl_msg_take_photo=2131296661;
        public static final int dl_ok=2131296662;
        public static final int dl_title_upload_photo=2131296663;
        public static final int dl_update_nick=2131296664;
        public static final int dl_update_photo=2131296665;
        public static final int dl_waiting=2131296666;
        public static final int done=2131296804;
        public static final int downwaiting=2131296406;
        public static final int dynamic_expression=2131296667;
        public static final int ease_user_remove=2131296407;
        public static final int easemob_red_packet=2131296805;
        public static final int edit=2131296806;
        public static final int em_user_remove=2131296807;
        public static final int emojicon_test_name=2131296808;
        /**
         * error_not_net_connect (0x7f090301) and error_null_cursor (0x7f090302) are the two
         * highest string IDs here. Their name neighbours error_send_invalid_content and
         * error_send_not_in_the_group are 0x7f09019c and 0x7f09019d. So the four error_ strings
         * form two numeric pairs, not one block, and no arithmetic leads from one pair to the
         * other.
         */
        public static final int error_not_net_connect=2131297025;
        public static final int error_null_cursor=2131297026;
        public static final int error_send_invalid_content=2131296668;
        public static final int error_send_not_in_the_group=2131296669;
    }
    // From R2.2.java:
    /**
     * The SuppressWarnings value "all" silences warnings for this whole class, including the nested
     * drawable class and every field in it.
     */
    // From R2.3.java:
    /**
     * Resource ID constants; the nested drawable class maps drawable resource
     * names to their integer IDs.
     */
    // From R2.4.java:
    /**
     * Holds drawable resource IDs as static final int constants. Each is a compile-time constant, so
     * javac copies the value into every class that reads it, and a change here reaches a caller only
     * after that caller is recompiled. The same property lets these fields serve as annotation values
     * and switch case labels, where Java accepts only constant expressions.
     */
    // From R2.5.java:
    /**
     * Excerpt of the resource id class: this part holds the drawable id constants
     * from record_bottom through uodo.
     */
    // From R2.6.java:
    // Nested drawable and dimen resource holders, mapping resource names to their integer identifiers.
    // From R2.7.java:
    public static final class drawable {

        /**
         * 0x7f02001c equals 2130837532 in decimal: 0x7f020000 is 2130837504, plus 28. This is well
         * under Integer.MAX_VALUE (2147483647). Every drawable value keeps the top bit clear, so
         * the values stay positive, and signed int comparison ranks them in the same order as
         * their hex spelling.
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
         * avd_hide_password_1 to _3 (0x7f0204a9 to 0x7f0204ab) and avd_show_password_1 to _3
         * (0x7f0204ac to 0x7f0204ae) lie above zf_button_selector (0x7f0204a4), the last name
         * alphabetically. They are therefore outside the ascending run that avd_hide_password
         * (0x7f02005c) and avd_show_password (0x7f02005d) belong to. Declaration order in this
         * holder does not give value order, and each suffixed name is a separate resource from the
         * unsuffixed one.
         */
        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f0204a9;
        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f0204aa;
        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f0204ab;
        @DrawableRes
        public static final int avd_show_password = 0x7f02005d;
        @DrawableRes
        public static final int avd_show_password_1 = 0x7f0204ac;
        @DrawableRes
        public static final int avd_show_password_2 = 0x7f0204ad;
        @DrawableRes
        public static final int avd_show_password_3 = 0x7f0204ae;
        /**
         * Both R2.drawable and R2.string have a field named back, and they are different ints:
         * 0x7f02005e here, and 2131296376 (0x7f090078) for the string. If code statically imports
         * the fields of both holders, a plain reference to back is ambiguous and fails to compile.
         * Qualified references such as R2.drawable.back avoid that.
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
        /**
         * The co_ names show how digits and underscores sort. co5822_bg (0x9e) comes before
         * co58_bg (0x9f) because, at the fifth character, '2' (50) is below '_' (95). cof5_bg
         * (0xa2) precedes cof_bg (0xa3), and coffbb022_bg (0xaa) precedes coffbb02_bg (0xab), for
         * the same reason. Value order therefore tracks character codes, not the apparent hex
         * colours in the names.
         */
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
        /**
         * The crop__ drawables with a double underscore run from crop__divider (0x7f0200ac) to
         * crop__tile (0x7f0200b1). crop_normal (0xb2) and crop_pressed (0xb3), with one
         * underscore, follow because '_' (95) sorts before 'n' (110). The two spellings are
         * unrelated fields, and a name with the wrong number of underscores either fails to
         * compile or picks the other family.
         */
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
        /**
         * The ease_ fields run from 0x7f0200c8 here to ease_voice_unread at 0x7f02014a. Many have
         * an em_ namesake further on with its own ID. For example, ease_default_avatar is
         * 0x7f020106 and em_default_avatar 0x7f0201a6, while ease_unread_dot is 0x7f020145 and
         * em_unread_dot 0x7f0201df. Switching a reference from one prefix to the other picks a
         * different resource entry, even when the suffixes match.
         */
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
        /**
         * ease_chatfrom_bg (0xea), ease_chatfrom_bg_focused (0xeb) and ease_chatfrom_bg_normal
         * (0xec) are three separate IDs. The unsuffixed name comes first because a shorter prefix
         * sorts before its extensions. ease_chatto_bg and its _focused and _normal forms follow
         * the same pattern at 0xf9 to 0xfb.
         */
        @DrawableRes
        public static final int ease_chatfrom_bg = 0x7f0200ea;
        @DrawableRes
        public static final int ease_chatfrom_bg_focused = 0x7f0200eb;
        @DrawableRes
        public static final int ease_chatfrom_bg_normal = 0x7f0200ec;
        /**
         * ease_chatfrom_voice_playing (0xed) is followed by its _f1 to _f3 entries at 0xee to
         * 0xf0, and ease_chatto_voice_playing takes 0xfc to 0xff the same way. Because the
         * suffixes are single digits, value order matches digit order. That would stop holding at
         * _f10, which would sort before _f2, as the ee_ fields below show.
         */
        @DrawableRes
        public static final int ease_chatfrom_voice_playing = 0x7f0200ed;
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
         * The fourteen ease_record_animate_ frames have zero-padded two-digit suffixes, so name
         * order and number order agree and the values run from 0x7f020125 for _01 to 0x7f020132
         * for _14. For example, _10 is 0x7f02012e, exactly nine above _01. Code that steps through
         * the frames should still list them by field, because the consecutive values are only a
         * property of this table.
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
		/**
		 * From here the declarations switch to tab indentation and drop the spaces around '=',
		 * which changes nothing. These fields still belong to R2.drawable, as no brace closes that
		 * holder until after zf_button_selector.
		 */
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
		 * The ee_ suffixes are not zero-padded, so values follow character order rather than
		 * number order. ee_1 is 0x7f020150, ee_10 to ee_19 take 0x7f020151 to 0x7f02015a, and ee_2
		 * only comes at 0x7f02015b, so ee_2 − ee_1 = 11. Computing ee_n as ee_1 + n − 1 gives
		 * ee_10 for n = 2. Ordered access by number has to go through an array written out by
		 * name.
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
		 * The same split repeats through the range. ee_29 is 0x7f020165, ee_3 is 0x7f020166, ee_30
		 * to ee_35 take 0x7f020167 to 0x7f02016c, and ee_4 is 0x7f02016d. A maintainer adding
		 * ee_36 should expect it to sort between ee_35 and ee_4 by name. Its ID could then shift
		 * the IDs of every later name.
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
		/**
		 * ee_9, at 0x7f020172, is the highest ee_ value even though ee_35 has the largest number.
		 * The ID just above it, 0x7f020173, is em_actionbar_camera_icon, so the ee_ IDs span
		 * 0x7f020150 to 0x7f020172 with nothing from other families inside.
		 */
		@DrawableRes
		public static final int ee_9=0x7f020172;
		/**
		 * The em_ fields run from 0x7f020173 here to em_welcom_logo at 0x7f0201e2. Within that
		 * span, each em_ name takes the next value in name order. As with the ease_ set, these IDs
		 * never coincide with an ease_ field of the same suffix.
		 */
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
		/**
		 * The _normal, _pressed and _selector triples take three consecutive IDs in that order,
		 * because 'n' < 'p' < 's'. This holds for em_chat_red_packet_ (0x192 to 0x194),
		 * em_chat_video_call_ (0x195 to 0x197) and em_chat_voice_call_ (0x19b to 0x19d).
		 * em_red_packet_icon, further on at 0x7f0201c8, is a separate resource from this triple.
		 */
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
		/**
		 * em_splash (0x7f0201d7), em_splash_logo (0x7f0201d8) and the plain splash field further
		 * down (0x7f02040d) are three distinct IDs. Replacing one reference with another compiles
		 * without complaint and shows a different resource.
		 */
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
		/**
		 * ic_launcher is 0x7f02020c, while ease_ic_launcher is 0x7f020112. Code that loads an app
		 * icon through this table selects one of the two by field, and changing the image behind
		 * one leaves the other untouched.
		 */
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
		 * Each icon_NNN is paired with icon_NNN_cover at the next value, from icon_002
		 * (0x7f020214) and its _cover (0x7f020215) to icon_040_cover (0x7f020233). That makes 32
		 * IDs for 16 numbers. The numbers in the names are not consecutive, so no formula maps
		 * them to IDs. For example, icon_007 is 0x7f020216, only two above icon_002, though their
		 * numbers differ by five.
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
		@DrawableRes
		public static final int icon_heart_n=0x7f02023c;
		@DrawableRes
		public static final int icon_heart_s=0x7f02023d;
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

    /**
     * These one-line declarations still belong to R2.drawable, since no brace ends that holder
     * before zf_button_selector, so the shallower indentation from here to record_animate_14 has
     * no effect. Their place in the source is also apart from their values. r1 is 0x7f02034a, just
     * above qz (0x7f020349) further down. By contrast, item_select_bg after this block is
     * 0x7f020256, right after input_close (0x7f020255) above.
     */
    @DrawableRes public static final int r1=0x7f02034a;
    /**
     * The values follow the character order of the names, not the numbers in them. r1 is
     * 0x7f02034a, r10 to r19 take 0x7f02034b to 0x7f020354, and r2 then comes at 0x7f020355, so r2
     * − r1 = 11. Likewise r29 is 0x7f02035f, r3 is 0x7f020360, and r4 to r9 take the top slots
     * 0x7f020369 to 0x7f02036e. Picking rN by number needs an array written out as {r1, r2, …,
     * r37}, because r1 + N − 1 gives r10 for N = 2.
     */
    @DrawableRes public static final int r2=0x7f020355;
    @DrawableRes public static final int r3=0x7f020360;
    @DrawableRes public static final int r4=0x7f020369;
    @DrawableRes public static final int r5=0x7f02036a;
    @DrawableRes public static final int r6=0x7f02036b;
    @DrawableRes public static final int r7=0x7f02036c;
    @DrawableRes public static final int r8=0x7f02036d;
    @DrawableRes public static final int r9=0x7f02036e;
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
    /**
     * r37 (0x7f020368) has the largest number in the block but not the largest value. r9, at
     * 0x7f02036e, is six higher. The next value after r9, 0x7f02036f, belongs to radiobtn_n
     * further down.
     */
    @DrawableRes public static final int r37=0x7f020368;
    /**
     * item_select_bg is 0x7f020256, one above input_close (0x7f020255), the last field before the
     * r1 to r37 block. Sorted by value, it therefore continues the run that input_close ends, and
     * the r-block values sit far higher, next to qz and radiobtn_n.
     */
    @DrawableRes public static final int item_select_bg=0x7f020256;
    /**
     * The jc_ family runs from jc_add_volume (0x7f020257) to jc_volume_progress_bg (0x7f020286),
     * 48 IDs in name order. The jpush_ fields (0x287 to 0x28a) separate it from the parallel jz_
     * family.
     */
    @DrawableRes public static final int jc_add_volume=0x7f020257;
    @DrawableRes public static final int jc_back_normal=0x7f020258;
    @DrawableRes public static final int jc_back_pressed=0x7f020259;
    @DrawableRes public static final int jc_back_tiny_normal=0x7f02025a;
    @DrawableRes public static final int jc_back_tiny_pressed=0x7f02025b;
    @DrawableRes public static final int jc_backward_icon=0x7f02025c;
    /**
     * The battery-level names sort by character, so the values run 10, 100, 30, 50, 70, 90. In
     * hex, jc_battery_level_10 is 0x7f02025d, _100 is 0x7f02025e and _30 is 0x7f02025f, up to _90
     * at 0x7f020262. Code that maps a charge percentage to one of these must match each threshold
     * to its field by name, since the next ID after _10 belongs to _100.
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
    @DrawableRes public static final int jpush_ic_richpush_actionbar_back=0x7f020287;
    @DrawableRes public static final int jpush_ic_richpush_actionbar_divider=0x7f020288;
    @DrawableRes public static final int jpush_richpush_btn_selector=0x7f020289;
    @DrawableRes public static final int jpush_richpush_progressbar=0x7f02028a;
    /**
     * The jz_ family runs from jz_add_volume (0x7f02028b) to jz_volume_progress_bg (0x7f0202b7),
     * 45 IDs against jc_'s 48. The three jc_ names with no jz_ twin are jc_click_error_selector,
     * jc_error_normal and jc_error_pressed. A reference moved from jc_ to jz_ for one of those
     * three does not compile, while every other suffix has a counterpart with a different value.
     */
    @DrawableRes public static final int jz_add_volume=0x7f02028b;
    @DrawableRes public static final int jz_back_normal=0x7f02028c;
    @DrawableRes public static final int jz_back_pressed=0x7f02028d;
    @DrawableRes public static final int jz_back_tiny_normal=0x7f02028e;
    @DrawableRes public static final int jz_back_tiny_pressed=0x7f02028f;
    @DrawableRes public static final int jz_backward_icon=0x7f020290;
    /**
     * Because jc_ has those three extra names, no single offset links the two families. jz minus
     * jc is 0x34 (52) from add_volume through click_back_tiny_selector, and these battery fields
     * show it: jz_battery_level_10 0x7f020291 − jc_battery_level_10 0x7f02025d = 0x34. After
     * jc_click_error_selector the offset drops to 0x33. After jc_error_normal and jc_error_pressed
     * it drops to 0x31; for example, jz_forward_icon 0x7f0202a7 − jc_forward_icon 0x7f020276 =
     * 0x31.
     */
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
    /**
     * my_baby_btn_year (0x7f0202fa) and my_baby_btn_years (0x7f0202fb) differ only by a final
     * letter and hold adjacent IDs. Both compile, so a one-letter slip picks the neighbouring
     * resource with no build error.
     */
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
    /**
     * nav_ico_back (0x7f020318) and nav_ico_back_r (0x7f020319) sort before every nav_icon_ field,
     * because '_' (95) is below 'n' (110) at the eighth character. nav_icon_back is a different
     * field at 0x7f02031d, so ico and icon are separate names with separate resources.
     */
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
     * notification_template_icon_bg (0x7f0204a7) and notification_template_icon_low_bg
     * (0x7f0204a8) lie above zf_button_selector, outside the run their neighbours belong to.
     * notification_icon_background is 0x7f020333 and notification_tile_bg 0x7f020334, so counting
     * IDs from a neighbour does not reach these two.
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
    /**
     * ponit_normal (0x7f020344) comes right after point_unfocused (0x7f020343), because 'i' (105)
     * sorts before 'n' (110) at the fourth character. The two spellings are separate fields, and
     * searching for one does not find the other.
     */
    @DrawableRes public static final int ponit_normal=0x7f020344;
    @DrawableRes public static final int pro2=0x7f020345;
    @DrawableRes public static final int progressbar=0x7f020346;
    @DrawableRes public static final int progressbar_bg=0x7f020347;
    @DrawableRes public static final int ptr_rotate_arrow=0x7f020348;
    @DrawableRes public static final int qz=0x7f020349;
    @DrawableRes public static final int radiobtn_n=0x7f02036f;
    @DrawableRes public static final int radiobtn_s=0x7f020370;
    @DrawableRes public static final int rc_ic_volume_0=0x7f020371;
    @DrawableRes public static final int rd=0x7f020372;
    @DrawableRes public static final int recall_message_bg=0x7f020373;
    /**
     * record_animate_01 to _14 run consecutively from 0x7f020374 to 0x7f020381 and parallel
     * ease_record_animate_01 to _14 (0x7f020125 to 0x7f020132). Both sets are consecutive, so each
     * pair differs by the same 591: 0x374 − 0x125 = 884 − 293. They are still different resources,
     * and an animation built from one set does not reuse the other.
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
    @DrawableRes public static final int record_animate_14=0x7f020381;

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
        /**
         * Each rp_btn_open_ shape is followed at the next value by its _unsolid form. normal_shape
         * is 0x39a and its _unsolid 0x39b, pressed_shape is 0x39c and 0x39d, and selector is 0x39e
         * and 0x39f. The shorter name sorts first, so the plain form always sits one below its
         * _unsolid twin in this table.
         */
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
        /**
         * The seach_ fields (seach_bj_two at 0x7f0203c3, seach_w at 0x7f0203c4) sort before the
         * search_ fields because 'c' (99) is below 'r' (114). A text search of the code for
         * "search" does not find uses of these two names.
         */
        @DrawableRes
        public static final int seach_bj_two = 0x7f0203c3;
        @DrawableRes
        public static final int seach_w = 0x7f0203c4;
        /**
         * search_bar_icon_normal (0x7f0203c5), ease_search_bar_icon_normal (0x7f020136) and
         * em_search_bar_icon_normal (0x7f0201cd) are three separate IDs. In the same way,
         * search_clear_normal and search_clear_pressed (0x3c6, 0x3c7) are apart from
         * ease_search_clear_normal and ease_search_clear_pressed (0x138, 0x139). Changing a search
         * bar's look means picking the family whose fields it references.
         */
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
         * shape_voice (0x7f0203ea) and shape_voice_ (0x7f0203eb) differ only by a trailing
         * underscore. The shorter name sorts first, so they hold adjacent IDs. Both compile, so
         * dropping or adding the underscore switches resources without any error.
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
         * These two names are spelled platfrom, unlike ssdk_oks_classic_platform_cell_back
         * (0x7f020429) above. They lie in the high block above zf_button_selector, at 0x7f0204a5
         * and 0x7f0204a6. Referencing code must use each spelling exactly, and a search for one
         * spelling misses the other.
         */
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_nor = 0x7f0204a5;
        @DrawableRes
        public static final int ssdk_oks_classic_platfrom_cell_back_sel = 0x7f0204a6;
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
        /**
         * The ten stickers_type_ IDs run consecutively from 0x7f020445 (animal) to 0x7f02044e
         * (text) in name order. The order is alphabetical, not any display order, so code mapping
         * a tab position to a category should list these fields by name.
         */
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
        /**
         * The _r1 suffix in tabbar_icon_copy_r1 (0x7f020454), tabbar_icon_delete_r1 (0x7f020457)
         * and tabbar_icon_move_r1 (0x7f020461) is part of each name. None of them is related to
         * R2.drawable.r1 (0x7f02034a).
         */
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
        /**
         * The ucrop_ prefix appears in three holders with unrelated values. ucrop_ic_angle is a
         * drawable at 0x7f02046f, ucrop_default_crop_frame_stoke_width a dimension at 0x7f0a0104,
         * and ucrop_aspect_ratio_x an attribute at 0x7f010273. The holder in the reference, and
         * the matching @...Res annotation, decide which lookup the value fits.
         */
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
        /**
         * The umeng_ fields run from umeng_common_gradient_green (0x7f02047d) to
         * umeng_update_wifi_disable (0x7f020494). Within the update buttons, _focused, _normal,
         * _selector and _tap take consecutive IDs in that order. For example, the cancel button's
         * are 0x486 to 0x489 and the ok button's 0x48c to 0x48f, because 's' sorts before 't'.
         */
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
        @DrawableRes
        public static final int uodo = 0x7f020495;
		@DrawableRes
		public static final int video = 0x7f020496;

		@DrawableRes
		public static final int video_icon = 0x7f020497;

		@DrawableRes
		public static final int view_select_gray = 0x7f020498;

		@DrawableRes
		public static final int view_white_radius = 0x7f020499;

		/**
		 * Unlike r1 to r37, w1 to w3 have single-digit suffixes, so number order and value order
		 * agree: 0x7f02049a, 0x7f02049b and 0x7f02049c.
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
		 * zf_button_selector, at 0x7f0204a4, is the last name alphabetically and closes the
		 * ascending drawable run. The higher values 0x7f0204a5 to 0x7f0204ae belong to fields
		 * declared earlier: the two platfrom ssdk entries, the two notification_template entries
		 * and the six avd_ numbered entries.
		 */
		@DrawableRes
		public static final int zf_button_selector = 0x7f0204a4;
    }



	/**
	 * Each field names a dimension resource. The pixel count comes from Resources at run time,
	 * scaled by the current display metrics, and this table fixes none of it. getDimension returns
	 * the raw float, getDimensionPixelOffset truncates it, and getDimensionPixelSize rounds it
	 * while keeping any nonzero result at least one pixel. For a value resolving to 10.6 px they
	 * give 10.6, 10 and 11; for 0.3 px they give 0.3, 0 and 1.
	 */
	public static final class dimen {
		/**
		 * The lowest dimension IDs, 0x7f0a0000 to 0x7f0a002d, are spread across names out of
		 * alphabetical order. For example, this field is 0x7f0a000f, while
		 * abc_action_bar_default_height_material just below it is 0x7f0a0001. From
		 * abc_action_bar_elevation_material at 0x7f0a002e upward, the remaining fields take values
		 * in name order.
		 */
		@DimenRes
		public static final int abc_action_bar_content_inset_material = 0x7f0a000f;

		@DimenRes
		public static final int abc_action_bar_content_inset_with_nav = 0x7f0a0010;

		@DimenRes
		public static final int abc_action_bar_default_height_material = 0x7f0a0001;

		@DimenRes
		public static final int abc_action_bar_default_padding_end_material = 0x7f0a0011;

		@DimenRes
		public static final int abc_action_bar_default_padding_start_material = 0x7f0a0012;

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
		 * abc_alert_dialog_button_bar_height holds 0x7f0a0000, the lowest dimension ID here, which
		 * is 2131361792 in decimal. Its declared neighbours
		 * abc_action_button_min_width_overflow_material (0x38) and
		 * abc_button_inset_horizontal_material (0x39) belong to the ordered run above the low
		 * block.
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

		/**
		 * activity_horizontal_margin (0x20) and activity_vertical_margin (0x21) are in the low
		 * block, as are call_button_padding_left, _right and _vertical (0x22 to 0x24).
		 * bottom_banner_height, declared between them, is 0x67. Declared neighbours here can
		 * therefore be far apart numerically.
		 */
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

		@DimenRes
		public static final int disabled_alpha_material_dark = 0x7f0a008d;

		@DimenRes
		public static final int disabled_alpha_material_light = 0x7f0a008e;

		/**
		 * The dp_ names sort by character, so dp_10 (0x8f), dp_4 (0x90), dp_40 (0x91) and dp_72
		 * (0x92) appear in that order. The number in each name is part of the identifier. The
		 * value returned at run time is whatever the resource defines, converted by the display
		 * metrics.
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
		 * The font sizes sort by character too. font105px (0x93) through font132px (0x96) come
		 * before font33px (0x97), and font90px (0xa2) is last. So the smallest number is not the
		 * smallest ID, and ordering text sizes by field value would not order them by the numbers
		 * in their names.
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

		/**
		 * image_thumbnail_size (0x0d) and image_thumbnail_spacing (0x0e) belong to the low block.
		 * Their declared neighbours image_edit_text_size (0xac) and
		 * item_touch_helper_max_drag_scroll_per_frame (0xad) are in the ordered run.
		 */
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

		/**
		 * notification_content_margin_start (0x1d) is in the low block with
		 * notification_main_column_padding_top (0x1e), notification_media_narrow_margin (0x1f) and
		 * notification_right_side_padding_top (0x1b). The other notification_ fields take 0xb7 to
		 * 0xc1. The notification_ prefix therefore spans both ranges.
		 */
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

		/**
		 * recall_dimen (0xc7) comes before recall_dimen_256 (0xc8), recall_dimen_4 (0xc9) and
		 * recall_dimen_bg (0xca). A prefix sorts first, '2' (50) is below '4' (52), and digits are
		 * below letters. Likewise recall_size_12 (0xcb) precedes recall_size_8 (0xcc), because '1'
		 * is below '8'.
		 */
		@DimenRes
		public static final int recall_dimen = 0x7f0a00c7;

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

		/**
		 * The size…px fields run in character order from size102px (0xcd) through size9px (0x100).
		 * The three-digit sizes starting with 1 come first, ahead of size12px and size15px, and
		 * every size that starts with 9 comes at the end.
		 */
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
		 * size12px (0xd4) comes after size129px (0xd3). At the seventh character, '9' (57) sorts
		 * below 'p' (112), so the longer number goes first. The IDs give no numeric ordering of
		 * the sizes they name.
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

		/**
		 * size9px, at 0x100, is the highest of the size…px IDs. '9' is the largest leading digit,
		 * so it sorts after size99px (0xff), because '9' (57) is below 'p' (112) at the sixth
		 * character.
		 */
		@DimenRes
		public static final int size9px = 0x7f0a0100;

		/**
		 * size_avatar sorts after size9px by name, because '_' (95) is above every digit. Its
		 * value, 0x2d, is in the low block, far below size9px at 0x100.
		 */
		@DimenRes
		public static final int size_avatar = 0x7f0a002d;

		/**
		 * sp_12, sp_14 and sp_16 take 0x101 to 0x103. Their two-digit numbers share a first digit,
		 * so name order and number order agree here.
		 */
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
		 * ucrop_width_horizontal_wheel_progress_line, at 0x7f0a0115, is the highest dimension ID
		 * here. The ucrop_ dimensions from 0x104 up run consecutively in name order, as the last
		 * stretch of the ordered run.
		 */
		@DimenRes
		public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0a0115;
	}

	/**
	 * These are attribute IDs, looked up against a theme or a view's attribute set, not fetched as
	 * content. Theme.resolveAttribute(id, typedValue, true) returns false when the current theme
	 * sets no value for the ID, so callers need a fallback. An int array of these IDs passed to
	 * obtainStyledAttributes must be sorted in ascending order, and name order is not value order
	 * here. For example, {ucrop_aspect_ratio_x, windowActionBar} is {0x7f010273, 0x7f01007e},
	 * which is descending.
	 */
	public static final class attr {
		/**
		 * The thirteen ucrop_ attributes are declared in value order, 0x7f010273 to 0x7f01027f,
		 * not in name order. Sorted by name, ucrop_frame_color (0x27e) would come before
		 * ucrop_frame_stroke_size (0x27d). A styleable array built by copying this list keeps
		 * ascending order, but one built alphabetically does not.
		 */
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
		 * voiceIcon (0x7f0101fd) and zoomEnabled (0x7f01020a) are declared after the ucrop_ block
		 * but hold lower values. Merging them into one attribute array therefore needs a sort by
		 * value, not by declaration.
		 */
		@AttrRes
		public static final int voiceIcon = 0x7f0101fd;
		@AttrRes
		public static final int zoomEnabled = 0x7f01020a;
		/**
		 * The unselected_ attributes are declared alphabetically, but by value they run color
		 * (0x1ab), drawable (0x1ad), width (0x1b0), height (0x1b1), padding_left (0x1ba),
		 * padding_right (0x1bb), padding_top (0x1bc) and padding_bottom (0x1bd). An array listing
		 * them in declaration order would put padding_bottom before padding_left, breaking the
		 * ascending order obtainStyledAttributes expects.
		 */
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
		/**
		 * This app-level visibility attribute is 0x7f0101a8, a different int from the platform's
		 * android.R.attr.visibility, whose IDs start 0x0101. A theme or layout value set under one
		 * name is not found by a lookup using the other.
		 */
		@AttrRes
		public static final int visibility = 0x7f0101a8;
		/**
		 * The window attributes are not in name order by value. windowActionBar is 0x7e and
		 * windowNoTitle 0x7f, followed by windowActionBarOverlay (0x80) and
		 * windowActionModeOverlay (0x81). Then come windowFixedWidthMajor (0x82),
		 * windowFixedHeightMinor (0x83), windowFixedWidthMinor (0x84), windowFixedHeightMajor
		 * (0x85), windowMinWidthMajor (0x86) and windowMinWidthMinor (0x87). As with visibility,
		 * these app IDs differ from the platform attributes of the same names.
		 */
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
		/**
		 * windowNoTitle is declared last, but at 0x7f01007f it is the second-lowest window
		 * attribute, one above windowActionBar. It is below every other attribute in this holder,
		 * so any sorted array that includes it places it near the front.
		 */
		@AttrRes
		public static final int windowNoTitle = 0x7f01007f;
	}
	/**
	 * Each field names an array resource. This table does not say what the elements are, so the
	 * caller picks Resources.getStringArray, getIntArray or obtainTypedArray to match the
	 * resource. A TypedArray from obtainTypedArray must be released with recycle() once it has
	 * been read.
	 */
	public static final class array {
		/**
		 * filters holds 0x7f0f0000, or 2131689472 in decimal, the lowest array ID. google_colors
		 * follows at 0x7f0f0001, and the country groups start right after it.
		 */
		@ArrayRes
		public static final int filters = 0x7f0f0000;
		@ArrayRes
		public static final int google_colors = 0x7f0f0001;
		/**
		 * The 26 smssdk_country_group_ arrays run consecutively from _a (0x7f0f0002) to _z
		 * (0x7f0f001b) in letter order. So here group_c is group_a + 2 = 0x7f0f0004. That
		 * arithmetic rests only on this table's current values, so naming each field keeps code
		 * correct if the values shift.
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
		/**
		 * ConstAmount (0x1c) and ConstGreetings (0x1d) have uppercase initials yet hold higher
		 * values than the lowercase smssdk_ arrays, so this holder's values do not follow
		 * character-code order. ConstGreetings and greetings (0x1e) are separate arrays with
		 * adjacent IDs.
		 */
		@ArrayRes
		public static final int ConstAmount=0x7f0f001c;
		@ArrayRes
		public static final int ConstGreetings=0x7f0f001d;
		/**
		 * greetings, at 0x7f0f001e, is the highest array ID here. It differs from ConstGreetings
		 * only by the Const prefix and initial case. Both compile, so swapping them loads a
		 * different array without any error.
		 */
		@ArrayRes
		public static final int greetings=0x7f0f001e;
	}
}
