package com.zj360.app.type;

import java.util.ArrayList;

public class ReType
{
	/**
	 * Elements need their owning ReType at construction. items is null until assigned.
	 */
	public ArrayList<ReType$Re> items;
}
