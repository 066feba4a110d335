/*
 * Holds a flat table of named int constants, with no methods and no state beyond the values
 * themselves. Values start at 2130837504 and rise by one per constant in the alphabetical order of
 * the names. All 248 constants have distinct values. The one break in the one-step pattern is
 * notification_template_icon_bg: it sits in its alphabetical place but carries the largest value,
 * 2130837751. Callers read the fields directly by name, and nothing here checks or looks up a
 * value at run time.
 */
package com.elviro.rahtoshemoharam96kh;

/**
 * The class is final and has no methods, so it serves only as a namespace for the constants. Each
 * field is a static final int set from a literal, which makes it a compile-time constant that the
 * Java compiler copies into every class that reads it. Changing a value here therefore has no
 * effect on already compiled callers until they are rebuilt as well.
 */
public final class DrawableIds {

	/**
	 * This is the base of the sequence. Every other constant except notification_template_icon_bg
	 * equals this value plus its zero-based position in the run, so a value can be checked by
	 * counting entries from here.
	 */
	public static final int aa = 2130837504;
	public static final int abaut = 2130837505;
	/**
	 * The abc_ names run one step apart from here. This entry is the third constant, so its value
	 * is 2130837504 + 2 = 2130837506. The group ends at abc_textfield_search_material with
	 * 2130837580.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2130837506;
	public static final int abc_action_bar_item_background_material = 2130837507;
	public static final int abc_btn_borderless_material = 2130837508;
	public static final int abc_btn_check_material = 2130837509;
	public static final int abc_btn_check_to_on_mtrl_000 = 2130837510;
	public static final int abc_btn_check_to_on_mtrl_015 = 2130837511;
	public static final int abc_btn_colored_material = 2130837512;
	public static final int abc_btn_default_mtrl_shape = 2130837513;
	public static final int abc_btn_radio_material = 2130837514;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2130837515;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2130837516;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837517;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837518;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837519;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837520;
	public static final int abc_cab_background_internal_bg = 2130837521;
	public static final int abc_cab_background_top_material = 2130837522;
	public static final int abc_cab_background_top_mtrl_alpha = 2130837523;
	public static final int abc_control_background_material = 2130837524;
	public static final int abc_dialog_material_background_dark = 2130837525;
	public static final int abc_dialog_material_background_light = 2130837526;
	public static final int abc_edit_text_material = 2130837527;
	public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837528;
	public static final int abc_ic_clear_mtrl_alpha = 2130837529;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837530;
	public static final int abc_ic_go_search_api_mtrl_alpha = 2130837531;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837532;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2130837533;
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837534;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837535;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837536;
	public static final int abc_ic_menu_share_mtrl_alpha = 2130837537;
	public static final int abc_ic_search_api_mtrl_alpha = 2130837538;
	public static final int abc_ic_star_black_16dp = 2130837539;
	public static final int abc_ic_star_black_36dp = 2130837540;
	public static final int abc_ic_star_half_black_16dp = 2130837541;
	public static final int abc_ic_star_half_black_36dp = 2130837542;
	public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837543;
	public static final int abc_item_background_holo_dark = 2130837544;
	public static final int abc_item_background_holo_light = 2130837545;
	public static final int abc_list_divider_mtrl_alpha = 2130837546;
	public static final int abc_list_focused_holo = 2130837547;
	public static final int abc_list_longpressed_holo = 2130837548;
	public static final int abc_list_pressed_holo_dark = 2130837549;
	public static final int abc_list_pressed_holo_light = 2130837550;
	public static final int abc_list_selector_background_transition_holo_dark = 2130837551;
	public static final int abc_list_selector_background_transition_holo_light = 2130837552;
	public static final int abc_list_selector_disabled_holo_dark = 2130837553;
	public static final int abc_list_selector_disabled_holo_light = 2130837554;
	public static final int abc_list_selector_holo_dark = 2130837555;
	public static final int abc_list_selector_holo_light = 2130837556;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837557;
	public static final int abc_popup_background_mtrl_mult = 2130837558;
	public static final int abc_ratingbar_full_material = 2130837559;
	public static final int abc_ratingbar_indicator_material = 2130837560;
	public static final int abc_ratingbar_small_material = 2130837561;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2130837562;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130837563;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130837564;
	public static final int abc_scrubber_primary_mtrl_alpha = 2130837565;
	public static final int abc_scrubber_track_mtrl_alpha = 2130837566;
	public static final int abc_seekbar_thumb_material = 2130837567;
	public static final int abc_seekbar_track_material = 2130837568;
	public static final int abc_spinner_mtrl_am_alpha = 2130837569;
	public static final int abc_spinner_textfield_background_material = 2130837570;
	public static final int abc_switch_thumb_material = 2130837571;
	public static final int abc_switch_track_mtrl_alpha = 2130837572;
	public static final int abc_tab_indicator_material = 2130837573;
	public static final int abc_tab_indicator_mtrl_alpha = 2130837574;
	public static final int abc_text_cursor_material = 2130837575;
	public static final int abc_textfield_activated_mtrl_alpha = 2130837576;
	public static final int abc_textfield_default_mtrl_alpha = 2130837577;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2130837578;
	public static final int abc_textfield_search_default_mtrl_alpha = 2130837579;
	public static final int abc_textfield_search_material = 2130837580;
	/**
	 * Name order here follows plain character order, with 'c' before 'o', so about comes after
	 * every abc_ entry. It picks up without a gap: 2130837580 + 1 = 2130837581, which is 77 past
	 * the base.
	 */
	public static final int about = 2130837581;
	public static final int about_1 = 2130837582;
	public static final int about_book = 2130837583;
	public static final int acsent_border = 2130837584;
	public static final int acsent_btn = 2130837585;
	public static final int acsent_btn_bold = 2130837586;
	public static final int arrow_btn = 2130837587;
	public static final int arrow_next = 2130837588;
	public static final int arrow_prev = 2130837589;
	public static final int atach = 2130837590;
	public static final int avatar = 2130837591;
	public static final int back = 2130837592;
	public static final int back_48 = 2130837593;
	public static final int back_green = 2130837594;
	public static final int back_green_48 = 2130837595;
	public static final int back_icon = 2130837596;
	public static final int back_to_page = 2130837597;
	public static final int bg_library = 2130837598;
	public static final int blue = 2130837599;
	public static final int blue_b = 2130837600;
	public static final int book = 2130837601;
	public static final int border_left_radius = 2130837602;
	public static final int border_radius = 2130837603;
	public static final int border_radius1 = 2130837604;
	public static final int border_radius2 = 2130837605;
	public static final int border_right_radius = 2130837606;
	public static final int brightness = 2130837607;
	public static final int btn_click = 2130837608;
	public static final int btn_not_click = 2130837609;
	public static final int cat = 2130837610;
	public static final int circle_close = 2130837611;
	public static final int close = 2130837612;
	public static final int close_gray = 2130837613;
	public static final int close_search = 2130837614;
	public static final int color_blue = 2130837615;
	public static final int color_green = 2130837616;
	public static final int color_red = 2130837617;
	public static final int color_yellow = 2130837618;
	/**
	 * The common_ and design_ names have no value range of their own and land in the run purely by
	 * alphabetical position. For example, common_full_open_on_phone is the 116th constant, so its
	 * value is 2130837504 + 115 = 2130837619.
	 */
	public static final int common_full_open_on_phone = 2130837619;
	public static final int common_ic_googleplayservices = 2130837620;
	public static final int contact = 2130837621;
	public static final int copy = 2130837622;
	public static final int copy_p = 2130837623;
	public static final int cursor = 2130837624;
	public static final int custom_progressbar = 2130837625;
	public static final int dec_space = 2130837626;
	public static final int delete = 2130837627;
	public static final int design_fab_background = 2130837628;
	public static final int design_snackbar_background = 2130837629;
	public static final int devider = 2130837630;
	public static final int dotted = 2130837631;
	public static final int download_arrow = 2130837632;
	public static final int edit = 2130837633;
	public static final int fav = 2130837634;
	public static final int fav_deselect = 2130837635;
	public static final int fav_select = 2130837636;
	public static final int fev_mines = 2130837637;
	public static final int fev_plus = 2130837638;
	public static final int file_page = 2130837639;
	public static final int folder = 2130837640;
	public static final int folder_close = 2130837641;
	public static final int folder_file = 2130837642;
	public static final int folder_multiple = 2130837643;
	public static final int folder_open = 2130837644;
	public static final int free_book = 2130837645;
	public static final int gift_icon_vector = 2130837646;
	public static final int gray_back = 2130837647;
	public static final int green = 2130837648;
	public static final int green_b = 2130837649;
	public static final int green_border_btn = 2130837650;
	public static final int green_btn = 2130837651;
	public static final int green_btn_prim = 2130837652;
	public static final int green_circle = 2130837653;
	public static final int green_round_top = 2130837654;
	public static final int green_select_btn = 2130837655;
	public static final int grid_1 = 2130837656;
	public static final int help = 2130837657;
	public static final int history = 2130837658;
	public static final int home = 2130837659;
	public static final int home_float = 2130837660;
	/**
	 * The numbered i-names sort by their digits as text, and their values keep the same one-step
	 * rise, from 2130837661 here to 2130837674 at i1824. The digits in these names play no part in
	 * their values.
	 */
	public static final int i1031 = 2130837661;
	public static final int i1032 = 2130837662;
	public static final int i1033 = 2130837663;
	public static final int i1034 = 2130837664;
	public static final int i1035 = 2130837665;
	public static final int i1036 = 2130837666;
	public static final int i1037 = 2130837667;
	public static final int i1038 = 2130837668;
	public static final int i1039 = 2130837669;
	public static final int i1040 = 2130837670;
	public static final int i1367 = 2130837671;
	public static final int i1392 = 2130837672;
	public static final int i1820 = 2130837673;
	public static final int i1824 = 2130837674;
	/**
	 * Digits sort before letters, so the ic_menu_ names follow i1824 and continue from it:
	 * 2130837674 + 1 = 2130837675.
	 */
	public static final int ic_menu_camera = 2130837675;
	public static final int ic_menu_gallery = 2130837676;
	public static final int ic_menu_manage = 2130837677;
	public static final int ic_menu_send = 2130837678;
	public static final int ic_menu_share = 2130837679;
	public static final int ic_menu_slideshow = 2130837680;
	public static final int icon = 2130837681;
	public static final int inc_space = 2130837682;
	public static final int left_arrow = 2130837683;
	public static final int list = 2130837684;
	public static final int logo = 2130837685;
	public static final int main_item = 2130837686;
	public static final int majale = 2130837687;
	public static final int menu = 2130837688;
	public static final int menu_gray = 2130837689;
	public static final int menu_incrase = 2130837690;
	public static final int menu_line = 2130837691;
	public static final int min = 2130837692;
	public static final int more_back = 2130837693;
	public static final int nasherin = 2130837694;
	public static final int nasherin_p = 2130837695;
	public static final int new_book = 2130837696;
	public static final int note_g = 2130837697;
	/**
	 * note_p closes the first unbroken stretch of the run at 2130837698. The entry that follows it
	 * in name order does not take the next value.
	 */
	public static final int note_p = 2130837698;
	/**
	 * This value, 2130837751, is one above yellow_d, the last entry, rather than one above note_p.
	 * Sorting the constants by value would move this name to the very end, so value order and name
	 * order differ for this one entry. The next unused value above the whole table is 2130837752,
	 * not 2130837751.
	 */
	public static final int notification_template_icon_bg = 2130837751;
	/**
	 * paj continues straight from note_p: 2130837698 + 1 = 2130837699. From here to yellow_d, each
	 * entry's value is one step lower than its place in the list alone would give, because
	 * notification_template_icon_bg takes no slot in the run.
	 */
	public static final int paj = 2130837699;
	public static final int pdf = 2130837700;
	public static final int pencil = 2130837701;
	public static final int peyvast = 2130837702;
	public static final int play_dl = 2130837703;
	public static final int plus = 2130837704;
	public static final int ppp = 2130837705;
	public static final int primery_alpha = 2130837706;
	public static final int progress_bar = 2130837707;
	public static final int progressbar = 2130837708;
	public static final int ratingstars = 2130837709;
	public static final int red = 2130837710;
	public static final int red_d = 2130837711;
	public static final int refresh = 2130837712;
	public static final int reply = 2130837713;
	public static final int right_arrow = 2130837714;
	public static final int sample_table = 2130837715;
	public static final int search = 2130837716;
	public static final int search_3 = 2130837717;
	public static final int search_background = 2130837718;
	public static final int search_green = 2130837719;
	public static final int search_main = 2130837720;
	public static final int search_p = 2130837721;
	public static final int settings = 2130837722;
	public static final int shadow = 2130837723;
	public static final int shadow_rev = 2130837724;
	public static final int shadow_top = 2130837725;
	public static final int shaoe_border = 2130837726;
	public static final int share = 2130837727;
	public static final int share_p = 2130837728;
	public static final int shop = 2130837729;
	public static final int shop_1 = 2130837730;
	public static final int shop_home = 2130837731;
	public static final int shopping = 2130837732;
	public static final int side_nav_bar = 2130837733;
	public static final int star_deselect = 2130837734;
	public static final int star_select = 2130837735;
	public static final int t_back = 2130837736;
	public static final int tabs = 2130837737;
	public static final int tabs_top = 2130837738;
	public static final int test = 2130837739;
	public static final int tick = 2130837740;
	public static final int transparent = 2130837741;
	public static final int wallet = 2130837742;
	public static final int warning = 2130837743;
	public static final int whit_select_btn = 2130837744;
	public static final int white_back = 2130837745;
	public static final int white_circle = 2130837746;
	public static final int white_progressbar = 2130837747;
	public static final int widget_background = 2130837748;
	public static final int yellow = 2130837749;
	/**
	 * yellow_d is the last entry in name order and the top of the consecutive run. There are 247
	 * constants in the run, so its value is 2130837504 + 246 = 2130837750.
	 */
	public static final int yellow_d = 2130837750;
}
