/*
 * Maps each layout resource name to the int id that Android lookups such as
 * Activity.setContentView or LayoutInflater.inflate take. Every value follows the packed
 * 0xPPTTEEEE resource id format: 0x7f in the top byte for the application package, 0x03 as the
 * type byte shared by all layouts here, and a 16-bit entry index in the low half. The class holds
 * only static final int constants, with no state and no methods, so there is no call order to
 * keep; callers read the fields directly.
 */
package com.zj360.app;

/**
 * Declared final, and every field is a compile-time constant, so javac copies each value into the
 * code that reads it. Changing a value here has no effect on already compiled callers until they
 * are rebuilt. A value that no longer matches the packaged resource table makes the lookup return
 * a different layout or throw Resources.NotFoundException.
 */
public final class R$layout {
    /**
     * Entry index 0x0000: 0x7f030000 splits into package byte 0x7f, type byte 0x03 and entry 0, so
     * this is the first layout in the table.
     */
    public static final int activity_beauty_booking=0x7f030000;
    public static final int activity_beauty_list=0x7f030001;
    public static final int activity_beauty_search=0x7f030002;
    public static final int activity_beauty_view=0x7f030003;
    /**
     * activity_beauty_view (0x03) and activity_beauty_view2 (0x04) are separate layouts with
     * adjacent indices; the digit suffix only makes the name distinct and says nothing about the
     * id.
     */
    public static final int activity_beauty_view2=0x7f030004;
    public static final int activity_beauty_view_detail=0x7f030005;
    public static final int activity_cake_list=0x7f030006;
    public static final int activity_cake_search=0x7f030007;
    public static final int activity_cake_view_detail=0x7f030008;
    /**
     * Values are hexadecimal, so after entry 0x09 here the next constant continues at 0x0a, which
     * is decimal 10, not 0x10.
     */
    public static final int activity_calendar=0x7f030009;

    public static final int activity_casual_list=0x7f03000a;
    public static final int activity_casual_search=0x7f03000b;
    public static final int activity_casual_view=0x7f03000c;
    public static final int activity_cityshop_cart=0x7f03000d;
    public static final int activity_cityshop_category=0x7f03000e;
    public static final int activity_cityshop_category2=0x7f03000f;
    /**
     * Entry 0x10 (decimal 16) follows 0x0f, and the blank lines around the next constants do not
     * interrupt the count.
     */
    public static final int activity_cityshop_details=0x7f030010;

    public static final int activity_cityshop_home=0x7f030011;

    public static final int activity_cityshop_list=0x7f030012;

    public static final int activity_cityshop_selectarea=0x7f030013;
    public static final int activity_cityshop_shop_search=0x7f030014;
    public static final int activity_cityshop_shop_view=0x7f030015;
    public static final int activity_cityshop_submit=0x7f030016;

