/*
 * Serializable wrapper over a list of HodelListBean entries, each a set of String fields. Every
 * HodelListBean is built with a TehuiHodel and keeps it in a final, non-transient field.
 * Serializing one entry therefore also writes that owner and its whole items list.
 */
package com.zj360.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class TehuiHodel implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * Each element is a HodelListBean tied to this TehuiHodel.
	 */
	public ArrayList<HodelListBean> items;

	//特惠酒店列表信息
	public static class HodelListBean implements Serializable{

		public String  id ;

		public String  name ;

		public String  address ;

		public String  city ;

		public String  area ;

		public String  province ;

		public String  city_id ;

		public String  area_id ;

		public String  province_id ;

		public String  category_fid ;

		public String  category_name ;

		public String  cover ;

		public String  cover_image ;

		public String  per_capita ;

		public String  hotel_facilities_ids ;

		public String  hotel_star_id ;

		public String  hotel_star_name ;

		public String  score ;

		public String  vip ;

		public String  uuid ;

		/**
		 * Like the other fields, distance is a String and must be parsed before any numeric
		 * comparison.
		 */
		public String  distance ;
		final TehuiHodel tehuiHodel;
		public HodelListBean(TehuiHodel tehuiHodel){
			this.tehuiHodel=tehuiHodel;
		}
	}
}
