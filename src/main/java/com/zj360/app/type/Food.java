/*
 * A dish record. A full dish carries a category, name, picture and unit, while the three-argument
 * constructor builds a reduced copy that leaves those four null. num is the only field that can
 * change after construction.
 */
package com.zj360.app.type;

import java.io.Serializable;

/**
 * 一道菜；放进已选菜单时只用数量、编号和价格
 */
public class Food implements Serializable {
	private String id;
	private String category_id;
	private String name;
	private String picture;
	private String price;
	private String unit;
	private int num;

	public Food(int num, String id, String price) {
		this.num = num;
		this.id = id;
		this.price = price;
	}

	public String getId() {
		return id;
	}

	public String getCategory_id() {
		return category_id;
	}

	public String getName() {
		return name;
	}

	public String getPicture() {
		return picture;
	}

	public String getPrice() {
		return price;
	}

	public String getUnit() {
		return unit;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}
}
