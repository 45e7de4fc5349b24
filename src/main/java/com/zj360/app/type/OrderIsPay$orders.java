package com.zj360.app.type;

public class OrderIsPay$orders {
	public String IsCanPay;

	public String Message;
	final OrderIsPay orderIsPay;
	/**
	 * The owning OrderIsPay must be passed in. The final field cannot be repointed afterwards.
	 */
	public OrderIsPay$orders(OrderIsPay orderIsPay){
		this.orderIsPay=orderIsPay;
	}
}
