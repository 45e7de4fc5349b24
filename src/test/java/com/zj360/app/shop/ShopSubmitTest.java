/*
 * Runs a checkout for a user with 200 V coins and one good0004 in the cart. The first checkout
 * stops because there is no default address. After two addresses are saved through Api.addAddress,
 * checkout opens ShopSubmitActivity with the default one; another address is then picked from
 * AddressListActivity, and the order is submitted. The payment screen is built twice from the same
 * intent: a card payment that returns unpaid, then a V-coin payment that needs the payment
 * password set by ShopViewTest.signIn.
 */
package com.zj360.app.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.food.AddressListActivity;
import com.zj360.app.order.OrderCityListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** Checkout: a default address first, the order priced and made, then paid in V coins with the payment password. */
@RunWith(RobolectricTestRunner.class)
public class ShopSubmitTest {

	@Test
	public void anOrderNeedsAnAddressAndIsPaidWithThePassword() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = ShopViewTest.signIn(server, app, "13900001805", "200");
		ShopCartTest.add(app, "good0004", 1);
		ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class, new Intent()).setup().get();
		TestServer.idleUntil(() -> cart.cartData != null);
		cart.checkoutButton.performClick();
		TestServer.idleUntil(() -> cart.selectAllLayout.getVisibility() == View.VISIBLE);
		assertEquals("您还没有默认收货地址", cart.tipText.getText().toString());

		// two addresses saved as the address screen saves them (the first is the default); the cart goes on
		int[] saved = new int[1];
		// One callback serves both saves and counts the answers. Each save is awaited before the
		// next is sent, so they reach the server in this order.
		CallBack save = new CallBack() {
			@Override
			public void onSuccess(String r) {
				saved[0]++;
			}
		};
		new Api(save, app).addAddress("李四", "13900001805", 1, 101, 10102, "中山路8号", 0);
		TestServer.idleUntil(() -> saved[0] == 1);
		new Api(save, app).addAddress("赵六", "13900001815", 1, 101, 10103, "江南大道9号", 0);
		TestServer.idleUntil(() -> saved[0] == 2);
		cart.checkoutButton.performClick();
		// The submit screen is started only after the server answers, so the test waits for a
		// queued intent before taking it.
		TestServer.idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
		ShopSubmitActivity s = Robolectric.buildActivity(ShopSubmitActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> s.orderCheck != null);
		assertEquals("广东省广州市越秀区中山路8号\n李四  13900001805", s.addressView.getText().toString());
		assertEquals("101.00", s.payableText.getText().toString());
		// another address picked from the list
		s.addressView.performClick();
		AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, shadowOf(s).getNextStartedActivity()).setup().get();
		// Three rows, one more than the two addresses saved above.
		TestServer.idleUntil(() -> list.addressList.mDataList.size() == 3);
		ListView rows = list.addressList.mListView;
		ListAdapter ad = rows.getAdapter();
		// When the ListView has header views, it wraps its adapter in a HeaderViewListAdapter;
		// unwrapping it makes position 1 the second address itself rather than an offset that
		// counts headers.
		if (ad instanceof HeaderViewListAdapter)
			ad = ((HeaderViewListAdapter) ad).getWrappedAdapter();
		ad.getView(1, null, rows).findViewById(R.id.ma_btn).performClick();
		TestServer.idleUntil(() -> s.addressView.getText().toString().startsWith("广东省广州市海珠区江南大道9号\n赵六"));
		// the cart, still open behind, goes on to a checkout of its own with the picked address
		assertEquals(ShopSubmitActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
		s.submitButton.performClick();
		TestServer.idleUntil(() -> s.orderSub != null);

		// UnionPay's stand-in answers unpaid; then the V coins, with the payment password
		Intent pay = shadowOf(s).getNextStartedActivity();
		OrderPayActivity up = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
		up.findViewById(R.id.orderPayCardLayout).performClick();
		up.alipayButton.performClick();
		TestServer.idleUntil(() -> up.isFinishing());
		assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
		// A second OrderPayActivity, built from the same intent, pays the order that the first one
		// left unpaid.
		OrderPayActivity p = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get();
		p.alipayButton.performClick();
		assertEquals(View.VISIBLE, p.passwordLayout.getVisibility());
		p.passwordInput.setText("000000");
		p.findViewById(R.id.cancelButton).performClick();
		// The password is checked by the server, so the test waits for the toast instead of
		// reading it at once.
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		p.passwordInput.setText("123456");
		p.findViewById(R.id.cancelButton).performClick();
		// paid: on to the orders
		TestServer.idleUntil(() -> shadowOf(p).peekNextStartedActivity() != null
				&& OrderCityListActivity.class.getName().equals(shadowOf(p).peekNextStartedActivity().getComponent().getClassName()));
		// 200 V coins less the 101.00 payable leaves 99.00, read from the same User object that
		// the store holds.
		assertEquals("99.00", u.currency);
	}
}
