/*
 * Nests cart data in three levels: cart, area groups and shop items inside each group, plus a
 * total count and price as Strings.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class CartListType {
	public ArrayList<CartArea> list;
	public String num;
	public String price;

	public class CartArea {
		public ArrayList<CartShop> item;
		/**
		 * Defaults to true for every new area group.
		 */
		public boolean flag = true;
		public String name;
		public String area_id;

		public class CartShop {
			public String good_id;
			public String cover;
			public String name;
			public String price;
			public String spec;
			public String spec_ids;
			/**
			 * Item quantity as an int, while stock and price are Strings.
			 */
			public int num;
			public String good_uuid;
			/**
			 * Per-item flag, also true by default.
			 */
			public boolean flag_shop = true;
			public String stock;
			public String old_price;
			public String status;
		}
	}

}
