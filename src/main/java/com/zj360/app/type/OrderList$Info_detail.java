package com.zj360.app.type;

import java.util.ArrayList;

//飞机数据
public class OrderList$Info_detail {
	public String st;

	public String et;

	public String scname;

	public String stime;

	public String ecname;

	public String flightno;

	public String cabin;

	public String cabinname;

	public String etime;

	public String amount;

	/**
	 * Passengers use Persontype, and only its first five fields survive parceling.
	 */
	public ArrayList<Persontype> passenger;
	final OrderList orderList;
	/**
	 * There is no no-argument constructor. The owning OrderList must be supplied and stays fixed.
	 */
	public OrderList$Info_detail(OrderList orderList){
		this.orderList=orderList;
	}
}
