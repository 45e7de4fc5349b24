/*
 * Detail of one order, with shop, room, contact, payment and invoice fields all as strings. It
 * also holds a menu list of dishes with name, count and price, and a list of timed status entries.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderFoodView {
    public String room_id;
    public String price;
    public String phone;
    public String shop_address;
    public String status_pay;
    public String s_uuid;
    public String s_name;
    public String time;
    public String room_no;
    public ArrayList<Menu> menu;
    /**
     * Coordinates arrive here as strings, unlike the doubles in MapPoint, so they must be parsed
     * before any numeric use.
     */
    public String lat;
    public String lng;
    public String address;
    public String room_name;
    public String arrive_datetime;
    public String contact;
    public ArrayList<Time> time_list;
    public String contact_tel;
    public String order_sn;
    public String consume_code;
    public String invoice_title;
    public String room_type;
    public String is_reply;
    public String day;
    public String status;
    public String created_at;
    public String type;
    public String pay_type;
    public String seatingNum;
    public String people_num;
    public String remark;

    /**
     * Mirrors OrderCityView.Time field for field, but it is a separate inner type, so the two
     * cannot be used in place of each other.
     */
    public class Time {
        public String order_sn;
        public String type;
        public String time;
    }

    public class Menu {
        public String picture;
        public String name;
        public String num;
        public String price;
    }
}
