/*
 * Wraps a list of PointList entries; each entry holds String fields, an int is_reply and the
 * OrderPointList passed to its only constructor.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderPointList
{
	public ArrayList<PointList> items;

	public static class PointList {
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

		public int is_reply;
		final OrderPointList orderPointList;
		public PointList(OrderPointList orderPointList){
			this.orderPointList=orderPointList;
		}
	}
}
