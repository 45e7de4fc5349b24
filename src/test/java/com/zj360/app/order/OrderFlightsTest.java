/*
 * Covers flight and train orders reached from the orders tab. Each booked order is listed alone,
 * its detail shows it unpaid, and a two-step cancel turns it to 已取消. setUp starts a fresh stub
 * server for each test, and tearDown puts back the shared TravelPaths clock. open checks the
 * signed-out refusal before handing over the list intent, and row builds a data row past the
 * list's headers.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.flights.FlightsTest;
import com.zj360.app.tab.TabOrderActivity;
import com.zj360.app.train.TrainTest;

import java.time.Clock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.StubServer;
import zj360.server.TravelPaths;

/** The flight and train orders from the orders tab: listed, shown by state, cancelled while unpaid. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlightsTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = (MainApplication) RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		// TravelPaths.clock is static, so a clock set during a test would otherwise carry into the
		// next one.
		TravelPaths.clock = Clock.systemDefaultZone();
	}

	/** The list the orders tab opens through the entry id, refused while signed out. */
	Intent open(int entry) {
		// The token is saved and restored around the signed-out tap, so the caller stays signed in
		// afterwards.
		String token = app.getPreference("local.zj360.token");
		app.setPreference("local.zj360.token", "");
		TabOrderActivity tab = Robolectric.buildActivity(TabOrderActivity.class).setup().get();
		tab.findViewById(entry).performClick();
		assertEquals("您还未登陆或注册", ShadowToast.getTextOfLatestToast());
		app.setPreference("local.zj360.token", token);
		tab.findViewById(entry).performClick();
		// Only the second, signed-in tap starts the list, so this is the list activity's intent.
		return shadowOf(tab).getNextStartedActivity();
	}

	static View row(ListView list, int i) {
		// Adds the header count so that row 0 is the first order. A null convert view makes the
		// adapter build a new row.
		return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
	}

	@Test
	public void aFlightOrderIsListedAndCancelledWhileUnpaid() throws Exception {
		FlightsTest.signIn(server, app, "13700137104");
		String sn = FlightsTest.book().getStringExtra("order_sn");
		OrderFligthsListActivity l = Robolectric.buildActivity(OrderFligthsListActivity.class, open(R.id.order_flights_button)).setup().get();
		TestServer.idleUntil(() -> l.flightsList.mDataList.size() == 1);
		row(l.flightsList.mListView, 0).findViewById(R.id.detail).performClick();
		OrderFligthsViewActivity v = Robolectric.buildActivity(OrderFligthsViewActivity.class, shadowOf(l).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> v.orderInfo != null);
		assertEquals(sn, v.orderSnText.getText().toString());
		assertEquals("待付款", v.payStatusText.getText().toString());
		assertEquals("￥1394.80", v.priceText.getText().toString());

		// Cancelling takes two taps: order_pay_btn brings up retryLayout, and bottom_call_btn
		// there sends the cancel.
		v.findViewById(R.id.order_pay_btn).performClick();
		assertEquals(View.VISIBLE, v.retryLayout.getVisibility());
		v.findViewById(R.id.bottom_call_btn).performClick();
		TestServer.idleUntil(() -> "已取消".equals(v.payStatusText.getText().toString()));
		assertEquals(View.GONE, v.detailLayout.getVisibility());
	}

	@Test
	public void aTrainOrderIsListedAndCancelledWhileUnpaid() throws Exception {
		FlightsTest.signIn(server, app, "13700137105");
		String sn = TrainTest.book().getStringExtra("order_sn");
		OrderTrainListActivity l = Robolectric.buildActivity(OrderTrainListActivity.class, open(R.id.order_train_button)).setup().get();
		TestServer.idleUntil(() -> l.trainList.mDataList.size() == 1);
		row(l.trainList.mListView, 0).findViewById(R.id.n_7f06007f).performClick();
		OrderTrainViewActivity v = Robolectric.buildActivity(OrderTrainViewActivity.class, shadowOf(l).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> v.trainList != null);
		assertEquals(sn, v.titleText.getText().toString());
		assertEquals("待付款", v.dateText.getText().toString());

		// The train cancel also takes two taps, cancel and then button_right.
		v.findViewById(R.id.cancel).performClick();
		v.findViewById(R.id.button_right).performClick();
		TestServer.idleUntil(() -> "已取消".equals(v.dateText.getText().toString()));
		assertEquals(View.GONE, v.priceLayout.getVisibility());
	}
}
