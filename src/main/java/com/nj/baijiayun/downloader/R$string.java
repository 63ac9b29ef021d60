/*
 * Maps string entry names to int identifiers, held as compile-time constants, and has no behavior
 * of its own. Callers read the fields directly, so there is no shared mutable state and no call
 * order to respect. The one rule is that each identifier keeps its value for the code that was
 * compiled against it.
 */
package com.nj.baijiayun.downloader;

/**
 * The class is final and has only static members, so it serves purely as a namespace. Because
 * every field is a constant expression, javac copies each value into any class that references it,
 * so a number changed here takes effect there only after that class is recompiled.
 */
public final class R$string {
    /**
     * The abc_ group runs from 0x7f100001 to 0x7f100027 with no gaps, each value one higher than
     * the last. Do not give a new entry a value already listed, since callers could not tell two
     * names with the same value apart.
     */
    public static final int abc_action_bar_home_description         = 0x7f100001;
    public static final int abc_action_bar_up_description           = 0x7f100002;
    public static final int abc_action_menu_overflow_description    = 0x7f100003;
    public static final int abc_action_mode_done                    = 0x7f100004;
    public static final int abc_activity_chooser_view_see_all       = 0x7f100005;
    public static final int abc_activitychooserview_choose_application = 0x7f100006;
    public static final int abc_capital_off                         = 0x7f100007;
    public static final int abc_capital_on                          = 0x7f100008;
    /**
     * The font-family names form their own contiguous run of twelve entries, from 0x7f100009
     * through 0x7f100014.
     */
    public static final int abc_font_family_body_1_material         = 0x7f100009;
    public static final int abc_font_family_body_2_material         = 0x7f10000a;
    public static final int abc_font_family_button_material         = 0x7f10000b;
    public static final int abc_font_family_caption_material        = 0x7f10000c;
    public static final int abc_font_family_display_1_material      = 0x7f10000d;
    public static final int abc_font_family_display_2_material      = 0x7f10000e;
    public static final int abc_font_family_display_3_material      = 0x7f10000f;
    public static final int abc_font_family_display_4_material      = 0x7f100010;
    public static final int abc_font_family_headline_material       = 0x7f100011;
    public static final int abc_font_family_menu_material           = 0x7f100012;
    public static final int abc_font_family_subhead_material        = 0x7f100013;
    public static final int abc_font_family_title_material          = 0x7f100014;
    public static final int abc_menu_alt_shortcut_label             = 0x7f100015;
    public static final int abc_menu_ctrl_shortcut_label            = 0x7f100016;
    public static final int abc_menu_delete_shortcut_label          = 0x7f100017;
    public static final int abc_menu_enter_shortcut_label           = 0x7f100018;
    public static final int abc_menu_function_shortcut_label        = 0x7f100019;
    public static final int abc_menu_meta_shortcut_label            = 0x7f10001a;
    public static final int abc_menu_shift_shortcut_label           = 0x7f10001b;
    public static final int abc_menu_space_shortcut_label           = 0x7f10001c;
    public static final int abc_menu_sym_shortcut_label             = 0x7f10001d;
    public static final int abc_prepend_shortcut_label              = 0x7f10001e;
    public static final int abc_search_hint                         = 0x7f10001f;
    public static final int abc_searchview_description_clear        = 0x7f100020;
    public static final int abc_searchview_description_query        = 0x7f100021;
    public static final int abc_searchview_description_search       = 0x7f100022;
    public static final int abc_searchview_description_submit       = 0x7f100023;
    public static final int abc_searchview_description_voice        = 0x7f100024;
    public static final int abc_shareactionprovider_share_with      = 0x7f100025;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100026;
    public static final int abc_toolbar_collapse_description        = 0x7f100027;
    /**
     * Values are not contiguous across the whole class: app_name jumps from 0x7f100027 to
     * 0x7f10002a, so code must not derive an identifier by adding an offset to a neighbour.
     */
    public static final int app_name                                = 0x7f10002a;
    /**
     * The bjplayer_ entries span 0x7f10004f to 0x7f100064, with gaps at 0x7f100052, 0x7f10005f and
     * 0x7f100061.
     */
    public static final int bjplayer_error_unknow                   = 0x7f10004f;
    public static final int bjplayer_play_loading                   = 0x7f100050;
    public static final int bjplayer_play_no_wifi                   = 0x7f100051;
    public static final int bjplayer_video_frame_1080p              = 0x7f100053;
    public static final int bjplayer_video_frame_720p               = 0x7f100054;
    public static final int bjplayer_video_frame_high               = 0x7f100055;
    public static final int bjplayer_video_frame_low                = 0x7f100056;
    public static final int bjplayer_video_frame_super              = 0x7f100057;
    public static final int bjplayer_video_functions_frame_normal   = 0x7f100058;
    public static final int bjplayer_video_functions_rate           = 0x7f100059;
    public static final int bjplayer_video_functions_segments       = 0x7f10005a;
    public static final int bjplayer_video_goon                     = 0x7f10005b;
    public static final int bjplayer_video_info_init                = 0x7f10005c;
    public static final int bjplayer_video_info_init_failed         = 0x7f10005d;
    public static final int bjplayer_video_player_error_no_network  = 0x7f10005e;
    /**
     * These values are constant expressions, so they can serve as case labels in a switch, for
     * example one that picks among bjplayer_video_rate_1, bjplayer_video_rate_1_5 and
     * bjplayer_video_rate_2.
     */
    public static final int bjplayer_video_rate_1                   = 0x7f100060;
    public static final int bjplayer_video_rate_1_5                 = 0x7f100062;
    public static final int bjplayer_video_rate_2                   = 0x7f100063;
    public static final int bjplayer_video_reload                   = 0x7f100064;
    /**
     * The last four constants are far apart, from 0x7f100156 up to 0x7f100384, yet still strictly
     * increasing, so ascending order holds for every entry in the class.
     */
    public static final int ijkplayer_dummy                         = 0x7f100156;
    public static final int search_menu_title                       = 0x7f1002e4;
    public static final int status_bar_notification_info_overflow   = 0x7f1002f9;
    public static final int video_data_loading                      = 0x7f100384;

    /**
     * The constructor is private and empty, so no instance can be made from outside and all access
     * goes through the static fields.
     */
    private R$string() {
    }
}
