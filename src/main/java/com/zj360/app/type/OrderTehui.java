package com.zj360.app.type;

import java.util.ArrayList;

public class OrderTehui
{
	/**
	 * Wraps a list of OrderTehuiType. items stays null until assigned.
	 */
	public ArrayList<OrderTehui$OrderTehuiType> items;
}
