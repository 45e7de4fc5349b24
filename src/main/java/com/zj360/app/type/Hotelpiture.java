/*
 * Holds a list d of pictures, each with a title and strings pic160 and pic500.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class Hotelpiture {
	public ArrayList<pic> d;

	public class pic {
		public String title;
		public String pic160;
		public String pic500;
	}
}
