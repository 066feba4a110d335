/*
 * Declares named int constants that other code reads by name; there are no methods, no changing
 * state and no required order of use. Each field is a compile-time constant, so a class that reads
 * one gets the literal copied in when it is compiled and keeps that copy until it is itself
 * recompiled. Values run from 2131689472 to 2131689955. Declarations are mostly alphabetical up to
 * about, then a short unordered tail follows, and in neither part does a name's position predict
 * its value.
 */
package com.elviro.rahtoshemoharam96kh;

/**
 * Final and holding only static fields, so it cannot be extended; its implicit public no-argument
 * constructor can still create instances, but they carry no state, and reading the constants needs
 * no instance.
 */
public final class Ids {

    /**
     * aa is 2131689692 while action0, declared next, is 2131689874, so neighbours in this file are
     * not neighbours in value; to find which name holds a given number, search for the number.
     */
    public final static int aa = 2131689692;

    /**
     * action0 (2131689874) opens a run of twelve consecutive values ending at end_padder
     * (2131689885); the other ten, cancel_action, status_bar_latest_event_content, media_actions,
     * action_divider, line1, time, chronometer, text2, line3 and info, are scattered through the
     * alphabetical list in that numeric order.
     */
    public final static int action0 = 2131689874;

    /**
     * action_bar_root (2131689593) through action_context_bar (2131689599) take seven consecutive
     * values in this numeric order: action_bar_root, action_mode_bar_stub, action_mode_bar,
     * decor_content_parent, action_bar_container, action_bar, action_context_bar.
     */
    public final static int action_bar = 2131689598;

    /**
     * 2131689472 is the smallest value in this class; from it, fourteen names take consecutive
     * values up to view_offset_helper at 2131689485, and within that run numeric order matches the
     * alphabetical order of the names.
     */
    public final static int action_bar_activity_content = 2131689472;

    public final static int action_bar_container = 2131689597;

    public final static int action_bar_root = 2131689593;

    public final static int action_bar_spinner = 2131689473;

    public final static int action_bar_subtitle = 2131689567;

    /**
     * action_bar_title (2131689566) is one below action_bar_subtitle (2131689567) even though
     * subtitle is declared first; the next value, 2131689568, belongs to action_mode_close_button.
     */
    public final static int action_bar_title = 2131689566;

    public final static int action_context_bar = 2131689599;

    public final static int action_divider = 2131689878;

    public final static int action_menu_divider = 2131689474;

    public final static int action_menu_presenter = 2131689475;

    public final static int action_mode_bar = 2131689595;

    public final static int action_mode_bar_stub = 2131689594;

    public final static int action_mode_close_button = 2131689568;

    public final static int action_settings = 2131689954;

    /**
     * At 2131689955 this is the largest value in the class, one above action_settings; the
     * trailing 1 is only part of the name and does not relate the two values.
     */
    public final static int action_settings1 = 2131689955;

    public final static int activity_chooser_view_content = 2131689569;

    public final static int adjust_height = 2131689547;

    public final static int adjust_width = 2131689548;

    public final static int afterRelease = 2131689559;

    /**
     * Each field here is a static final int set from a literal, so it can appear as a case label
     * in a switch; if two names used in one switch ever held the same value, that switch would no
     * longer compile.
     */
    public final static int alertTitle = 2131689581;

    public final static int all = 2131689690;

    public final static int all_book = 2131689870;

    public final static int all_fav = 2131689868;

    public final static int all_mag = 2131689869;

    public final static int always = 2131689549;

    public final static int appbar = 2131689653;

    public final static int ashar = 2131689886;

    public final static int author = 2131689741;

    public final static int auto_bright = 2131689916;

    public final static int auto_check = 2131689915;

    public final static int avatar_pic = 2131689637;

    public final static int ayat = 2131689888;

    public final static int back = 2131689649;

    public final static int back_black = 2131689912;

    public final static int back_gray = 2131689911;

    public final static int back_white = 2131689913;

    public final static int beginning = 2131689546;

    public final static int below_search = 2131689685;

    public final static int bevel = 2131689544;

