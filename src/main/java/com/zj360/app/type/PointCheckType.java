/*
 * Three String totals, which callers must parse before any arithmetic.
 */
package com.zj360.app.type;

public class PointCheckType
{
    /**
     * 总的兑换总积分
     */
	public String pay_integral;
	
	/**
	 * 总的兑换总金额
	 */
	public String pay_price;
	
	/**
	 * 总的运费价格
	 */
	public String courier_price;
}
