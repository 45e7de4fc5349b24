package com.zj360.app.type;

public class Point$pointIten {
	public String id;

	public String type;

	public String detail;
	public String u_uuid;
	public String integral;
	public String create_datetime;
	final Point point;
	/**
	 * There is no no-argument constructor. The owning Point must be supplied.
	 */
	public Point$pointIten(Point point){
		this.point=point;
	}
}
