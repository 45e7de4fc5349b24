/*
 * Runs the hotel search end to end: dates are picked on the search screen's calendar, the list is
 * opened with search extras and a fixed location, and the first hotel's button opens its page with
 * the rooms loaded from the server. The location client and the calendar's month offset are
 * static, so the test sets them before use and tearDown resets them after every test.
 */
package com.zj360.app.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.calendar.CalendarActivity;
import com.zj360.app.calendar.CalendarActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotelsListActivityTest {

	@After
	public void tearDown() {
		// Resets both statics so later tests do not inherit this test's location or month.
		LocationClient.setLocation(null);
		CalendarActivity.setMonthOffset(0);
	}

	@Test
	public void searchListsTheCityHotelsAndOpensOneWithItsRooms() throws Exception {
		TestServer.start();
		LocationClient.setLocation(new BDLocation(23.13, 113.32, "广州市", "天河路"));
		// Search extras: the city, any star, a price range of 0 to 300 and no keyword.
		Intent search = new Intent().putExtra("city", "广州").putExtra("star", 0).putExtra("minPrice", 0.0)
				.putExtra("maxPrice", 300.0).putExtra("key", "").putExtra("yu", "");
		// the search screen stores the dates the hotel screen reads: the 3rd to the 4th of next month from its calendar,
		// which sends the check-out day unpadded
		CalendarActivity.setMonthOffset(0);
		HotelsSearchActivity dates = Robolectric.buildActivity(HotelsSearchActivity.class).setup().get();
		CalendarActivityTest.pick(dates, R.id.checkout_ll, true, 3);
		CalendarActivityTest.pick(dates, R.id.star_ll, false, 4);
		// On failure the message shows the stored check-out text.
		assertTrue(dates.checkOutText, dates.checkOutText.endsWith("-4"));
		HotelsListActivity list = Robolectric.buildActivity(HotelsListActivity.class, search).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.list)).getRefreshableView();
		// Headers and footers count as adapter items, so hotel rows are the count minus both.
		int first = rows.getHeaderViewsCount();
		TestServer.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() - first - rows.getFooterViewsCount() > 0);

		assertEquals(2, rows.getAdapter().getCount() - first - rows.getFooterViewsCount());
		// Builds the first hotel row straight from the adapter.
		View row = rows.getAdapter().getView(first, null, rows);
		assertEquals("珠江宾馆", ((TextView) row.findViewById(R.id.hotellist_item4_hotelnamea)).getText().toString());
		// The price shows without a currency sign.
		assertEquals("298", ((TextView) row.findViewById(R.id.hotellist_item4_price)).getText().toString());

		row.findViewById(R.id.hotellist_item4_btn).performClick();
		// The row's button starts the hotel page, built next from that intent.
		Intent open = shadowOf(list).getNextStartedActivity();
		HotelReservationActivity hotel = Robolectric.buildActivity(HotelReservationActivity.class, open).setup().get();
		LinearLayout rooms = (LinearLayout) hotel.findViewById(R.id.rooms_container);
		TestServer.idleUntil(() -> rooms.getChildCount() > 0);
		// Both rooms of the first hotel, cheapest-first order not assumed beyond the first row's
		// title and price.
		assertEquals(2, rooms.getChildCount());
		assertEquals("标准大床房", ((TextView) rooms.getChildAt(0).findViewById(R.id.room_title_text)).getText().toString());
		assertEquals("298", ((TextView) rooms.getChildAt(0).findViewById(R.id.price_text)).getText().toString());
	}
}
