/*
 * Three String fields and an int isspepolicy, with no logic.
 */
package com.zj360.app.type;

//政策信息
public class Policy
{
	public String policyid;
	public String remark;
	public String bookdata;
	public int isspepolicy;
}
