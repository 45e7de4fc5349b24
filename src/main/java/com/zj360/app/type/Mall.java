/*
 * Holds a list of product items, each with string id, name, price, old_price, buy_type, pics and
 * integral fields.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class Mall {
    public ArrayList<mall> items;

    public class mall {
        public String id;
        public String name;
        public String price;
        public String old_price;
        public String buy_type;
        public String pics;
        public String integral;
    }
}
