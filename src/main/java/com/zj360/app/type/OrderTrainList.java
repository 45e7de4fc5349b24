package com.zj360.app.type;

//列车订单列表
public class OrderTrainList
{
	/**
	 * Train order row. id is a String, unlike OrderHotel's int id.
	 */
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
	public OrderTrainList$Info_detail info_detail;
}
