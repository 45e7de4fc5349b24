/*
 * Checks that HanZiToPinYin.toPinYin gives the upper-case initial for a Chinese character or a
 * Latin letter of either case and "#" for a digit, and that HotelComparator puts cities in suoxie
 * order, sz, BJ, gz becoming BJ, gz, sz.
 */
package com.zj360.app.util;

import static org.junit.Assert.assertEquals;

import com.zj360.app.type.CityType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class UtilTest {

	/**
	 * Sets only suoxie; every other CityType field keeps its default value.
	 */
	private static CityType city(String suoxie) {
		CityType c = new CityType();
		c.suoxie = suoxie;
		return c;
	}

	@Test
	public void sideBarLetters() {
		assertEquals("G", HanZiToPinYin.toPinYin('广'));
		assertEquals("B", HanZiToPinYin.toPinYin('b'));
		assertEquals("Z", HanZiToPinYin.toPinYin('Z'));
		assertEquals("#", HanZiToPinYin.toPinYin('3'));
	}

	@Test
	public void citiesSortedByAbbreviationIgnoringCase() {
		List<CityType> cities = new ArrayList<CityType>(Arrays.asList(city("sz"), city("BJ"), city("gz")));
		Collections.sort(cities, new HotelComparator());
		assertEquals("BJ", cities.get(0).suoxie);
		assertEquals("gz", cities.get(1).suoxie);
		assertEquals("sz", cities.get(2).suoxie);
	}
}
