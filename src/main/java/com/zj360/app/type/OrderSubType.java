package com.zj360.app.type;

import java.util.ArrayList;

public class OrderSubType
{
	/**
	 * A boxed Double, so it can be null, and unboxing a null value throws NullPointerException.
	 */
	public Double order_price;
	public String currency;
	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	public int num;
		
	public ArrayList<OrderSubType$OrderSub> order_list;
}
