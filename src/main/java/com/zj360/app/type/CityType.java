/*
 * Holds a city's id, names, coordinates and index letters in public fields.
 */
package com.zj360.app.type;

public class CityType {
    public int id;
    public String name;
    public String ishot;
    public String baidu_lng;
    public String suoxie;
    public String abcd;
    public String cid;
    public String cName;
    public String hot;
    public String baidu_lat;
    public String pinyin;
    public String code;

	/**
	 * Shows the city by name; if name is null, this throws NullPointerException.
	 */
	@Override
	public String toString() {
		return name.toString();
	}

	public CityType(int id, String name) {
		this.id = id; // this是指的当前的对象
		this.name = name;
	}

	public CityType() {

	}

	/**
	 * Only accessor in the class.
	 */
	public String getSuoxie() {
		return this.suoxie;
	}

	/**
	 * Sets only cName and cid, leaving name null, so toString throws on such objects.
	 */
	public CityType(String c, String id) {
		this.cName = c;
		this.cid = id;
	}

}
