/*
 * Books one cake order, pays it, then checks that the order list shows it first and that its
 * detail moves from 待消费 to 退款中 when the refund button is pressed. Every screen reads from the stub
 * server started at the top, so each wait stands for a server reply arriving.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zj360.app.MainApplication;
import com.zj360.app.TestServer;
import com.zj360.app.cake.CakeTest;
import com.zj360.app.type.OrderFoodListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

/** The cake orders: the user's list, the detail, and the refund of a paid order. */
@RunWith(RobolectricTestRunner.class)
public class OrderCakeTest {

	@Test
	public void aPaidOrderIsListedAndItsRefundAsked() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		TestServer.signIn(app, "100");
		String sn = CakeTest.book(app, 1);
		// Pays the booked order, so the detail opens in the paid state that offers a refund rather
		// than payment.
		TestServer.call(app, api -> api.getOrderPayInfocake(4, sn));

		OrderCakeListActivity list = Robolectric.buildActivity(OrderCakeListActivity.class).setup().get();
		TestServer.idleUntil(() -> list.cakeList.mDataList.size() > 0);
		assertEquals(sn, ((OrderFoodListType.OrderFoodType) list.cakeList.mDataList.get(0)).order_sn);

		OrderCakeViewActivity a = Robolectric.buildActivity(OrderCakeViewActivity.class, new Intent().putExtra("sn", sn)).setup().get();
		TestServer.idleUntil(() -> a.orderFoodView != null);
		assertEquals("待消费", a.orderStatusText.getText().toString());
		assertEquals("申请退款", a.payButton.getText().toString());
		a.payButton.performClick();
		TestServer.idleUntil(() -> "退款中".equals(a.orderStatusText.getText().toString()));
		// The raw status field is checked as well as the label, so the shown text and the order
		// data it was drawn from must agree.
		assertEquals("5", a.orderFoodView.status);
	}
}
