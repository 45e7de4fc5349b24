package com.zj360.app.type;

public class OrderIsPay
{
	public String order_id;

	public String order_sn;

	public String payinfo;

	public String price;

	public String service;

	/**
	 * Null until assigned. Constructing it requires this OrderIsPay as the owner.
	 */
	public OrderIsPay$orders orders;

}
