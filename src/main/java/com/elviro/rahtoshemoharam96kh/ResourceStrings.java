/*
 * Holds 362 named int constants, one per line, with no methods or state. Their values form two
 * runs of consecutive integers that meet without a gap: 2131230720 through 2131230772, and
 * 2131230773 through 2131231081. The lines are grouped by name rather than by value, so the two
 * runs interleave and line order is not numeric order. Every field is a compile-time constant, so
 * javac copies its value into each class that reads it. A changed value therefore reaches a caller
 * only when that caller is recompiled.
 */
package com.elviro.rahtoshemoharam96kh;

/**
 * No constructor is declared, so Java supplies a public no-argument one and the class can be
 * instantiated, but every member is static and an instance carries no data; final only stops
 * subclassing.
 */
public final class ResourceStrings {
    /**
     * KB and MB open the list and the higher run at 2131230773 and 2131230774, because uppercase
     * letters sort before lowercase ones in ASCII; abaut_book follows at 2131230775.
     */
    public static final int KB = 2131230773;
    public static final int MB = 2131230774;
    public static final int abaut_book = 2131230775;
    /**
     * The abc_ prefixed entries hold the lowest values in the table, 2131230720 through
     * 2131230738, rising by one per line. So although they are listed after KB, MB and abaut_book,
     * their numbers are smaller than those three.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_activitychooserview_choose_application = 2131230727;
    public static final int abc_capital_off = 2131230728;
    public static final int abc_capital_on = 2131230729;
    public static final int abc_search_hint = 2131230730;
    public static final int abc_searchview_description_clear = 2131230731;
    public static final int abc_searchview_description_query = 2131230732;
    public static final int abc_searchview_description_search = 2131230733;
    public static final int abc_searchview_description_submit = 2131230734;
    public static final int abc_searchview_description_voice = 2131230735;
    public static final int abc_shareactionprovider_share_with = 2131230736;
    public static final int abc_shareactionprovider_share_with_application = 2131230737;
    public static final int abc_toolbar_collapse_description = 2131230738;
    /**
     * aboat_pajohan returns to the higher run at 2131230776, directly after abaut_book's
     * 2131230775; the 19 abc_ lines in between use no numbers from that run.
     */
    public static final int aboat_pajohan = 2131230776;
    public static final int about_paj = 2131230777;
    public static final int account_detail = 2131230778;
    public static final int account_info = 2131230779;
    public static final int action_settings = 2131230780;
    public static final int add_fav = 2131230781;
    public static final int add_queue = 2131230782;
    public static final int added_to_lib = 2131230783;
    /**
     * In the higher run each value is 2131230773 plus the name's zero-based position among that
     * run's names. For example, alef is the twelfth such name (KB, MB, abaut_book, aboat_pajohan,
     * about_paj, account_detail, account_info, action_settings, add_fav, add_queue, added_to_lib,
     * alef), so it gets 2131230773 + 11 = 2131230784.
     */
    public static final int alef = 2131230784;
    public static final int all = 2131230785;
    public static final int app_name = 2131230786;
    public static final int app_setting = 2131230787;
    public static final int appbar_scrolling_view_behavior = 2131230788;
    public static final int arshiv = 2131230789;
    public static final int ashar = 2131230790;
    /**
     * The two auth_ entries take 2131230791 and 2131230792 and come before author at 2131230793,
     * because the underscore (95) orders before the letter o (111) in ASCII.
     */
    public static final int auth_google_play_services_client_facebook_display_name = 2131230791;
    public static final int auth_google_play_services_client_google_display_name = 2131230792;
    public static final int author = 2131230793;
    public static final int auto_bright = 2131230794;
    public static final int ayat = 2131230795;
    public static final int back_err = 2131230796;
    public static final int back_to_page = 2131230797;
    /**
     * bold1 to bold4 occupy four consecutive values, 2131230798 to 2131230801, rising with their
     * digit suffixes; small1 to small4 and orient1 to orient3 further down follow the same
     * pattern.
     */
    public static final int bold1 = 2131230798;
    public static final int bold2 = 2131230799;
    public static final int bold3 = 2131230800;
    public static final int bold4 = 2131230801;
    public static final int book_moarefi = 2131230802;
    public static final int book_nevisande = 2131230803;
    public static final int book_not_download = 2131230804;
    public static final int books = 2131230805;
    public static final int bottom_sheet_behavior = 2131230806;
    public static final int bug_hint = 2131230807;
    public static final int bug_report = 2131230808;
    public static final int buy_book = 2131230809;
    public static final int call_suport = 2131230810;
    public static final int cam = 2131230811;
    public static final int cancel = 2131230812;
    public static final int cat = 2131230813;
    /**
     * changes is listed before changes1, at 2131230814 against 2131230815: a name that is a prefix
     * of another sorts first and so gets the lower value.
     */
    public static final int changes = 2131230814;
    public static final int changes1 = 2131230815;
    public static final int character_counter_pattern = 2131230816;
    public static final int check_net = 2131230817;
    /**
     * The com_ entry at 2131230818 sits between check_net and comment, because the underscore
     * after com orders before the m of comment.
     */
    public static final int com_crashlytics_android_build_id = 2131230818;
    public static final int comment = 2131230819;
    public static final int comment_send = 2131230820;
    /**
     * The common_ prefixed entries continue the lower run from 2131230739 through 2131230768,
     * thirty values in line order, starting one above abc_toolbar_collapse_description's
     * 2131230738.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131230739;
    public static final int common_android_wear_update_text = 2131230740;
    public static final int common_android_wear_update_title = 2131230741;
    public static final int common_google_play_services_api_unavailable_text = 2131230742;
    public static final int common_google_play_services_enable_button = 2131230743;
    public static final int common_google_play_services_enable_text = 2131230744;
    public static final int common_google_play_services_enable_title = 2131230745;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131230746;
    public static final int common_google_play_services_install_button = 2131230747;
    public static final int common_google_play_services_install_text_phone = 2131230748;
    public static final int common_google_play_services_install_text_tablet = 2131230749;
    public static final int common_google_play_services_install_title = 2131230750;
    public static final int common_google_play_services_invalid_account_text = 2131230751;
    public static final int common_google_play_services_invalid_account_title = 2131230752;
    public static final int common_google_play_services_needs_enabling_title = 2131230753;
    public static final int common_google_play_services_network_error_text = 2131230754;
    public static final int common_google_play_services_network_error_title = 2131230755;
    public static final int common_google_play_services_notification_needs_update_title = 2131230756;
    public static final int common_google_play_services_notification_ticker = 2131230757;
    public static final int common_google_play_services_sign_in_failed_text = 2131230758;
    public static final int common_google_play_services_sign_in_failed_title = 2131230759;
    public static final int common_google_play_services_unknown_issue = 2131230760;
    public static final int common_google_play_services_unsupported_text = 2131230761;
    public static final int common_google_play_services_unsupported_title = 2131230762;
    public static final int common_google_play_services_update_button = 2131230763;
    public static final int common_google_play_services_update_text = 2131230764;
    public static final int common_google_play_services_update_title = 2131230765;
    public static final int common_google_play_services_updating_text = 2131230766;
    public static final int common_google_play_services_updating_title = 2131230767;
    public static final int common_open_on_phone = 2131230768;
    /**
     * confirm_pass resumes the higher run at 2131230821, one above comment_send's 2131230820,
     * because the thirty common_ lines between them use no higher-run values.
     */
    public static final int confirm_pass = 2131230821;
    public static final int contact = 2131230822;
    public static final int content_list = 2131230823;
    public static final int continues = 2131230824;
    public static final int copy = 2131230825;
    /**
     * The two cpb_ entries take 2131230770 and 2131230771 from the lower run, between
     * status_bar_notification_info_overflow (2131230769) and spb_default_speed (2131230772), even
     * though they are listed between copy and day.
     */
    public static final int cpb_default_rotation_speed = 2131230770;
    public static final int cpb_default_sweep_speed = 2131230771;
    public static final int day = 2131230826;
    public static final int del_book = 2131230827;
    public static final int del_book_message = 2131230828;
    public static final int del_book_message_title = 2131230829;
    public static final int del_download = 2131230830;
    public static final int del_download_message = 2131230831;
    public static final int del_download_message_title = 2131230832;
    public static final int del_fav = 2131230833;
    /**
     * delete (2131230834) comes after del_download_message_title (2131230832) and del_fav
     * (2131230833), because the underscore in del_ orders before the e in dele.
     */
    public static final int delete = 2131230834;
    public static final int delete_downloading = 2131230835;
    public static final int delete_img = 2131230836;
    public static final int dl_error = 2131230837;
    public static final int dl_finish = 2131230838;
    public static final int download_book = 2131230839;
    public static final int download_error = 2131230840;
    public static final int download_success1 = 2131230841;
    public static final int download_success2 = 2131230842;
    public static final int downloading = 2131230843;
    public static final int downloading_wait = 2131230844;
    /**
     * downlod_list at 2131230845 follows downloading_wait (2131230844), because downloa orders
     * before downlod: the letter a precedes d.
     */
    public static final int downlod_list = 2131230845;
    public static final int email = 2131230846;
    public static final int email2 = 2131230847;
    public static final int email_err = 2131230848;
    public static final int empty_lib = 2131230849;
    public static final int empty_library = 2131230850;
    public static final int empty_text = 2131230851;
    public static final int en = 2131230852;
    public static final int entesharat = 2131230853;
    public static final int exit_message_text = 2131230854;
    public static final int exit_message_title = 2131230855;
    public static final int fa = 2131230856;
    public static final int favorite = 2131230857;
    public static final int favorite_page = 2131230858;
    public static final int favorite_updated = 2131230859;
    public static final int fehrest = 2131230860;
    public static final int fev_cat = 2131230861;
    public static final int fill_all_field = 2131230862;
    public static final int firstdl = 2131230863;
    public static final int forget_pass = 2131230864;
    public static final int free = 2131230865;
    public static final int free_book = 2131230866;
    public static final int frinds = 2131230867;
    public static final int from = 2131230868;
    public static final int from_autor = 2131230869;
    public static final int from_deomain = 2131230870;
    public static final int from_nasher = 2131230871;
    public static final int from_producer = 2131230872;
    /**
     * Each value is a constant expression, so these fields can serve as switch case labels. Two
     * labels with equal values in one switch would not compile; the distinct values here avoid
     * that.
     */
    public static final int gallery = 2131230873;
    public static final int get_full = 2131230874;
    public static final int gift_card = 2131230875;
    public static final int gift_card_title = 2131230876;
    public static final int gift_card_use = 2131230877;
    public static final int gift_sabt = 2131230878;
    public static final int gift_text = 2131230879;
    public static final int hello_blank_fragment = 2131230880;
    public static final int help = 2131230881;
    public static final int history = 2131230882;
    public static final int image_upload_not_sucsses = 2131230883;
    public static final int image_upload_sucsses = 2131230884;
    /**
     * in, in_download and in_quee take 2131230885 to 2131230887 before incrase_deposit at
     * 2131230888, because the underscore orders before the c that follows in.
     */
    public static final int in = 2131230885;
    public static final int in_download = 2131230886;
    public static final int in_quee = 2131230887;
    public static final int incrase_deposit = 2131230888;
    public static final int internet_err = 2131230889;
    public static final int jump_to_app = 2131230890;
    public static final int language = 2131230891;
    public static final int lastpass = 2131230892;
    public static final int level1_text = 2131230893;
    public static final int library = 2131230894;
    public static final int library_empty_text1 = 2131230895;
    public static final int library_empty_text2 = 2131230896;
    public static final int library_empty_text3 = 2131230897;
    public static final int library_empty_text4 = 2131230898;
    public static final int loading___ = 2131230899;
    public static final int login_account = 2131230900;
    public static final int login_btn = 2131230901;
    public static final int login_library = 2131230902;
    public static final int login_reg = 2131230903;
    public static final int mail = 2131230904;
    public static final int mail_a = 2131230905;
    public static final int majalat = 2131230906;
    public static final int mines = 2131230907;
    public static final int miz_motale = 2131230908;
    public static final int moarefi = 2131230909;
    public static final int moarefi1 = 2131230910;
    public static final int moarefi2 = 2131230911;
    public static final int mobile = 2131230912;
    public static final int mobile_phone = 2131230913;
    public static final int mojodi = 2131230914;
    public static final int more = 2131230915;
    public static final int more_comment = 2131230916;
    public static final int my_library = 2131230917;
    public static final int mylib_empty = 2131230918;
    public static final int nasher = 2131230919;
    public static final int navigation_drawer_close = 2131230920;
    public static final int navigation_drawer_open = 2131230921;
    public static final int nesesary = 2131230922;
    public static final int new_pass = 2131230923;
    public static final int new_version = 2131230924;
    public static final int new_version_text = 2131230925;
    public static final int next_text = 2131230926;
    public static final int next_time = 2131230927;
    public static final int night = 2131230928;
    public static final int nik_name = 2131230929;
    /**
     * no (2131230930) comes before no_connection and the not_ names. note reaches 2131230939 only
     * after not_sucsses (2131230938), because not_ orders before note.
     */
    public static final int no = 2131230930;
    public static final int no_connection = 2131230931;
    public static final int no_downloading = 2131230932;
    public static final int not_complete = 2131230933;
    public static final int not_connection = 2131230934;
    public static final int not_find = 2131230935;
    public static final int not_read = 2131230936;
    public static final int not_space = 2131230937;
    public static final int not_sucsses = 2131230938;
    public static final int note = 2131230939;
    public static final int nozoli = 2131230940;
    public static final int ok = 2131230941;
    public static final int onvan = 2131230942;
    public static final int open_mail = 2131230943;
    public static final int orient1 = 2131230944;
    public static final int orient2 = 2131230945;
    public static final int orient3 = 2131230946;
    public static final int our_comment = 2131230947;
    /**
     * In a middle-of-the-list example, page is 2131230948, 175 above KB's 2131230773, so it is the
     * 176th name of the higher run.
     */
    public static final int page = 2131230948;
    public static final int pajohan = 2131230949;
    public static final int pass_wrong_char = 2131230950;
    public static final int password = 2131230951;
    public static final int password2 = 2131230952;
    public static final int pavaraghi = 2131230953;
    public static final int pay = 2131230954;
    public static final int pay_comment = 2131230955;
    public static final int peyvast = 2131230956;
    public static final int phone = 2131230957;
    public static final int phone_a = 2131230958;
    public static final int plus = 2131230959;
    public static final int price = 2131230960;
    public static final int producer = 2131230961;
    public static final int puse = 2131230962;
    public static final int pused = 2131230963;
    /**
     * re_password (2131230964) and re_password_error (2131230965) come before register
     * (2131230966), because the underscore after re orders before g.
     */
    public static final int re_password = 2131230964;
    public static final int re_password_error = 2131230965;
    public static final int register = 2131230966;
    public static final int register_btn = 2131230967;
    public static final int relase_date = 2131230968;
    public static final int remove_book_and_get = 2131230969;
    public static final int restor = 2131230970;
    public static final int revayat = 2131230971;
    public static final int rial = 2131230972;
    public static final int sabt = 2131230973;
    public static final int sample = 2131230974;
    public static final int sample_dl = 2131230975;
    public static final int sample_get_full = 2131230976;
    public static final int save = 2131230977;
    public static final int sazman = 2131230978;
    public static final int search = 2131230979;
    public static final int search_all_book = 2131230980;
    public static final int search_all_magezin = 2131230981;
    public static final int search_book = 2131230982;
    public static final int search_enter_text = 2131230983;
    public static final int search_for = 2131230984;
    public static final int search_in = 2131230985;
    public static final int search_in_contentList = 2131230986;
    public static final int search_in_fehrest_note = 2131230987;
    public static final int search_in_lib = 2131230988;
    public static final int search_in_page = 2131230989;
    public static final int search_lib = 2131230990;
    public static final int search_not_find = 2131230991;
    public static final int search_note = 2131230992;
    public static final int search_result = 2131230993;
    public static final int search_result_fail = 2131230994;
    public static final int search_shop_book = 2131230995;
    public static final int section_format = 2131230996;
    public static final int see_more = 2131230997;
    public static final int select_font = 2131230998;
    public static final int send_coment = 2131230999;
    public static final int send_coment_a = 2131231000;
    public static final int send_rate = 2131231001;
    public static final int send_rate_text = 2131231002;
    public static final int sepia = 2131231003;
    public static final int server_not_find = 2131231004;
    public static final int setting = 2131231005;
    public static final int setting_bright = 2131231006;
    public static final int setting_default = 2131231007;
    public static final int setting_font = 2131231008;
    public static final int setting_pajohesh = 2131231009;
    public static final int setting_public = 2131231010;
    public static final int setting_publish_number = 2131231011;
    public static final int setting_rotation = 2131231012;
    public static final int setting_sync1 = 2131231013;
    public static final int setting_sync2 = 2131231014;
    /**
     * settings at 2131231015 comes after all nine setting_ names (2131231006 to 2131231014),
     * because the underscore (95) orders below s (115); setting itself, at 2131231005, precedes
     * them all.
     */
    public static final int settings = 2131231015;
    public static final int sever_err = 2131231016;
    public static final int share_book1 = 2131231017;
    public static final int share_book2 = 2131231018;
    public static final int share_text = 2131231019;
    public static final int shop = 2131231020;
    public static final int shop_cat = 2131231021;
    public static final int shop_free = 2131231022;
    public static final int shop_index = 2131231023;
    public static final int shop_majale = 2131231024;
    public static final int shop_nasher = 2131231025;
    public static final int shop_new = 2131231026;
    public static final int shop_text = 2131231027;
    public static final int sign_out = 2131231028;
    public static final int size = 2131231029;
    public static final int small1 = 2131231030;
    public static final int small2 = 2131231031;
    public static final int small3 = 2131231032;
    public static final int small4 = 2131231033;
    public static final int sodi = 2131231034;
    public static final int sort = 2131231035;
    public static final int sort1 = 2131231036;
    public static final int sort2 = 2131231037;
    public static final int sort3 = 2131231038;
    /**
     * spb_default_speed holds 2131230772, the top of the lower run and exactly one below KB, so
     * the two runs are contiguous and together cover 2131230720 to 2131231081.
     */
    public static final int spb_default_speed = 2131230772;
    public static final int start = 2131231039;
    /**
     * status_bar_notification_info_overflow is 2131230769, inside the lower run and below both
     * cpb_ values. So the lower run is not in name order: its values follow the order abc_,
     * common_, this entry, cpb_, spb_.
     */
    public static final int status_bar_notification_info_overflow = 2131230769;
    public static final int study_book = 2131231040;
    public static final int study_sample = 2131231041;
    public static final int support = 2131231042;
    /**
     * sync (2131231043) comes before sync_cancle and sync_top, and syncing comes last at
     * 2131231046, because the underscore orders before i.
     */
    public static final int sync = 2131231043;
    public static final int sync_cancle = 2131231044;
    public static final int sync_top = 2131231045;
    public static final int syncing = 2131231046;
    public static final int tap_to_open_table = 2131231047;
    public static final int telegram = 2131231048;
    public static final int telegram_a = 2131231049;
    public static final int text = 2131231050;
    /**
     * The sixteen title_activity_ entries run from 2131231051 to 2131231066.
     * title_activity_about__book, with its double underscore, follows title_activity_about, whose
     * name is a prefix of it.
     */
    public static final int title_activity_about = 2131231051;
    public static final int title_activity_about__book = 2131231052;
    public static final int title_activity_desktop = 2131231053;
    public static final int title_activity_intro = 2131231054;
    public static final int title_activity_lists = 2131231055;
    public static final int title_activity_login = 2131231056;
    public static final int title_activity_main = 2131231057;
    public static final int title_activity_main2 = 2131231058;
    public static final int title_activity_producers = 2131231059;
    public static final int title_activity_producers__list = 2131231060;
    public static final int title_activity_register = 2131231061;
    public static final int title_activity_search = 2131231062;
    public static final int title_activity_settings = 2131231063;
    public static final int title_activity_shop = 2131231064;
    public static final int title_activity_showbook1 = 2131231065;
    public static final int title_activity_study__history = 2131231066;
    public static final int top_to_comment = 2131231067;
    public static final int try_again = 2131231068;
    public static final int two_back = 2131231069;
    public static final int type = 2131231070;
    public static final int update = 2131231071;
    public static final int user_mistake = 2131231072;
    public static final int username = 2131231073;
    public static final int username1 = 2131231074;
    public static final int view = 2131231075;
    public static final int view1 = 2131231076;
    public static final int view2 = 2131231077;
    public static final int view3 = 2131231078;
    public static final int wait = 2131231079;
    public static final int wait_to = 2131231080;
    /**
     * yes at 2131231081 closes the higher run. 2131231081 minus 2131230773 is 308, so that run
     * holds 309 names; with the lower run's 53 that makes the table's 362 constants, each with its
     * own value.
     */
    public static final int yes = 2131231081;
}
