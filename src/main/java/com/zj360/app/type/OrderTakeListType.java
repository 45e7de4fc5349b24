package com.zj360.app.type;

import java.util.ArrayList;

public class OrderTakeListType
{
	/**
	 * Elements need their owning OrderTakeListType at construction. items is null until assigned.
	 */
	public ArrayList<OrderTakeListType$ot> items;
}
