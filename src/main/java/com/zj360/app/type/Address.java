/*
 * Holds what a points order screen loads before checkout: the balance, a prompt text, the buying
 * method and a list of PointSubAddressType addresses, all read-only through getters.
 */
package com.zj360.app.type;

import java.util.ArrayList;

/**
 * 积分兑换下单前的信息：用户的云红包余额、提示文字、购买方式和收货地址
 */
public class Address {
	private String user_integral;
	private String get_info;
	private String buy_type;
	private ArrayList<PointSubAddressType> address;

	public String getUser_integral() {
		return user_integral;
	}

	public String getGet_info() {
		return get_info;
	}

	public String getBuy_type() {
		return buy_type;
	}

	public ArrayList<PointSubAddressType> getAddress() {
		return address;
	}
}
