package com.zj360.app.type;

/**
 * Shop list entry. Every field, counts and flags included, is held as a string.
 */
public class BeautyType {

	public String id;// 店铺id
	public String cover;
	public String category_fid;// 分类fid
	public String category_name;// 分类名称
	public String name;// 店铺名称
	public String per_capita;// 人均消费
	public String distance;// 距离
	public String vip;// 会员价格
	public String address;// 地址
	public String score;// 店铺分数
	public String can_book;// 是否开放预定
	public String can_takeout;// 是否开放外卖订单
	public String order_count;// 订单数量
	public String cover_image;//背景图片

}
