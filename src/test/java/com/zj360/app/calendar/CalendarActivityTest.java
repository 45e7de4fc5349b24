/*
 * Checks that days picked in CalendarActivity reach the hotel search as the check-in and check-out
 * texts, driving both screens under Robolectric. pick opens the calendar from a row of the search,
 * builds it from the recorded intent, moves a month on if asked, clicks a day in the grid and runs
 * the main looper so the choice is delivered. The month offset is static state of
 * CalendarActivity, so the test sets it to 0 at both ends and no other test sees a moved month.
 */
package com.zj360.app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.zj360.app.R;
import com.zj360.app.hotel.HotelsSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

	/** Opens the calendar as the row of the search screen does, shows next month and taps day. */
	public static CalendarActivity pick(HotelsSearchActivity search, int row, boolean nextMonth, int day) {
		search.findViewById(row).performClick();
		Intent open = shadowOf(search).getNextStartedActivity();
		CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class, open).setup().get();
		if (nextMonth)
			calendar.findViewById(R.id.nextMonth).performClick();
		GridView grid = (GridView) calendar.findViewById(R.id.gridview);
		// The grid index is the adapter's start position less 7 plus the zero-based day. With a
		// start position of 10, day 10 is index 10 − 7 + 9 = 12.
		int position = ((CalendarAdapter) grid.getAdapter()).getStartPositon() - 7 + day - 1;
		// performItemClick calls the grid's item click listener directly, so no item view is
		// passed.
		grid.performItemClick(null, position, position);
		shadowOf(Looper.getMainLooper()).idle();
		return calendar;
	}

	@Test
	public void checkInAndCheckOutDaysReachTheHotelSearch() {
		CalendarActivity.setMonthOffset(0);
		HotelsSearchActivity search = Robolectric.buildActivity(HotelsSearchActivity.class).setup().get();

		// R.id.checkout_ll opens the check-in calendar. Picking the 10th of next month also sets
		// check-out to the 11th.
		CalendarActivity join = pick(search, R.id.checkout_ll, true, 10);
		assertTrue(join.isFinishing());
		// With a year-month-day text, the first eight characters are the year, the month and a
		// dash, so month + "11" is the following day.
		String month = search.checkInText.substring(0, 8);
		assertTrue(search.checkInText, search.checkInText.endsWith("-10"));
		assertEquals(month + "11", search.checkOutText);

		// the check-out calendar opens on the same month and refuses a day before check-in
		CalendarActivity early = pick(search, R.id.star_ll, false, 9);
		// A refusal shows as the calendar staying open, with the toast.
		assertFalse(early.isFinishing());
		assertEquals("请选择正确的日期！", ShadowToast.getTextOfLatestToast());

		CalendarActivity leave = pick(search, R.id.star_ll, false, 12);
		assertTrue(leave.isFinishing());
		// Characters 5 and 6 of the check-in prefix are the month number, which the check-out must
		// share.
		assertEquals(Integer.parseInt(month.substring(5, 7)), Integer.parseInt(search.checkOutText.split("-")[1]));
		assertTrue(search.checkOutText, search.checkOutText.endsWith("-12"));
		CalendarActivity.setMonthOffset(0);
	}
}
