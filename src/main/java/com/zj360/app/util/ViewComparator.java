/*
 * Sorts Viewcity entries by suoxie with a Chinese-locale Collator. Both values are upper-cased
 * first so that letter case does not change the order.
 */
package com.zj360.app.util;

import com.zj360.app.type.Viewcity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders train cities by suoxie, whose first letter groups them in the city list.
 */
public class ViewComparator implements Comparator<Viewcity> {
	private Collator collator = Collator.getInstance(Locale.CHINA);

	@Override
	public int compare(Viewcity o1, Viewcity o2) {
		// suoxie must be non-null on both sides, since toUpperCase is called on it directly.
		return collator.compare(o1.suoxie.toUpperCase(), o2.suoxie.toUpperCase());
	}
}
