/*
 * Groups a hotelid and the strings tm1 and tm2 with a list of Room entries.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class Hotelroom {
	public String hotelid;
	public String tm1;
	public String tm2;
	public ArrayList<Room> rooms;
}
