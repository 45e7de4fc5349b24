/*
 * Flat holder of user profile fields: identity, contact details, address ids and names, balance
 * figures and flags. Everything is a public string except the integer flag. The explicit null on
 * token matches the default that every other unset reference field already gets.
 */
package com.zj360.app.type;

public class UserResponse {
	public String id;
	public String uuid;
	public String account;
	public String nickname;
	public String image;
	public String token = null;
	public String name;
	public String url;
	public String gender;
	public String tel;
	public String area_id;
	public String area_name;
	public String province_id;
	public String provice_name;
	public String city_id;
	public String city_name;
	public String street;
	public String currency;
	public String mobile;
	public String balance;
	public String point;
	public String integral;
	public String avatar;
	public String spread;
	public String pay_pwd;
	public String signed;
	public String nick;
	public int flag;
	public String intro;
}
