/*
 * Holds one order as public String fields; Info_detail groups further Strings and a Persontype
 * list and keeps the OrderTrainList passed to its constructor.
 */
package com.zj360.app.type;

import java.util.ArrayList;

//列车订单列表
public class OrderTrainList
{
	public String id;
	public String order_sn;
	public String order_sn_third;
	public String type;
	public String status;
	public String cancel_time;
	public String create_time;
	public String pay_time;
	public String price;
	public String pay_type;
	public Info_detail info_detail;

	//列车订单信息
	public static class Info_detail {
		public String TrainNo;

		public String SCity;

		public String ECity;

		public String SDate;

		public String STime;

		public String ETime;

		/**
		 * The explicit null matches the default, so callers must check it before iterating.
		 */
		public ArrayList<Persontype> PsgInfo = null;
		final OrderTrainList orderTrainList;
		public Info_detail(OrderTrainList orderTrainList){
			this.orderTrainList=orderTrainList;
		}
	}
}
