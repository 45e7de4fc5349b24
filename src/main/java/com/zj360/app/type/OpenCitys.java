/*
 * Named group of city items, each with a name, an id and a first string. An item's toString
 * returns its name.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OpenCitys {
    public String name;
    public ArrayList<Items> items;

    public class Items {
        public String name;
        public int id;
        public String first;

        @Override
        public String toString() {
            return name.toString();
        }
    }
}