    /**
     * In this listing the values climb by one in the same order as the names sort. Ids packed
     * densely in name order are not stable identifiers: a layout whose name sorts earlier would
     * need every later index to change, so persisted or hard-coded numbers must not be relied on.
     */
    public static final int activity_country=0x7f030017;
    public static final int activity_country_province=0x7f030018;
    public static final int activity_country_province_city=0x7f030019;
    /**
     * activity_delivery_adr_list (0x1a) lands between the activity_country* group and
     * activity_event_webview purely by name, since 'd' sorts between 'c' and 'e'.
     */
    public static final int activity_delivery_adr_list=0x7f03001a;
    public static final int activity_event_webview=0x7f03001b;
    public static final int activity_film_all=0x7f03001c;
    public static final int activity_film_list=0x7f03001d;
    public static final int activity_film_search=0x7f03001e;
    public static final int activity_film_view2=0x7f03001f;
    public static final int activity_flights_booking_back=0x7f030020;
    public static final int activity_flights_list_back=0x7f030021;
    public static final int activity_flights_list_go=0x7f030022;
    public static final int activity_flights_moving=0x7f030023;
    /**
     * activity_flights_moving (0x23) comes before activity_flights_moving_list (0x24) because a
     * name that is a prefix of another sorts first.
     */
    public static final int activity_flights_moving_list=0x7f030024;
    public static final int activity_flights_person_editor=0x7f030025;
    public static final int activity_flights_person_select=0x7f030026;
    public static final int activity_flights_search=0x7f030027;
    public static final int activity_flights_seat_select=0x7f030028;
    public static final int activity_flower_list=0x7f030029;
    public static final int activity_flower_search=0x7f03002a;
    public static final int activity_food_all=0x7f03002b;
    public static final int activity_food_booking=0x7f03002c;
    public static final int activity_food_booking_menu=0x7f03002d;
    public static final int activity_food_booking_table=0x7f03002e;
    /**
     * activity_food_bookingtime (0x2f) follows activity_food_booking_table (0x2e) because '_' has
     * character code 0x5F, below every lowercase letter, so the underscore variant sorts ahead.
     */
    public static final int activity_food_bookingtime=0x7f03002f;
    public static final int activity_food_list=0x7f030030;
    public static final int activity_food_review_list=0x7f030031;
    public static final int activity_food_search=0x7f030032;
    public static final int activity_food_takeout=0x7f030033;
    public static final int activity_food_view=0x7f030034;
    /**
     * activity_foot_all (0x35) comes right after activity_food_view (0x34), since 'd' sorts before
     * 't' at the fourth letter of that word.
     */
    public static final int activity_foot_all=0x7f030035;
    public static final int activity_foot_list=0x7f030036;
    public static final int activity_foot_search=0x7f030037;
    public static final int activity_foot_view2=0x7f030038;
    public static final int activity_foot_view_detail=0x7f030039;
    public static final int activity_fun_order_sub=0x7f03003a;
    public static final int activity_fun_shop_all=0x7f03003b;

