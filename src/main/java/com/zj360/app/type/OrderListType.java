/*
 * Wraps OrderList records in items, which stays null until assigned.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderListType
{
	public ArrayList<OrderList> items;
}
