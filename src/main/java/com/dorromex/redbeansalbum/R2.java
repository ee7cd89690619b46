package com.dorromex.redbeansalbum;

/**
 * Holds int ID constants under one nested class, string. Code refers to them as R2.string.name.
 * Each value has to match the ID the rest of the program resolves for that name. A wrong number
 * compiles fine and only shows up as the wrong text or a failed lookup at run time.
 */
public final class R2 {
    /**
     * The lower-case class name is part of every reference, R2.string.x. Renaming it, or moving a
     * field out of it, breaks every caller that names the field.
     */
    public static final class string {
        /**
         * Every field is static final and set to a literal, so Java treats it as a constant
         * variable. The compiler copies the number into each class that uses it. If a value
         * changes here, every class that reads it must be recompiled, or it keeps using the old
         * number. Because they are constants, the fields can also be switch case labels. Dropping
         * final would break any switch that uses them.
         */
        public static final int Add_a_button_was_clicked=2131296549;
        public static final int Add_a_friend=2131296550;
        public static final int Add_group_members_fail=2131296551;
        public static final int Agree_with_failure=2131296552;
        public static final int Agreed_to_your_group_chat_application=2131296553;
        /**
         * Fields are listed by name, not by value. This entry, 2131296346, sits among entries
         * numbered from 2131296549 upward. Its neighbours Are_refuse_with, 2131296739, and
         * Failed_to_create_chat_room, 2131296740, also fall outside the local run. Code must not
         * assume IDs rise in declaration order or form a range between two names.
         */
        public static final int Application_and_notify=2131296346;
        public static final int Apply_to_the_group_of=2131296554;
        public static final int Are_agree_with=2131296555;
        public static final int Are_connected_to_each_other=2131296556;
        public static final int Are_logged_out=2131296557;
        public static final int Are_moving_to_blacklist=2131296558;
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
         * This field is an int ID like the rest, not a text value, even though its name looks like
         * a permission name. It cannot be passed where a String is expected.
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
         * The UM-prefixed entries run from 2131296747 to 2131296760 with no gaps, in name order.
         * Adding or removing one here does not renumber the others; each value stands on its own.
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
         * The abc_ entries hold the lowest values in this class, from 2131296256 up to 2131296274.
         * The abc_font_family_ entries just below are the exception.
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
         * These font-family names jump to 2131296986 through 2131296997, far from the other abc_
         * entries. Being close together in the listing says nothing about being close in value.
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
        /**
         * From here on, names are lower case with underscores, and the values again follow no
         * order. For example, accept_join_group is 2131296761 while add, two lines down, is
         * 2131296282.
         */
        public static final int accept_join_group=2131296761;
        public static final int ad_check_land_page=2131296998;
        public static final int ad_packet_out=2131296999;
        public static final int ad_packet_share=2131297000;
        public static final int ad_receive=2131297001;
        public static final int ad_receive_change=2131297002;
        public static final int ad_share=2131297003;
        public static final int adaptive_video_encode=2131296762;
        public static final int add=2131296282;
        public static final int add_friend=2131296366;
        public static final int add_public_chat_room=2131296638;
        public static final int add_public_group_chat=2131296639;
        public static final int address_book=2131296367;
        public static final int agree=2131296368;
        public static final int album_view=2131296283;
        public static final int all_dir_name=2131296763;
        public static final int all_image=2131296764;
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
         * The double underscore is part of the name and must be written exactly in references.
         * crop, with a single name, is a different constant: 2131296791 against 2131296277.
         */
        public static final int crop__cancel=2131296277;
        public static final int crop__done=2131296278;
        public static final int crop__pick_error=2131296279;
        public static final int crop__saving=2131296280;
        public static final int crop__wait=2131296281;
        /**
         * The cube_ptr_ entries are numbered 2131296792 to 2131296800 in name order. A caller that
         * wants all nine has to list each by name; adding an offset to the first one is not backed
         * by anything here.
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
        public static final int error_not_net_connect=2131297025;
        public static final int error_null_cursor=2131297026;
        public static final int error_send_invalid_content=2131296668;
        /**
         * The class ends after this field. Any name a caller uses that is not declared above is a
         * compile error, not a run-time miss.
         */
        public static final int error_send_not_in_the_group=2131296669;
    }
}
