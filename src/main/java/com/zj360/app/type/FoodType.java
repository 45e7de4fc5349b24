/*
 * Holds one food shop's details: contact data, notices, pictures, one embedded comment and a dish
 * list. The notices cover both booking and takeout, and all fields are public.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class FoodType {
	public String id;// 店铺id
	public String name;// 店铺名称
	public String uuid;
	public String firstPic; // 首张图片
	public String cover_image; // 封面图片
	public String deliverUp; // 起送价格
	public String serviceCharge; // 价格
	public String per_capita; // 人均
	public String address; // 地址
	public String score; // 分数
	public String fixed_phone; // 电话
	public String order_num; // 订单数量
	public String atmospheres; // 氛围
	public String features; // 特色
	public String bookingNotice; // 预定须知
	public String tackoutNotice; // 外卖须知
	public String bus_lines; // 公交线路
	public ArrayList<String> pictures;
	public comment comment;
	public String pic_num;// 相册的照片数量
	public ArrayList<food> foods;
	/**
	 * An int here, while can_book and can_takeout are Strings.
	 */
	public int is_collect;
	public String can_book;
	public String can_takeout;

	/**
	 * Inner class for each dish, holding its picture, name and price as text.
	 */
	public class food {
		public String picture;
		public String name;
		public String price;

	}

	/**
	 * The text fields start as "", except nick and content, which start null.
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
