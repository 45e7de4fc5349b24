package com.zj360.app.type;

import java.util.ArrayList;

public class Point
{
	
	public String integral;
	
	/**
	 * Elements need their owning Point at construction. items is null until assigned.
	 */
	public ArrayList<Point$pointIten> items;
	
}
