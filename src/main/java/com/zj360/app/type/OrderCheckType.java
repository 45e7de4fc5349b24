/*
 * Checkout data for an order: an address, order groups with their own shop items, and double
 * totals for the order, the goods and shipping. Each OrderType group adds delivery, fee, invoice
 * and remark fields. Each OrderShop describes one good with a quantity, prices and spec strings.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderCheckType {
    public AddressType address;
    public ArrayList<OrderType> order_list;
    public double order_price;
    public double good_total_price;
    public double shopping_price;

    public class OrderType {
        public String area_id;
        public String name;
        public ArrayList<OrderShop> item;
        public String courier;
        public String total_price;
        public String free_shipping;
        public String errands_fee;
        public String time_info;
        public int shipping_type;
        /**
         * These start as empty strings, so unset values read as "" rather than null.
         */
        public String invoice_title = "";
        public String remark = "";
        public String a_uuid;

        public class OrderShop {
            /**
             * Starts as true for every newly created shop item.
             */
            public boolean flag_shop = true;
            public String good_uuid;
            public String name;
            public String cover;
            public int num;
            public String price;
            public String old_price;
            public String spec;
            public String spec_ids;
        }
    }
}