    /**
     * bold (2131689486) and bold_italic (2131689487) are followed in value by italic (2131689488)
     * and normal (2131689489), four consecutive numbers declared far apart in this file.
     */
    public final static int bold = 2131689486;

    public final static int bold_italic = 2131689487;

    public final static int bold_text = 2131689927;

    public final static int book_cats = 2131689643;

    public final static int book_list = 2131689871;

    public final static int book_menu = 2131689832;

    public final static int book_nasher = 2131689624;

    public final static int book_page_number = 2131689906;

    public final static int book_title = 2131689905;

    /**
     * bottom (2131689511) starts ten consecutive values, bottom, center, center_horizontal,
     * center_vertical, end, fill_vertical, left, right, start and top, whose numeric order matches
     * their alphabetical order.
     */
    public final static int bottom = 2131689511;

    public final static int bright = 2131689766;

    public final static int brightness = 2131689914;

    /**
     * buffer is 2131689490; determinate, indeterminate and query take the next three values,
     * 2131689491 to 2131689493.
     */
    public final static int buffer = 2131689490;

    public final static int butt = 2131689541;

    public final static int buttonPanel = 2131689576;

    public final static int buy = 2131689631;

    public final static int buy_back = 2131689656;

    public final static int call_support = 2131689772;

    public final static int cancel = 2131689828;

    public final static int cancel_action = 2131689875;

    public final static int cancel_now = 2131689633;

    public final static int card = 2131689619;

    public final static int cat_list = 2131689750;

    public final static int center = 2131689512;

    public final static int center_horizontal = 2131689513;

    public final static int center_vertical = 2131689514;

    public final static int charCounter = 2131689535;

    public final static int checkbox = 2131689590;

    public final static int chronometer = 2131689881;

    public final static int clear = 2131689795;

    /**
     * clip_horizontal (2131689526) and clip_vertical (2131689527) are followed by fill
     * (2131689528) and fill_horizontal (2131689529), while fill_vertical sits apart at 2131689516.
     */
    public final static int clip_horizontal = 2131689526;

    public final static int clip_vertical = 2131689527;

    public final static int close = 2131689764;

    public final static int close_btn = 2131689847;

    public final static int close_search = 2131689700;

    public final static int collapseActionView = 2131689550;

    public final static int comment_name = 2131689735;

    public final static int comment_number = 2131689628;

    public final static int comment_rate = 2131689627;

    public final static int comment_text = 2131689681;

    public final static int confrim_pass = 2131689729;

    public final static int contactus_linear = 2131689657;

    public final static int contactus_text = 2131689737;

    public final static int contactus_type = 2131689736;

    public final static int container = 2131689675;

    public final static int content = 2131689802;

    public final static int contentPanel = 2131689582;

    public final static int copy = 2131689775;

    public final static int custom = 2131689588;

    public final static int customPanel = 2131689587;

    public final static int dec_size = 2131689920;

    public final static int dec_space = 2131689923;

    public final static int decor_content_parent = 2131689596;

    public final static int default_activity_button = 2131689572;

    public final static int del_download = 2131689948;

    public final static int del_fav = 2131689950;

    public final static int delete_book = 2131689949;

    public final static int delete_img = 2131689726;

    public final static int design_bottom_sheet = 2131689778;

    public final static int design_menu_item_action_area = 2131689785;

    public final static int design_menu_item_action_area_stub = 2131689784;

    public final static int design_menu_item_text = 2131689783;

    public final static int design_navigation_view = 2131689782;

    public final static int detail_text = 2131689862;

    public final static int determinate = 2131689491;

    public final static int dialog_top = 2131689709;

    /**
     * disableHome (2131689496) lies inside a run that goes from listMode (2131689494) and tabMode
     * (2131689495) through homeAsUp, none, showCustom, showHome and showTitle to useLogo
     * (2131689502).
     */
    public final static int disableHome = 2131689496;

    public final static int dl = 2131689837;

    public final static int dl_percent = 2131689790;

    public final static int dl_sekbar = 2131689791;

    public final static int dl_stop = 2131689788;

