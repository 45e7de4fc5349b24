package com.zj360.app.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zj360.app.MainApplication;
import com.zj360.app.TestServer;
import com.zj360.app.flower.FlowerTest;
import com.zj360.app.type.OrderFoodListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

/** The flower orders: the user's list, the detail, and the refund of a paid order. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowerTest {

	@Test
	public void aPaidOrderIsListedAndItsRefundAsked() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		TestServer.signIn(app, "500");
		String sn = FlowerTest.book(app, 1);
		TestServer.call(app, api -> api.getOrderPayInfoflower(4, sn));

		OrderFlowerListActivity list = Robolectric.buildActivity(OrderFlowerListActivity.class).setup().get();
		TestServer.idleUntil(() -> list.flowerList.mDataList.size() > 0);
		assertEquals(sn, ((OrderFoodListType.OrderFoodType) list.flowerList.mDataList.get(0)).order_sn);

		OrderFlowerViewActivity a = Robolectric.buildActivity(OrderFlowerViewActivity.class, new Intent().putExtra("sn", sn)).setup().get();
		TestServer.idleUntil(() -> a.orderInfo != null);
		assertEquals("待消费", a.payStatusText.getText().toString());
		assertEquals("申请退款", a.shareButton.getText().toString());
		a.shareButton.performClick();
		TestServer.idleUntil(() -> "退款中".equals(a.payStatusText.getText().toString()));
		assertEquals("5", a.orderInfo.status);
	}
}
