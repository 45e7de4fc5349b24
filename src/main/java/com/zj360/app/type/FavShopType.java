/*
 * Wraps favourite shop entries. Its inner FavShop is a different class from the top-level FavShop
 * in this package.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class FavShopType {

	public ArrayList<FavShop> items;

	public class FavShop {

		public String id;
		public String shop_id;
		public String name;
		public String picture;
		public String per_capita;
		public String vip;
		public String address;
		public String score;
		public String can_book;
		public String can_takeout;
		public String order_count;
		public String disance;
		public String category_fid;
		/**
		 * Starts false for every entry.
		 */
		public boolean check = false;
	}

}