    public final static int domain = 2131689801;

    public final static int download = 2131689650;

    public final static int download_img = 2131689834;

    public final static int downloading_text = 2131689669;

    public final static int drawer_layout = 2131689676;

    public final static int drawer_open = 2131689663;

    public final static int edit = 2131689798;

    public final static int edit_query = 2131689600;

    public final static int edittext = 2131689635;

    public final static int email = 2131689758;

    public final static int empty = 2131689686;

    public final static int empty_dialog_linner = 2131689799;

    public final static int empty_img = 2131689687;

    public final static int empty_txt = 2131689688;

    public final static int empty_view = 2131689936;

    public final static int end = 2131689515;

    public final static int end_padder = 2131689885;

    /**
     * enterAlways (2131689503), enterAlwaysCollapsed and exitUntilCollapsed are three consecutive
     * values, followed by scroll, snap, wrap_content, parallax and pin up to 2131689510.
     */
    public final static int enterAlways = 2131689503;

    public final static int enterAlwaysCollapsed = 2131689504;

    public final static int exitUntilCollapsed = 2131689505;

    public final static int expand_activities_button = 2131689570;

    public final static int expanded_menu = 2131689589;

    public final static int fav = 2131689652;

    public final static int fav_img = 2131689924;

    public final static int fev_img = 2131689909;

    public final static int fill = 2131689528;

    public final static int fill_horizontal = 2131689529;

    public final static int fill_vertical = 2131689516;

    public final static int fixed = 2131689562;

    public final static int font_name = 2131689917;

    public final static int fragment_all = 2131689818;

    public final static int fragment_shop_relativ = 2131689824;

    public final static int frameLayout = 2131689662;

    public final static int from_cam = 2131689724;

    public final static int from_gallery = 2131689725;

    public final static int from_sort = 2131689733;

    public final static int from_view = 2131689734;

    public final static int full_img = 2131689910;

    public final static int get_full = 2131689897;

    public final static int gift_card = 2131689849;

    public final static int gift_edit = 2131689827;

    public final static int gift_text = 2131689826;

    public final static int grid_view = 2131689935;

    /**
     * h_blue, h_green, h_red and h_yellow take 2131689713 to 2131689716 in that order, while
     * h_close, sharing the prefix, is far away at 2131689846, so a shared prefix does not group
     * values.
     */
    public final static int h_blue = 2131689713;

    public final static int h_close = 2131689846;

    public final static int h_green = 2131689714;

    public final static int h_red = 2131689715;

    public final static int h_yellow = 2131689716;

    public final static int help = 2131689771;

    public final static int helper = 2131689536;

    public final static int helperWithError = 2131689537;

    public final static int hilite_page = 2131689807;

    public final static int hilite_text = 2131689806;

    public final static int home = 2131689476;

    public final static int homeAsUp = 2131689497;

    public final static int hour = 2131689564;

    public final static int icon = 2131689574;

    public final static int ifRoom = 2131689551;

    public final static int image = 2131689571;

    public final static int image_back_to_page = 2131689698;

    public final static int imageView = 2131689926;

    /**
     * imageView1 (2131689793), imageView2 (2131689866) and imageView (2131689926) rise in value in
     * that order, so the numeric suffix is no guide to the value.
     */
    public final static int imageView1 = 2131689793;

    public final static int imageView2 = 2131689866;

    public final static int inc_size = 2131689918;

    public final static int inc_space = 2131689921;

    public final static int indeterminate = 2131689492;

    public final static int info = 2131689884;

    public final static int italic = 2131689488;

    public final static int item_icon = 2131689835;

    public final static int item_img = 2131689792;

    public final static int item_name = 2131689902;

    public final static int item_price = 2131689854;

    public final static int item_root = 2131689901;

    public final static int item_title = 2131689789;

    public final static int item_touch_helper_previous_elevation = 2131689477;

    public final static int item_writer = 2131689903;

    public final static int lang = 2131689646;

    /**
     * last_pass, new_pass and confrim_pass take the consecutive values 2131689727 to 2131689729,
     * in that order.
     */
    public final static int last_pass = 2131689727;

