package com.zj360.app.type;

import java.util.ArrayList;

public class ShopType$Specs {
	public String name;

	public int spec_type;

	public ArrayList<ShopType$Spec> spec;
	final ShopType shopType;
	/**
	 * The owning ShopType must be passed in. Each Spec inside also references a ShopType.
	 */
	public ShopType$Specs(ShopType shopType){
		this.shopType=shopType;
	}
}
