/*
 * Lists shop summary rows under items, with a total in sum.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class FoodListType {
	public ArrayList<res> items;
	/**
	 * The total is text, not an int.
	 */
	public String sum;

	/**
	 * A non-static inner class, so each row needs an enclosing FoodListType instance.
	 */
	public class res {
		public String id;									//列表页数据
		public String name;
		public String per_capita;
		public String cover;
		public String distance;
		public String vip;
		public String address;
		public String score;
		public String can_book;
		public String can_takeout;
		public String order_count;
		public String category_name;
		public String cover_image;
	}

}
