/*
 * Payment fields with explicit defaults: null Strings and a zero int timestamp.
 */
package com.zj360.app.type;

public class OrderWechatPayResponse
{

	public String noncestr=null;
	
	public String partnerid=null;
	
	public String prepayid=null;
	
	public int timestamp=0;
	
	public String sign=null;
	
	public String packageValue=null;
}