    public static final int activity_fun_sub_shop=0x7f03003c;
    public static final int activity_fun_view_detail=0x7f03003d;
    public static final int activity_goods_details=0x7f03003e;
    public static final int activity_hotels_booking=0x7f03003f;
    public static final int activity_hotels_booking_order_card=0x7f030040;
    public static final int activity_hotels_list=0x7f030041;
    public static final int activity_hotels_priceselect=0x7f030042;
    public static final int activity_hotels_search=0x7f030043;
    public static final int activity_hotels_starselect=0x7f030044;
    public static final int activity_invoice_change=0x7f030045;
    public static final int activity_invoice_list=0x7f030046;
    public static final int activity_ktv_list=0x7f030047;
    public static final int activity_ktv_search=0x7f030048;
    public static final int activity_loading=0x7f030049;
    /**
     * activity_main is entry 0x4a, decimal 74 (4 × 16 + 10).
     */
    public static final int activity_main=0x7f03004a;
    public static final int activity_map_base=0x7f03004b;
    public static final int activity_map_picker=0x7f03004c;
    public static final int activity_order_beauty_list=0x7f03004d;
    public static final int activity_order_beauty_view=0x7f03004e;
    public static final int activity_order_cake_list=0x7f03004f;
    public static final int activity_order_cake_view=0x7f030050;
    public static final int activity_order_casual_list=0x7f030051;
    public static final int activity_order_casual_view=0x7f030052;
    public static final int activity_order_city_list=0x7f030053;
    /**
     * activity_order_city_list (0x53) precedes activity_order_cityshop_list (0x54) for the same
     * underscore-before-letter reason.
     */
    public static final int activity_order_cityshop_list=0x7f030054;
    public static final int activity_order_cityshop_view=0x7f030055;
    public static final int activity_order_comment=0x7f030056;
    public static final int activity_order_comment_point=0x7f030057;
    public static final int activity_order_comment_tehui=0x7f030058;
    public static final int activity_order_film_list=0x7f030059;
    public static final int activity_order_film_view=0x7f03005a;
    public static final int activity_order_flight_list=0x7f03005b;
    public static final int activity_order_flight_view=0x7f03005c;
    public static final int activity_order_flower_list=0x7f03005d;
    public static final int activity_order_flower_view=0x7f03005e;
    public static final int activity_order_food_booking=0x7f03005f;
    public static final int activity_order_food_list=0x7f030060;
    public static final int activity_order_food_takeout=0x7f030061;
    public static final int activity_order_foot_list=0x7f030062;
    public static final int activity_order_foot_view=0x7f030063;
    public static final int activity_order_hotel_list=0x7f030064;
    public static final int activity_order_hotel_view=0x7f030065;
    public static final int activity_order_ktv_list=0x7f030066;
    public static final int activity_order_ktv_view=0x7f030067;
    /**
     * activity_order_list (0x68) sits inside the activity_order_* run by its full name, after
     * activity_order_ktv_view (0x67) and before activity_order_pay (0x69), not at the start of the
     * group.
     */
    public static final int activity_order_list=0x7f030068;
    public static final int activity_order_pay=0x7f030069;
    public static final int activity_order_pay_cityshop=0x7f03006a;
    public static final int activity_order_pay_food=0x7f03006b;
    /**
     * activity_order_point through activity_order_point4 occupy 0x6c to 0x6f; each is a distinct
     * layout resource.
     */
    public static final int activity_order_point=0x7f03006c;
    public static final int activity_order_point2=0x7f03006d;
    public static final int activity_order_point3=0x7f03006e;
    public static final int activity_order_point4=0x7f03006f;
    public static final int activity_order_scenery_list=0x7f030070;
    public static final int activity_order_scenery_view=0x7f030071;
    public static final int activity_order_shop_list=0x7f030072;
    public static final int activity_order_sub=0x7f030073;
    public static final int activity_order_tehui_comment=0x7f030074;
    public static final int activity_order_tehui_view=0x7f030075;
    public static final int activity_order_tehuihotel_view=0x7f030076;
    public static final int activity_order_train_list=0x7f030077;
    public static final int activity_order_train_view=0x7f030078;
    public static final int activity_order_view_exchange=0x7f030079;
    public static final int activity_people_card=0x7f03007a;
    public static final int activity_person_add=0x7f03007b;
    public static final int activity_person_select=0x7f03007c;
    /**
     * activity_photo through activity_photo_view2 run 0x7d to 0x81, with activity_photo_list and
     * activity_photo_tehui ahead of the two view layouts by name.
     */
    public static final int activity_photo=0x7f03007d;
    public static final int activity_photo_list=0x7f03007e;
    public static final int activity_photo_tehui=0x7f03007f;
    public static final int activity_photo_view=0x7f030080;
    public static final int activity_photo_view2=0x7f030081;
    public static final int activity_point=0x7f030082;
    public static final int activity_point2=0x7f030083;
    public static final int activity_point_cart=0x7f030084;
    public static final int activity_point_comment_list=0x7f030085;
    public static final int activity_point_info=0x7f030086;
    public static final int activity_point_search=0x7f030087;
    public static final int activity_point_sort=0x7f030088;
    public static final int activity_point_sub=0x7f030089;
    /**
     * activity_reply_list (0x8a), activity_reply_list2 (0x8b) and activity_reply_list_tehui (0x8c)
     * order as bare name, then '2', then '_', because '2' (0x32) is below '_' (0x5F).
     */
    public static final int activity_reply_list=0x7f03008a;

    public static final int activity_reply_list2=0x7f03008b;

    public static final int activity_reply_list_tehui=0x7f03008c;
    public static final int activity_scenery_list=0x7f03008d;
    public static final int activity_scenery_search=0x7f03008e;
    public static final int activity_select_city=0x7f03008f;
    public static final int activity_select_opencity=0x7f030090;
    public static final int activity_shake=0x7f030091;
    public static final int activity_shake2=0x7f030092;
    public static final int activity_shake_list=0x7f030093;
    public static final int activity_shop_list=0x7f030094;
    public static final int activity_shop_search=0x7f030095;
    public static final int activity_shop_sort_list=0x7f030096;
    public static final int activity_shop_sort_view_list=0x7f030097;
    public static final int activity_shop_view=0x7f030098;
    /**
     * The activity_tab_* layouts at 0x99 to 0x9d follow the activity_shop_* group because 't'
     * sorts after 's'.
     */
    public static final int activity_tab_home4=0x7f030099;
    public static final int activity_tab_home5=0x7f03009a;
    public static final int activity_tab_my=0x7f03009b;
    public static final int activity_tab_near=0x7f03009c;
    public static final int activity_tab_order=0x7f03009d;
    public static final int activity_tehui_pay=0x7f03009e;
    public static final int activity_tehuihotek_list=0x7f03009f;
    public static final int activity_tehuihotels_priceselect=0x7f0300a0;
    public static final int activity_tehuihotels_starselect=0x7f0300a1;

