package com.zj360.app.type;

/**
 * 订单数据
 */
public class OrderHotel$Info_detail {
	public String hname;

	public String roomtype;

	public String tm1;

	public String tm2;

	public String passenger;

	public String contacts;

	public String rooms;

	public String iscard;
	final OrderHotel hotel;
	/**
	 * There is no no-argument constructor. The owning OrderHotel must be supplied, and the final
	 * field keeps it fixed.
	 */
	public OrderHotel$Info_detail(OrderHotel hotel){
		this.hotel=hotel;
	}
}
