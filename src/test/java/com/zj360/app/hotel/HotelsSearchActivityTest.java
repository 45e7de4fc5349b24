/*
 * Checks the hotel search screen under Robolectric. With no location it refuses to search; with a
 * Guangzhou location it fills the city, takes a star grade and a price band from the two screens
 * it starts, and passes all three to the hotel list. A second test checks the city picker's side
 * bar. Each picking screen is built from the intent the search screen recorded, and its choice
 * reaches the search screen only after the main looper is idled. The location is set statically on
 * LocationClient, so tearDown clears it between tests.
 */
package com.zj360.app.hotel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zj360.app.R;
import com.zj360.app.TestServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HotelsSearchActivityTest {

	@After
	public void tearDown() {
		// Clears the location the first test sets, so a later test begins unlocated, as the first
		// half of that test expects.
		LocationClient.setLocation(null);
	}

	@Test
	public void locatedCityStarAndPriceGoToTheHotelList() {
		HotelsSearchActivity unlocated = Robolectric.buildActivity(HotelsSearchActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		unlocated.findViewById(R.id.btn_sure).performClick();
		// With no location the city stays empty, so btn_sure is refused with a toast instead of
		// starting the list.
		assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

		LocationClient.setLocation(new BDLocation(23.13, 113.32, "广州市", "天河路"));
		HotelsSearchActivity search = Robolectric.buildActivity(HotelsSearchActivity.class).setup().get();
		// The 200 ms idle lets the location callback arrive; the city shows as 广州, without the 市
		// carried in the location.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals("广州", ((TextView) search.findViewById(R.id.city)).getText().toString());

		// By the code, price_ll starts the star screen and keyword_ll starts the price screen;
		// each started intent is read back with getNextStartedActivity.
		search.findViewById(R.id.price_ll).performClick();
		Intent starIntent = shadowOf(search).getNextStartedActivity();
		HotelStarSelectActivity star = Robolectric.buildActivity(HotelStarSelectActivity.class, starIntent).setup().get();
		star.findViewById(R.id.star3_ll).performClick();
		search.findViewById(R.id.keyword_ll).performClick();
		Intent moneyIntent = shadowOf(search).getNextStartedActivity();
		HotelMoneySelectActivity money = Robolectric.buildActivity(HotelMoneySelectActivity.class, moneyIntent).setup().get();
		money.findViewById(R.id.option2_row).performClick();
		// Idling delivers both picks back to the search screen before its star label is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("三星级/舒适", ((TextView) search.findViewById(R.id.star)).getText().toString());

		search.findViewById(R.id.btn_sure).performClick();
		Intent list = shadowOf(search).getNextStartedActivity();
		assertEquals(HotelsListActivity.class.getName(), list.getComponent().getClassName());
		assertEquals("广州", list.getStringExtra("city"));
		assertEquals(3, list.getIntExtra("star", 0));
		// The second price option gives the band 151 to 300, compared with a delta of 0 since both
		// are whole numbers.
		assertEquals(151, list.getDoubleExtra("minPrice", 0), 0);
		assertEquals(300, list.getDoubleExtra("maxPrice", 0), 0);
	}

	@Test
	public void sideBarLetterShowsItsGroup() {
		HotelsSearchActivity search = Robolectric.buildActivity(HotelsSearchActivity.class).setup().get();
		search.findViewById(R.id.checkin_ll).performClick();
		HotelSelectCityActivity c = Robolectric.buildActivity(HotelSelectCityActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		// the side bar's letter G selects the G group
		assertEquals("G", TestServer.sideBarG(HotelSelectCityActivity.getSideBar(c), HotelSelectCityActivity.getCityListView(c).getRefreshableView()));
	}
}
