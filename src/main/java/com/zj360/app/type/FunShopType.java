/*
 * A shop package or product with public fields. The four-argument constructor fills only num, id,
 * price and title, and leaves uuid, picture, detail and the rest null. setNum lets a cart change
 * the quantity later.
 */
package com.zj360.app.type;

import java.io.Serializable;

/**
 * 商家的一个套餐或商品；放进购物车时只用数量、编号、价格和名称
 */
public class FunShopType implements Serializable {
	public String id;
	public String uuid;
	public String s_uuid;
	public String category_id;
	public String title;
	public String subtitle;
	public String picture;
	public String price;
	public String detail;
	public String notice;
	public String order_num;
	public int is_collect;
	public int num;

	public FunShopType(int num, String id, String price, String title) {
		this.num = num;
		this.id = id;
		this.price = price;
		this.title = title;
	}

	public String getId() {
		return id;
	}

	public String getPrice() {
		return price;
	}

	public String getTitle() {
		return title;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
