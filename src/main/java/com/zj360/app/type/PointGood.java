package com.zj360.app.type;

import java.util.ArrayList;

public class PointGood
{
	public String id;
	public String name;
	/**
	 * items and goods share the same element type but are separate lists.
	 */
	public ArrayList<PointGood$Good> items;
	public ArrayList<PointGood$Good> goods;
	
}
