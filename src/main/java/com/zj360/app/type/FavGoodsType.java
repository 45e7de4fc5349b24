/*
 * Wraps a list of favourite items that mix shop and product data.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class FavGoodsType {

	public ArrayList<FavGoods> items;

	/**
	 * A non-static inner class, so each instance needs an enclosing FavGoodsType.
	 */
	public class FavGoods {

		public String id;
		public String product_id;
		public String title;
		public String category_fid;
		public String price;
		public String can_book;
		public String can_takeout;
		public String vip;
		public String address;
		public String score;
		public String disance;
		public String picture;
		/**
		 * The only int field here; every other value is a String.
		 */
		public int type;

	}

}
