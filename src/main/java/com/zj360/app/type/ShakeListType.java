/*
 * Four public String fields with no behaviour.
 */
package com.zj360.app.type;

/**
 * 摇一摇列表
 */
public class ShakeListType
{
	public String id;
	public String create_time;
	public String content;
	public String title;
}
