/*
 * Orders Viewcity objects by their ShotPY strings using the collator for the China locale, so a
 * list sorted with it follows that locale's collation rules.
 */
package com.zj360.app.util;

import com.zj360.app.type.Viewcity;

import java.text.CollationKey;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public class FligthsComparator implements Comparator<Viewcity> {
	private RuleBasedCollator collator = null;

	public FligthsComparator() {
		collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
	}

	@Override
	public int compare(Viewcity o1, Viewcity o2) {
		// Each key's source string is just ShotPY again, so the result is the same as comparing
		// the two ShotPY values directly with the collator.
		CollationKey key1 = collator.getCollationKey(o1.ShotPY);
		CollationKey key2 = collator.getCollationKey(o2.ShotPY);
		return collator.compare(key1.getSourceString(), key2.getSourceString());
	}
}
