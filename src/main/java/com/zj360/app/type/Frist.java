/*
 * Holds a single first-letter string set at construction.
 */
package com.zj360.app.type;

public class Frist {
	/**
	 * 首字母
	 */
	public String frist;
	
	public Frist(String frist){
		this.frist = frist;
	}
}
