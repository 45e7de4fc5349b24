/*
 * Wraps ShakeList2 entries, each with four String fields and the ShakeListType2 given to its only
 * constructor.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class ShakeListType2
{
	public ArrayList<ShakeList2> items;

	public static class ShakeList2 {
		public String id;
		public String title;
		public String content;
		public String get_time;
		final ShakeListType2 shakeListType2;
		public ShakeList2(ShakeListType2 shakeListType2){
			this.shakeListType2=shakeListType2;
		}
	}
}