    public static final int activity_tehuihotels_sub=0x7f0300a2;
    public static final int activity_tehuihotels_view=0x7f0300a3;
    public static final int activity_tehuihotels_view_desc=0x7f0300a4;
    public static final int activity_train_list=0x7f0300a5;

    public static final int activity_train_order=0x7f0300a6;
    public static final int activity_train_pay=0x7f0300a7;
    public static final int activity_train_search=0x7f0300a8;
    public static final int activity_train_seat_select=0x7f0300a9;
    public static final int activity_train_seat_select2=0x7f0300aa;
    /**
     * activity_trian_person_select (0xab) follows activity_train_seat_select2 (0xaa) since the
     * fourth letters compare 'a' before 'i'.
     */
    public static final int activity_trian_person_select=0x7f0300ab;
    public static final int activity_user_about=0x7f0300ac;
    public static final int activity_user_accounts=0x7f0300ad;
    public static final int activity_user_address_add=0x7f0300ae;
    public static final int activity_user_address_list=0x7f0300af;
    public static final int activity_user_annountcemnt=0x7f0300b0;
    public static final int activity_user_bank_add=0x7f0300b1;
    public static final int activity_user_bank_list=0x7f0300b2;
    public static final int activity_user_bank_type=0x7f0300b3;
    public static final int activity_user_change_phone=0x7f0300b4;
    public static final int activity_user_contacts_list=0x7f0300b5;
    public static final int activity_user_fav2=0x7f0300b6;
    public static final int activity_user_help=0x7f0300b7;
    public static final int activity_user_help_view=0x7f0300b8;
    public static final int activity_user_info_edit=0x7f0300b9;
    public static final int activity_user_invoice_add=0x7f0300ba;
    public static final int activity_user_invoice_list=0x7f0300bb;
    public static final int activity_user_my_fave=0x7f0300bc;
    public static final int activity_user_pay_edit=0x7f0300bd;
    public static final int activity_user_pay_setting=0x7f0300be;
    public static final int activity_user_point_list=0x7f0300bf;
    public static final int activity_user_psw_change=0x7f0300c0;
    public static final int activity_user_psw_reset=0x7f0300c1;
    public static final int activity_user_re_list=0x7f0300c2;
    public static final int activity_user_share=0x7f0300c3;
    public static final int activity_user_signin=0x7f0300c4;
    public static final int activity_user_signup=0x7f0300c5;
    public static final int activity_user_signup_agreement=0x7f0300c6;
    public static final int activity_user_system_list=0x7f0300c7;
    public static final int activity_user_train_list=0x7f0300c8;
    public static final int activity_user_v=0x7f0300c9;
    public static final int activity_user_v_earn_list=0x7f0300ca;
    public static final int activity_user_v_explain=0x7f0300cb;
    public static final int activity_user_v_list=0x7f0300cc;
    public static final int activity_user_v_mention=0x7f0300cd;
    public static final int activity_user_v_record_list=0x7f0300ce;
    /**
     * activity_webview (0xcf) is the last name with the activity_ prefix; the count does not
     * restart for other prefixes.
     */
    public static final int activity_webview=0x7f0300cf;
    /**
     * alipay continues at 0xd0, decimal 208, directly after the activity_ block, since 'al' sorts
     * after 'ac'.
     */
    public static final int alipay=0x7f0300d0;
    public static final int alipay_title=0x7f0300d1;
    public static final int calendar_gridview_item=0x7f0300d2;
    public static final int calendar_item=0x7f0300d3;
    public static final int dialog_alert=0x7f0300d4;
    public static final int layout_phone=0x7f0300d5;
    public static final int layout_shop=0x7f0300d6;
    /**
     * The list_item_* names from 0xd7 onward are still plain layout ids of type 0x03; nothing in
     * the value sets a row layout apart from a screen layout.
     */
    public static final int list_item_adr=0x7f0300d7;
    public static final int list_item_adr_bj=0x7f0300d8;
    public static final int list_item_adr_toadd=0x7f0300d9;
    public static final int list_item_alb=0x7f0300da;
    public static final int list_item_anncountcement=0x7f0300db;
    public static final int list_item_area=0x7f0300dc;
    public static final int list_item_beauty=0x7f0300dd;
    public static final int list_item_beauty2=0x7f0300de;
    public static final int list_item_beauty_shop=0x7f0300df;
    public static final int list_item_bigimage=0x7f0300e0;
    public static final int list_item_category=0x7f0300e1;
    public static final int list_item_city=0x7f0300e2;
    public static final int list_item_city_hot=0x7f0300e3;
    public static final int list_item_city_title=0x7f0300e4;
    public static final int list_item_city_type=0x7f0300e5;
    public static final int list_item_city_type2=0x7f0300e6;
    public static final int list_item_cityshop=0x7f0300e7;
    public static final int list_item_cityshop2=0x7f0300e8;
    public static final int list_item_cityshop_cart=0x7f0300e9;
    public static final int list_item_cityshop_cartshop=0x7f0300ea;
    public static final int list_item_cityshop_category=0x7f0300eb;
    public static final int list_item_cityshop_category2=0x7f0300ec;
    public static final int list_item_cityshop_goods=0x7f0300ed;

