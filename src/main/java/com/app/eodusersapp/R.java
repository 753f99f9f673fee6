package com.app.eodusersapp;

public final class R {

  private R() {}

  public static final class anim {

    public static final int slide_in_top = 2130772014;

    public static final int slide_out_top = 2130772015;

    private anim() {}
  }

  public static final class attr {

    public static final int riv_border_color = 2130904053;

    public static final int riv_border_width = 2130904054;

    public static final int riv_corner_radius = 2130904055;

    public static final int riv_corner_radius_bottom_left = 2130904056;

    public static final int riv_corner_radius_bottom_right = 2130904057;

    public static final int riv_corner_radius_top_left = 2130904058;

    public static final int riv_corner_radius_top_right = 2130904059;

    public static final int riv_mutate_background = 2130904060;

    public static final int riv_oval = 2130904061;

    public static final int riv_tile_mode = 2130904062;

    public static final int riv_tile_mode_x = 2130904063;

    public static final int riv_tile_mode_y = 2130904064;

    public static final int spi_dotColor = 2130904124;

    public static final int spi_dotSelectedColor = 2130904125;

    public static final int spi_dotSelectedSize = 2130904126;

    public static final int spi_dotSize = 2130904127;

    public static final int spi_dotSpacing = 2130904128;

    public static final int spi_looped = 2130904129;

    public static final int spi_visibleDotCount = 2130904130;

    public static final int spi_visibleDotThreshold = 2130904131;

    private attr() {}
  }

  public static final class color {

    public static final int black = 2131034145;

    public static final int grayscale = 2131034234;

    public static final int green = 2131034235;

    public static final int light_white = 2131034238;

    public static final int new_black_color = 2131034893;

    public static final int new_light_white = 2131034894;

    public static final int new_view_color = 2131034895;

    public static final int primarycolor = 2131034925;

    public static final int red = 2131035269;

    public static final int secondary_text = 2131035272;

    public static final int secondary_text1 = 2131035273;

    public static final int teb_text_color = 2131035284;

    public static final int text_primary = 2131035286;

    public static final int text_primary1 = 2131035287;

    public static final int text_secondary_new = 2131035288;

    public static final int white = 2131035291;

    private color() {}
  }

  public static final class drawable {

    public static final int active_dot = 2131165304;

    public static final int affiliate_icon = 2131165305;

    public static final int applogo = 2131165306;

    public static final int back = 2131165309;

    public static final int background_checked = 2131165310;

    public static final int bg_curved_12dp = 2131165311;

    public static final int bg_edttext = 2131165312;

    public static final int check_box_selected = 2131165322;

    public static final int check_box_unselect = 2131165323;

    public static final int checkbox_color_selector = 2131165324;

    public static final int circel_image = 2131165325;

    public static final int close_icon = 2131165326;

    public static final int closed_bg = 2131165327;

    public static final int copy_icon = 2131165347;

    public static final int cursor = 2131165348;

    public static final int custom_checkbox_selector = 2131165349;

    public static final int edit_icon = 2131165356;

    public static final int edit_icon_bg = 2131165357;

    public static final int edittxt_bg = 2131165358;

    public static final int edt_bg_focused = 2131165359;

    public static final int ellipse = 2131165360;

    public static final int eye_icon = 2131165361;

    public static final int eye_icon_new = 2131165362;

    public static final int eye_icon_show_4 = 2131165363;

    public static final int filter = 2131165366;

    public static final int gray_bg = 2131165627;

    public static final int home_active = 2131165628;

    public static final int home_img = 2131165629;

    public static final int home_inactive = 2131165630;

    public static final int home_natural_restaurant = 2131165631;

    public static final int home_restaurant = 2131165632;

    public static final int ic_launcher_background = 2131165645;

    public static final int ic_launcher_foreground = 2131165646;

    public static final int icon_edit = 2131165658;

    public static final int information_select = 2131165660;

    public static final int information_select1 = 2131165661;

    public static final int invite_active = 2131165662;

    public static final int invite_img = 2131165663;

    public static final int invite_inactive = 2131165664;

    public static final int location_icon = 2131165665;

    public static final int location_new_icon = 2131165666;

    public static final int location_primary_bg = 2131165667;

    public static final int location_white_bg = 2131165668;

    public static final int map = 2131165680;

    public static final int menu_home = 2131165691;

    public static final int menu_information = 2131165692;

    public static final int menu_invitelink = 2131165693;

    public static final int menu_profile = 2131165694;

    public static final int menu_search = 2131165695;

    public static final int my_location = 2131165733;

