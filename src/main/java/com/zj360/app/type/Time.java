/*
 * Booking time data with two uses: a day entry whose items lists its selectable times, and a
 * server reply carrying curTime and timeArray. curTime is the only field with a setter.
 */
package com.zj360.app.type;

import java.util.ArrayList;

/**
 * 订座时间：一天(key为第几天，value为显示的日期)可选的时刻items；
 * 另作服务器当前时间curTime(毫秒)和可订时段timeArray
 */
public class Time {
	private String key;
	private String value;
	public ArrayList<String> items;
	private long curTime;
	private ArrayList<String> timeArray;

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public ArrayList<String> getItems() {
		return items;
	}

	public long getCurTime() {
		return curTime;
	}

	public void setCurTime(long curTime) {
		this.curTime = curTime;
	}

	public ArrayList<String> getTimeArray() {
		return timeArray;
	}
}
