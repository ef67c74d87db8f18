package com.qualaria.thaidate;

/** Wrapper class for accessing resources. */
public final class R {
  private R() {}

  /** Array resource identifiers */
  public static final class array {
    private array() {}

    public static int countries_array = 0x7f030000;

    public static int countries_code_array = 0x7f030001;

    public static int jobs_array = 0x7f030002;

    public static int jobs_code_array = 0x7f030003;

    public static int qualifi_code_array = 0x7f030004;

    public static int qualificatons_array = 0x7f030005;

    public static int regions_array = 0x7f030006;

    public static int regions_code_array = 0x7f030007;

    public static int report_list = 0x7f030008;
  }
  /** Color resource identifiers */
  public static final class color {
    private color() {}

    public static int accent_color = 0x7f060019;

    public static int bg_login = 0x7f060022;

    public static int bg_main = 0x7f060023;

    public static int bg_register = 0x7f060024;

    public static int btn_login = 0x7f06002f;

    public static int btn_login_bg = 0x7f060030;

    public static int btn_logut_bg = 0x7f060031;

    public static int colorAccent = 0x7f060038;

    public static int colorPrimary = 0x7f060039;

    public static int colorPrimaryDark = 0x7f06003a;

    public static int colorSecondary = 0x7f06003b;

    public static int cyan = 0x7f060047;

    public static int green = 0x7f060050;

    public static int input_bg = 0x7f060053;

    public static int input_login = 0x7f060054;

    public static int input_login_hint = 0x7f060055;

    public static int input_register = 0x7f060056;

    public static int input_register_bg = 0x7f060057;

    public static int input_register_hint = 0x7f060058;

    public static int lbl_name = 0x7f060059;

    public static int red = 0x7f060071;

    public static int statusBarColor = 0x7f060078;

    public static int textTheme = 0x7f06007f;

    public static int white = 0x7f060082;
  }
  /** Dimension resource identifiers */
  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f070051;

