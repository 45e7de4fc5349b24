/*
 * Books two foot massage orders and checks that the unpaid one shows 付款 and 待付款. Then it pays the
 * other and checks that it is listed first and that a refund request turns it to 退款中 and hides the
 * button. The status text sits in the view named shopNameText and the action in contactButton.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.foot.FootTest;
import com.zj360.app.type.OrderFoodListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

/** The foot massage orders: listed newest first, shown by state, a paid one refunded. */
@RunWith(RobolectricTestRunner.class)
public class OrderFootTest {

	@Test
	public void aPaidOrderIsListedAndItsRefundAsked() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		TestServer.signIn(app, "100");
		String unpaid = FootTest.book(app, 1);
		String sn = FootTest.book(app, 1);

		OrderFootViewActivity v = Robolectric.buildActivity(OrderFootViewActivity.class, new Intent().putExtra("sn", unpaid)).setup().get();
		TestServer.idleUntil(() -> v.orderFood != null);
		assertEquals("付款", v.contactButton.getText().toString());
		assertEquals("待付款", v.shopNameText.getText().toString());

		// paid from the balance, then listed first
		new Api(new CallBack() {
		}, app).getOrderPayInfofoot(4, sn);
		// The empty CallBack gives no signal of its own, so the stored balance reaching 2.00 is
		// what marks the payment as done.
		TestServer.idleUntil(() -> "2.00".equals(server.store.users.get("13800138000").currency));
		OrderFootListActivity l = Robolectric.buildActivity(OrderFootListActivity.class).setup().get();
		// At least two rows are awaited, with the paid order, booked last, first.
		TestServer.idleUntil(() -> l.footList.mDataList.size() >= 2);
		assertEquals(sn, ((OrderFoodListType.OrderFoodType) l.footList.mDataList.get(0)).order_sn);

		OrderFootViewActivity a = Robolectric.buildActivity(OrderFootViewActivity.class, new Intent().putExtra("sn", sn)).setup().get();
		TestServer.idleUntil(() -> a.orderFood != null);
		assertEquals("申请退款", a.contactButton.getText().toString());
		a.contactButton.performClick();
		// Status 5 comes with the refund request, and the label and button are checked only after
		// it.
		TestServer.idleUntil(() -> "5".equals(a.orderFood.status));
		assertEquals("退款中", a.shopNameText.getText().toString());
		assertEquals(View.GONE, a.contactButton.getVisibility());
	}
}