    public static final int new_arrow_icon = 2131165735;

    public static final int new_white_outline_bg = 2131165736;

    public static final int non_active_dot = 2131165737;

    public static final int open_bg = 2131165751;

    public static final int open_icon = 2131165752;

    public static final int outline_primary = 2131165753;

    public static final int primarycolor_bg = 2131165757;

    public static final int profile_active = 2131165758;

    public static final int profile_demo_image = 2131165759;

    public static final int profile_demo_image1 = 2131165760;

    public static final int profile_inactive = 2131165761;

    public static final int search_active = 2131165766;

    public static final int search_icon = 2131165767;

    public static final int search_inactive = 2131165768;

    public static final int splah_img = 2131165769;

    public static final int whit_new_rounded_corner = 2131165775;

    public static final int white_round_corner = 2131165776;

    private drawable() {}
  }

  public static final class font {

    public static final int outfit_bold = 2131230720;

    public static final int outfit_extralight = 2131230721;

    public static final int outfit_regular = 2131230722;

    public static final int outfit_semibold = 2131230723;

    public static final int outfit_thin = 2131230724;

    private font() {}
  }

  public static final class id {

    public static final int Delete_relative = 2131296270;

    public static final int actionBar = 2131296375;

    public static final int actionbar = 2131296396;

    public static final int actionbar1 = 2131296397;

    public static final int address = 2131296401;

    public static final int alert_button = 2131296405;

    public static final int alert_cancel = 2131296406;

    public static final int alert_icon = 2131296407;

    public static final int alert_msg = 2131296408;

    public static final int alert_title = 2131296409;

    public static final int all_restaurant_txt = 2131296413;

    public static final int allrestaurantTxt = 2131296414;

    public static final int appbar = 2131296420;

    public static final int appbar_head = 2131296421;

    public static final int appbar_relaltive = 2131296422;

    public static final int apply = 2131296423;

    public static final int backbtn = 2131296431;

    public static final int bannerLay = 2131296432;

    public static final int bannerRecycler = 2131296433;

    public static final int bottomDivider = 2131296441;

    public static final int bottomLay = 2131296442;

    public static final int bottomNavigation = 2131296443;

    public static final int bottomlay = 2131296444;

    public static final int cancel_button = 2131296465;

    public static final int card = 2131296466;

    public static final int cardview_img = 2131296468;

    public static final int category_list = 2131296470;

    public static final int category_name = 2131296471;

    public static final int category_section = 2131296472;

    public static final int categoryimg = 2131296473;

    public static final int categoryname = 2131296474;

    public static final int categorytxt = 2131296475;

    public static final int ccp = 2131296476;

    public static final int ccp_arrow = 2131296477;

    public static final int ccp_number = 2131296478;

    public static final int centerIcon = 2131296481;

    public static final int change_password = 2131296488;

    public static final int changepassword_relative = 2131296489;

    public static final int clamp = 2131296494;

    public static final int confirm_password_edit = 2131296503;

    public static final int confirm_password_lay = 2131296504;

    public static final int confirmpassword_eyeimg = 2131296507;

    public static final int constraintLayout = 2131296509;

    public static final int contact_relative = 2131296510;

    public static final int container = 2131296511;

    public static final int copy_img = 2131296517;

    public static final int cross_icon = 2131296526;

    public static final int details_linear = 2131296544;

    public static final int details_section = 2131296545;

    public static final int distanct_txt = 2131296554;

    public static final int divider = 2131296555;

    public static final int dont_account_linear = 2131296556;

    public static final int dont_account_txt = 2131296557;

    public static final int dotsLayout = 2131296559;

    public static final int edit_icon = 2131296575;

    public static final int eittxt_relative = 2131296579;

    public static final int emailTxt = 2131296582;

    public static final int email_edit = 2131296584;

    public static final int email_linear = 2131296587;

    public static final int feature_layout = 2131296601;

    public static final int feature_restaurant_txt = 2131296602;

    public static final int feature_restaurant_viewpager = 2131296603;

    public static final int feature_restaurants_realtive = 2131296604;

    public static final int feature_txt = 2131296605;

    public static final int feature_viewall = 2131296606;

    public static final int featuredRestaurantsRecyclerView = 2131296607;

    public static final int featured_restaurants_checkbox = 2131296608;

    public static final int filter_layout = 2131296613;

    public static final int forgotpassword_txt = 2131296623;

    public static final int fortgottxt = 2131296624;

    public static final int fragmentContainer = 2131296625;

    public static final int frame = 2131296629;

