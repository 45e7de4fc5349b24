package com.zj360.app.type;

public class OrderSubType$OrderSub {
	public String order_sn;
	final OrderSubType orderSubType;
	/**
	 * There is no no-argument constructor. The owning OrderSubType must be supplied.
	 */
	public OrderSubType$OrderSub(OrderSubType orderSubType){
		this.orderSubType=orderSubType;
	}
}
