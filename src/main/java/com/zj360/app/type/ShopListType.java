/*
 * Wraps a list of ShopType records in items.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class ShopListType
{
	/**
	 *数组数据
	 */
	public ArrayList<ShopType> items;
}