    public static final int list_item_cityshop_goods2=0x7f0300ee;

    /**
     * Spacing around '=' differs from the lines above, but the values keep counting: 0xef follows
     * 0xee.
     */
    public static final int list_item_cityshop_home = 0x7f0300ef;

    public static final int list_item_cityshop_orderinfo = 0x7f0300f0;

    public static final int list_item_cityshop_standard = 0x7f0300f1;

    public static final int list_item_com = 0x7f0300f2;
    public static final int list_item_comment = 0x7f0300f3;
    public static final int list_item_contact = 0x7f0300f4;
    public static final int list_item_film = 0x7f0300f5;
    public static final int list_item_flights = 0x7f0300f6;
    public static final int list_item_flights_booking = 0x7f0300f7;
    public static final int list_item_flights_moving = 0x7f0300f8;
    public static final int list_item_flights_person = 0x7f0300f9;
    public static final int list_item_flights_reservation=0x7f0300fa;
    /**
     * list_item_fligths_addperson (0xfb) follows list_item_flights_reservation (0xfa) because at
     * the fifth letter 'h' sorts before 't'.
     */
    public static final int list_item_fligths_addperson=0x7f0300fb;
    public static final int list_item_flower=0x7f0300fc;
    public static final int list_item_food=0x7f0300fd;
    public static final int list_item_food_menu=0x7f0300fe;
    /**
     * Entry 0xff (255) is followed by 0x100 (256) on the next line; the entry field is 16 bits
     * wide, so indices past one byte still fit below the type byte.
     */
    public static final int list_item_food_menu2=0x7f0300ff;
    public static final int list_item_food_review=0x7f030100;
    public static final int list_item_food_select_table=0x7f030101;
    public static final int list_item_foot=0x7f030102;
    public static final int list_item_fun_sub=0x7f030103;

    public static final int list_item_goods_image=0x7f030104;
    public static final int list_item_goods_more_standard=0x7f030105;

