/*
 * Robolectric tests of the discount-hotel screens against the stub server. They cover the hotel
 * list with its area, distance and sort tabs and a city change, the hotel page with its photos and
 * reviews, and order pages for paid, unpaid and past stays. search() builds the shared Intent for
 * city 101, and count and name read list rows past the header and footer views. Orders are made
 * straight through the Api and then opened in OrderTehuiViewActivity. One test moves
 * HotelsPaths.clock forward so the stay seems over, and tearDown puts the system clock back after
 * every test.
 */
package com.zj360.app.hoteltehui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.order.OrderTehuiViewActivity;
import com.mslibs.api.CallBack;
import com.google.gson.JsonParser;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.HotelsPaths;
import zj360.server.Store;
import zj360.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HotelSearchListActivityTest {

	@Test
	public void listedHotelShowsItsRoomsPhotosAndReviews() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		app.setPreference("local.zj360.lat", "23.13");
		app.setPreference("local.zj360.lng", "113.32");
		// With star_id 2 and price_id 0 the list holds exactly one hotel, as the assertion below
		// checks.
		Intent search = search().putExtra("star_id", 2).putExtra("price_id", 0);
		HotelSearchListActivity list = Robolectric.buildActivity(HotelSearchListActivity.class, search).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(2131099684)).getRefreshableView();
		int first = rows.getHeaderViewsCount();
		// The adapter count includes the list's header and footer views, so they are subtracted to
		// count hotels; first is the adapter position of the first hotel.
		TestServer.idleUntil(() -> rows.getAdapter().getCount() - first - rows.getFooterViewsCount() > 0);
		assertEquals(1, rows.getAdapter().getCount() - first - rows.getFooterViewsCount());
		View row = rows.getAdapter().getView(first, null, rows);
		assertEquals("花城特惠酒店", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

		row.findViewById(R.id.RelativeLayout1).performClick();
		HotelViewActivity hotel = Robolectric.buildActivity(HotelViewActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
		// The hotel page shows its scroll view only once its data has loaded, so waiting on
		// visibility waits on the reply.
		TestServer.idleUntil(() -> hotel.scrollView.getVisibility() == View.VISIBLE);
		assertEquals("花城特惠酒店", hotel.titleText.getText().toString());
		assertEquals("1条评论", hotel.infoText.getText().toString());
		// The check-in date shown is the search Intent's "join" extra, 2030-01-10.
		assertEquals("2030-01-10入住", hotel.joinDateText.getText().toString());
		LinearLayout rooms = (LinearLayout) hotel.findViewById(R.id.about_container);
		assertEquals(2, rooms.getChildCount());
		// The hotel has two rooms, and the second one's button reads 订完.
		assertEquals("订完", ((TextView) rooms.getChildAt(1).findViewById(R.id.bottom_button)).getText().toString());

		hotel.photoImage.performClick();
		PhotoListActivity photos = Robolectric.buildActivity(PhotoListActivity.class, shadowOf(hotel).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> photos.pictures != null);
		assertEquals(2, ((GridView) photos.findViewById(R.id.picGrid)).getAdapter().getCount());

		hotel.findViewById(R.id.item_more_info).performClick();
		ReplyListAcivity replies = Robolectric.buildActivity(ReplyListAcivity.class, shadowOf(hotel).getNextStartedActivity()).setup().get();
		ListView replyRows = ((PullToRefreshListView) replies.findViewById(R.id.pull_refresh_list)).getRefreshableView();
		// The wait ends only once the reply list holds more than one review row past its header
		// and footer.
		TestServer.idleUntil(() -> replyRows.getAdapter().getCount() - replyRows.getHeaderViewsCount() - replyRows.getFooterViewsCount() > 1);
	}

	@Test
	public void areaAndDistancePanelsOpenAndFilter() throws Exception {
		TestServer.start();
		TestServer.appInGuangzhou();
		Intent search = search().putExtra("star_id", 0).putExtra("price_id", 0);
		HotelSearchListActivity list = Robolectric.buildActivity(HotelSearchListActivity.class, search).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(2131099684)).getRefreshableView();
		LinearLayout areas = (LinearLayout) list.findViewById(2131099688);
		// The area panel fills from a separate reply, so the test waits for both the three hotels
		// and the 越秀区 tag before clicking.
		TestServer.idleUntil(() -> count(rows) == 3
				&& TestServer.tag(areas, "越秀区") != null);

		// This tab opens the area panel. Tapping an area closes the panel and refilters the list
		// down to one hotel.
		list.findViewById(2131099675).performClick();
		assertTrue(areas.isShown());
		TestServer.tag(areas, "越秀区").performClick();
		assertFalse(areas.isShown());
		TestServer.idleUntil(() -> count(rows) == 1);
		View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
		assertEquals("越秀精品酒店", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

		LinearLayout distances = (LinearLayout) list.findViewById(2131099693);
		list.findViewById(2131099678).performClick();
		assertTrue(distances.isShown());
		TestServer.tag(distances, "从远到近").performClick();
		assertFalse(distances.isShown());
		// After a distance choice, the tab's label takes the chosen option's text.
		assertEquals("从远到近", ((TextView) list.findViewById(2131099679)).getText().toString());
	}

	@Test
	public void changingTheCityDropsTheOldCitysArea() throws Exception {
		TestServer.start();
		HotelSearchListActivity list = Robolectric.buildActivity(HotelSearchListActivity.class, search()).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(2131099684)).getRefreshableView();
		LinearLayout areas = (LinearLayout) list.findViewById(2131099688);
		TestServer.idleUntil(() -> count(rows) == 3 && TestServer.tag(areas, "越秀区") != null);
		list.findViewById(2131099675).performClick();
		TestServer.tag(areas, "越秀区").performClick();
		TestServer.idleUntil(() -> count(rows) == 1);

		// A "tehui_city" broadcast switches the list to city 102. The wait ends on any change from
		// the filtered one-row list, and then the assertions show that the old city's area filter
		// was not kept.
		list.sendBroadcast(new Intent("tehui_city").putExtra("tehui_city_id", "102").putExtra("tehui_city_name", "深圳市"));
		TestServer.idleUntil(() -> count(rows) != 1 || !"越秀精品酒店".equals(name(rows, 0)));
		assertEquals(1, count(rows));
		assertEquals("南山海景酒店", name(rows, 0));
	}

	/** The search for Guangzhou's discount hotels from 2030-01-10 to 2030-01-11. */
	private static Intent search() {
		// "key" is an empty keyword, "join" is the check-in date and "level" is the check-out
		// date.
		return new Intent().putExtra("key", "").putExtra("cityid", "101").putExtra("cityname", "广州市")
				.putExtra("join", "2030-01-10").putExtra("level", "2030-01-11");
	}

	/** The hotels in the discount-hotel list. */
	private static int count(ListView rows) {
		return rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
	}

	/** The name in row i of the discount-hotel list. */
	private static String name(ListView rows, int i) {
		// Row i is taken at position header count plus i, so i = 0 is the first hotel.
		View row = rows.getAdapter().getView(rows.getHeaderViewsCount() + i, null, rows);
		return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
	}

	@Test
	public void sortTabOrdersByPriceOneWayThenTheOther() throws Exception {
		TestServer.start();
		Intent search = search();
		HotelSearchListActivity list = Robolectric.buildActivity(HotelSearchListActivity.class, search).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(2131099684)).getRefreshableView();
		TestServer.idleUntil(() -> count(rows) == 3);
		// 排序 sends order_type 5, then 4
		list.findViewById(2131099681).performClick();
		TestServer.idleUntil(() -> "海珠豪华酒店".equals(name(rows, 0)));
		assertEquals("越秀精品酒店", name(rows, 2));
		list.findViewById(2131099681).performClick();
		TestServer.idleUntil(() -> "越秀精品酒店".equals(name(rows, 0)));
		assertEquals("海珠豪华酒店", name(rows, 2));
	}

	@Test
	public void paidUnusedOrderAsksForItsRefund() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		TestServer.signIn(app, "1000");
		// The dates come from the real clock, because tearDown restores HotelsPaths.clock after
		// each test.
		LocalDate in = LocalDate.now().plusDays(3);
		String sn = TestServer.book(app, api -> api.hotelBook("th801", "花城特惠酒店", "王五", "13800138000", in.toString(),
				in.plusDays(1).toString(), "th801_p1", "1", "1"));
		// Calling getOrderPayInfoTehui with 4 pays the order, so its page shows 待消费 rather than
		// 待付款.
		TestServer.call(app, api -> api.getOrderPayInfoTehui(4, sn));

		OrderTehuiViewActivity order = Robolectric.buildActivity(OrderTehuiViewActivity.class, new Intent().putExtra("order_sn", sn)).setup().get();
		TextView status = (TextView) order.findViewById(R.id.textView13);
		TestServer.idleUntil(() -> "待消费".equals(status.getText().toString()));
		// After the button with this id is clicked, contactButton reads 申请退款, and clicking it
		// moves the status to 退款中.
		order.findViewById(2131099670).performClick();
		assertEquals("申请退款", order.contactButton.getText().toString());
		order.contactButton.performClick();
		TestServer.idleUntil(() -> "退款中".equals(status.getText().toString()));
		// Once the refund is requested, the detail text gains a line with the time of the request.
		assertTrue(((TextView) order.findViewById(R.id.textView15)).getText().toString().contains("\n申请退款时间："));
	}

	@After
	public void tearDown() {
		// This runs after every test, even one that fails, so a shifted clock never leaks into the
		// next test.
		HotelsPaths.clock = Clock.systemDefaultZone();
	}

	@Test
	public void guestReviewsTheHotelAfterTheStay() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = TestServer.signIn(app, "1000");
		String[] sn = new String[1];
		LocalDate in = LocalDate.now().plusDays(1);
		new Api(new CallBack() {
			@Override
			public void onSuccess(String response) {
				// order_sn is read from the booking reply's JSON; the wait below polls sn[0]
				// because the callback runs asynchronously.
				sn[0] = JsonParser.parseString(response).getAsJsonObject().get("order_sn").getAsString();
			}
		}, app).hotelBook("th803", "海珠豪华酒店", "王五", "13800138000", in.toString(), in.plusDays(1).toString(), "th803_p1", "1", "1");
		TestServer.idleUntil(() -> sn[0] != null);
		new Api(new CallBack() {
			@Override
			public void onSuccess(String response) {
			}
		}, app).getOrderPayInfoTehui(4, sn[0]);
		// The payment has been handled once u.currency no longer reads "1000".
		TestServer.idleUntil(() -> !"1000".equals(u.currency));
		// Check-in is today + 1 and check-out is today + 2, so a clock two days ahead sits on the
		// check-out date, and the order shows 待评价.
		HotelsPaths.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(2));

		OrderTehuiViewActivity order = Robolectric.buildActivity(OrderTehuiViewActivity.class, new Intent().putExtra("order_sn", sn[0])).setup().get();
		TextView status = (TextView) order.findViewById(R.id.textView13);
		TestServer.idleUntil(() -> "待评价".equals(status.getText().toString()));
		order.findViewById(2131099670).performClick();
		ReplyAcivity reply = Robolectric.buildActivity(ReplyAcivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
		// A rating button is picked and text is entered before submitting, and the screen finishes
		// once the review is accepted.
		reply.findViewById(R.id.group_1_button_5).performClick();
		((EditText) reply.findViewById(R.id.content)).setText("房间很大");
		reply.findViewById(R.id.submit_button).performClick();
		TestServer.idleUntil(() -> reply.isFinishing());
		// The new review is stored at index 1 of th803's comments, after the one already there at
		// index 0.
		assertEquals("房间很大", server.store.shop("th803").getAsJsonArray("comments").get(1).getAsJsonObject().get("content").getAsString());
	}

	@Test
	public void unpaidOrderPaysOrCancels() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = TestServer.signInUser(app, "13700002402");
		LocalDate in = LocalDate.now().plusDays(1);
		String sn = TestServer.book(app, api -> api.hotelBook("th803", "海珠豪华酒店", "王五", u.tel,
				in.toString(), in.plusDays(1).toString(), "th803_p1", "1", "1"));

		OrderTehuiViewActivity order = Robolectric.buildActivity(OrderTehuiViewActivity.class, new Intent().putExtra("order_sn", sn)).setup().get();
		TextView status = (TextView) order.findViewById(R.id.textView13);
		TestServer.idleUntil(() -> "待付款".equals(status.getText().toString()));
		// linearLayout2 is hidden while the order is unpaid.
		assertFalse(order.findViewById(R.id.linearLayout2).isShown());
		Button pay = (Button) order.findViewById(2131099670);
		assertEquals("付款", pay.getText().toString());
		pay.performClick();
		// The pay button only starts PayOrderActivity with the order's sn; that screen is checked
		// but not built.
		Intent next = shadowOf(order).getNextStartedActivity();
		assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(sn, next.getStringExtra("order_sn"));

		Button cancel = (Button) order.findViewById(2131100116);
		assertEquals("取消订单", cancel.getText().toString());
		cancel.performClick();
		// Cancelling sets the status to 已取消 and hides the pay button.
		TestServer.idleUntil(() -> "已取消".equals(status.getText().toString()));
		assertFalse(pay.isShown());
	}
}
