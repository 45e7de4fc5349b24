package com.zj360.app.type;

public class OrderTehuiViewType$Time {
	public String time;

	public String order_sn;

	public String type;
	final OrderTehuiViewType orderTehuiViewType;
	/**
	 * The owning OrderTehuiViewType must be supplied. It is kept in a final field.
	 */
	public OrderTehuiViewType$Time(OrderTehuiViewType orderTehuiViewType){
		this.orderTehuiViewType=orderTehuiViewType;
	}
}
