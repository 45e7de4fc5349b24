/*
 * Serializable record of an order: top-level String fields, a MallInfo good_info, and lists of
 * nested Good and Time entries. Both nested classes are Serializable and keep the OrderPointType
 * given to their only constructor in a final, non-transient field. Serializing either one
 * therefore also writes its owner and, through it, the owner's lists.
 */
package com.zj360.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderPointType implements Serializable
{
	
	public String created_at;

	public String buy_type;

	public String address;

	public String courier_price;

	public String num;

	public String pay_integral;

	public String courier_no;
	
	public String remark;

	public String contact;

	public String pay_status;

	public String pay_type;

	public String area;

	public String city;

	public String order_sn;

	public String integral;

	public String status;

	public String contact_tel;
	
	public String type;


	public String price;

	public String province;

	public String pay_price;

	/**
	 * Its type must also be Serializable, or writing an OrderPointType with good_info set fails
	 * with NotSerializableException.
	 */
	public MallInfo good_info;
	
	public ArrayList<Good> good_list;
	
	public ArrayList<Time> times;
	
	public String good_name;
	
	public String good_pic;
	
	public String spec;
	
	public String spec_detail;

	public static class Good implements Serializable {
		public String good_uuid;

		public String good_price;

		public String spec_detail;

		public String num;

		public String good_name;

		public String image;

		public String id;

		public String is_spec;

		public String spec_ids;

		public String good_integral;

		public int is_reply;
		final OrderPointType orderPointType;

		public Good(OrderPointType orderPointType) {
			this.orderPointType = orderPointType;
		}
	}

	public static class Time implements Serializable {
		public String time;

		public String type;
		final OrderPointType orderPointType;

		public Time(OrderPointType orderPointType) {
			this.orderPointType = orderPointType;
		}
	}
}
