/*
 * Holds one order as public String fields; Info_detail groups further Strings plus a Persontype
 * list and keeps the OrderList passed to its constructor.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderList
{
	public String id;

	public String type;
	
	public String status;
	
	public String order_sn;
	
	public String order_sn_third;
	
	public String price;
	
	public String create_time;
	
	public String pay_time;
	
	public String cancel_time;
	
	public Info_detail info_detail;

	//飞机数据
	public static class Info_detail {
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
		 * Stays null until assigned; a Persontype carries only five of its fields through a
		 * Parcel.
		 */
		public ArrayList<Persontype> passenger;
		final OrderList orderList;
		public Info_detail(OrderList orderList){
			this.orderList=orderList;
		}
	}
}
