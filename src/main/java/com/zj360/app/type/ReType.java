/*
 * Wraps a list of Re entries, each with four String fields and its owning ReType.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class ReType
{
	public ArrayList<Re> items;

	public static class Re {
		public String valueTotal;

		public String nick;

		public String avatar;

		public String account;
		final ReType reType;
		public Re(ReType reType){
			this.reType=reType;
		}
	}
}
