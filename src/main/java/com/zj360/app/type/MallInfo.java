/*
 * A points mall product: name, prices, specification groups in spec_detail and the newest comment.
 * integral and price are the only fields with setters, so they are the only ones that can be reset
 * after loading.
 */
package com.zj360.app.type;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 积分商城的商品详情：价格、云红包、规格、最新一条评价；pics是逗号分隔的图片地址
 */
public class MallInfo implements Serializable {
	public String uuid;
	public String name;
	/**
	 * Price-like values are kept as strings, so callers must parse them before doing arithmetic or
	 * comparing amounts.
	 */
	private String integral;
	private String price;
	private String old_price;
	public String courier_price;
	private String buy_type;
	private String pics;
	private String desc;
	public int is_spec;
	/**
	 * Two levels: each Specs entry is a group, and each group holds its own list of Spec values.
	 */
	public ArrayList<Specs> spec_detail;
	public String comment_num;
	public String comment_score;
	public Comment newComment;
	public String param1;
	public String param2;

	public String getName() {
		return name;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getOld_price() {
		return old_price;
	}

	public String getCourier_price() {
		return courier_price;
	}

	public String getBuy_type() {
		return buy_type;
	}

	public String getPics() {
		return pics;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * 一个规格值，type为0的不可选
	 */
	public static class Spec implements Serializable {
		public int id;
		public String name;
		public int type;
	}

	/**
	 * 一组规格，如颜色；spec_type为1的才显示
	 */
	public static class Specs implements Serializable {
		public String name;
		public int spec_type;
		public ArrayList<Spec> spec;
	}

	/**
	 * The newest review. Unlike the comma-joined pics of the product, picsArr already holds one
	 * image address per entry.
	 */
	public static class Comment implements Serializable {
		public String id;
		public String nick;
		public String created_at;
		public String content;
		public String reply;
		public String score;
		public ArrayList<String> picsArr;
	}
}
