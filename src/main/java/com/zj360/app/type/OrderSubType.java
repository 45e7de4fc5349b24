/*
 * Order summary with a list of OrderSub entries, each built with its owning OrderSubType.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderSubType
{
	public Double order_price;
	public String currency;
	public int num;
		
	public ArrayList<OrderSub> order_list;

	public static class OrderSub {
		public String order_sn;
		final OrderSubType orderSubType;
		public OrderSub(OrderSubType orderSubType){
			this.orderSubType=orderSubType;
		}
	}
}
