package com.zj360.app.type;

/**
 * Hotel order. Here id is an int, while OrderList and OrderTrainList keep id as a String.
 */
public class OrderHotel
{
	public int id;
	public String order_sn;
	public String hotel_status;
	public String status;
	public String cancel_time;
	public String create_time;
	public String contact;
	public String mobile;
	public String pay_time;
	public String pay_type;
	public String price;
	public String type;
	
	// 订单房间数量
	public String content;
	
	/**
	 * 订单数据
	 */
	public OrderHotel$Info_detail info_detail;
	
	/**
	 * Null until assigned. Building one needs this OrderHotel passed to its constructor.
	 */
	public OrderHotel$Extra_info extra_info;
}
