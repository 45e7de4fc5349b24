/*
 * Result holder with an integer data field alongside code and message strings.
 */
package com.zj360.app.type;

public class HotelOrder {
	public int data;
	public String code;
	public String msg;
}
