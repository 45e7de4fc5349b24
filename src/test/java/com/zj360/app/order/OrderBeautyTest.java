/*
 * Books two beauty orders through BeautyTest.book for a user with a balance of 100, leaves the
 * first unpaid and pays the second from the balance, then checks both order pages. The unpaid
 * order offers 付款. The paid one asks for a refund, and that request moves it to status 5.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.zj360.app.MainApplication;
import com.zj360.app.TestServer;
import com.zj360.app.beauty.BeautyTest;
import com.zj360.app.type.OrderFoodListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderBeautyTest {

	@Test
	public void aPaidOrderIsListedAndItsRefundAsked() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		TestServer.signIn(app, "100");
		String unpaid = BeautyTest.book(app, 1);
		String sn = BeautyTest.book(app, 1);

		OrderBeautyViewActivity v = Robolectric.buildActivity(OrderBeautyViewActivity.class, new Intent().putExtra("sn", unpaid)).setup().get();
		// orderInfo is filled once the order loads, and only then is payButton's text checked.
		TestServer.idleUntil(() -> v.orderInfo != null);
		assertEquals("付款", v.payButton.getText().toString());

		// paid from the balance, then listed first
		TestServer.call(app, api -> api.getOrderPayInfobeauty(4, sn));
		OrderBeautyListActivity l = Robolectric.buildActivity(OrderBeautyListActivity.class).setup().get();
		// The wait needs both orders; the paid one is at index 0 of the list data.
		TestServer.idleUntil(() -> l.beautyList.mDataList.size() >= 2);
		assertEquals(sn, ((OrderFoodListType.OrderFoodType) l.beautyList.mDataList.get(0)).order_sn);

		OrderBeautyViewActivity a = Robolectric.buildActivity(OrderBeautyViewActivity.class, new Intent().putExtra("sn", sn)).setup().get();
		TestServer.idleUntil(() -> a.orderInfo != null);
		assertEquals("申请退款", a.payButton.getText().toString());
		a.payButton.performClick();
		TestServer.idleUntil(() -> "5".equals(a.orderInfo.status));
		// After the refund request, shopAddressView shows 退款中 and payButton is hidden.
		assertEquals("退款中", a.shopAddressView.getText().toString());
		assertEquals(View.GONE, a.payButton.getVisibility());
	}
}
