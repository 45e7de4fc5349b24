/*
 * Wraps an items list of OrderFligntList entries.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderFlightListType {

    public ArrayList<OrderFligntList> items;
}
