/*
 * Public-field record of payment data; the nested orders class carries two String fields and the
 * OrderIsPay given to its constructor.
 */
package com.zj360.app.type;

public class OrderIsPay
{
	public String order_id;

	public String order_sn;

	public String payinfo;

	public String price;

	public String service;

	public orders orders;

	public static class orders {
		public String IsCanPay;

		public String Message;
		final OrderIsPay orderIsPay;
		public orders(OrderIsPay orderIsPay){
			this.orderIsPay=orderIsPay;
		}
	}
}