    public static final int help_relative = 2131296645;

    public static final int hlist = 2131296648;

    public static final int home_profileimg = 2131296651;

    public static final int image = 2131296661;

    public static final int imageView = 2131296662;

    public static final int images = 2131296665;

    public static final int imglay = 2131296668;

    public static final int indicator = 2131296672;

    public static final int invitefrd_description = 2131296676;

    public static final int invitefrd_description2 = 2131296677;

    public static final int inviteimg = 2131296678;

    public static final int laySearch = 2131296686;

    public static final int layout = 2131296687;

    public static final int linear_txt = 2131296697;

    public static final int locationTxt = 2131296700;

    public static final int location_TXT = 2131296701;

    public static final int location_layout = 2131296702;

    public static final int location_relative = 2131296703;

    public static final int locationimg = 2131296704;

    public static final int locationtxt = 2131296705;

    public static final int login_Txt_relative = 2131296706;

    public static final int login_txt = 2131296707;

    public static final int logintxt = 2131296708;

    public static final int logout_relative = 2131296710;

    public static final int main = 2131296712;

    public static final int mainLay = 2131296713;

    public static final int mapView = 2131296715;

    public static final int menuAddStory = 2131296742;

    public static final int menuHome = 2131296743;

    public static final int menuInformation = 2131296744;

    public static final int menuInvitelink = 2131296745;

    public static final int menuProfile = 2131296746;

    public static final int menuSearch = 2131296747;

    public static final int mirror = 2131296751;

    public static final int my_location = 2131296783;

    public static final int name = 2131296784;

    public static final int name_edit = 2131296785;

    public static final int natural_restaurant_img = 2131296787;

    public static final int natural_restaurant_relative = 2131296788;

    public static final int nestedScrollView = 2131296796;

    public static final int new_password_edit = 2131296800;

    public static final int newpassword_eyeimg = 2131296801;

    public static final int newpasswordlay = 2131296802;

    public static final int next = 2131296803;

    public static final int nullLay = 2131296812;

    public static final int oldpassword_edit = 2131296814;

    public static final int oldpassword_eyeimg = 2131296815;

    public static final int oldpasswordlay = 2131296816;

    public static final int openimg = 2131296833;

    public static final int pages_linear = 2131296838;

    public static final int parentLay = 2131296841;

    public static final int parent_home = 2131296844;

    public static final int password_edit = 2131296847;

    public static final int passwordlay = 2131296850;

    public static final int phoneTxt = 2131296855;

    public static final int phone_lay = 2131296857;

    public static final int phoneno_edit = 2131296860;

    public static final int phoneno_linear = 2131296861;

    public static final int productImg = 2131296886;

    public static final int productLay = 2131296887;

    public static final int productTitle = 2131296888;

    public static final int productType = 2131296889;

    public static final int profile_header_linear = 2131296890;

    public static final int profile_image = 2131296891;

    public static final int profile_linear = 2131296892;

    public static final int progress = 2131296893;

    public static final int recyclerView = 2131296899;

    public static final int relativelay_location = 2131296901;

    public static final int repeat = 2131296902;

    public static final int reset = 2131296906;

    public static final int restaurantImageView = 2131296907;

    public static final int restaurantNameTextView = 2131296908;

    public static final int restaurant_distance = 2131296909;

    public static final int restaurant_name = 2131296910;

    public static final int restaurant_place = 2131296911;

    public static final int restaurant_timing = 2131296912;

    public static final int rv_natural_restaurant = 2131296924;

    public static final int rvaffiliate = 2131296925;

    public static final int rvcategory = 2131296926;

    public static final int save = 2131296928;

    public static final int scrollable_content = 2131296939;

    public static final int scrollview = 2131296940;

    public static final int search = 2131296941;

    public static final int searchLayout = 2131296942;

    public static final int search_edittext = 2131296948;

    public static final int serch_icon = 2131296959;

    public static final int settingsLay = 2131296960;

    public static final int sharlinktxt = 2131296963;

    public static final int sigintxt = 2131296968;

    public static final int signup = 2131296970;

    public static final int singupTxt = 2131296972;

    public static final int skip = 2131296973;

    public static final int slider_image_view = 2131296977;

    public static final int splashImage = 2131296985;

    public static final int subcategory_checkbox = 2131297006;

    public static final int subcategory_list = 2131297007;

    public static final int swipableImageRecyclerView = 2131297011;

    public static final int swipeRefreshLayout = 2131297012;

    public static final int terms_condition = 2131297027;

    public static final int terms_condition_checkbox = 2131297028;

