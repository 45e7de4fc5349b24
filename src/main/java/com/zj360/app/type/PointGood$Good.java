package com.zj360.app.type;

public class PointGood$Good {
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
	 * An int defaulting to 0, while type below is a String.
	 */
	public int buy_type;

	public String type;
	final PointGood pointGood;
	/**
	 * There is no no-argument constructor. The owning PointGood must be passed in.
	 */
	public PointGood$Good(PointGood pointGood){
		this.pointGood=pointGood;
	}
}
