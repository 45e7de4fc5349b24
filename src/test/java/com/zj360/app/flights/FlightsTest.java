/*
 * Drives the flight screens under Robolectric against a test server started for each test:
 * choosing cities and searching, the flights found and their cabins, the order form with a
 * passenger and a mobile number, and payment. The steps chain through shared helpers. flights
 * builds the list from a fresh search, write goes from its first row to the order form, and book
 * fills and submits that form. Each later test therefore starts where the earlier step leaves off.
 * Every next screen is built from the intent Robolectric recorded, and waits use
 * TestServer.idleUntil on fields that server answers fill.
 */
package com.zj360.app.flights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.people.PersonListActivity;
import com.zj360.app.tab.TabHomeActivity;
import com.zj360.app.train.TrainSearchActivity;
import com.zj360.app.type.Flights;
import com.zj360.app.type.Viewcity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The flight screens against the server replacement: search, flights found, order, pay. */
@RunWith(RobolectricTestRunner.class)
public class FlightsTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		// No city is set for the app here; the first test writes its own city id.
		app = (MainApplication) RuntimeEnvironment.getApplication();
	}

	/** Row i of a list as its adapter makes it. */
	static View row(ListView list, int i) {
		ListAdapter a = list.getAdapter();
		// Lists with headers wrap their adapter, and unwrapping makes i a data index. This list
		// has one header, so row(list, 1) is list position 2, MU5138.
		if (a instanceof HeaderViewListAdapter)
			a = ((HeaderViewListAdapter) a).getWrappedAdapter();
		// getView builds a fresh row with no view to reuse, so clicks go to the listeners this
		// adapter sets on it.
		return a.getView(i, null, list);
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void aNewUserSearchesFromBeijingToShanghaiOrPicksACity() throws Exception {
		app.setPreference("local.zj360.city.id", "101");
		TabHomeActivity home = Robolectric.buildActivity(TabHomeActivity.class).setup().get();
		// The home screen's group entry opens the search, which starts from 北京 to 上海.
		home.findViewById(R.id.group).performClick();
		FlightsSearchActivity a = Robolectric.buildActivity(FlightsSearchActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		assertEquals("北京", text(a, R.id.city_start));
		assertEquals("上海", text(a, R.id.city_arrival));

		// the departure picker: 广州 from the letter list
		a.findViewById(R.id.city_start).performClick();
		Intent pick = shadowOf(a).getNextStartedActivity();
		// The departure picker is opened with type "go".
		assertEquals("go", pick.getStringExtra("type"));
		FlightsSelectCityActivity c = Robolectric.buildActivity(FlightsSelectCityActivity.class, pick).setup().get();
		// Runs tasks posted up to 200 ms ahead, so the city list is filled before it is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		java.util.ArrayList<Object> cities = FlightsSelectCityActivity.getCityList(c).mDataList;
		// The list mixes Viewcity entries with others. The loop skips those and stops at 广州, and
		// it throws if that city is missing.
		int i = 0;
		while (!(cities.get(i) instanceof Viewcity) || !"广州".equals(((Viewcity) cities.get(i)).CityName))
			i++;
		row(FlightsSelectCityActivity.getCityListView(c).getRefreshableView(), i).findViewById(R.id.n_7f060243).performClick();
		// Running the looper delivers the pick back to the search screen.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("广州", text(a, R.id.city_start));

		// the switch opens the train search
		a.findViewById(R.id.train_key_switch_button).performClick();
		assertEquals(TrainSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		// a return trip keeps the way back, Shanghai to Guangzhou, for the second list
		a.findViewById(R.id.flights_incity_button).performClick();
		// The return option shows the city panel before the search is sent.
		assertEquals(View.VISIBLE, a.findViewById(R.id.city_contain_panel).getVisibility());
		a.findViewById(R.id.top_search_button).performClick();
		Intent list = shadowOf(a).getNextStartedActivity();
		assertEquals(FlightsGoListActivity.class.getName(), list.getComponent().getClassName());
		// code1 is the chosen departure's code, code2 the arrival's, and back 1 marks a return
		// trip.
		assertEquals("CAN", list.getStringExtra("code1"));
		assertEquals("SHB", list.getStringExtra("code2"));
		assertEquals(1, list.getIntExtra("back", 0));
		// The departure's code is also saved as code2 in the "user" preferences, and its name as
		// fly1_adr1, ready for the way back.
		assertEquals("CAN", a.getSharedPreferences("user", 0).getString("code2", ""));
		assertEquals("广州", app.getPreference("fly1_adr1"));
	}

	/** The list the search sends for Beijing to Shanghai, today, once its flights have arrived. */
	static FlightsGoListActivity flights() throws Exception {
		// Built with an empty intent, so the search runs with its default cities and day.
		FlightsSearchActivity s = Robolectric.buildActivity(FlightsSearchActivity.class, new Intent()).setup().get();
		s.findViewById(R.id.top_search_button).performClick();
		FlightsGoListActivity a = Robolectric.buildActivity(FlightsGoListActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
		ListView list = FlightsGoListActivity.getListView(a).getRefreshableView();
		// Waits until position 3 holds a Flights, so that the first three flights have arrived.
		TestServer.idleUntil(() -> list.getCount() > 3 && list.getItemAtPosition(3) instanceof Flights);
		return a;
	}

	@Test
	public void flightsAreListedByDepartureWithTheirCabinsAndNoPastDay() throws Exception {
		FlightsGoListActivity a = flights();
		ListView list = FlightsGoListActivity.getListView(a).getRefreshableView();
		// The flights are in departure order, the first at position 1 after the header.
		assertEquals("CA1501", ((Flights) list.getItemAtPosition(1)).getBase().getFlightNo());
		assertEquals("MU5138", ((Flights) list.getItemAtPosition(2)).getBase().getFlightNo());
		// The previous-day button is refused on the first day with a toast.
		a.findViewById(R.id.flight_board_date_left_layout).performClick();
		assertEquals("抱歉，不可以选择过期日期！", ShadowToast.getTextOfLatestToast());

		// MU5138: its 60% cabin is sold out, the others priced with the 2% on top
		row(list, 1).findViewById(R.id.n_7f06004c).performClick();
		FlightsSelectSeatActivity seat = Robolectric.buildActivity(FlightsSelectSeatActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> seat.visor != null);
		LinearLayout cabins = (LinearLayout) seat.findViewById(R.id.item_container_panel);
		// Three cabins. Cabin 1 is sold out and its button disabled, while cabin 0 shows its
		// price.
		assertEquals(3, cabins.getChildCount());
		assertEquals("已售完", ((TextView) cabins.getChildAt(1).findViewById(R.id.num_text)).getText().toString());
		assertFalse(cabins.getChildAt(1).findViewById(R.id.top_search_button).isEnabled());
		assertEquals("1264.8", ((TextView) cabins.getChildAt(0).findViewById(R.id.top_rush_time_text)).getText().toString());
		// Booking cabin 0 passes the flight number and the cabin code to the order form.
		cabins.getChildAt(0).findViewById(R.id.top_search_button).performClick();
		Intent write = shadowOf(seat).getNextStartedActivity();
		assertEquals(FlightsGoWriteActivity.class.getName(), write.getComponent().getClassName());
		assertEquals("MU5138", write.getStringExtra("flino"));
		assertEquals("Y", write.getStringExtra("Cabin"));
	}

	/** Signs in a user of this test's own, with one passenger saved, as the sign-in screen leaves it. */
	public static Store.User signIn(StubServer server, MainApplication app, String tel) throws Exception {
		Store.User u = TestServer.signInUser(app, tel);
		// A one-element array lets the anonymous callback set the flag that the wait reads.
		boolean[] added = new boolean[1];
		new Api(new CallBack() {
			@Override
			public void onSuccess(String r) {
				added[0] = true;
			}
		}, app).addViator("李四", "0", "110101199001011234", tel);
		// The wait ends only when addViator's onSuccess has run, so the saved passenger exists
		// before the user is returned.
		TestServer.idleUntil(() -> added[0]);
		return u;
	}

	/** The order form for the first flight of the day, in its full-fare cabin. */
	static FlightsGoWriteActivity write() throws Exception {
		FlightsGoListActivity list = flights();
		// Row 0 is the first flight of the day, and cabin 0 below is its full-fare cabin.
		row(FlightsGoListActivity.getListView(list).getRefreshableView(), 0).findViewById(R.id.n_7f06004c).performClick();
		FlightsSelectSeatActivity seat = Robolectric.buildActivity(FlightsSelectSeatActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> seat.visor != null);
		((LinearLayout) seat.findViewById(R.id.item_container_panel)).getChildAt(0).findViewById(R.id.top_search_button).performClick();
		FlightsGoWriteActivity a = Robolectric.buildActivity(FlightsGoWriteActivity.class, shadowOf(seat).getNextStartedActivity()).setup().get();
		// flightsMoney is set once the form has loaded its price.
		TestServer.idleUntil(() -> a.flightsMoney != null);
		return a;
	}

	/** Picks the saved passenger on the passenger list the order form opens. */
	public static void pickPassenger(android.app.Activity form, int layout) throws Exception {
		form.findViewById(layout).performClick();
		Intent open = shadowOf(form).getNextStartedActivity();
		assertEquals(PersonListActivity.class.getName(), open.getComponent().getClassName());
		PersonListActivity people = Robolectric.buildActivity(PersonListActivity.class, open).setup().get();
		LinearLayout rows = (LinearLayout) people.findViewById(R.id.list);
		TestServer.idleUntil(() -> rows.getChildCount() > 0);
		// The last row is picked, and the looper is then run so the choice reaches the form.
		rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.item).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theOrderNeedsAPassengerAndAMobileAndOpensThePayment() throws Exception {
		signIn(server, app, "13700137101");
		FlightsGoWriteActivity a = write();
		// No passenger yet, so the submit is refused with a toast.
		a.findViewById(R.id.flights_Go_write_submit).performClick();
		assertEquals("请至少选择一名乘坐人", ShadowToast.getTextOfLatestToast());

		pickPassenger(a, R.id.flights_Go_Write_Phone_Layout);
		assertEquals(1, FlightsGoWriteActivity.getPersons(a).size());
		assertEquals("1394.80", FlightsGoWriteActivity.getCabinText(a).getText().toString());
		// Seven digits are too few for a mobile number, so the submit is refused.
		FlightsGoWriteActivity.getPhoneEdit(a).setText("1370013");
		a.findViewById(R.id.flights_Go_write_submit).performClick();
		assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());

		FlightsGoWriteActivity.getPhoneEdit(a).setText("13700137101");
		FlightsGoWriteActivity.getNameEdit(a).setText("李四");
		a.findViewById(R.id.flights_Go_write_submit).performClick();
		// With the name and a full number set, the order is made; the form finishes and starts
		// PayActivity with the total and an order number starting "FL".
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("1394.80", pay.getStringExtra("money"));
		assertTrue(pay.getStringExtra("order_sn").startsWith("FL"));
	}

	/** Books the first flight of the day for the saved passenger; the intent of the payment screen. */
	public static Intent book() throws Exception {
		FlightsGoWriteActivity a = write();
		pickPassenger(a, R.id.flights_Go_Write_Phone_Layout);
		FlightsGoWriteActivity.getNameEdit(a).setText("李四");
		a.findViewById(R.id.flights_Go_write_submit).performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void payingAsksThePaymentServiceWhichLeavesTheOrderUnpaid() throws Exception {
		signIn(server, app, "13700137102");
		Intent in = book();
		PayActivity a = Robolectric.buildActivity(PayActivity.class, in).setup().get();
		// The amount shows with ￥ and two decimals.
		assertEquals("￥1394.80", text(a, R.id.top_rush_money_text));
		// WeChat is chosen first, its row showing the amount, and its client is missing
		assertTrue(((ViewGroup) a.findViewById(R.id.apply_commit_third_panel)).getChildAt(1).isShown());
		// The first submit goes to WeChat. orderIsPay is set when the server answers, and the
		// missing client then gives the toast.
		a.findViewById(R.id.top_search_button).performClick();
		TestServer.idleUntil(() -> a.orderIsPay != null);
		assertEquals("尚未安装微信客户端", ShadowToast.getTextOfLatestToast());

		// Cleared so the wait below sees the second answer, not the first.
		a.orderIsPay = null;
		// This panel switches payType to 2.
		a.findViewById(R.id.flights_pay_option_panel).performClick();
		assertEquals(2, a.payType);
		a.findViewById(R.id.top_search_button).performClick();
		// Alipay's stand-in answers unpaid, which the page shows
		TestServer.idleUntil(() -> a.orderIsPay != null && !ShadowToast.getTextOfLatestToast().startsWith("尚未"));
		// payinfo names this order's number.
		assertTrue(a.orderIsPay.payinfo.contains(in.getStringExtra("order_sn")));
	}
}
