package com.zj360.app.type;

import java.util.ArrayList;

//列车订单信息
public class OrderTrainList$Info_detail {
	public String TrainNo;

	public String SCity;

	public String ECity;

	public String SDate;

	public String STime;

	public String ETime;

	/**
	 * The explicit null matches the field default. Only five Persontype fields survive parceling.
	 */
	public ArrayList<Persontype> PsgInfo = null;
	final OrderTrainList orderTrainList;
	/**
	 * There is no no-argument constructor. The owning OrderTrainList must be supplied.
	 */
	public OrderTrainList$Info_detail(OrderTrainList orderTrainList){
		this.orderTrainList=orderTrainList;
	}
}
