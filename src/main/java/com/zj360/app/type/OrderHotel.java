/*
 * Holds a hotel order as public fields with no behaviour; Info_detail and Extra_info group more
 * String fields, and each keeps the OrderHotel handed to its constructor.
 */
package com.zj360.app.type;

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
	public Info_detail info_detail;
	
	public Extra_info extra_info;

	//订单信息
	public static class Extra_info {
		public String address;
		public String room;
		final OrderHotel hotel;
		/**
		 * This is the only constructor, so every Extra_info is built with an OrderHotel argument,
		 * and the same holds for Info_detail.
		 */
		public Extra_info(OrderHotel hotel){
			this.hotel=hotel;
		}
	}

	/**
	 * 订单数据
	 */
	public static class Info_detail {
		public String hname;

		public String roomtype;

		public String tm1;

		public String tm2;

		public String passenger;

		public String contacts;

		public String rooms;

		public String iscard;
		final OrderHotel hotel;
		public Info_detail(OrderHotel hotel){
			this.hotel=hotel;
		}
	}
}
