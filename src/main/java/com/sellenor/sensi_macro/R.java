package com.sellenor.sensi_macro;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int about_list_service = 2130903040;
        public static int help_list_txt = 2130903043;
    }

    public static final class attr {
        private attr() {}

        public static int gnt_template_type = 2130969159;
    }

    public static final class color {
        private color() {}

        public static int about_bg = 2131099673;
        public static int about_color = 2131099674;
        public static int about_title_color = 2131099675;
        public static int accent = 2131099676;
        public static int accent_dark = 2131099677;
        public static int ad_native_attribution_bg = 2131099680;
        public static int ad_native_attribution_color = 2131099681;
        public static int ad_native_bg = 2131099682;
        public static int ad_native_body_color = 2131099683;
        public static int ad_native_cta_bg = 2131099684;
        public static int ad_native_cta_color = 2131099685;
        public static int ad_native_title_color = 2131099686;
        public static int addCoinsEnd = 2131099687;
        public static int addCoinsStart = 2131099688;
        public static int base_asset_text_color = 2131099729;
        public static int black = 2131099730;
        public static int dialog_bg = 2131099798;
        public static int dialog_btn_bg = 2131099799;
        public static int dialog_btn_color = 2131099800;
        public static int dialog_color = 2131099801;
        public static int dialog_hint_color = 2131099802;
        public static int dialog_icon_color = 2131099803;
        public static int dialog_icon_disabled_color = 2131099804;
        public static int fab_bg = 2131099811;
        public static int fab_icon_color = 2131099812;
        public static int footer_bg = 2131099813;
        public static int gnt_ad_green = 2131099816;
        public static int gnt_black = 2131099817;
        public static int gnt_blue = 2131099818;
        public static int gnt_gray = 2131099819;
        public static int gnt_green = 2131099820;
        public static int gnt_outline = 2131099821;
        public static int gnt_red = 2131099822;
        public static int gnt_test_background_color = 2131099823;
        public static int gnt_test_background_color_2 = 2131099824;
        public static int gnt_white = 2131099825;
        public static int gold = 2131099826;
        public static int item_bg = 2131099829;
        public static int item_note_color = 2131099830;
        public static int item_title_color = 2131099831;
        public static int other_apps_bg = 2131100459;
        public static int other_apps_color = 2131100460;
        public static int parent_accent_color = 2131100461;
        public static int parent_bg = 2131100462;
        public static int parent_color = 2131100463;
        public static int parent_highlight = 2131100464;
        public static int pb_bg = 2131100465;
        public static int primary_accent_color = 2131100466;
        public static int primary_color = 2131100467;
        public static int primary_dark_color = 2131100468;
        public static int toolbar_badge_bg = 2131100489;
        public static int toolbar_badge_color = 2131100490;
        public static int toolbar_bg = 2131100491;
        public static int toolbar_color = 2131100492;
        public static int toolbar_icon_color = 2131100493;
        public static int warning_background = 2131100496;
    }

    public static final class dimen {
        private dimen() {}

        public static int banner_height = 2131165312;
        public static int button_elevation = 2131165315;
        public static int gnt_ad_indicator_bar_height = 2131165382;
        public static int gnt_ad_indicator_bottom_margin = 2131165383;
        public static int gnt_ad_indicator_height = 2131165384;
        public static int gnt_ad_indicator_text_size = 2131165385;
        public static int gnt_ad_indicator_top_margin = 2131165386;
        public static int gnt_ad_indicator_width = 2131165387;
        public static int gnt_default_margin = 2131165388;
        public static int gnt_media_view_weight = 2131165389;
        public static int gnt_medium_cta_button_height = 2131165390;
        public static int gnt_medium_template_bottom_weight = 2131165391;
        public static int gnt_medium_template_top_weight = 2131165392;
        public static int gnt_no_margin = 2131165393;
        public static int gnt_no_size = 2131165394;
        public static int gnt_small_cta_button_height = 2131165395;
        public static int gnt_text_row_weight = 2131165396;
        public static int gnt_text_size_large = 2131165397;
        public static int gnt_text_size_small = 2131165398;
        public static int item_elevation = 2131165406;
        public static int item_radius = 2131165407;
        public static int large_dimen = 2131165411;
        public static int large_icon = 2131165412;
        public static int large_size = 2131165413;
        public static int medium_dimen = 2131165832;
        public static int medium_icon = 2131165833;
        public static int medium_size = 2131165834;
        public static int other_app_width = 2131166047;
        public static int small_dimen = 2131166049;
        public static int small_size = 2131166050;
        public static int very_small_size = 2131166071;
    }

    public static final class drawable {
        private drawable() {}

        public static int ad_tag_bg = 2131230849;
        public static int add_coins_bg = 2131230850;
        public static int background = 2131230986;
        public static int circle = 2131230995;
        public static int continue_button = 2131231017;
        public static int dashed_stroke_alpha_round = 2131231018;
        public static int download_button = 2131231024;
        public static int favicon = 2131231025;
        public static int female_button = 2131231026;
        public static int ficona = 2131231027;
        public static int gnt_outline_shape = 2131231028;
        public static int gnt_rounded_corners_shape = 2131231029;
        public static int google_ad_tips = 2131231030;
        public static int ic_add = 2131231033;
        public static int ic_close = 2131231043;
        public static int ic_coin = 2131231044;
        public static int ic_eye = 2131231045;
        public static int ic_flash = 2131231046;
        public static int ic_large_twotone_star_rate = 2131231048;
        public static int ic_like = 2131231049;
        public static int ic_lock = 2131231050;
        public static int ic_medium_baseline_info = 2131231054;
        public static int ic_medium_baseline_refresh = 2131231055;
        public static int ic_medium_baseline_stars = 2131231056;
        public static int ic_medium_baseline_text_decrease = 2131231057;
        public static int ic_medium_baseline_text_increase = 2131231058;
        public static int ic_medium_outline_help = 2131231059;
        public static int ic_medium_twotone_arrow_back = 2131231060;
        public static int ic_rate_stars = 2131231066;
        public static int ic_timer = 2131231068;
        public static int ic_update = 2131231069;
        public static int iv_brand = 2131231071;
        public static int iv_splash = 2131231072;
        public static int layer_dialog = 2131231073;
        public static int loading = 2131231074;
        public static int male_button = 2131231087;
        public static int next_button = 2131231136;
        public static int no_image_available = 2131231137;
        public static int permission = 2131231151;
        public static int profile = 2131231152;
        public static int ratetxt = 2131231153;
        public static int start_button = 2131231154;
        public static int top = 2131231158;
    }

    public static final class font {
        private font() {}

        public static int default_font = 2131296256;
        public static int tajawal_bold = 2131296258;
        public static int tajawal_light = 2131296259;
        public static int tajawal_medium = 2131296260;
        public static int tajawal_regular = 2131296261;
    }

    public static final class id {
        private id() {}

        public static int AWMScope = 2131361793;
        public static int CompleteForCoinsBTN = 2131361797;
        public static int FourXScope = 2131361799;
        public static int RedDot = 2131361802;
        public static int TwoXScope = 2131361810;
        public static int aboutFragment = 2131361811;
        public static int act = 2131361846;
        public static int action_main_to_about = 2131361862;
        public static int action_main_to_help = 2131361863;
        public static int action_main_to_posts = 2131361864;
        public static int action_main_to_review = 2131361865;
        public static int action_main_to_service = 2131361866;
        public static int action_nameFragment_to_mainFragment = 2131361872;
        public static int action_postsFragment_to_configurationFragment = 2131361873;
        public static int action_startFragment_to_nameFragment = 2131361875;
        public static int activate = 2131361878;
        public static int ad = 2131361880;
        public static int ad_native_attribution = 2131361883;
        public static int ad_native_body = 2131361884;
        public static int ad_native_cta = 2131361885;
        public static int ad_native_icon = 2131361886;
        public static int ad_native_media = 2131361887;
        public static int ad_native_options = 2131361888;
        public static int ad_native_title = 2131361889;
        public static int ad_notification_view = 2131361890;
        public static int add = 2131361893;
        public static int add_coins = 2131361894;
        public static int add_coins_container = 2131361895;
        public static int admobNativeLayout = 2131361898;
        public static int animationView = 2131361951;
        public static int background = 2131361983;
        public static int body = 2131361994;
        public static int btn_confirm = 2131362005;
        public static int btn_exit = 2131362006;
        public static int btn_negative = 2131362007;
        public static int btn_positive = 2131362008;
        public static int btn_update = 2131362009;
        public static int call_to_action_custom = 2131362013;
        public static int close = 2131362033;
        public static int coins_text = 2131362035;
        public static int config_rec = 2131362038;
        public static int configurationFragment = 2131362039;
        public static int container_ads = 2131362043;
        public static int container_app = 2131362044;
        public static int container_footer = 2131362045;
        public static int container_info = 2131362046;
        public static int container_option = 2131362047;
        public static int container_parent = 2131362048;
        public static int container_post = 2131362049;
        public static int content = 2131362050;
        public static int cta = 2131362060;
        public static int cursor = 2131362062;
        public static int description_custom = 2131362074;
        public static int download = 2131362090;
        public static int edit_text_name = 2131362107;
        public static int fab = 2131362126;
        public static int general = 2131362147;
        public static int givePermission = 2131362150;
        public static int headline = 2131362160;
        public static int helpFragment = 2131362161;
        public static int ib_back = 2131362168;
        public static int ib_size = 2131362169;
        public static int ib_star1 = 2131362170;
        public static int ib_star2 = 2131362171;
        public static int ib_star3 = 2131362172;
        public static int ib_star4 = 2131362173;
        public static int ib_star5 = 2131362174;
        public static int icon = 2131362175;
        public static int image_container = 2131362183;
        public static int image_custom = 2131362184;
        public static int item_coins = 2131362196;
        public static int itsAd = 2131362198;
        public static int iv_post = 2131362199;
        public static int iv_service = 2131362200;
        public static int layout_top = 2131362205;
        public static int level = 2131362210;
        public static int mainFragment = 2131362222;
        public static int main_navigation_xml = 2131362224;
        public static int media_view = 2131362251;
        public static int middle = 2131362254;
        public static int msg = 2131362266;
        public static int nameFragment = 2131362291;
        public static int native_ad_view = 2131362292;
        public static int native_container_ads = 2131362294;
        public static int native_temp = 2131362297;
        public static int nav_host_fragment = 2131362299;
        public static int nextBTN = 2131362311;
        public static int noBTN = 2131362312;
        public static int ntv_container = 2131362321;
        public static int optimize = 2131362340;
        public static int parent = 2131362351;
        public static int pb = 2131362360;
        public static int percent = 2131362362;
        public static int please_txt = 2131362366;
        public static int postsFragment = 2131362370;
        public static int primary = 2131362372;
        public static int profile_icon = 2131362376;
        public static int progressCoins = 2131362377;
        public static int progress_bar = 2131362378;
        public static int progress_bar_2 = 2131362379;
        public static int rateBTN = 2131362383;
        public static int rating_bar = 2131362384;
        public static int reviewDialogFragment = 2131362392;
        public static int row_two = 2131362403;
        public static int rv_posts = 2131362405;
        public static int rv_service = 2131362406;
        public static int secondary = 2131362428;
        public static int seekBar2xScope = 2131362429;
        public static int seekBar2xScopeProgress = 2131362430;
        public static int seekBar4xScope = 2131362431;
        public static int seekBar4xScopeProgress = 2131362432;
        public static int seekBarAWMScope = 2131362433;
        public static int seekBarAWMScopeProgress = 2131362434;
        public static int seekBarCursor = 2131362435;
        public static int seekBarGeneral = 2131362436;
        public static int seekBarGeneralProgress = 2131362437;
        public static int seekBarRedDot = 2131362438;
        public static int seekBarRedDotProgress = 2131362439;
        public static int serviceDialogFragment = 2131362443;
        public static int spinnerAction = 2131362467;
        public static int starsRate = 2131362479;
        public static int startFragment = 2131362481;
        public static int start_btn = 2131362485;
        public static int text = 2131362510;
        public static int textDesc = 2131362512;
        public static int textView2 = 2131362519;
        public static int text_btn = 2131362520;
        public static int time = 2131362531;
        public static int time_icon = 2131362532;
        public static int title = 2131362533;
        public static int title_custom = 2131362535;
        public static int toolbar = 2131362539;
        public static int top = 2131362540;
        public static int tv_content = 2131362551;
        public static int tv_email = 2131362552;
        public static int tv_error = 2131362553;
        public static int tv_likes = 2131362554;
        public static int tv_message = 2131362555;
        public static int tv_note = 2131362556;
        public static int tv_privacy = 2131362557;
        public static int tv_result = 2131362558;
        public static int tv_services = 2131362559;
        public static int tv_slogan = 2131362560;
        public static int tv_title = 2131362561;
        public static int tv_version = 2131362562;
        public static int tv_website = 2131362563;
        public static int user_coins = 2131362570;
        public static int view = 2131362573;
        public static int vp = 2131362582;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131558428;
        public static int ad_native = 2131558429;
        public static int custom_ad = 2131558451;
        public static int dialog_not_enough_coins = 2131558468;
        public static int dialog_permission = 2131558469;
        public static int dialog_review = 2131558470;
        public static int dialog_service = 2131558471;
        public static int fragment_about = 2131558472;
        public static int fragment_configuration = 2131558473;
        public static int fragment_help = 2131558474;
        public static int fragment_main = 2131558475;
        public static int fragment_name = 2131558476;
        public static int fragment_post = 2131558477;
        public static int fragment_start = 2131558478;
        public static int include_add_coins = 2131558481;
        public static int item_ad_native = 2131558482;
        public static int item_configuration = 2131558483;
        public static int item_configuration_header = 2131558484;
        public static int item_post = 2131558485;
        public static int item_post_locked = 2131558486;
        public static int item_service = 2131558487;
        public static int ntv_ad_gnt_medium_template_view = 2131558573;
        public static int ntv_ad_gnt_small_template_view = 2131558574;
        public static int popup_app_suspanded = 2131558576;
        public static int popup_force_rate = 2131558577;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;
    }

    public static final class navigation {
        private navigation() {}

        public static int main_navigation = 2131820544;
    }

    public static final class string {
        private string() {}

        public static int about_a_year_ago = 2132017179;
        public static int about_msg_permissions = 2132017180;
        public static int about_title_contact_us = 2132017181;
        public static int about_title_privacy = 2132017182;
        public static int about_title_required_permissions = 2132017183;
        public static int about_title_services = 2132017184;
        public static int act = 2132017185;
        public static int activate = 2132017186;
        public static int activated = 2132017187;
        public static int ad = 2132017188;
        public static int ad_attribution = 2132017189;
        public static int admob_app_id = 2132017190;
        public static int app_email = 2132017246;
        public static int app_label = 2132017247;
        public static int app_name = 2132017248;
        public static int app_privacy = 2132017249;
        public static int app_slogan = 2132017250;
        public static int app_website = 2132017251;
        public static int applovin_key = 2132017279;
        public static int can_t_download_this_skin = 2132017300;
        public static int cancel = 2132017301;
        public static int cd_icon_ad = 2132017302;
        public static int cd_icon_arrow_back = 2132017303;
        public static int cd_icon_help = 2132017304;
        public static int cd_icon_info = 2132017305;
        public static int cd_icon_refresh = 2132017306;
        public static int cd_icon_review = 2132017307;
        public static int cd_icon_service = 2132017308;
        public static int cd_icon_size = 2132017309;
        public static int cd_icon_star = 2132017310;
        public static int cd_img_brad = 2132017311;
        public static int cd_img_logo = 2132017312;
        public static int cd_img_post = 2132017313;
        public static int cd_thumb_post = 2132017314;
        public static int ceral = 2132017315;
        public static int click_here = 2132017320;
        public static int clickhere = 2132017321;
        public static int complete = 2132017340;
        public static int complete_offer = 2132017341;
        public static int configuration = 2132017342;
        public static int continue_ = 2132017343;
        public static int cursor = 2132017345;
        public static int download = 2132017347;
        public static int find_your_perfect_senci = 2132017357;
        public static int get_more_coins_for_free_now = 2132017358;
        public static int give_permission = 2132017359;
        public static int hello_blank_fragment = 2132017360;
        public static int help_title = 2132017361;
        public static int hide_spinner = 2132017363;
        public static int mira_2x = 2132017408;
        public static int mira_4x = 2132017409;
        public static int mira_awm = 2132017410;
        public static int msg_error_json = 2132017411;
        public static int msg_error_no_internet = 2132017412;
        public static int msg_error_no_result = 2132017413;
        public static int msg_error_unknown = 2132017414;
        public static int msg_then_copy_successfully = 2132017415;
        public static int name = 2132017478;
        public static int no_offer_if_available_right_now_try_again_later = 2132017484;
        public static int ok = 2132017497;
        public static int optimize = 2132017498;
        public static int other_apps_confirm = 2132017499;
        public static int other_apps_exit = 2132017500;
        public static int other_apps_install_message = 2132017501;
        public static int please_enter_your_name = 2132017510;
        public static int please_enter_your_name_first = 2132017511;
        public static int please_select_your_gender = 2132017512;
        public static int ponto_v = 2132017513;
        public static int rate_me_action_excellent = 2132017514;
        public static int rate_me_action_not_good = 2132017515;
        public static int rate_me_action_quite_ok = 2132017516;
        public static int rate_me_action_very_bad = 2132017517;
        public static int rate_me_action_very_good = 2132017518;
        public static int show_spinner = 2132017530;
        public static int start = 2132017533;
        public static int to_get_coins = 2132017535;
        public static int update = 2132017536;
        public static int version_name = 2132017537;
        public static int vp = 2132017538;
        public static int welcome = 2132017540;
        public static int you_can_get_up_tp_500_coins_if_complete_the_offer_bellow = 2132017541;
        public static int you_need_to_give_permission_to_use_this_skin = 2132017542;
        public static int you_need_to_unlock_this_item_you_now_only_have_coins = 2132017543;
    }

    public static final class style {
        private style() {}

        public static int AppBarLayout = 2132082699;
        public static int AppTheme = 2132082733;
        public static int AppTheme_NoActionBar = 2132082734;
        public static int BottomSheetDialogTheme = 2132083018;
        public static int BottomSheetStyle = 2132083019;
        public static int Card = 2132083020;
        public static int CircularDeterminateProgressBar = 2132083024;
        public static int ParentLayout = 2132083046;
        public static int Theme_App_Starting = 2132083266;
        public static int Toolbar = 2132083487;
        public static int ToolbarBack = 2132083488;
        public static int ToolbarTitle = 2132083489;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] TemplateView = {2130969159};
        public static int TemplateView_gnt_template_type = 0;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int network_security_config = 2132213764;
    }
}
