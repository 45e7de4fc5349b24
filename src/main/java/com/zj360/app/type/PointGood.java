/*
 * Category record with id, name and two lists of the same Good type, items and goods; each Good
 * keeps the PointGood given to its only constructor.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class PointGood
{
	public String id;
	public String name;
	public ArrayList<Good> items;
	public ArrayList<Good> goods;

	public static class Good {
		/**
		 * 该分类id
		 */
		public String id;

		/**
		 * 该分类名称
		 */
		public String name;

		/**
		 * 商品积分
		 */
		public String integral;

		/**
		 * 商品价格
		 */
		public String price;

		public String old_price;

		/**
		 * 已售数量
		 */
		public String sales_num;

		/**
		 * 商品唯一标示码
		 */
		public String uuid;

		public String pics;

		/**
		 * This is an int, while type beside it is a String.
		 */
		public int buy_type;

		public String type;
		final PointGood pointGood;
		public Good(PointGood pointGood){
			this.pointGood=pointGood;
		}
	}
}