    public static final int list_item_goods_standard=0x7f030106;
    public static final int list_item_goods_standard2=0x7f030107;
    public static final int list_item_help=0x7f030108;
    /**
     * list_item_hotcity, list_item_hotcity1 and list_item_hotcity2 take 0x109 to 0x10b, the bare
     * name first because it is a prefix of the others.
     */
    public static final int list_item_hotcity=0x7f030109;
    public static final int list_item_hotcity1=0x7f03010a;
    public static final int list_item_hotcity2=0x7f03010b;
    public static final int list_item_hotels_reservation=0x7f03010c;
    public static final int list_item_invoive=0x7f03010d;
    public static final int list_item_invoive_name=0x7f03010e;
    public static final int list_item_invoive_toadd=0x7f03010f;
    public static final int list_item_ktv=0x7f030110;
    public static final int list_item_my_fave=0x7f030111;
    public static final int list_item_my_fave2=0x7f030112;
    public static final int list_item_my_fave3=0x7f030113;
    public static final int list_item_opencity=0x7f030114;
    public static final int list_item_order_cityshop=0x7f030115;
    public static final int list_item_order_exchange=0x7f030116;
    public static final int list_item_order_exchange_view=0x7f030117;
    public static final int list_item_order_filght_list=0x7f030118;
    public static final int list_item_order_food_list=0x7f030119;
    public static final int list_item_order_hotel_list=0x7f03011a;
    public static final int list_item_payorder3=0x7f03011b;
    public static final int list_item_photo=0x7f03011c;
    public static final int list_item_photo2=0x7f03011d;
    public static final int list_item_photo3=0x7f03011e;
    public static final int list_item_point_cartshop=0x7f03011f;
    public static final int list_item_point_category=0x7f030120;
    public static final int list_item_point_good=0x7f030121;
    public static final int list_item_point_good_title=0x7f030122;
    public static final int list_item_re=0x7f030123;
    public static final int list_item_reply=0x7f030124;
    public static final int list_item_reply2=0x7f030125;
    public static final int list_item_reply_title=0x7f030126;
    public static final int list_item_restautant_menu=0x7f030127;
    public static final int list_item_scenery=0x7f030128;
    public static final int list_item_shake=0x7f030129;
    public static final int list_item_shop=0x7f03012a;
    public static final int list_item_shop_sort=0x7f03012b;
    public static final int list_item_sort2=0x7f03012c;
    public static final int list_item_system=0x7f03012d;
    public static final int list_item_tabmall=0x7f03012e;
    public static final int list_item_tabnearby=0x7f03012f;
    public static final int list_item_tabnearby2=0x7f030130;
    public static final int list_item_tehui=0x7f030131;
    public static final int list_item_tehui_desc=0x7f030132;
    public static final int list_item_tehui_star=0x7f030133;
    public static final int list_item_time=0x7f030134;
    public static final int list_item_train_flights=0x7f030135;
    public static final int list_item_train_reservation=0x7f030136;
    public static final int list_item_train_train=0x7f030137;
    public static final int list_item_user_address_bottom=0x7f030138;
    public static final int list_item_user_bank_list=0x7f030139;
    public static final int list_item_user_point_list=0x7f03013a;
    public static final int list_item_user_train_name=0x7f03013b;
    public static final int list_item_v=0x7f03013c;
    public static final int list_item_v_earn=0x7f03013d;
    public static final int list_item_v_record_list=0x7f03013e;
    public static final int list_item_withdar_list=0x7f03013f;
    public static final int list_item_withdarwals=0x7f030140;
    public static final int list_item_withdarwals2=0x7f030141;
    /**
     * navbar is entry 0x142, decimal 322 (1 × 256 + 4 × 16 + 2).
     */
    public static final int navbar=0x7f030142;
    public static final int over_view_loading=0x7f030143;
    public static final int over_view_tips=0x7f030144;
    public static final int pay_result=0x7f030145;
    /**
     * The three pull_to_refresh_header* layouts take 0x146 to 0x148; the pull_to_refresh_* ids in
     * R$string carry type byte 0x08, so they never collide with these.
     */
    public static final int pull_to_refresh_header=0x7f030146;
    public static final int pull_to_refresh_header_horizontal=0x7f030147;
    public static final int pull_to_refresh_header_vertical=0x7f030148;
    public static final int shake_info=0x7f030149;
    public static final int shake_info2=0x7f03014a;
    public static final int simple_spinner_item2=0x7f03014b;

    public static final int skyblue_editpage=0x7f03014c;

    public static final int skyblue_editpage_at_layout=0x7f03014d;

    public static final int skyblue_editpage_inc_image_layout=0x7f03014e;

    public static final int skyblue_share_actionbar=0x7f03014f;

    public static final int skyblue_share_platform_list=0x7f030150;

    public static final int skyblue_share_platform_list_item=0x7f030151;

    public static final int tab_main_nav=0x7f030152;
    /**
     * widget_banner_layout (0x154) and widget_banner_layout_160 (0x155) are separate layouts; the
     * trailing number is only part of the name.
     */
    public static final int widget_banner_item=0x7f030153;
    public static final int widget_banner_layout=0x7f030154;
    public static final int widget_banner_layout_160=0x7f030155;

    public static final int widget_goods_banner_item_160=0x7f030156;
    public static final int widget_loading_item=0x7f030157;
    public static final int widget_pager_indicator=0x7f030158;
    /**
     * widget_spanned_textview holds the highest layout index shown, 0x159 (decimal 345).
     */
    public static final int widget_spanned_textview=0x7f030159;
}