    public final static int later = 2131689893;

    public final static int layoutRoot = 2131689786;

    public final static int layout_back_to_page = 2131689696;

    public final static int left = 2131689517;

    public final static int line1 = 2131689879;

    public final static int line3 = 2131689883;

    public final static int linear = 2131689634;

    public final static int linearLayout = 2131689654;

    /**
     * linearLayout1 is 2131689787 while linearLayout2 is 2131689661 and linearLayout is
     * 2131689654; the suffix digits of this series are not ordered by value, so each must be
     * looked up by its exact name.
     */
    public final static int linearLayout1 = 2131689787;

    public final static int linearLayout10 = 2131689867;

    public final static int linearLayout2 = 2131689661;

    public final static int linearLayout4 = 2131689907;

    public final static int linearLayout7 = 2131689865;

    public final static int linlaHeaderProgress = 2131689666;

    /**
     * linner (2131689811) and linear (2131689634) are distinct fields whose names differ by one
     * letter; using the other one compiles without complaint and yields a different int.
     */
    public final static int linner = 2131689811;

    public final static int list = 2131689693;

    public final static int list_all = 2131689819;

    /**
     * list_all1 is 2131689820, one above list_all; both sit next to fragment_all at 2131689818.
     */
    public final static int list_all1 = 2131689820;

    public final static int list_author = 2131689833;

    public final static int list_item = 2131689573;

    public final static int list_more = 2131689932;

    public final static int list_pic = 2131689829;

    public final static int list_publisher = 2131689853;

    public final static int list_title = 2131689831;

    public final static int listMode = 2131689494;

    public final static int listView1 = 2131689796;

    public final static int lllll = 2131689904;

    public final static int loading_bar = 2131689760;

    public final static int locale = 2131689530;

    public final static int logintext = 2131689823;

    public final static int ltr = 2131689531;

    /**
     * m1 to m4 interleave with the nav_ constants: m1 2131689937, nav_home, nav_shop, m3
     * 2131689940, nav_gift, nav_increase_charge, m2 2131689943, nav_search, nav_history, m4
     * 2131689946, nav_setting, so m3's value is below m2's.
     */
    public final static int m1 = 2131689937;

    public final static int m2 = 2131689943;

    public final static int m3 = 2131689940;

    public final static int m4 = 2131689946;

    public final static int main_content = 2131689658;

    public final static int marquee = 2131689533;

    public final static int match_parent = 2131689561;

    public final static int match_view = 2131689554;

    public final static int media_actions = 2131689877;

    public final static int menu = 2131689836;

    public final static int middle = 2131689534;

    public final static int mini = 2131689540;

    public final static int minute = 2131689565;

    public final static int miter = 2131689545;

    public final static int moarefi = 2131689747;

    public final static int mobile_phone = 2131689759;

    public final static int multi = 2131689538;

    public final static int multiply = 2131689521;

    public final static int nav_gift = 2131689941;

    public final static int nav_history = 2131689945;

    public final static int nav_home = 2131689938;

    public final static int nav_increase_charge = 2131689942;

    public final static int nav_search = 2131689944;

    public final static int nav_setting = 2131689947;

    public final static int nav_shop = 2131689939;

    public final static int navigation_header_container = 2131689781;

    public final static int neshane = 2131689673;

    public final static int never = 2131689552;

    public final static int nevisande = 2131689623;

    public final static int new_pass = 2131689728;

    /**
     * new_ver_text (2131689730) is the lowest of the three new_ver_ values although declared last;
     * new_ver_no (2131689731) and new_ver_yes (2131689732) follow it.
     */
    public final static int new_ver_no = 2131689731;

    public final static int new_ver_text = 2131689730;

    public final static int new_ver_yes = 2131689732;

    public final static int next_find = 2131689702;

    public final static int no = 2131689895;

    public final static int nobook = 2131689822;

    public final static int nozoli = 2131689753;

    public final static int node_header = 2131689478;

    public final static int node_items = 2131689479;

    public final static int node_value = 2131689850;

    public final static int node_value_page = 2131689851;

