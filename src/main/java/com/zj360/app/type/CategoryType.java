/*
 * Holds a category id, its name and two picture paths.
 */
package com.zj360.app.type;

public class CategoryType {

	public int id;
	public String name;
	public String picture_b;
	public String picture_s;	

	/**
	 * Returns name, so a null name throws NullPointerException.
	 */
	@Override
	public String toString() {
		return name.toString();
	}
	
	public CategoryType() {
		
	}
	
	public CategoryType(int id, String name) {
		this.id = id;
		this.name = name;
	}
}
