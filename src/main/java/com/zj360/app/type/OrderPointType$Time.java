package com.zj360.app.type;

import java.io.Serializable;

public class OrderPointType$Time implements Serializable {
	public String time;

	public String type;
	final OrderPointType orderPointType;

	/**
	 * The owning OrderPointType must be passed in. It is serialized together with this object.
	 */
	public OrderPointType$Time(OrderPointType orderPointType) {
		this.orderPointType = orderPointType;
	}
}
