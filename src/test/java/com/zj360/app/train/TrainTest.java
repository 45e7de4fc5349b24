/*
 * Drives the train booking against the server: a search from 北京 to a picked city, the trains
 * found, the first seat, then the order form that starts PayActivity. The write helper walks from
 * the search to the order form and is shared with book, which other tests call to get a payment
 * intent. Both need noon() first, because the server sells tickets only from 6 to 23 o'clock. A
 * sign-in and a saved passenger must already exist, and the booking test arranges them through
 * FlightsTest.
 */
package com.zj360.app.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.flights.FlightsTest;
import com.zj360.app.flights.PayActivity;
import com.zj360.app.type.TrainF;
import com.zj360.app.type.Viewcity;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.StubServer;
import zj360.server.TravelPaths;

/** The train screens against the server replacement: search, trains found, seat, order; reached from the flight search. */
@RunWith(RobolectricTestRunner.class)
public class TrainTest {

	/** Tickets are sold from 6 to 23 o'clock: the server's clock stands at noon today. */
	public static void noon() {
		ZoneId zone = ZoneId.systemDefault();
		// TravelPaths.clock is static, so the fixed noon stays in place for every later call until
		// something restores it.
		TravelPaths.clock = Clock.fixed(LocalDate.now(zone).atTime(12, 0).atZone(zone).toInstant(), zone);
	}

	@After
	public void tearDown() {
		// Puts the system clock back so that a later test does not see a fixed noon. This runs
		// only after tests of this class, so callers of book elsewhere must restore the clock
		// themselves.
		TravelPaths.clock = Clock.systemDefaultZone();
	}

	/** The order form for the first seat of the first train from Beijing to station name. */
	public static TrainOrderWriteActivity write(String name) throws Exception {
		TrainSearchActivity a = Robolectric.buildActivity(TrainSearchActivity.class, new Intent()).setup().get();
		assertEquals("北京", ((TextView) a.findViewById(R.id.from_city_tv)).getText().toString());
		a.findViewById(R.id.to_city_tv).performClick();
		TrainSelectCityActivity c = Robolectric.buildActivity(TrainSelectCityActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		// 200 ms of main-looper time lets the city list fill before it is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		java.util.ArrayList<?> cities = TrainSelectCityActivity.getCityList(c).mDataList;
		int i = 0;
		// The list mixes Viewcity rows with other items, so the loop skips items by type. A name
		// that is not in the list runs i past the end and throws.
		while (!(cities.get(i) instanceof Viewcity) || !name.equals(((Viewcity) cities.get(i)).name))
			i++;
		ListView rows = TrainSelectCityActivity.getCityListView(c).getRefreshableView();
		// Adding the header count turns the data index into the ListView position.
		rows.getAdapter().getView(i + rows.getHeaderViewsCount(), null, rows).findViewById(R.id.checkbox).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(name, ((TextView) a.findViewById(R.id.to_city_tv)).getText().toString());

		a.findViewById(R.id.search_btn).performClick();
		TrainListActivity list = Robolectric.buildActivity(TrainListActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		ListView trains = ((PullToRefreshListView) list.findViewById(R.id.train_list_container)).getRefreshableView();
		// The first data row becomes a TrainF once the server's trains arrive.
		TestServer.idleUntil(() -> trains.getItemAtPosition(trains.getHeaderViewsCount()) instanceof TrainF);
		assertEquals("G79", ((TrainF) trains.getItemAtPosition(trains.getHeaderViewsCount())).getTrainID());
		trains.getAdapter().getView(trains.getHeaderViewsCount(), null, trains).findViewById(R.id.book).performClick();
		TrainOrderSelectSeatActivity seat = Robolectric.buildActivity(TrainOrderSelectSeatActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		// The seat screen is ready once seatIndex is 1, and the button then takes that seat.
		TestServer.idleUntil(() -> seat.seatIndex == 1);
		seat.findViewById(R.id.train_select_seat_button).performClick();
		return Robolectric.buildActivity(TrainOrderWriteActivity.class, shadowOf(seat).getNextStartedActivity()).setup().get();
	}

	@Test
	public void aTrainIsFoundAndBookedForAPassenger() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		noon();
		FlightsTest.signIn(server, app, "13700137103");
		TrainOrderWriteActivity a = write("广州");
		assertEquals("862", ((TextView) a.findViewById(R.id.ticket_money_tv)).getText().toString());
		a.findViewById(R.id.insurance_btn).performClick();
		// With no passenger picked, the order is refused with this toast.
		assertEquals("请至少选择一名乘坐人", ShadowToast.getTextOfLatestToast());

		FlightsTest.pickPassenger(a, R.id.name_ll);
		// One picked passenger gives a quantity of 1, so the price is that of one seat.
		assertEquals(1, TrainOrderWriteActivity.getQuantity(a));
		TrainOrderWriteActivity.getNameEdit(a).setText("李四");
		a.findViewById(R.id.insurance_btn).performClick();
		// The form finishes once the order is made, and the pay intent is then queued.
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		// 862 the seat, 5 the service fee
		assertEquals("867.0", pay.getStringExtra("money"));
		assertTrue(pay.getStringExtra("order_sn").startsWith("TR"));
	}

	@Test
	public void sideBarLetterShowsItsGroup() throws Exception {
		TrainSearchActivity a = Robolectric.buildActivity(TrainSearchActivity.class, new Intent()).setup().get();
		a.findViewById(R.id.to_city_tv).performClick();
		TrainSelectCityActivity c = Robolectric.buildActivity(TrainSelectCityActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		// the side bar's letter G selects the G group
		assertEquals("G", TestServer.sideBarG(TrainSelectCityActivity.getSideBar(c), TrainSelectCityActivity.getCityListView(c).getRefreshableView()));
	}

	/** Books the first train to Guangzhou for the saved passenger; the intent of the payment screen. */
	public static Intent book() throws Exception {
		// noon() is called here, so the caller only needs the server started, a user signed in and
		// a passenger saved.
		noon();
		TrainOrderWriteActivity a = write("广州");
		FlightsTest.pickPassenger(a, R.id.name_ll);
		TrainOrderWriteActivity.getNameEdit(a).setText("李四");
		a.findViewById(R.id.insurance_btn).performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		// This is the payment screen's intent, with the money and order_sn extras that the booking
		// test checks.
		return shadowOf(a).getNextStartedActivity();
	}
}
