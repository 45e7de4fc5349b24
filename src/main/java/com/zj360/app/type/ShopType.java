/*
 * Record with many String fields, the ints collect_flag and is_spec, and lists that nest further
 * data. spec_detail holds Specs, each Specs holds a list of Spec, recommend_list holds more
 * ShopType records and comment_list holds Comment entries. Spec and Specs each keep the ShopType
 * given to their only constructor.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class ShopType
{
	/**
	 * 商铺
	 */
	public String id;
	
	/**
	 * 商铺名称
	 */
	public String name;
	
	/**
	 * 商铺描述
	 */
	public String desc;

	public String detail;
	
	/**
	 * 发起配送费
	 */
	public String courier;

	
	/**
	 * 分类名
	 */
	public String category_name;
	
	/**
	 * 配送区域
	 */
	public String area_name;
	
	/**
	 * 	商铺价格
	 */
	public String price;
	/**
	 * 原价
	 */
	public String old_price;
	
	/**
	 * 销量
	 */
	public String sales_number;
	
	/**
	 * 评论人数
	 */
	public String comment_number;
	
	/**
	 * 星评
	 */
	public String star_average;
	
	/**
	 * 商铺LOGO地址
	 */
	public String cover;
	
	
	/**
	 * 商铺唯一标识符
	 */
	public String uuid;
	
	/**
	 * 配送时间
	 */
	public String time_info;

	
	/**
	 * 是否发起配送费，1为发起
	 */
	public String free_shipping;
	
	/**
	 *起送费
	 */
	public String errands_fee;
	
	/**
	 * 该商铺是否收藏
	 */
	public int collect_flag;
	
	/**
	 * 该商品库存量
	 */
	public String stock;
	
	public int is_spec;
	
	/**
	 * 商品规格
	 */
	public ArrayList<Specs> spec_detail;
	/**
	 * spec is a plain String beside the spec_detail list; nothing here ties the two together.
	 */
	public String spec;
	
	/**
	 * 推荐的商铺列表
	 */
	public ArrayList<ShopType> recommend_list;
	
	/**
	 * 评论列表
	 */
	public ArrayList<Comment> comment_list;
	
	public String recommend;
	
	public ArrayList<String> picsArr;

	//商品规格细节
	public static class Spec {
		public String name;

		public int type;

		/**
		 * This id is an int, unlike the String ids elsewhere in this class.
		 */
		public int id;
		final ShopType shopType;
		public Spec(ShopType shopType){
			this.shopType=shopType;
		}
	}

	public static class Specs {
		public String name;

		public int spec_type;

		public ArrayList<Spec> spec;
		final ShopType shopType;
		public Specs(ShopType shopType){
			this.shopType=shopType;
		}
	}
}
