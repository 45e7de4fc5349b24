/*
 * Holds an integral total and a list of pointIten entries, each carrying String fields and its
 * owning Point.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class Point
{
	
	public String integral;
	
	public ArrayList<pointIten> items;

	public static class pointIten {
		public String id;

		public String type;

		public String detail;
		public String u_uuid;
		public String integral;
		public String create_datetime;
		final Point point;
		public pointIten(Point point){
			this.point=point;
		}
	}
}
