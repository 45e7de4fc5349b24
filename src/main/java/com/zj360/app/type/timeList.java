/*
 * Pairs a string key with a list of string items.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class timeList {
	
	public String key;
	public ArrayList<String> items;

}
