package com.zj360.app.type;

public class PushDat
{

	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	public int success;

	public PushDat$PushDetail data;
}
