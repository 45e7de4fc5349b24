package com.zj360.app.type;

import java.util.ArrayList;

public class OrderPointList
{
	/**
	 * Elements need their owning OrderPointList at construction, since there is no no-argument
	 * constructor.
	 */
	public ArrayList<OrderPointList$PointList> items;

}
