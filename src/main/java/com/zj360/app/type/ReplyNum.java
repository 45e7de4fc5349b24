/*
 * Two String fields, avg and sum, both text.
 */
package com.zj360.app.type;

public class ReplyNum
{
	public String avg;
	public String sum;
}
