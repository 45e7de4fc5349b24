package com.zj360.app.type;

import java.util.ArrayList;

public class ShakeListType2
{
	/**
	 * Elements need their owning ShakeListType2 at construction.
	 */
	public ArrayList<ShakeListType2$ShakeList2> items;
}
