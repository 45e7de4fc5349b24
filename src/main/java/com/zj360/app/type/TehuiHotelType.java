/*
 * Serializable data holder for one hotel record. It has plain public string fields, an integer
 * collect flag, and nested lists for the album, facilities and products. Nothing here validates or
 * converts values, so numeric-looking fields such as score, star id or price stay strings, exactly
 * as they were assigned.
 */
package com.zj360.app.type;

import java.io.Serializable;
import java.util.ArrayList;

public class TehuiHotelType implements Serializable {

	public String id;
	public String uuid;
	public String name;
	public String cover;
	public String address;
	public String fixed_phone;
	public String bus_lines;
	public String notice;
	public String per_capita;
	public String open_24_hours;
	public String hotel_facilities_ids;
	public String category_fid;
	public String hotel_star_id;
	public String hotel_star_name;
	public String hotel_price_id;
	public String phone;
	public String comment_num;
	public String score;
	public String hotel_open_year;
	public String hotel_desc;
	public String cover_image;
	public String vip;
	public int is_collect;
	/**
	 * Each album entry is itself a list of strings.
	 */
	public ArrayList<ArrayList<String>> album;
	public ArrayList<Facility> facilities;
	public ArrayList<Product> product_list;

	/**
	 * Facility and Product are non-static inner classes, so each instance keeps a reference to its
	 * enclosing TehuiHotelType. Because both are Serializable, serializing one also serializes
	 * that hotel.
	 */
	public class Facility implements Serializable {
		public String id;
		public String status;
		public String name;
		public String picture;
	}

	public class Product implements Serializable {
		public String id;
		public String uuid;
		public String title;
		public String subtitle;
		public String detail;
		public String price;
		public String picture;
		public int hotel_full;
	}
}
