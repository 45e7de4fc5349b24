package com.zj360.app.type;

public class PointHomeType$Bannar {
	public String id;

	public String url;

	public String picture;
	final PointHomeType pointHomeType;
	/**
	 * The owning PointHomeType must be supplied. It is kept in a final field.
	 */
	public PointHomeType$Bannar(PointHomeType pointHomeType){
		this.pointHomeType=pointHomeType;
	}
}
