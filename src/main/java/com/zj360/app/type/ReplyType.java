package com.zj360.app.type;

import java.util.ArrayList;

public class ReplyType
{
	/**
	 * Elements need their owning ReplyType at construction.
	 */
	public ArrayList<ReplyType$Reply> items;
}
