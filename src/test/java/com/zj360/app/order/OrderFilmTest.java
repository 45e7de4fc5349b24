/*
 * Books two film orders and checks that the unpaid one offers 付款. Then it pays the other and
 * checks that it is listed first and that asking a refund hides the button. Detail screens are
 * opened straight from an intent carrying the order number under sn.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.film.FilmTest;
import com.zj360.app.type.OrderFoodListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

/** The film orders: listed newest first, shown by state, a paid one refunded. */
@RunWith(RobolectricTestRunner.class)
public class OrderFilmTest {

	@Test
	public void aPaidOrderIsListedAndItsRefundAsked() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		TestServer.signIn(app, "100");
		String unpaid = FilmTest.book(app, 1);
		String sn = FilmTest.book(app, 1);

		OrderFilmViewActivity v = Robolectric.buildActivity(OrderFilmViewActivity.class, new Intent().putExtra("sn", unpaid)).setup().get();
		TestServer.idleUntil(() -> v.orderView != null);
		assertEquals("付款", v.submitButton.getText().toString());
		assertEquals("待付款", v.ticketText.getText().toString());

		// paid from the balance, then listed first
		new Api(new CallBack() {
		}, app).getOrderPayInfofilm(4, sn);
		// The callback overrides nothing and so gives no signal of its own. The stored balance
		// reaching 65.00 is what marks the payment as done.
		TestServer.idleUntil(() -> "65.00".equals(server.store.users.get("13800138000").currency));
		OrderFilmListActivity l = Robolectric.buildActivity(OrderFilmListActivity.class).setup().get();
		// At least two rows are awaited, as both bookings are listed; the paid one was booked last
		// and must come first.
		TestServer.idleUntil(() -> l.filmList.mDataList.size() >= 2);
		assertEquals(sn, ((OrderFoodListType.OrderFoodType) l.filmList.mDataList.get(0)).order_sn);

		OrderFilmViewActivity a = Robolectric.buildActivity(OrderFilmViewActivity.class, new Intent().putExtra("sn", sn)).setup().get();
		TestServer.idleUntil(() -> a.orderView != null);
		assertEquals("申请退款", a.submitButton.getText().toString());
		a.submitButton.performClick();
		// The status field turns to 5 with the refund request, and the label and the hidden button
		// are checked only after that.
		TestServer.idleUntil(() -> "5".equals(a.orderView.status));
		assertEquals("退款中", a.ticketText.getText().toString());
		assertEquals(View.GONE, a.submitButton.getVisibility());
	}
}
