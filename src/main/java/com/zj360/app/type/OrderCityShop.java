/*
 * Holds a list of order summaries, each with area name, total price, status, order number,
 * creation time, type, pay type and address, all as strings.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderCityShop {

    public ArrayList<OrderCity> items;

    public class OrderCity {
        public String area_name;
        public String total_price;
        public String status;
        public String order_sn;
        public String created_at;
        public String type;
        public String pay_type;
        public String address;
    }
}