    public final static int none = 2131689498;

    public final static int normal = 2131689489;

    public final static int noskheh = 2131689774;

    public final static int note = 2131689674;

    public final static int note_delete = 2131689717;

    public final static int note_edit = 2131689712;

    public final static int note_item_top = 2131689805;

    public final static int note_menu = 2131689710;

    /**
     * note_root (2131689708) begins eleven consecutive values through note_save (2131689718):
     * dialog_top, note_menu, note_title and note_edit come next, then the four h_ names, then
     * note_delete.
     */
    public final static int note_root = 2131689708;

    public final static int note_save = 2131689718;

    public final static int note_text = 2131689808;

    public final static int note_title = 2131689711;

    public final static int noti_title = 2131689873;

    public final static int ntext = 2131689813;

    public final static int ok = 2131689746;

    public final static int ok_text = 2131689821;

    public final static int oval = 2131689555;

    public final static int page_as_page = 2131689706;

    public final static int page_number = 2131689645;

    public final static int paj = 2131689861;

    public final static int parallax = 2131689509;

    public final static int parentPanel = 2131689578;

    public final static int password = 2131689756;

    public final static int pavaraghi = 2131689889;

    public final static int pbHeaderProgress = 2131689668;

    public final static int pbar = 2131689761;

    public final static int pdf_frame = 2131689677;

    public final static int per_find = 2131689704;

    public final static int peyvast = 2131689672;

    public final static int pin = 2131689510;

    public final static int popup_copy = 2131689842;

    public final static int popup_note = 2131689841;

    /**
     * popup_root (2131689839) is followed by up_l_2, popup_note, popup_copy, popup_share and
     * popup_search, with up_l_1 last at 2131689845, so up_l_1 holds the higher of the two up_l_
     * values.
     */
    public final static int popup_root = 2131689839;

    public final static int popup_search = 2131689844;

    public final static int popup_share = 2131689843;

    public final static int popup_text = 2131689891;

    public final static int ppp1 = 2131689744;

    public final static int price = 2131689743;

    public final static int producer = 2131689641;

    /**
     * progres (2131689763), progress (2131689632) and progressBar (2131689855) are three separate
     * fields; names one letter apart still map to unrelated values, so a wrong pick compiles and
     * silently yields another int.
     */
    public final static int progres = 2131689763;

    public final static int progressBar = 2131689855;

    public final static int progress_circular = 2131689480;

    public final static int progress_horizontal = 2131689481;

    public final static int progress_loading = 2131689754;

    public final static int publisher = 2131689742;

    public final static int pull_to_refresh = 2131689659;

    public final static int query = 2131689493;

    public final static int r_layout = 2131689695;

    public final static int r_list = 2131689825;

    public final static int radio = 2131689592;

    public final static int rate_text = 2131689892;

    public final static int re_password = 2131689757;

    public final static int read = 2131689952;

    public final static int read_more = 2131689639;

    public final static int read_progres = 2131689838;

    public final static int rectangle = 2131689556;

    public final static int recycler_view = 2131689800;

    public final static int refresh = 2131689721;

    public final static int related = 2131689814;

    public final static int relativeLayout1 = 2131689794;

    public final static int reset = 2131689769;

    public final static int revayat = 2131689887;

    public final static int right = 2131689518;

    public final static int root = 2131689804;

    public final static int root_img = 2131689723;

    public final static int root_relativ = 2131689689;

    public final static int round = 2131689542;

    public final static int row = 2131689894;

    public final static int rtext = 2131689815;

    public final static int rtl = 2131689532;

    public final static int sabt = 2131689817;

    public final static int sample = 2131689630;

    public final static int sample_content = 2131689803;

    public final static int screen = 2131689522;

    public final static int scroll = 2131689506;

    public final static int scrollIndicatorDown = 2131689586;

    public final static int scrollIndicatorUp = 2131689583;

    public final static int scrollView = 2131689584;

    public final static int scrollable = 2131689563;

    public final static int scroller = 2131689908;

    /**
     * scrool (2131689621) is not scroll (2131689506), scroller (2131689908) or scrollView
     * (2131689584); each is its own constant with its own value.
     */
    public final static int scrool = 2131689621;

