/*
 * Flat record of one room offer, with room, rate, supplier and price fields as strings plus a
 * GaranteeRule object.
 */
package com.zj360.app.type;

public class HotelRoom2 {
		public String roomtype;
		public String ratetype;
		public String allotmenttype;
		public String hotelsupplier;
		public String supplierid;
		public String includebreakfastqty2;
		public String allrate;
		public String faceprice;
		public String facepaytype;
		public String yuding;
		public GaranteeRule GaranteeRule;//担保规则
}