    public static int activity_vertical_margin = 0x7f070052;
  }
  /** Drawable resource identifiers */
  public static final class drawable {
    private drawable() {}

    public static int bg_feature_badge = 0x7f080050;

    public static int bg_header_banner = 0x7f080051;

    public static int hero_woman = 0x7f08006f;

    public static int home_profiles = 0x7f080070;

    public static int ic_brightness_5_black_24dp = 0x7f080071;

    public static int ic_exit_to_app_black_24dp = 0x7f080072;

    public static int ic_highlight_off_black_24dp = 0x7f080073;

    public static int ic_send_black_24dp = 0x7f080075;

    public static int ic_stat_onesignal_default = 0x7f080076;

    public static int ic_translate = 0x7f080077;

    public static int ic_verified = 0x7f080078;

    public static int icons8_menu = 0x7f080079;

    public static int loader_style = 0x7f08007a;

    public static int logo01 = 0x7f08007b;

    public static int my_message = 0x7f08007c;

    public static int their_avatar_circle = 0x7f08008a;

    public static int their_bubble = 0x7f08008b;

    public static int trombi = 0x7f08008e;
  }
  /** ID resource identifiers */
  public static final class id {
    private id() {}

    public static int action_logout = 0x7f09003b;

    public static int action_settings = 0x7f090041;

    public static int activity_main = 0x7f090045;

    public static int activity_settings = 0x7f090046;

    public static int avatar = 0x7f090059;

    public static int btnContinue = 0x7f09006a;

    public static int btnForgotPassword = 0x7f09006b;

    public static int btnLinkToRegisterScreen = 0x7f09006c;

    public static int btnLogin = 0x7f09006d;

    public static int btnMember = 0x7f09006e;

    public static int btnPopPolicy = 0x7f09006f;

    public static int btnToLoginScreen = 0x7f090070;

    public static int buttonMenuMessage = 0x7f090071;

    public static int cbPolicy = 0x7f090077;

    public static int content_container = 0x7f09008a;

    public static int date = 0x7f090091;

    public static int editText = 0x7f0900ad;

    public static int email = 0x7f0900af;

    public static int firstname = 0x7f0900b7;

    public static int header = 0x7f0900c2;

    public static int heroGuideline = 0x7f0900c3;

    public static int heroWoman = 0x7f0900c4;

    public static int imageView = 0x7f0900d2;

    public static int is_chathead_notification = 0x7f0900de;

    public static int is_receive_notification = 0x7f0900df;

    public static int layoutNoMessage = 0x7f0900e5;

    public static int layoutNoMessageWelcome = 0x7f0900e6;

    public static int layoutThereMessage = 0x7f0900e7;

    public static int layoutWelcome2 = 0x7f0900e8;

    public static int listView = 0x7f0900f0;

    public static int login_layout = 0x7f0900f2;

    public static int message_body = 0x7f0900f8;

    public static int messages_view = 0x7f0900f9;

    public static int name = 0x7f0900fd;

    public static int password = 0x7f090117;

    public static int radio_ladyboy = 0x7f090121;

    public static int radio_man = 0x7f090122;

    public static int radio_sex_group = 0x7f090123;

    public static int radio_woman = 0x7f090124;

    public static int registerViewPager = 0x7f090127;

    public static int register_age = 0x7f090128;

    public static int register_city = 0x7f090129;

    public static int register_countries = 0x7f09012a;

    public static int register_height = 0x7f09012b;

    public static int register_layout = 0x7f09012c;

    public static int register_occupations = 0x7f09012d;

    public static int register_qualificatons = 0x7f09012e;

    public static int register_regions = 0x7f09012f;

    public static int register_relation = 0x7f090130;

    public static int register_weight = 0x7f090131;

    public static int report = 0x7f090132;

    public static int textViewAcceptTerms = 0x7f09017a;

    public static int textview_age_range = 0x7f09017b;

    public static int textview_birthdate = 0x7f09017c;

    public static int textview_height = 0x7f09017d;

    public static int textview_weight = 0x7f09017e;

    public static int textview_welcome = 0x7f09017f;

    public static int title = 0x7f090182;

    public static int toolbar = 0x7f090186;

    public static int trombiView = 0x7f09018c;
  }
  /** Layout resource identifiers */
  public static final class layout {
    private layout() {}

    public static int activity_home = 0x7f0c001c;

    public static int activity_login = 0x7f0c001d;

    public static int activity_main = 0x7f0c001e;

    public static int activity_register = 0x7f0c001f;

    public static int activity_settings = 0x7f0c0020;

    public static int activity_show_message = 0x7f0c0021;

    public static int fragment_register1 = 0x7f0c0025;

    public static int fragment_register2 = 0x7f0c0026;

    public static int fragment_register3 = 0x7f0c0027;

    public static int loader_overlay = 0x7f0c0028;

    public static int message_item = 0x7f0c0029;

    public static int my_message = 0x7f0c002a;

    public static int their_message = 0x7f0c003f;

    public static int tool_bar = 0x7f0c0040;
  }
  /** Menu resource identifiers */
  public static final class menu {
    private menu() {}

    public static int main_menu = 0x7f0d0000;

    public static int menu_message_item = 0x7f0d0001;
  }
  /** Mipmap resource identifiers */
  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0e0000;
  }
  /** String resource identifiers */
  public static final class string {
    private string() {}

    public static int app_name = 0x7f10001c;

    public static int bt_close = 0x7f10001d;

    public static int bt_policy = 0x7f10001e;

    public static int btn_link_to_login = 0x7f10001f;

    public static int btn_link_to_register = 0x7f100020;

    public static int btn_login = 0x7f100021;

    public static int btn_logout = 0x7f100022;

    public static int btn_profile_link = 0x7f100023;

    public static int cb_policy = 0x7f100024;

    public static int error_enter_email = 0x7f100038;

    public static int error_form_required = 0x7f100039;

    public static int error_missing_credentials = 0x7f10003a;

    public static int error_server = 0x7f10003b;

    public static int error_wrong_password = 0x7f10003c;

    public static int feature_translate_desc = 0x7f100041;

    public static int feature_translate_title = 0x7f100042;

    public static int feature_verified_desc = 0x7f100043;

    public static int feature_verified_title = 0x7f100044;

    public static int hero_headline = 0x7f100045;

    public static int hero_members_count = 0x7f100046;

    public static int hero_members_label = 0x7f100047;

    public static int hint_email = 0x7f100048;

    public static int hint_name = 0x7f100049;

    public static int hint_password = 0x7f10004a;

    public static int is_chathead_notification_summary = 0x7f10004b;

    public static int is_chathead_notification_title = 0x7f10004c;

    public static int is_sound_notification_summary = 0x7f10004d;

    public static int is_sound_notification_title = 0x7f10004e;

    public static int is_vibrate_notification_summary = 0x7f10004f;

    public static int is_vibrate_notification_title = 0x7f100050;

    public static int loader_logging = 0x7f100051;

    public static int locale = 0x7f100052;

    public static int name = 0x7f100057;

    public static int no_internet = 0x7f100058;

    public static int no_message_list = 0x7f100059;

    public static int policy_privacy = 0x7f10005f;

    public static int receive_notification_summary = 0x7f100060;

    public static int receive_notification_title = 0x7f100061;

    public static int register_url = 0x7f100062;

    public static int str_accept_terms = 0x7f100065;

    public static int str_account_created = 0x7f100066;

    public static int str_add_photo = 0x7f100067;

    public static int str_age_range = 0x7f100068;

    public static int str_birthdate = 0x7f100069;

    public static int str_btn_photo = 0x7f10006a;

    public static int str_cancel = 0x7f10006b;

    public static int str_city = 0x7f10006c;

    public static int str_continue = 0x7f10006d;

    public static int str_email_exists = 0x7f10006e;

    public static int str_finish = 0x7f10006f;

    public static int str_firstname = 0x7f100070;

    public static int str_forgot_password = 0x7f100071;

    public static int str_forgot_password_msg = 0x7f100072;

    public static int str_forgot_password_no_account = 0x7f100073;

    public static int str_forgot_password_sent = 0x7f100074;

    public static int str_height = 0x7f100075;

    public static int str_iam = 0x7f100076;

    public static int str_inbox = 0x7f100077;

    public static int str_ladyboy = 0x7f100078;

    public static int str_man = 0x7f100079;

    public static int str_no_photo = 0x7f10007a;

    public static int str_relation_description = 0x7f10007b;

    public static int str_report = 0x7f10007c;

    public static int str_report_comments = 0x7f10007d;

    public static int str_report_confirmation = 0x7f10007e;

    public static int str_search = 0x7f10007f;

    public static int str_settings = 0x7f100080;

    public static int str_submit = 0x7f100081;

    public static int str_terms_use = 0x7f100082;

    public static int str_weight = 0x7f100083;

    public static int str_welcome_text = 0x7f100084;

    public static int str_welcome_title = 0x7f100085;

    public static int str_woman = 0x7f100086;

    public static int strform_agerange = 0x7f100087;

    public static int strform_height = 0x7f100088;

    public static int strform_weight = 0x7f100089;

    public static int terms_conditions = 0x7f10008a;

    public static int text_home = 0x7f10008b;

    public static int title_home = 0x7f10008c;

    public static int title_message_list = 0x7f10008d;

    public static int url_searchmember = 0x7f10008e;

    public static int website_url = 0x7f10008f;

    public static int welcome = 0x7f100090;
  }
  /** Style resource identifiers */
  public static final class style {
    private style() {}

    public static int AppBaseTheme = 0x7f110005;

    public static int AppTheme = 0x7f110006;

    public static int ToolbarTheme = 0x7f11011e;
  }
  /** Xml resource identifiers */
  public static final class xml {
    private xml() {}

    public static int preference_screen = 0x7f130001;
  }
}
