/*
 * Drives two hotel bookings end to end against a StubServer. First an ordinary hotel order is made
 * through Api, found in the hotel order list, opened from its row and cancelled through a confirm
 * step. Then an order made with hotelBook is opened directly on its own screen and cancelled
 * there. The shared booked callback writes each new order number into sn. Every step waits for the
 * screen to reflect the server's answer before acting, so the steps must run in this order.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderHotelViewActivityTest {

	/**
	 * Holds the order number of the latest booking. Null means that booking's answer has not
	 * arrived yet, which is what the wait after each booking polls for.
	 */
	private final String[] sn = new String[1];
	private final CallBack booked = new CallBack() {
		@Override
		public void onSuccess(String response) {
			// Reads order_sn from the top-level JSON object of the answer. If the key is missing,
			// get returns null and getAsString throws, so sn stays unset.
			sn[0] = JsonParser.parseString(response).getAsJsonObject().get("order_sn").getAsString();
		}
	};

	@Test
	public void hotelAndDiscountHotelOrdersAreCancelledFromTheirScreens() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		// Signs in the existing user 13800138000 and stores its token under local.zj360.token, so
		// the screens below run as that user.
		app.setPreference("local.zj360.token", server.store.signIn(server.store.users.get("13800138000")));
		// Check-in is five days after today and check-out the day after, a one-night stay that is
		// in the future on whatever day the test runs.
		LocalDate in = LocalDate.now().plusDays(5);
		new Api(booked, app).createOrderhotels("{\"hid\":\"H1003\",\"rid\":\"R1\",\"pid\":\"P1\",\"tm1\":\"" + in + "\",\"tm2\":\"" + in.plusDays(1)
				+ "\",\"rooms\":1,\"passenger\":\"王五,\"}", "688", "王五", "13800138000", "{\"room\":\"标准大床房\"}", "1", "", "广州");
		// The booking answers asynchronously, so this waits until the callback has filled sn.
		TestServer.idleUntil(() -> sn[0] != null);

		OrderHotelListActivity list = Robolectric.buildActivity(OrderHotelListActivity.class).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.food_list_view)).getRefreshableView();
		// Data rows come after the pull-to-refresh list's header views, so the first order sits at
		// the header count. The wait below subtracts headers and footers: with one of each, an
		// adapter count of 3 means one order.
		int first = rows.getHeaderViewsCount();
		TestServer.idleUntil(() -> rows.getAdapter().getCount() - first - rows.getFooterViewsCount() > 0);
		View row = rows.getAdapter().getView(first, null, rows);
		assertEquals("海珠江景大酒店", ((TextView) row.findViewById(R.id.hotel_name)).getText().toString());
		// Tapping the row's check-in area starts the detail screen. The started intent must carry
		// the number just booked.
		row.findViewById(R.id.hotel_checkin).performClick();
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(sn[0], open.getStringExtra("order_sn"));

		// Built from that same intent, so the detail loads exactly the new order.
		OrderHotelViewActivity order = Robolectric.buildActivity(OrderHotelViewActivity.class, open).setup().get();
		TextView status = (TextView) order.findViewById(R.id.txt_hotel_order_status);
		// Cancelling waits until the loaded status reads 待入住, so the click reaches an order whose
		// detail has loaded.
		TestServer.idleUntil(() -> "待入住".equals(status.getText().toString()));
		order.findViewById(R.id.btn_bottom_cancel).performClick();
		// Cancel only opens a confirm step; btn_confirm must be pressed after it before the status
		// can become 已取消.
		order.findViewById(R.id.btn_confirm).performClick();
		TestServer.idleUntil(() -> "已取消".equals(status.getText().toString()));

		// Reset so the next wait cannot pass on the first order's number.
		sn[0] = null;
		new Api(booked, app).hotelBook("th804", "南山海景酒店", "王五", "13800138000", in.toString(), in.plusDays(1).toString(), "th804_p1", "1", "1");
		TestServer.idleUntil(() -> sn[0] != null);
		OrderTehuiViewActivity tehui = Robolectric.buildActivity(OrderTehuiViewActivity.class,
				new Intent().putExtra("order_sn", sn[0])).setup().get();
		TextView tehuiStatus = (TextView) tehui.findViewById(R.id.textView13);
		// The discount order starts in 待付款, and the click below is awaited through the same status
		// view turning 已取消.
		TestServer.idleUntil(() -> "待付款".equals(tehuiStatus.getText().toString()));
		tehui.findViewById(2131100116).performClick();
		TestServer.idleUntil(() -> "已取消".equals(tehuiStatus.getText().toString()));
	}
}
