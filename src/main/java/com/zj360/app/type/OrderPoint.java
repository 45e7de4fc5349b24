/*
 * Five public String fields; even num and pay_price are text.
 */
package com.zj360.app.type;

public class OrderPoint
{
	
	public String order_sn;
	public String good_name;
	public String pay_price;
	public String num;
	public String pay_integral;

}
