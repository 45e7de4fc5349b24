/*
 * Wrapper whose nested Detail is a non-static inner class holding five hotel text fields.
 */
package com.zj360.app.type;

/**
 * 酒店详情，内容在d里
 */
public class HotelDetailMsg {
	public Detail d;

	public class Detail {
		public String hotelname;
		public String address;
		public String kaiye;
		public String service;
		public String content;
	}
}
