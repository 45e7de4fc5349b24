/*
 * Wraps a list of help articles, each with an id, title, creation time and content.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class HelpType {

	public ArrayList<Help> items;

	public class Help {
		public String id;
		public String title;
		public String create_time;
		public String content;
	}
}