    public final static int scrool_bug_type = 2131689679;

    public final static int scrool_tarh = 2131689848;

    public final static int search = 2131689694;

    public final static int search1 = 2131689707;

    public final static int search_badge = 2131689602;

    /**
     * search_bar (2131689601) starts eleven consecutive values ending at search_voice_btn
     * (2131689611); within them submit_area (2131689609) sits between search_close_btn and
     * search_go_btn despite lacking the search_ prefix.
     */
    public final static int search_bar = 2131689601;

    public final static int search_book = 2131689898;

    public final static int search_bottom = 2131689699;

    public final static int search_bt = 2131689665;

    public final static int search_button = 2131689603;

    public final static int search_close_btn = 2131689608;

    public final static int search_count = 2131689899;

    public final static int search_edit_frame = 2131689604;

    public final static int search_et = 2131689664;

    public final static int search_exit = 2131689670;

    public final static int search_filter = 2131689667;

    public final static int search_go_btn = 2131689610;

    public final static int search_in_book = 2131689953;

    public final static int search_mag_icon = 2131689605;

    public final static int search_number = 2131689703;

    public final static int search_plate = 2131689606;

    public final static int search_src_text = 2131689607;

    public final static int search_voice_btn = 2131689611;

    /**
     * seek1 (2131689705) is inside a twelve-value run from layout_back_to_page (2131689696) to
     * search1 (2131689707) that also holds text_back_to_page, image_back_to_page, search_bottom,
     * close_search, search_text, next_find, search_number, per_find and page_as_page.
     */
    public final static int seek1 = 2131689705;

    public final static int select_dialog_listview = 2131689612;

    public final static int send_bug = 2131689682;

    public final static int send_bug_card = 2131689678;

    public final static int send_comment = 2131689636;

    public final static int set_linner = 2131689719;

    public final static int set_text = 2131689720;

    public final static int setting = 2131689925;

    public final static int setting_lang = 2131689768;

    public final static int setting_title = 2131689684;

    public final static int share = 2131689651;

    public final static int share_frinds = 2131689951;

    public final static int shop = 2131689859;

    public final static int shop_list = 2131689660;

    public final static int shop_text = 2131689722;

    public final static int shortcut = 2131689591;

    public final static int showCustom = 2131689499;

    public final static int showHome = 2131689500;

    public final static int showTitle = 2131689501;

    public final static int show_cat = 2131689816;

    public final static int show_menu = 2131689691;

    public final static int show_more = 2131689618;

    /**
     * inc_size, show_size and dec_size take 2131689918 to 2131689920, and inc_space, show_space
     * and dec_space the next three, 2131689921 to 2131689923, so show_ lies between inc_ and dec_
     * in both triples.
     */
    public final static int show_size = 2131689919;

    public final static int show_space = 2131689922;

    public final static int single = 2131689539;

    public final static int size = 2131689647;

    public final static int small_text = 2131689928;

    public final static int snack = 2131689683;

    public final static int snackbar_action = 2131689780;

    public final static int snackbar_text = 2131689779;

    public final static int snap = 2131689507;

    public final static int sodi = 2131689752;

    public final static int sort_type = 2131689751;

    public final static int spacer = 2131689577;

    public final static int spinner1 = 2131689930;

    public final static int split_action_bar = 2131689482;

    public final static int square = 2131689543;

    public final static int src_atop = 2131689523;

    public final static int src_in = 2131689524;

    public final static int src_over = 2131689525;

    public final static int sss = 2131689797;

    public final static int start = 2131689519;

    public final static int status_bar_latest_event_content = 2131689876;

    public final static int stext = 2131689812;

    public final static int submit_area = 2131689609;

    public final static int support_text = 2131689770;

    public final static int swipe = 2131689749;

    public final static int sync = 2131689767;

    public final static int tab = 2131689776;

    public final static int tabMode = 2131689495;

    public final static int table = 2131689638;

    public final static int tabs = 2131689671;

    public final static int tarh = 2131689680;

