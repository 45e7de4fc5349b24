package com.zj360.app.type;

//订单信息
public class OrderHotel$Extra_info {
	public String address;
	public String room;
	final OrderHotel hotel;
	/**
	 * There is no no-argument constructor, so every instance must be given its owning OrderHotel,
	 * which is kept in a final field.
	 */
	public OrderHotel$Extra_info(OrderHotel hotel){
		this.hotel=hotel;
	}
}
