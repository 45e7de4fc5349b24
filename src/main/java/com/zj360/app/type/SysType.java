/*
 * Four String fields plus the ints activity_type and type.
 */
package com.zj360.app.type;

public class SysType
{
	public String title;
	public String content;
	public String data;
	public String create_time;
	
	public int activity_type;
	public int type;
}
