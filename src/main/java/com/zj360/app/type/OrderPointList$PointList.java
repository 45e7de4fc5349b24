package com.zj360.app.type;

public class OrderPointList$PointList {
	public String id;

	public String order_sn;

	public String buy_type;

	public String good_name;

	public String pay_price;

	public String pay_integral;

	public String pay_status;

	public String pay_type;

	public String status;

	public String created_at;

	/**
	 * An int here, so it defaults to 0. OrderTehui keeps is_reply as a String.
	 */
	public int is_reply;
	final OrderPointList orderPointList;
	/**
	 * The owning OrderPointList must be supplied. It is kept in a final field.
	 */
	public OrderPointList$PointList(OrderPointList orderPointList){
		this.orderPointList=orderPointList;
	}
}
