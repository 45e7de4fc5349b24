/*
 * Home data: a list of PointGood categories and a list of Bannar entries, each built with its
 * owning PointHomeType.
 */
package com.zj360.app.type;

import java.util.ArrayList;

/**
 * 积分商城首页实体
 */
public class PointHomeType
{
	public ArrayList<PointGood> category;
	
	public ArrayList<Bannar> ad;

	public static class Bannar {
		public String id;

		public String url;

		public String picture;
		final PointHomeType pointHomeType;
		public Bannar(PointHomeType pointHomeType){
			this.pointHomeType=pointHomeType;
		}
	}
}
