package com.zj360.app.type;

public class ShakeListType2$ShakeList2 {
	public String id;
	public String title;
	public String content;
	public String get_time;
	final ShakeListType2 shakeListType2;
	/**
	 * There is no no-argument constructor. The owning ShakeListType2 must be supplied.
	 */
	public ShakeListType2$ShakeList2(ShakeListType2 shakeListType2){
		this.shakeListType2=shakeListType2;
	}
}
