/*
 * Wraps OrderTrainList records in items, null until assigned.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderTrainListType
{
	public ArrayList<OrderTrainList> items ;

}
