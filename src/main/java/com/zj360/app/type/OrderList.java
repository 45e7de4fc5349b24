package com.zj360.app.type;

/**
 * Order row whose info_detail carries flight fields and a passenger list. id is a String here.
 */
public class OrderList
{
	public String id;

	public String type;
	
	public String status;
	
	public String order_sn;
	
	public String order_sn_third;
	
	public String price;
	
	public String create_time;
	
	public String pay_time;
	
	public String cancel_time;
	
	public OrderList$Info_detail info_detail;
}
