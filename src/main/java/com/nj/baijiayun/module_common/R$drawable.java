/*
 * Holds integer identifiers for drawable resources as public static final int constants, one per
 * name, so other code can pass a name such as common_back_icon to Android resource and view APIs
 * instead of a raw number. The class keeps no state beyond these constants and does no work, and
 * nothing can create or extend it. Each field is a compile-time constant, so the Java compiler
 * copies its value into every class that reads it, and callers hold the number itself rather than
 * a link to this field. The names appear in alphabetical order, and their values rise strictly in
 * that same order.
 */
package com.nj.baijiayun.module_common;

/**
 * Final, with a private constructor and no instance members, so the type exists only to carry the
 * constants below and is read purely through static access such as R$drawable.common_close.
 */
public final class R$drawable {
    /**
     * Every value in this class is distinct, so two names never identify the same drawable, and
     * the constants can sit together as case labels of one switch statement. Values run from
     * 2131230726 here to 2131231429 on the last field. All are positive and below
     * Integer.MAX_VALUE (2147483647), so they fit an int without wrapping. Because readers compile
     * these numbers into their own classes, a changed value reaches only the classes compiled
     * after the change.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_material = 2131230766;
    public static final int abc_list_divider_mtrl_alpha = 2131230767;
    public static final int abc_list_focused_holo = 2131230768;
    public static final int abc_list_longpressed_holo = 2131230769;
    public static final int abc_list_pressed_holo_dark = 2131230770;
    public static final int abc_list_pressed_holo_light = 2131230771;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
    public static final int abc_list_selector_background_transition_holo_light = 2131230773;
    public static final int abc_list_selector_disabled_holo_dark = 2131230774;
    public static final int abc_list_selector_disabled_holo_light = 2131230775;
    public static final int abc_list_selector_holo_dark = 2131230776;
    public static final int abc_list_selector_holo_light = 2131230777;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
    public static final int abc_popup_background_mtrl_mult = 2131230779;
    public static final int abc_ratingbar_indicator_material = 2131230780;
    public static final int abc_ratingbar_material = 2131230781;
    public static final int abc_ratingbar_small_material = 2131230782;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
    public static final int abc_seekbar_thumb_material = 2131230788;
    public static final int abc_seekbar_tick_mark_material = 2131230789;
    public static final int abc_seekbar_track_material = 2131230790;
    public static final int abc_spinner_mtrl_am_alpha = 2131230791;
    public static final int abc_spinner_textfield_background_material = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
    public static final int abc_textfield_default_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
    public static final int abc_textfield_search_material = 2131230808;
    /**
     * This field closes a run in which neighbouring values differ by exactly 1. The run has 84
     * names, from abc_ab_share_pack_mtrl_alpha at 2131230726 to this one at 2131230809, a span of
     * 83. Such runs hold only in stretches of this class, so no code should compute one identifier
     * from another by adding an offset.
     */
    public static final int abc_vector_test = 2131230809;
    /**
     * The run goes on through avd_hide_password (2131230810) and avd_show_password (2131230811).
     * The next value, at basic_appbarlayout_elevated, is 2131230815, a step of 4 rather than 1.
     * Any lookup that assumes contiguous values across name groups would land on numbers that no
     * name here holds.
     */
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    /**
     * The nine basic_ names form their own consecutive run, from 2131230815 here to 2131230823 at
     * basic_toast_loading: 823 minus 815 is 8, one less than the count of names.
     */
    public static final int basic_appbarlayout_elevated = 2131230815;
    public static final int basic_ic_arrow_white_24dp = 2131230816;
    public static final int basic_list_empty = 2131230817;
    public static final int basic_titlebar_bottom_shadow = 2131230818;
    public static final int basic_titlebar_layout_selector = 2131230819;
    public static final int basic_titlebar_progress_draw = 2131230820;
    public static final int basic_titlebar_search_gray_shape = 2131230821;
    public static final int basic_titlebar_search_white_shape = 2131230822;
    public static final int basic_toast_loading = 2131230823;
    /**
     * The value jumps from 2131230823 to 2131230843 here, a step of 20. This shows again that
     * nearness in the listing says nothing about nearness in value beyond the order itself.
     */
    public static final int black_background = 2131230843;
    /**
     * comm_ names sort before common_ names because the underscore (code 95) comes before the
     * letter o (code 111) in plain character order. The four comm_ values, 2131230855 to
     * 2131230858, sit just below the first common_ value, 2131230859, keeping the rise in value in
     * step with that order.
     */
    public static final int comm_titlebar_delete_normal = 2131230855;
    public static final int comm_titlebar_progress_circular = 2131230856;
    public static final int comm_titlebar_search_normal = 2131230857;
    public static final int comm_titlebar_voice = 2131230858;
    /**
     * The common_ group is the largest here: 106 names from this field to common_wepay, with
     * values from 2131230859 to 2131230972. That span covers 114 numbers, so 8 numbers inside it
     * belong to no name in this class. All 8 fall in the single break after common_course_type_bg,
     * traced at common_default_book.
     */
    public static final int common_address_selected = 2131230859;
    public static final int common_address_selector = 2131230860;
    public static final int common_address_unselected = 2131230861;
    public static final int common_alipay = 2131230862;
    public static final int common_arrow_down = 2131230863;
    public static final int common_arrow_right = 2131230864;
    public static final int common_arrow_right_white = 2131230865;
    public static final int common_arrow_up = 2131230866;
    public static final int common_back_icon = 2131230867;
    public static final int common_back_white_icon = 2131230868;
    public static final int common_bottom_shape = 2131230869;
    public static final int common_bottom_white_shape = 2131230870;
    public static final int common_btn_red_selector = 2131230871;
    public static final int common_clock_icon = 2131230872;
    public static final int common_close = 2131230873;
    public static final int common_close_white = 2131230874;
    public static final int common_comment = 2131230875;
    public static final int common_comment_edit_bg = 2131230876;
    public static final int common_comment_star_empty = 2131230877;
    public static final int common_comment_star_full = 2131230878;
    public static final int common_community = 2131230879;
    public static final int common_coupon = 2131230880;
    public static final int common_coupon_bg = 2131230881;
    public static final int common_coupon_decor_expired = 2131230882;
    public static final int common_coupon_decor_selector = 2131230883;
    public static final int common_coupon_decor_used = 2131230884;
    public static final int common_coupon_disable = 2131230885;
    public static final int common_coupon_expired = 2131230886;
    public static final int common_coupon_icon = 2131230887;
    public static final int common_coupon_item_selector = 2131230888;
    public static final int common_coupon_more = 2131230889;
    public static final int common_coupon_normal = 2131230890;
    public static final int common_coupon_pink = 2131230891;
    public static final int common_coupon_unreceived = 2131230892;
    public static final int common_coupon_used = 2131230893;
    public static final int common_course_dufault = 2131230894;
    public static final int common_course_type_bg = 2131230895;
    /**
     * Here the common_ run breaks. common_course_type_bg holds 2131230895 and this field holds
     * 2131230904, so 2131230896 through 2131230903, eight numbers, go unused by any constant here.
     * From this field on, the values step by 1 again through common_wepay at 2131230972.
     */
    public static final int common_default_book = 2131230904;
    public static final int common_default_head = 2131230905;
    public static final int common_delete = 2131230906;
    public static final int common_dialog_button_bg = 2131230907;
    public static final int common_dialog_title_bg = 2131230908;
    public static final int common_dotted_line_white = 2131230909;
    public static final int common_down_icon = 2131230910;
    public static final int common_download = 2131230911;
    public static final int common_edit_line_focus = 2131230912;
    public static final int common_edit_line_normal = 2131230913;
    public static final int common_edit_line_selector = 2131230914;
    public static final int common_edittext_cursor_color = 2131230915;
    public static final int common_eye = 2131230916;
    public static final int common_grey_bg = 2131230917;
    public static final int common_group_buy_tv_bg = 2131230918;
    public static final int common_group_count_bg = 2131230919;
    public static final int common_group_icon = 2131230920;
    public static final int common_group_user_empty = 2131230921;
    public static final int common_icon_tip = 2131230922;
    public static final int common_img_title_bg = 2131230923;
    public static final int common_ios_loading = 2131230924;
    public static final int common_item_grid_filter_normal = 2131230925;
    public static final int common_item_grid_filter_selected = 2131230926;
    public static final int common_item_grid_filter_selector = 2131230927;
    public static final int common_layer_filter_checked = 2131230928;
    public static final int common_layer_filter_unchecked = 2131230929;
    public static final int common_learning_card = 2131230930;
    public static final int common_level_filter = 2131230931;
    public static final int common_logo = 2131230932;
    public static final int common_member = 2131230933;
    public static final int common_notice = 2131230934;
    public static final int common_notice_new = 2131230935;
    public static final int common_people = 2131230936;
    public static final int common_post_commnet_bg = 2131230937;
    public static final int common_promotion_center = 2131230938;
    public static final int common_red_bg = 2131230939;
    public static final int common_search_bg = 2131230940;
    public static final int common_search_icon = 2131230941;
    public static final int common_selector_filter_left = 2131230942;
    public static final int common_selector_tv_filter = 2131230943;
    public static final int common_settings = 2131230944;
    public static final int common_shape_button_rect3_blue = 2131230945;
    public static final int common_shape_button_rect3_empty = 2131230946;
    public static final int common_shape_button_rect4_blue = 2131230947;
    public static final int common_shape_button_rect_blue = 2131230948;
    public static final int common_shape_button_rect_disable = 2131230949;
    public static final int common_shape_button_rect_selector = 2131230950;
    public static final int common_shape_corner5_bg = 2131230951;
    public static final int common_shape_corner8_bg = 2131230952;
    public static final int common_shape_corner_bg = 2131230953;
    public static final int common_shape_line_divider = 2131230954;
    public static final int common_shape_pager_indicator = 2131230955;
    public static final int common_share = 2131230956;
    public static final int common_share_qq = 2131230957;
    public static final int common_share_qq_space = 2131230958;
    public static final int common_share_weibo = 2131230959;
    public static final int common_share_wx = 2131230960;
    public static final int common_share_wx_space = 2131230961;
    public static final int common_shopping_car = 2131230962;
    public static final int common_shopping_order = 2131230963;
    public static final int common_star = 2131230964;
    public static final int common_star_after = 2131230965;
    public static final int common_star_empty = 2131230966;
    public static final int common_star_full = 2131230967;
    public static final int common_top_rate = 2131230968;
    public static final int common_up_icon = 2131230969;
    public static final int common_update_progress = 2131230970;
    public static final int common_vip = 2131230971;
    public static final int common_wepay = 2131230972;
    /**
     * The value steps from 2131230972 to 2131230988, a gap of 16. The design_ names that follow
     * then continue by 1 from 2131230989 to 2131230994.
     */
    public static final int cv_bg_material = 2131230988;
    public static final int design_bottom_navigation_item_background = 2131230989;
    public static final int design_fab_background = 2131230990;
    public static final int design_ic_visibility = 2131230991;
    public static final int design_ic_visibility_off = 2131230992;
    public static final int design_password_eye = 2131230993;
    public static final int design_snackbar_background = 2131230994;
    /**
     * gray_radius at 2131231006 stands alone between the design_ run, which ends at 2131230994,
     * and ic_error at 2131231028.
     */
    public static final int gray_radius = 2131231006;
    /**
     * The ic_ names come before icon_ names because the underscore after ic sorts below the letter
     * o, the same rule as for comm_ and common_. Their values follow suit: ic_error is 2131231028,
     * the three ic_mtrl_ names take 2131231042 to 2131231044, ic_no_network takes 2131231045, and
     * icon_empty starts later at 2131231080.
     */
    public static final int ic_error = 2131231028;
    public static final int ic_mtrl_chip_checked_black = 2131231042;
    public static final int ic_mtrl_chip_checked_circle = 2131231043;
    public static final int ic_mtrl_chip_close_circle = 2131231044;
    public static final int ic_no_network = 2131231045;
    /**
     * The three icon_ names, 2131231080 to 2131231082, are consecutive. The next value, at
     * jiguang_socialize_copy, is 2131231125.
     */
    public static final int icon_empty = 2131231080;
    public static final int icon_failure = 2131231081;
    public static final int icon_jiguang = 2131231082;
    /**
     * The jiguang_ names run by 1 from 2131231125 to 2131231138, fourteen values. The jpush_ names
     * carry on directly from 2131231139 to 2131231142, so these eighteen constants form one
     * unbroken run, even though their prefixes differ.
     */
    public static final int jiguang_socialize_copy = 2131231125;
    public static final int jiguang_socialize_copyurl = 2131231126;
    public static final int jiguang_socialize_cp_link = 2131231127;
    public static final int jiguang_socialize_facebook = 2131231128;
    public static final int jiguang_socialize_menu_default = 2131231129;
    public static final int jiguang_socialize_messenger = 2131231130;
    public static final int jiguang_socialize_qq = 2131231131;
    public static final int jiguang_socialize_qzone = 2131231132;
    public static final int jiguang_socialize_sina = 2131231133;
    public static final int jiguang_socialize_twitter = 2131231134;
    public static final int jiguang_socialize_wechat = 2131231135;
    public static final int jiguang_socialize_wxcircle = 2131231136;
    public static final int jiguang_socialize_wxfavorite = 2131231137;
    public static final int jiguang_test_img = 2131231138;
    public static final int jpush_ic_richpush_actionbar_back = 2131231139;
    public static final int jpush_ic_richpush_actionbar_divider = 2131231140;
    public static final int jpush_richpush_btn_selector = 2131231141;
    public static final int jpush_richpush_progressbar = 2131231142;
    /**
     * From this field through notify_panel_notification_icon_bg, eighteen names take 2131231269 to
     * 2131231286 with no gap (1286 minus 1269 is 17). The run crosses the mtrl_, navigation_,
     * net_, nodata_, notification_ and notify_ prefixes, so the prefix of a name does not mark
     * where a numeric run starts or ends.
     */
    public static final int mtrl_snackbar_background = 2131231269;
    public static final int mtrl_tabs_default_indicator = 2131231270;
    public static final int navigation_empty_icon = 2131231271;
    public static final int net_error_img = 2131231272;
    public static final int net_no_img = 2131231273;
    public static final int nodata_img = 2131231274;
    /**
     * The eleven notification_ names, 2131231275 to 2131231285, sit inside the larger run. notify_
     * sorts after notification_ because the y in notify comes after the i in notification at the
     * first point where the two names differ.
     */
    public static final int notification_action_background = 2131231275;
    public static final int notification_bg = 2131231276;
    public static final int notification_bg_low = 2131231277;
    public static final int notification_bg_low_normal = 2131231278;
    public static final int notification_bg_low_pressed = 2131231279;
    public static final int notification_bg_normal = 2131231280;
    public static final int notification_bg_normal_pressed = 2131231281;
    public static final int notification_icon_background = 2131231282;
    public static final int notification_template_icon_bg = 2131231283;
    public static final int notification_template_icon_low_bg = 2131231284;
    public static final int notification_tile_bg = 2131231285;
    public static final int notify_panel_notification_icon_bg = 2131231286;
    /**
     * The tail of the class is sparse. right_black_img is 2131231331, 45 above the end of the run
     * before it, tooltip_frame_dark and tooltip_frame_light take 2131231409 and 2131231410, and
     * white_radius ends the list at 2131231429.
     */
    public static final int right_black_img = 2131231331;
    public static final int tooltip_frame_dark = 2131231409;
    public static final int tooltip_frame_light = 2131231410;
    /**
     * This is the highest value in the class. A reader that checks a number against the range of
     * this class should take 2131230726 to 2131231429 as the bounds. Inside those bounds, it
     * should still compare against the listed values, since many numbers in the range match no
     * name.
     */
    public static final int white_radius = 2131231429;

    /**
     * The private constructor, together with final on the class, leaves no way for outside code to
     * create or subclass this type. An instance would hold nothing in any case, since every member
     * above is static.
     */
    private R$drawable() {
    }
}
