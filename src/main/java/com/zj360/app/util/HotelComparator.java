/*
 * Orders CityType objects by getSuoxie() using the China-locale collator, so a list sorted with it
 * is arranged by those abbreviations.
 */
package com.zj360.app.util;

import com.zj360.app.type.CityType;

import java.text.CollationKey;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public class HotelComparator implements Comparator<CityType> {
	private RuleBasedCollator collator = null;

	public HotelComparator() {
		collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
	}

	@Override
	public int compare(CityType o1, CityType o2) {
		// Both values are uppercased first, so abbreviations that differ only in letter case
		// compare as equal.
		CollationKey key1 = collator.getCollationKey(o1.getSuoxie().toUpperCase());
		CollationKey key2 = collator.getCollationKey(o2.getSuoxie().toUpperCase());
		return collator.compare(key1.getSourceString(), key2.getSourceString());
	}
}
