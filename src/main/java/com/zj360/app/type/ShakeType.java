package com.zj360.app.type;

/**
 * 摇一摇实体类
 */
public class ShakeType
{
	/**
	 * 摇一摇获得积分数量
	 */
	public String integral;

	/**
	 * 摇一摇获得货币数量
	 */
	public String currecny;

	/**
	 * 摇一摇中奖类型，1无奖品不抽红包
	 */
	public int type;

	/**
	 * 摇一摇红包id
	 */
	public String shakeId;

	/**
	 * 摇一摇获得积分数量
	 */
	public String point;
}
