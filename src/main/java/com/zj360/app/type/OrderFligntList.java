/*
 * One order entry with string price, ids, type, status, order numbers and pay, create and cancel
 * times, plus an Info_detail object holding flight detail strings.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderFligntList {
    public String price;
    public String order_sn_third;
    public String type;
    public String id;
    public Info_detail info_detail;
    public String pay_time;
    public String info;
    public String create_time;
    public String pay_type;
    public String cancel_time;
    public String status;
    public String order_sn;

    /**
     * Besides its detail strings, it keeps two lists of the same element type, PsgInfo and
     * passenger, as separate fields.
     */
    public class Info_detail {
        public String scname;
        public String sdate;
        public String edate;
        public String flightno;
        public String cabinname;
        public String st;
        public String ecname;
        public String stime;
        public String etime;
        public String cabin;
        public String et;
        public String amount;
        public ArrayList<Persontype> PsgInfo;
        public ArrayList<Persontype> passenger;

    }

}
