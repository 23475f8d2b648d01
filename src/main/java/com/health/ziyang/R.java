package com.health.ziyang;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int menuSelectDrawable = 2130969376;

        public static final int menuUnSelectDrawable = 2130969377;

        public static final int menus = 2130969378;

        public static final int payList = 2130969508;

        public static final int payType = 2130969509;

        public static final int title = 2130969891;
    }

    public static final class color {
        private color() {}

        public static final int black = 2131099688;

        public static final int body = 2131099690;

        public static final int e5e5e5 = 2131099769;

        public static final int main = 2131100096;

        public static final int price = 2131100265;

        public static final int purple_200 = 2131100274;

        public static final int purple_500 = 2131100275;

        public static final int purple_700 = 2131100276;

        public static final int reserve = 2131100278;

        public static final int status_bar = 2131100285;

        public static final int subtitle = 2131100286;

        public static final int teal_200 = 2131100293;

        public static final int teal_700 = 2131100294;

        public static final int title = 2131100298;

        public static final int white = 2131100301;
    }

    public static final class dimen {
        private dimen() {}

        public static final int height_160dp = 2131165369;

        public static final int height_200dp = 2131165370;

        public static final int height_30dp = 2131165371;

        public static final int height_40dp = 2131165372;

        public static final int height_50dp = 2131165373;

        public static final int margin_10dp = 2131165543;

        public static final int margin_12dp = 2131165544;

        public static final int margin_145dp = 2131165545;

        public static final int margin_15dp = 2131165546;

        public static final int margin_18dp = 2131165547;

        public static final int margin_20dp = 2131165548;

        public static final int margin_2dp = 2131165549;

        public static final int margin_40dp = 2131165550;

        public static final int margin_4dp = 2131165551;

        public static final int margin_5dp = 2131165552;

        public static final int padding_10dp = 2131165846;

        public static final int padding_15dp = 2131165847;

        public static final int padding_2dp = 2131165848;

        public static final int padding_5dp = 2131165849;

        public static final int radius_12dp = 2131165850;

        public static final int radius_20dp = 2131165851;

        public static final int radius_4dp = 2131165852;

        public static final int radius_8dp = 2131165853;

        public static final int size_100dp = 2131165872;

        public static final int size_1dp = 2131165873;

        public static final int size_20dp = 2131165874;

        public static final int size_24dp = 2131165875;

        public static final int size_60dp = 2131165876;

        public static final int size_64dp = 2131165877;

        public static final int size_80dp = 2131165878;

        public static final int textsize_12sp = 2131165897;

        public static final int textsize_14sp = 2131165898;

        public static final int textsize_16sp = 2131165899;

        public static final int textsize_20sp = 2131165900;

        public static final int width_100dp = 2131165909;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_address_search = 2131230812;

        public static final int bg_coupon_use = 2131230813;

        public static final int bg_invoice_item_select = 2131230814;

        public static final int bg_invoice_item_un_select = 2131230815;

        public static final int bg_login = 2131230816;

        public static final int bg_order_detail = 2131230817;

        public static final int bg_order_item = 2131230818;

        public static final int bg_order_item_text = 2131230819;

        public static final int bg_recharge = 2131230820;

        public static final int bg_technician_search = 2131230821;

        public static final int bg_technician_sys = 2131230822;

        public static final int bg_upload = 2131230823;

        public static final int bg_upload_cover = 2131230824;

        public static final int common_bg_loading_dialog = 2131230835;

        public static final int common_bg_loading_dialog_progress_small = 2131230836;

        public static final int ic_launcher_background = 2131230851;

        public static final int ic_launcher_foreground = 2131230852;

        public static final int shape_1a24c373_4 = 2131230920;

        public static final int shape_24c373_12 = 2131230921;

        public static final int shape_276de9_20 = 2131230922;

        public static final int shape_276de9_4 = 2131230923;

        public static final int shape_276de9_8 = 2131230924;

        public static final int shape_fe6051_12 = 2131230925;

        public static final int shape_ffa008_12 = 2131230926;

        public static final int shape_fff_4 = 2131230927;

        public static final int shape_fff_8 = 2131230928;

        public static final int shape_order_button = 2131230929;

        public static final int shape_top_fff_8 = 2131230930;
    }

    public static final class id {
        private id() {}

        public static final int ALI_PAY = 2131296256;

        public static final int BALANCE_PAYMENT = 2131296258;

        public static final int NONE = 2131296271;

        public static final int WE_CHAT = 2131296282;

        public static final int addressSave = 2131296342;

        public static final int alyImage = 2131296351;

        public static final int alyPaymentContainer = 2131296352;

        public static final int amount = 2131296353;

        public static final int appointment = 2131296358;

        public static final int autoCompleteContainer = 2131296365;

        public static final int autoCompleteView = 2131296368;

        public static final int balanceImage = 2131296372;

        public static final int balancePaymentContainer = 2131296373;

        public static final int bar_nav_option = 2131296374;

        public static final int bg = 2131296381;

        public static final int bottomContainer = 2131296386;

        public static final int bottomViewContainer = 2131296388;

        public static final int bottom_navigation_bar = 2131296389;

        public static final int checkbox = 2131296419;

        public static final int cityName = 2131296430;

        public static final int common_llayout_dialog = 2131296438;

        public static final int common_tipTextView = 2131296439;

        public static final int contactAddress = 2131296443;

        public static final int contacts = 2131296444;

        public static final int container = 2131296445;

        public static final int couponAmount = 2131296453;

        public static final int couponEndTime = 2131296454;

        public static final int createTime = 2131296455;

        public static final int et_input = 2131296514;

        public static final int fragmentContainer = 2131296537;

        public static final int headBanner = 2131296553;

        public static final int healthCertificateContainer = 2131296555;

        public static final int healthCertificateImage = 2131296556;

        public static final int hygieneLicenseContainer = 2131296564;

        public static final int hygieneLicenseImg = 2131296565;

        public static final int imageContent = 2131296572;

        public static final int imageList = 2131296573;

        public static final int image_delete = 2131296574;

        public static final int imgTip = 2131296576;

        public static final int introduce = 2131296581;

        public static final int invoiceEdit = 2131296583;

        public static final int invoiceTitle = 2131296584;

        public static final int iv_add = 2131296592;

        public static final int iv_avatar = 2131296593;

        public static final int iv_bg = 2131296594;

        public static final int iv_collection = 2131296595;

        public static final int iv_cover = 2131296596;

        public static final int iv_msg = 2131296598;

        public static final int iv_notice = 2131296599;

        public static final int iv_red_envelope = 2131296600;

        public static final int iv_star = 2131296601;

        public static final int iv_sub = 2131296602;

        public static final int leaveName = 2131296607;

        public static final int listContent = 2131296615;

        public static final int locationAddress = 2131296626;

        public static final int locationName = 2131296627;

        public static final int mapView = 2131296628;

        public static final int media_list = 2131296685;

        public static final int navMenus = 2131296729;

        public static final int navigation_option_bar = 2131296737;

        public static final int newsTitle = 2131296741;

        public static final int orderStatusName = 2131296756;

        public static final int paymentTitle = 2131296772;

        public static final int paymentView = 2131296773;

        public static final int profitTypeName = 2131296782;

        public static final int projectDetailPrice = 2131296785;

        public static final int projectName = 2131296786;

        public static final int projectPrice = 2131296787;

        public static final int projectThumbnail = 2131296788;

        public static final int proofTitleList = 2131296789;

        public static final int realName = 2131296792;

        public static final int reason = 2131296793;

        public static final int rechargeAmount = 2131296794;

        public static final int rechargeList = 2131296795;

        public static final int rechargeName = 2131296796;

        public static final int recyclerView = 2131296798;

        public static final int refreshLayout = 2131296800;

        public static final int reservation = 2131296801;

        public static final int rl_main = 2131296808;

        public static final int rv_list = 2131296814;

        public static final int salesNum = 2131296815;

        public static final int scheduleList = 2131296820;

        public static final int score = 2131296821;

        public static final int search_edt = 2131296833;

        public static final int statusName = 2131296889;

        public static final int storeCertificateContainer = 2131296892;

        public static final int storeCertificateImage = 2131296893;

        public static final int subTitle = 2131296895;

        public static final int submit = 2131296897;

        public static final int sure = 2131296900;

        public static final int synopsis = 2131296901;

        public static final int technicianHeadImg = 2131296916;

        public static final int technicianInformation = 2131296917;

        public static final int technicianName = 2131296918;

        public static final int technicianStatus = 2131296919;

        public static final int technicianStatusName = 2131296920;

        public static final int technicianSys = 2131296921;

        public static final int thumbnail = 2131296943;

        public static final int timeListView = 2131296945;

        public static final int title = 2131296946;

        public static final int titleBar = 2131296947;

        public static final int titlebar = 2131296950;

        public static final int tv_accept = 2131296966;

        public static final int tv_collection = 2131296968;

        public static final int tv_distance = 2131296971;

        public static final int tv_merchant_info = 2131296972;

        public static final int tv_number = 2131296973;

        public static final int tv_price = 2131296975;

        public static final int tv_reject = 2131296977;

        public static final int tv_sales = 2131296978;

        public static final int tv_sort_distance = 2131296980;

        public static final int tv_sort_favorable_rate = 2131296981;

        public static final int tv_subtitle = 2131296982;

        public static final int tv_technician_status = 2131296983;

        public static final int tv_text = 2131296984;

        public static final int tv_title = 2131296985;

        public static final int upload = 2131296990;

        public static final int useCoupon = 2131296991;

        public static final int userAccountEdt = 2131296993;

        public static final int userName = 2131296994;

        public static final int userNameEdt = 2131296995;

        public static final int v_click = 2131296996;

        public static final int view_banner = 2131297001;

        public static final int weChatPaymentContainer = 2131297011;

        public static final int webiew = 2131297012;

        public static final int wechatImage = 2131297013;

        public static final int zbarview = 2131297026;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 2131492910;

        public static final int bar_technician_navigation_option = 2131492914;

        public static final int common_view_loading_dialog = 2131492918;

        public static final int dialog_accessibility_notification_message = 2131492936;

        public static final int dialog_aly_pay_account = 2131492937;

        public static final int dialog_red_envelope = 2131492938;

        public static final int fragment_about = 2131492940;

        public static final int fragment_about_detail = 2131492941;

        public static final int fragment_address_edit = 2131492942;

        public static final int fragment_address_list = 2131492943;

        public static final int fragment_apply_invoice = 2131492944;

        public static final int fragment_apply_order_refund = 2131492945;

        public static final int fragment_bind_phone = 2131492946;

        public static final int fragment_cancel_order = 2131492947;

        public static final int fragment_choose_address = 2131492948;

        public static final int fragment_choose_produces = 2131492949;

        public static final int fragment_choose_technician = 2131492950;

        public static final int fragment_city_list = 2131492951;

        public static final int fragment_comment = 2131492952;

        public static final int fragment_comment_list = 2131492953;

        public static final int fragment_coupon_list = 2131492954;

        public static final int fragment_feedback = 2131492955;

        public static final int fragment_home = 2131492956;

        public static final int fragment_invoice_list = 2131492957;

        public static final int fragment_login = 2131492958;

        public static final int fragment_merchant_info = 2131492960;

        public static final int fragment_merchant_join = 2131492961;

        public static final int fragment_mine = 2131492962;

        public static final int fragment_new_invoice = 2131492963;

        public static final int fragment_order = 2131492964;

        public static final int fragment_order_detail = 2131492965;

        public static final int fragment_order_payment = 2131492966;

        public static final int fragment_order_select_time = 2131492967;

        public static final int fragment_project_details = 2131492969;

        public static final int fragment_qrcode = 2131492970;

        public static final int fragment_recharge = 2131492971;

        public static final int fragment_schedule = 2131492972;

        public static final int fragment_system_msg = 2131492973;

        public static final int fragment_technician = 2131492974;

        public static final int fragment_technician_collection = 2131492975;

        public static final int fragment_technician_details = 2131492976;

        public static final int fragment_technician_order = 2131492977;

        public static final int fragment_technician_recruitment = 2131492978;

        public static final int fragment_technician_sys = 2131492979;

        public static final int fragment_technician_sys_order_detail = 2131492980;

        public static final int fragment_user_proof = 2131492981;

        public static final int fragment_web = 2131492982;

        public static final int fragment_withdraw = 2131492983;

        public static final int header_home_banner = 2131492984;

        public static final int header_home_notification = 2131492985;

        public static final int item_about = 2131492986;

        public static final int item_address = 2131492987;

        public static final int item_city_list = 2131492988;

        public static final int item_comment = 2131492989;

        public static final int item_comment_title = 2131492990;

        public static final int item_coupon = 2131492991;

        public static final int item_home_banner = 2131492992;

        public static final int item_invoice = 2131492993;

        public static final int item_invoice_edit = 2131492994;

        public static final int item_invoice_type = 2131492995;

        public static final int item_location_result = 2131492996;

        public static final int item_media_img = 2131492997;

        public static final int item_media_picker = 2131492998;

        public static final int item_media_picker_add = 2131492999;

        public static final int item_mine_column = 2131493000;

        public static final int item_mine_list = 2131493001;

        public static final int item_mine_money = 2131493002;

        public static final int item_mine_userinfo = 2131493003;

        public static final int item_more_comment_tip = 2131493004;

        public static final int item_order = 2131493005;

        public static final int item_product = 2131493006;

        public static final int item_project = 2131493007;

        public static final int item_recharge = 2131493008;

        public static final int item_system_msg = 2131493009;

        public static final int item_technician = 2131493010;

        public static final int item_technician_detail_head = 2131493011;

        public static final int item_technician_order = 2131493012;

        public static final int item_technician_recruitment_action = 2131493013;

        public static final int item_technician_recruitment_edit = 2131493014;

        public static final int item_technician_recruitment_upload = 2131493015;

        public static final int item_technician_sys = 2131493016;

        public static final int item_time = 2131493017;

        public static final int item_user_login_state = 2131493018;

        public static final int item_user_proof = 2131493019;

        public static final int view_payment = 2131493134;

        public static final int view_technicain_order_detail_footer = 2131493135;

        public static final int view_technicain_sys_head = 2131493136;

        public static final int view_technicain_sys_row = 2131493137;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int bg_coupon = 2131623936;

        public static final int bg_my = 2131623937;

        public static final int bg_my_2 = 2131623938;

        public static final int ic_about_us = 2131623939;

        public static final int ic_add = 2131623940;

        public static final int ic_address = 2131623941;

        public static final int ic_clock = 2131623942;

        public static final int ic_collection = 2131623943;

        public static final int ic_collection_2 = 2131623944;

        public static final int ic_coupon = 2131623945;

        public static final int ic_customer_service = 2131623946;

        public static final int ic_customer_service_black = 2131623947;

        public static final int ic_edit = 2131623948;

        public static final int ic_feedback = 2131623949;

        public static final int ic_home = 2131623950;

        public static final int ic_home_pre = 2131623951;

        public static final int ic_invite = 2131623952;

        public static final int ic_launcher = 2131623953;

        public static final int ic_msg = 2131623954;

        public static final int ic_my = 2131623955;

        public static final int ic_my_pre = 2131623956;

        public static final int ic_next = 2131623957;

        public static final int ic_notice = 2131623958;

        public static final int ic_notice_2 = 2131623959;

        public static final int ic_order = 2131623960;

        public static final int ic_order_1 = 2131623961;

        public static final int ic_order_pre = 2131623962;

        public static final int ic_position = 2131623963;

        public static final int ic_red_envelope = 2131623964;

        public static final int ic_saoyisao = 2131623965;

        public static final int ic_scheduling = 2131623966;

        public static final int ic_star = 2131623967;

        public static final int ic_star_red = 2131623968;

        public static final int ic_technician = 2131623969;

        public static final int ic_technician_pre = 2131623970;

        public static final int ic_technician_recruitment = 2131623971;

        public static final int ic_tick = 2131623972;

        public static final int ic_tick_2 = 2131623973;

        public static final int ic_title = 2131623974;

        public static final int ic_upload = 2131623975;

        public static final int ic_weixin = 2131623976;

        public static final int ic_withdrawal = 2131623977;

        public static final int ic_x = 2131623978;

        public static final int ic_zhifu = 2131623979;

        public static final int ic_zhifubao = 2131623980;

        public static final int icon_add = 2131623981;

        public static final int icon_sub = 2131623982;

        public static final int img = 2131623983;

        public static final int purple_pin = 2131623984;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131755037;

        public static final int appointment = 2131755039;

        public static final int appointment_with_technician = 2131755040;

        public static final int business_information = 2131755058;

        public static final int customer_service = 2131755081;

        public static final int edit_email_address = 2131755082;

        public static final int input_email = 2131755100;

        public static final int input_string = 2131755101;

        public static final int merchant_info = 2131755147;

        public static final int nav_title_apply_invoice = 2131755184;

        public static final int nav_title_technician_recruitment = 2131755185;

        public static final int order_sort_cancelled = 2131755187;

        public static final int order_sort_comment = 2131755188;

        public static final int order_sort_finished = 2131755189;

        public static final int order_sort_process = 2131755190;

        public static final int order_sort_start = 2131755191;

        public static final int per_price = 2131755197;

        public static final int provider_service = 2131755199;

        public static final int recharge = 2131755200;

        public static final int recharge_money = 2131755201;

        public static final int save = 2131755202;

        public static final int submit = 2131755222;

        public static final int technician_information = 2131755223;

        public static final int technician_sort_all = 2131755224;

        public static final int technician_sort_distance = 2131755225;

        public static final int technician_sort_good = 2131755226;

        public static final int technician_sort_served = 2131755227;

        public static final int technician_sort_server = 2131755228;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Xm_health_android = 2131821166;

        public static final int loading_dialog_style = 2131821631;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] OrderNavigation = { 2130969376, 2130969377, 2130969378 };

        public static final int OrderNavigation_menuSelectDrawable = 0;

        public static final int OrderNavigation_menuUnSelectDrawable = 1;

        public static final int OrderNavigation_menus = 2;

        public static final int[] PaymentView = { 2130969508, 2130969509, 2130969891 };

        public static final int PaymentView_payList = 0;

        public static final int PaymentView_payType = 1;

        public static final int PaymentView_title = 2;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2131951616;
    }
}
