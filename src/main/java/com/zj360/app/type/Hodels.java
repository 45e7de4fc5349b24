/*
 * A hotel list entry whose fields are all public strings, including Price and Star, so numeric use
 * needs parsing first; getters exist only for Name, Address, Picture and Service.
 */
package com.zj360.app.type;

import java.io.Serializable;

/**
 * 酒店列表里的一家酒店；X是经度，Y是纬度
 */
public class Hodels implements Serializable {
	public String ID;
	public String Name;
	public String CityName;
	public String Address;
	public String Picture;
	public String Price;
	public String Service;
	public String Star;
	public String X;
	public String Y;

	public String getName() {
		return Name;
	}

	public String getAddress() {
		return Address;
	}

	public String getPicture() {
		return Picture;
	}

	public String getService() {
		return Service;
	}
}
