/*
 * Wraps one public list of Persontype entries.
 */
package com.zj360.app.type;

import java.util.ArrayList;

public class ViotarPeople {
	public ArrayList<Persontype> list;
}
