/*
 * Wraps a list of BeautyType shop entries under items.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class BeautyListType {
	public ArrayList<BeautyType> items;
}
