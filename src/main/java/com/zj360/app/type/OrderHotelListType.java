/*
 * Wraps OrderHotel records in the items list, which stays null until assigned.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderHotelListType
{
	public ArrayList<OrderHotel> items;
}
