/*
 * Plain holder for one shop's detail page: contact data, rating fields, pictures, a single
 * embedded comment and a product list, all public with no behaviour.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class BeautyView {
	public String id;// 店铺id
	public String name;// 店铺名
	public String address;// 地址
	public String phone; // 电话
	public String atmospheres;// 氛围
	public String service; // 服务
	public String environment;// 环境
	public String taste; // 味道
	public ArrayList<String> pictures;
	public comment comment;
	public String pic_num;// 相册的照片数量
	public ArrayList<Product> product_list;// 产品列表
	public String score;// 评分
	/**
	 * Starts as "0" rather than null, so a missing count still reads as zero comments.
	 */
	public String total_comment = "0";// 总的评论

	public String features;// 特色
	public String notice;// 到店须知
	public String open_24_hours;// 24小时营业
	public String cover;
	public String cover_image;
	public String per_capita;
	public String fixed_phone;
	public String bus_lines;
	public String uuid;
	/**
	 * Held as an int, unlike most flags here, which are Strings.
	 */
	public int is_collect;
	public String bookingNotice;// 预定须知
	public String hours_between; // 营业时间
	public String firstPic;

	public String order_num;

	/**
	 * A non-static inner class, so each Product instance is tied to an enclosing BeautyView
	 * instance.
	 */
	public class Product {
		public String id;
		public String title;
		public String picture;
		public String price;
	}

	/**
	 * The text fields default to "" rather than null, but nick and content still start null.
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
