/*
 * Plain holder for one cart entry's quantity, status and spec.
 */
package com.zj360.app.type;

public class CartType {

	/**
	 * Starts at 1, not 0.
	 */
	public int number = 1;
	public String cart_num; // cart_num 单种商品数量
	public int flag;
	public String message;
	public String standard;
	public String uuid;
}
