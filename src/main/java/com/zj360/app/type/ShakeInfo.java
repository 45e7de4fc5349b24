package com.zj360.app.type;

/**
 * 摇一摇初始化类
 */
public class ShakeInfo
{
	/**
	 * 积分数量
	 */
	public String pointNum;
	
	/**
	 * 货币数量
	 */
	public String currencyNum;
	
	/**
	 * 开始时间
	 */
	public String start_time;
	
	/**
	 * 结束时间
	 */
	public String end_time;
}