    public final static int text = 2131689640;

    public final static int text1 = 2131689642;

    public final static int text2 = 2131689882;

    public final static int textSpacerNoButtons = 2131689585;

    /**
     * textView2 is 2131689655, below textView (2131689748), textView5 (2131689872), textView4
     * (2131689890) and textView3 (2131689900); as with the other numbered series, the suffix is no
     * guide to the value.
     */
    public final static int textView2 = 2131689655;

    public final static int textView3 = 2131689900;

    public final static int textView4 = 2131689890;

    public final static int textView5 = 2131689872;

    public final static int text_back_to_page = 2131689697;

    public final static int text_image = 2131689934;

    public final static int text_on_image = 2131689830;

    public final static int text_sub = 2131689864;

    public final static int text_top = 2131689863;

    public final static int time = 2131689880;

    public final static int title = 2131689575;

    public final static int title_template = 2131689580;

    /**
     * toolbar (2131689648) is followed in value by back, download, share, fav and appbar, up to
     * 2131689653.
     */
    public final static int toolbar = 2131689648;

    public final static int top = 2131689520;

    public final static int topPanel = 2131689579;

    public final static int touch = 2131689557;

    public final static int touch_outside = 2131689777;

    public final static int tree_items = 2131689483;

    public final static int tt = 2131689852;

    public final static int tv = 2131689929;

    public final static int untilRelease = 2131689560;

    public final static int up = 2131689484;

    public final static int up_l_1 = 2131689845;

    public final static int up_l_2 = 2131689840;

    public final static int useLogo = 2131689502;

    public final static int username = 2131689755;

    public final static int vertical_background = 2131689809;

    public final static int vertical_list = 2131689810;

    public final static int vertical_text = 2131689931;

    public final static int view = 2131689856;

    public final static int view_offset_helper = 2131689485;

    public final static int viewpagerTop = 2131689857;

    /**
     * Every value here is a positive int near the top of the range: the largest, 2131689955, is
     * 15793692 below Integer.MAX_VALUE (2147483647), so adding more than that to it overflows to a
     * negative number.
     */
    public final static int waiting = 2131689762;

    public final static int wave = 2131689558;

    public final static int web = 2131689738;

    public final static int webview = 2131689933;

    public final static int withText = 2131689553;

    public final static int wrap_content = 2131689508;

    public final static int year = 2131689644;

    /**
     * yes (2131689896) is one above no (2131689895); later (2131689893) and row (2131689894) lie
     * just below them.
     */
    public final static int yes = 2131689896;

    /**
     * From here to the end the declarations leave alphabetical order; their values, from
     * 2131689613 for linearLayout6 to 2131689860 for about_us, still lie inside the range used
     * above.
     */
    public final static int about = 2131689616;

    public final static int about_book = 2131689858;

    public final static int about_paj = 2131689773;

    public final static int about_text = 2131689617;

    public final static int about_us = 2131689860;

    public final static int account_detail = 2131689765;

    public final static int book_image = 2131689614;

    public final static int book_name = 2131689620;

    public final static int book_nevisandes = 2131689622;

    public final static int book_price = 2131689626;

    public final static int fehrest = 2131689615;

    /**
     * linearLayout6 (2131689613) is followed in value by book_image, fehrest, about and
     * about_text, up to 2131689617, though they are declared here in another order.
     */
    public final static int linearLayout6 = 2131689613;

    /**
     * ll is 2131689625, between book_nasher (2131689624) and book_price (2131689626).
     */
    public final static int ll = 2131689625;

    public final static int pdf_icon = 2131689629;

    public final static int progress = 2131689632;

    public final static int search_text = 2131689701;

    public final static int ddsdf = 2131689740;

    /**
     * img (2131689739) begins seven consecutive values through rating (2131689745), with ddsdf,
     * author, publisher, price and ppp1 in between.
     */
    public final static int img = 2131689739;

    public final static int rating = 2131689745;

    /**
     * textView (2131689748) is one above moarefi (2131689747), which in turn follows ok
     * (2131689746).
     */
    public final static int textView = 2131689748;

}