    public static final int termsandcondition = 2131297029;

    public static final int tick = 2131297052;

    public static final int title = 2131297055;

    public static final int tvFeaturedTitle = 2131297076;

    public static final int tvSeeMore = 2131297077;

    public static final int txt_restaurant_description = 2131297078;

    public static final int txt_restaurant_name = 2131297079;

    public static final int urltxt = 2131297084;

    public static final int userLay = 2131297086;

    public static final int username = 2131297087;

    public static final int username_linear = 2131297088;

    public static final int username_txt = 2131297089;

    public static final int videoView = 2131297091;

    public static final int view = 2131297092;

    public static final int view1 = 2131297093;

    public static final int viewPager = 2131297094;

    public static final int viewPagers = 2131297095;

    public static final int view_all_checkbox = 2131297096;

    public static final int viewpager_lay = 2131297103;

    public static final int webView = 2131297106;

    private id() {}
  }

  public static final class layout {

    public static final int aboutus = 2131492892;

    public static final int actionbar_activity = 2131492893;

    public static final int activity_changepassword = 2131492894;

    public static final int activity_dummyactivity = 2131492895;

    public static final int activity_filter = 2131492896;

    public static final int activity_forgotpassword = 2131492897;

    public static final int activity_help = 2131492898;

    public static final int activity_login = 2131492899;

    public static final int activity_main = 2131492900;

    public static final int activity_signup = 2131492901;

    public static final int activity_splashactivity = 2131492902;

    public static final int activity_termsandcondtion = 2131492903;

    public static final int activity_webview = 2131492904;

    public static final int banner_image = 2131492905;

    public static final int custom_center_item = 2131492908;

    public static final int default_dialog = 2131492910;

    public static final int dropdown_layout = 2131492927;

    public static final int fragment_home = 2131492929;

    public static final int fragment_menu_information = 2131492930;

    public static final int fragment_menu_invitelink = 2131492931;

    public static final int fragment_menusearch = 2131492932;

    public static final int fragment_profile = 2131492933;

    public static final int item_category = 2131492962;

    public static final int item_feature_restaurant = 2131492963;

    public static final int item_home_category = 2131492964;

    public static final int item_image = 2131492965;

    public static final int item_image_slider = 2131492966;

    public static final int item_normalrestaurant = 2131492967;

    public static final int item_row_selection = 2131492968;

    public static final int item_subcategory = 2131492969;

    public static final int location_activity = 2131492974;

    public static final int myviewpageritem = 2131493026;

    public static final int network_dialog = 2131493027;

    public static final int restaurant_item_layout = 2131493051;

    public static final int swipable_image_item_layout = 2131493057;

    private layout() {}
  }

  public static final class menu {

    public static final int main_menu = 2131623936;

    public static final int menu = 2131623937;

    private menu() {}
  }

  public static final class mipmap {

    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;

    private mipmap() {}
  }

  public static final class string {

    public static final int addcountrycode = 2131886107;

    public static final int affiliate = 2131886108;

    public static final int already_signin = 2131886109;

    public static final int app_name = 2131886113;

    public static final int cancel = 2131886128;

    public static final int category = 2131886129;

    public static final int changepsd = 2131886130;

    public static final int close = 2131886136;

    public static final int com_crashlytics_android_build_id = 2131886137;

    public static final int confirm_password = 2131886156;

    public static final int default_country_name = 2131886158;

    public static final int delete = 2131886160;

    public static final int dont_account = 2131886162;

    public static final int dynamic_link_filter = 2131886163;

    public static final int emaild_tint = 2131886164;

    public static final int exit = 2131886167;

    public static final int featured_restaurant = 2131886177;

    public static final int featured_restaurants = 2131886178;

    public static final int file_provider_authority = 2131886179;

    public static final int fill = 2131886180;

    public static final int forgot_password = 2131886182;

    public static final int forgot_password_txt = 2131886183;

    public static final int gcm_defaultSenderId = 2131886277;

    public static final int go_settings = 2131886278;

    public static final int google_api_key = 2131886279;

    public static final int google_app_id = 2131886280;

    public static final int google_crash_reporting_api_key = 2131886281;

    public static final int google_storage_bucket = 2131886282;

    public static final int hello_blank_fragment = 2131886283;

    public static final int help = 2131886284;

    public static final int invitefrd = 2131886287;

    public static final int invitefrd_description1 = 2131886288;

    public static final int invitefrd_description2 = 2131886289;

    public static final int ios_app_store_id = 2131886290;

