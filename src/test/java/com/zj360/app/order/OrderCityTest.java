/*
 * Drives the city shop orders through the orders tab. A signed-out tap is refused; then a
 * signed-in user with one saved address places two orders and pays the second. The list must hold
 * both, newest first. order builds each order through the cart and the submit call and returns its
 * number, and open turns a row index into the detail activity that row starts.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonParser;
import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.shop.ShopCartTest;
import com.zj360.app.shop.ShopViewTest;
import com.zj360.app.tab.TabOrderActivity;
import com.zj360.app.type.OrderCityShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The city shop orders from the orders tab: listed newest first, an unpaid one cancelled, a paid one refunded. */
@RunWith(RobolectricTestRunner.class)
public class OrderCityTest {

	/** Orders one good0001 for the signed-in user (whose address id is given); returns its number. */
	static String order(MainApplication app, int address) throws Exception {
		// Puts the same good in the cart that the submitted order names.
		ShopCartTest.add(app, "good0001", 1);
		// A one-slot array lets the callback pass the order number out of the anonymous class. It
		// stays null until the reply lands, which is what the wait below checks.
		String[] sn = new String[1];
		new Api(new CallBack() {
			@Override
			public void onSuccess(String r) {
				// Takes the number of the first order in the reply's order_list. The request holds
				// a single order, so that is the one just placed.
				sn[0] = JsonParser.parseString(r).getAsJsonObject().getAsJsonArray("order_list").get(0).getAsJsonObject().get("order_sn").getAsString();
			}
		}, app).submitOrder("{\"address_id\":" + address + ",\"order_list\":[{\"area_id\":\"10101\",\"shipping_type\":1,"
				+ "\"good_list\":[{\"good_uuid\":\"good0001\",\"spec_ids\":\"\",\"num\":1}]}]}");
		TestServer.idleUntil(() -> sn[0] != null);
		return sn[0];
	}

	static OrderCityViewActivity open(OrderCityListActivity l, int row) throws Exception {
		ListView list = l.listView.getRefreshableView();
		ListAdapter a = list.getAdapter();
		// The pull-to-refresh list wraps its adapter when it carries headers. Unwrapping makes row
		// count from the first order rather than from a header.
		if (a instanceof HeaderViewListAdapter)
			a = ((HeaderViewListAdapter) a).getWrappedAdapter();
		// Builds the row anew for that position and taps its detail_rl, which makes the list start
		// the detail activity.
		a.getView(row, null, list).findViewById(R.id.detail_rl).performClick();
		OrderCityViewActivity v = Robolectric.buildActivity(OrderCityViewActivity.class, shadowOf(l).getNextStartedActivity()).setup().get();
		// Both the order and the user's data must have arrived before the screen's texts are
		// checked.
		TestServer.idleUntil(() -> v.orderCityView != null && v.userResponse != null);
		return v;
	}

	@Test
	public void ordersAreListedCancelledAndRefunded() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		// An empty token leaves the app signed out, so the first tap on the tab's entry only shows
		// the sign-in toast.
		app.setPreference("local.zj360.token", "");
		TabOrderActivity tab = Robolectric.buildActivity(TabOrderActivity.class).setup().get();
		tab.findViewById(R.id.order_other_button).performClick();
		assertEquals("您还未登陆或注册", ShadowToast.getTextOfLatestToast());

		Store.User u = ShopViewTest.signIn(server, app, "13900001806", "100");
		Store.Address home = new Store.Address();
		// Takes the next free id from the store, so the address does not clash with others kept
		// there.
		home.id = server.store.nextAddressId++;
		home.name = "王五";
		home.tel = u.tel;
		home.province = "广东省";
		home.city = "广州市";
		home.area = "天河区";
		home.address = "体育西路1号";
		home.is_default = 1;
		u.addresses.add(home);
		String unpaid = order(app, home.id);
		String paid = order(app, home.id);
		boolean[] done = new boolean[1];
		// Pays only the second order, leaving the first unpaid; the flag turns true when the
		// server answers.
		new Api(new CallBack() {
			@Override
			public void onSuccess(String r) {
				done[0] = true;
			}
		}, app).payOrder("{\"order_price\":\"34.90\",\"pay_type\":\"1\",\"order_list\":[{\"order_sn\":\"" + paid + "\"}]}");
		TestServer.idleUntil(() -> done[0]);

		tab.findViewById(R.id.order_other_button).performClick();
		OrderCityListActivity l = Robolectric.buildActivity(OrderCityListActivity.class, shadowOf(tab).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> l.cityShopList.mDataList.size() == 2);
		// The paid order was placed last, so with newest first it takes row 0 and the unpaid one
		// takes row 1.
		assertEquals(paid, ((OrderCityShop.OrderCity) l.cityShopList.mDataList.get(0)).order_sn);
		assertEquals(unpaid, ((OrderCityShop.OrderCity) l.cityShopList.mDataList.get(1)).order_sn);

		// the unpaid one: pay or cancel; cancelled after the question
		OrderCityViewActivity v = open(l, 1);
		assertEquals("待付款", v.orderStatusText.getText().toString());
		assertEquals("付款", v.payButton.getText().toString());
		assertEquals("送货地址：广东省广州市天河区体育西路1号", v.receiverNameText.getText().toString());
		// Cancelling asks first: the tap shows deliveryLayout, and only its
		// include_order_contactbutton sends the cancel.
		v.confirmButton.performClick();
		assertEquals(View.VISIBLE, v.deliveryLayout.getVisibility());
		v.findViewById(R.id.include_order_contactbutton).performClick();
		TestServer.idleUntil(() -> "已取消".equals(v.orderStatusText.getText().toString()));
		// Once the order is cancelled there is nothing to pay, so the pay button is hidden.
		assertEquals(View.GONE, v.payButton.getVisibility());

		// the paid one: a refund asked
		OrderCityViewActivity p = open(l, 0);
		assertEquals("待确认", p.orderStatusText.getText().toString());
		// On a paid order the same payButton asks for a refund.
		p.payButton.performClick();
		TestServer.idleUntil(() -> "退款中".equals(p.orderStatusText.getText().toString()));
	}
}
