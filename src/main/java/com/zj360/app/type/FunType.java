/*
 * Holds one venue's details, similar to FoodType but with opening hours and products. It keeps two
 * separate product lists, product_list and products, and each must be read on its own.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class FunType {
	public String id;
	public String name;
	public String uuid;
	public String firstPic; // 首张图片
	public String cover_image; // 封面图片
	public String deliverUp; // 起送价格
	public String serviceCharge; // 价格
	public String per_capita; // 人均
	public String address; // 地址
	public String score; // 分数
	public String fixed_phone; // 电话
	/**
	 * A String flag, not a boolean.
	 */
	public String open_24_hours; // 24小时营业
	public String order_num; // 订单数量
	public String atmospheres; // 氛围
	public String features; // 特色
	public String bookingNotice; // 预定须知
	public String bus_lines; // 公交线路
	public ArrayList<String> pictures;
	public comment comment;
	public String pic_num;// 相册的照片数量
	public ArrayList<Product> product_list;
	public String hours_between;
	/**
	 * Shares the Product type with product_list but is a separate list.
	 */
	public ArrayList<Product> products;
	public String tackoutNotice;
	public String notice;
	/**
	 * An int, while the can_* flags are Strings.
	 */
	public int is_collect;
	public String can_book;
	public String can_takeout;


	public class Product {
		public String title;
		public String id;
		public String picture;
		public String price;

	}

	/**
	 * created_at, evaluate and the rating fields default to "", while nick and content default to
	 * null.
	 */
	public class comment {
		public String created_at = "";
		public String nick;
		public String evaluate = "";
		public String content;
		public String total_evaluation = "";
		public String environment = "";
		public String creator = "";


	}

}
