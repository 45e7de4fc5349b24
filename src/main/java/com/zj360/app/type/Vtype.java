/*
 * Holds a balance string and a list of entries, each with a type, value, creation time and detail.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class Vtype {
	public ArrayList<V> items;

	public String balance;
	public class V{
		public String type;
		public String value;
		public String created_at;
		public String detail;
	}
}
