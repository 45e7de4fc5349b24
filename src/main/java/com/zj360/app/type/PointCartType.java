/*
 * Serializable cart line in which prices and ids are Strings and num is an int. select starts as
 * true, so each new instance counts as chosen until the flag is cleared.
 */
package com.zj360.app.type;

import java.io.Serializable;

public class PointCartType implements Serializable 
{
	
	/**
	 * 商品id
	 */
	 public String good_id;
	 
	/**
	 * 商品名称
	 */
	 public String good_name;
	 
	/**
	 * 商品价格
	 */
	 public String good_price;
	 
	/**
	 * 运费价格
	 */
	 public String courier_price;
	 
	 public String good_old_price;
	 
	 public String spec_detail;
	 
	 public String spec_ids;
	 
	/**
	 * 购买数量
	 */
	 public int num;
	 
	/**
	 * 商品图片
	 */
	 public String image;
	 
	/**
	 * 是否默认选中
	 */
	 public boolean select=true;
	 
	/**
	 * 商品唯一标示码
	 */
	 public String good_uuid;

	 public String good_spec_detail;

	 public String good_integral;

	public String good_buy_type;
}
