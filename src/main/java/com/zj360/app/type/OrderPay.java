/*
 * Pairs a list of order_sn strings with a single payinfo String.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderPay
{
	public ArrayList<String> order_sn;
	
	public String payinfo;
}
