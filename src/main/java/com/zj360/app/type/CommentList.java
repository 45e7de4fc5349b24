/*
 * Wraps a list of Comment entries under items.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class CommentList {

	public ArrayList<Comment> items;

}
