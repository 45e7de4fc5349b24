/*
 * Wraps a list of ot entries, each holding String order fields.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class OrderTakeListType
{
	public ArrayList<ot> items;

	public static class ot 
	{
		/**
		 * 外卖订单ID
		 */
		public String id;
	
		public String idStr;
	
		/**
		 * 订单生成时间
		 */
		public String createTime;
	
		/**
		 * 订单状态
		 */
		public String orderState;
	
		/**
		 * 订单总价
		 */
		public String totalPrice;
	
		/**
		 * 送餐地址、用餐地址、预约地址
		 */
		public String deliveryAddr;
	
		public String shopName;
		/**
		 * Final and set only in the constructor, so it cannot be repointed after construction.
		 */
		final OrderTakeListType orderTakeListType;
		public ot(OrderTakeListType orderTakeListType){
			this.orderTakeListType=orderTakeListType;
		}
	}
}