    public static final int ios_bundle_id = 2131886291;

    public static final int keep = 2131886293;

    public static final int loading = 2131886294;

    public static final int location = 2131886295;

    public static final int login = 2131886296;

    public static final int logintxt = 2131886297;

    public static final int logout = 2131886298;

    public static final int name_tint = 2131886399;

    public static final int need_permission_to_access = 2131886400;

    public static final int network_error = 2131886401;

    public static final int network_error_des = 2131886402;

    public static final int new_password = 2131886403;

    public static final int no = 2131886404;

    public static final int noitem = 2131886406;

    public static final int notification_channel_id = 2131886407;

    public static final int okay = 2131886408;

    public static final int old_password = 2131886409;

    public static final int password_tint = 2131886410;

    public static final int phoneno_tint = 2131886416;

    public static final int phoneno_tint_withcountru = 2131886417;

    public static final int pick_image_intent_text = 2131886418;

    public static final int pleasewait = 2131886427;

    public static final int profile = 2131886428;

    public static final int project_id = 2131886429;

    public static final int reallyExit = 2131886430;

    public static final int reallySignOut = 2131886431;

    public static final int really_deleteaccount = 2131886432;

    public static final int send_link = 2131886439;

    public static final int set_location = 2131886440;

    public static final int set_tittle_location = 2131886441;

    public static final int sharelink_txt = 2131886442;

    public static final int signup = 2131886445;

    public static final int sorry = 2131886446;

    public static final int terms_condition = 2131886448;

    public static final int view_all = 2131886449;

    public static final int world_wide = 2131886450;

    public static final int yes = 2131886451;

    private string() {}
  }

  public static final class style {

    public static final int AlertDialog = 2131951619;

    public static final int AlertDialogAnimation = 2131951623;

    public static final int AlertDialog_AppCompat_Builder = 2131951621;

    public static final int Base_Theme_EatsondemandUser = 2131951711;

    public static final int BottomNavigationViewStyle = 2131951910;

    public static final int CustomBottomNav = 2131951914;

    public static final int NoRippleStyle = 2131951987;

    public static final int OTPTheme = 2131951988;

    public static final int PostDialog = 2131952008;

    public static final int PostDialogAnimation = 2131952009;

    public static final int RoundedCorners = 2131952010;

    public static final int ScrollingPagerIndicator = 2131952028;

    public static final int ShapeAppearanceOverlay_App_CornerSize20Percent = 2131952072;

    public static final int Theme_EatsondemandUser = 2131952245;

    private style() {}
  }

  public static final class styleable {

    public static final int RoundedImageView_android_scaleType = 0;

    public static final int RoundedImageView_riv_border_color = 1;

    public static final int RoundedImageView_riv_border_width = 2;

    public static final int RoundedImageView_riv_corner_radius = 3;

    public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;

    public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;

    public static final int RoundedImageView_riv_corner_radius_top_left = 6;

    public static final int RoundedImageView_riv_corner_radius_top_right = 7;

    public static final int RoundedImageView_riv_mutate_background = 8;

    public static final int RoundedImageView_riv_oval = 9;

    public static final int RoundedImageView_riv_tile_mode = 10;

    public static final int RoundedImageView_riv_tile_mode_x = 11;

    public static final int RoundedImageView_riv_tile_mode_y = 12;

    public static final int ScrollingPagerIndicator_spi_dotColor = 0;

    public static final int ScrollingPagerIndicator_spi_dotSelectedColor = 1;

    public static final int ScrollingPagerIndicator_spi_dotSelectedSize = 2;

    public static final int ScrollingPagerIndicator_spi_dotSize = 3;

    public static final int ScrollingPagerIndicator_spi_dotSpacing = 4;

    public static final int ScrollingPagerIndicator_spi_looped = 5;

    public static final int ScrollingPagerIndicator_spi_visibleDotCount = 6;

    public static final int ScrollingPagerIndicator_spi_visibleDotThreshold = 7;

    public static final int[] RoundedImageView = {
      16843037,
      2130904053,
      2130904054,
      2130904055,
      2130904056,
      2130904057,
      2130904058,
      2130904059,
      2130904060,
      2130904061,
      2130904062,
      2130904063,
      2130904064,
    };

    public static final int[] ScrollingPagerIndicator = {
      2130904124,
      2130904125,
      2130904126,
      2130904127,
      2130904128,
      2130904129,
      2130904130,
      2130904131,
    };

    private styleable() {}
  }

  public static final class xml {

    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int file_provider_paths = 2132082690;

    private xml() {}
  }
}
