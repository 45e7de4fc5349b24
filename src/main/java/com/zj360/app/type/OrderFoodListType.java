/*
 * Wraps a list of order summaries. Each OrderFoodType keeps every field as a string, including
 * price, status and order number, along with shop name, location parts and creation time.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderFoodListType {
    public ArrayList<OrderFoodType> items;

    public class OrderFoodType {
        public String type;
        public String price;
        public String status_pay;
        public String s_name;
        public String created_at;
        public String is_reply;
        public String city;
        public String address;
        public String status;
        public String order_sn;
        public String province;
        public String area;
    }
}
