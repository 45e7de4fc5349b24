package com.zj360.app.type;

import java.util.ArrayList;

/**
 * 积分商城首页实体
 */
public class PointHomeType
{
	/**
	 * Each category is a PointGood with its own items and goods lists.
	 */
	public ArrayList<PointGood> category;
	
	public ArrayList<PointHomeType$Bannar> ad;
}
