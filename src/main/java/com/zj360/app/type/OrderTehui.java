/*
 * Wraps a list of OrderTehuiType entries; each holds String fields for one order and the
 * OrderTehui given to its only constructor.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderTehui
{
	public ArrayList<OrderTehuiType> items;

	/**
	 * 特惠订单列表数据
	 */
	public static class OrderTehuiType {

		public String address;

		/**
		 * Dates and night_num are Strings, so any comparison or count needs parsing first.
		 */
		public String leave_date;

		public String num;

		public String price;

		public String area;

		public String arrive_date;

		public String u_uuid;

		public String status;

		public String city;

		public String created_at;

		public String id;

		public String night_num;

		public String order_sn;

		public String province;

		public String product_name;

		public String s_name;

		/**
		 * A String here, while OrderPointList.PointList and OrderPointType.Good use an int for
		 * is_reply.
		 */
		public String is_reply;
		final OrderTehui orderTehui;
		public OrderTehuiType(OrderTehui orderTehui){
			this.orderTehui=orderTehui;
		}
	}
}
