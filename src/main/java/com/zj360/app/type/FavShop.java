/*
 * Wraps favourite goods entries. Its inner FavShopType is a different class from the top-level
 * FavShopType.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class FavShop {

	public ArrayList<FavShopType> items;

	public class FavShopType {
		public String uuid;
		public String id;
		public String name;
		public String cover;
		public String good_id;
		public String old_price;
		public int is_spec;
		public String price;
	}

}
