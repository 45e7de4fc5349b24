/*
 * Detail record for one order as public String fields, including lat and lng as text and a
 * time_list of nested Time entries. Each Time holds time, order_sn and type, and keeps the
 * OrderTehuiViewType passed to its only constructor.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderTehuiViewType
{

	public String address;

	public String phone;

	public String leave_date;

	public String arrive_date;

	public String s_uuid;

	public String pay_time;

	public String u_uuid;

	public String status;

	public String id;

	public String product_uuid;

	public String product_price;

	public String night_num;

	public String num;

	public String price;

	public String order_sn;

	/**
	 * Coordinates are text and must be parsed to a number before use.
	 */
	public String lng;

	public String pay_type;

	public String lat;

	public String s_name;

	public String contact_tel;

	public String contact;

	public String product_name;

	public ArrayList<Time> time_list;
	
	public String is_reply;
	
	public String created_at;
	
	public String consume_code;
	
	public String is_refund;

	public static class Time {
		public String time;

		public String order_sn;

		public String type;
		final OrderTehuiViewType orderTehuiViewType;
		public Time(OrderTehuiViewType orderTehuiViewType){
			this.orderTehuiViewType=orderTehuiViewType;
		}
	}
}
