/*
 * Detail of one order: courier, total, status, contact and invoice fields, a list of ordered goods
 * and a list of timed status entries.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderCityView {
    public String courier;
    public String courier_name;
    public String total_price;
    public String status;
    public ArrayList<OrderCity> good_list;
    public ArrayList<Time> time_list;
    public String remark;
    public String consume_code;
    public String address;
    public String contact;
    public String contact_tel;
    public String order_sn;
    public String invoice_title;
    public String service_phone;
    /**
     * An int, unlike the other fields here, which are strings.
     */
    public int is_refund;
    public String created_at;
    public String courier_no;

    public class Time {
        public String order_sn;
        public String type;
        public String time;
    }

    /**
     * A separate type from OrderCityShop.OrderCity; it describes one ordered good with an integer
     * flag.
     */
    public class OrderCity {
        public String good_cover;
        public String good_name;
        public String good_price;
        public String good_spec;
        public String good_num;
        public String good_uuid;
        public int flag;
    }
}
