package com.zj360.app.type;

//商品规格细节
public class ShopType$Spec {
	public String name;

	public int type;

	public int id;
	final ShopType shopType;
	/**
	 * There is no no-argument constructor. The owning ShopType must be supplied.
	 */
	public ShopType$Spec(ShopType shopType){
		this.shopType=shopType;
	}
}
