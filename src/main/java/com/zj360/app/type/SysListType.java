/*
 * Wraps a list of SysType records in items.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class SysListType
{
	public ArrayList<SysType> items;
}
