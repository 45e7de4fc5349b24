/*
 * One delivery address whose parts (province, city, area, street line) are kept as separate
 * strings, so display code must join them itself; all fields are read-only.
 */
package com.zj360.app.type;

/**
 * 一个收货地址
 */
public class PointSubAddressType {
	private String id;
	private String name;
	private String tel;
	private String province;
	private String city;
	private String area;
	private String address;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getTel() {
		return tel;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getArea() {
		return area;
	}

	public String getAddress() {
		return address;
	}
}
