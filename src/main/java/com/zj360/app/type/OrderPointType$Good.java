package com.zj360.app.type;

import java.io.Serializable;

public class OrderPointType$Good implements Serializable {
	public String good_uuid;

	public String good_price;

	public String spec_detail;

	public String num;

	public String good_name;

	public String image;

	public String id;

	public String is_spec;

	public String spec_ids;

	public String good_integral;

	public int is_reply;
	/**
	 * Not transient, so serializing a Good also serializes the OrderPointType it points to.
	 */
	final OrderPointType orderPointType;

	/**
	 * There is no no-argument constructor. The owning OrderPointType must be passed in.
	 */
	public OrderPointType$Good(OrderPointType orderPointType) {
		this.orderPointType = orderPointType;
	}
}
