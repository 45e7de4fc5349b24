package com.zj360.app.type;

/**
 * iskx and canbook are booleans, while sale stays a string.
 */
public class FlightsMoney {
	public String fare; //金额
	public  boolean iskx; //是否开舱
	public String sale; //舱位是否开放
	public boolean canbook; //是可预订
	public String message; //提示
	public String kxinfo; //提示
}
