/*
 * Pairs an int success with a PushDetail whose String fields are all null by default; each
 * PushDetail holds its owning PushDat.
 */
package com.zj360.app.type;

public class PushDat
{

	public int success;

	public PushDetail data;

	public static class PushDetail {
		public String title = null;

		public String description = null;

		public String code = null;

		public String data = null;

		public String type=null;
		final PushDat pushDat;
		public PushDetail(PushDat pushDat){
			this.pushDat=pushDat;
		}
	}
}
