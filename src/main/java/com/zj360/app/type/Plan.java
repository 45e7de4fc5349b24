/*
 * Public String fields only; even totalprice and availableAmount are text.
 */
package com.zj360.app.type;

//酒店计划信息
public class Plan
{
	public String planid;
	public String totalprice;
	public String cancelremark;
	public String iscard;
	public String priceCode;
	public String status;
	public String planname;
	public String availableAmount;
}
