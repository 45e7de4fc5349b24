/*
 * Books one scenic ticket and pays it through the Api before any screen opens. It then goes from
 * the scenery order list to that order's detail and uses the detail's action button to ask for a
 * refund. The status must move from 待消费 to 退款中.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.scenery.SceneryTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

/** The scenic-ticket orders: the list, the detail, and a refund of a paid order. */
@RunWith(RobolectricTestRunner.class)
public class OrderSceneryTest {

	@Test
	public void listOpensTheDetailWhichAsksForARefund() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		TestServer.signIn(app, "100");
		String sn = SceneryTest.book(app, 1);
		// The order is paid here, so the list and detail show it as 待消费 with 申请退款 as the action.
		TestServer.call(app, api -> api.getOrderPayInfoscenery(4, sn));

		OrderSenceyListActivity list = Robolectric.buildActivity(OrderSenceyListActivity.class).setup().get();
		// mLVIsList holds the list's row views; one being present means the first page has loaded.
		TestServer.idleUntil(() -> list.sceneryList.mLVIsList.size() > 0);
		list.sceneryList.mLVIsList.get(0).getView().findViewById(R.id.order_pay).performClick();
		Intent in = shadowOf(list).getNextStartedActivity();
		// The list passes the order number under the key sn, not order_sn.
		assertEquals(sn, in.getStringExtra("sn"));

		OrderSceneryViewActivity a = Robolectric.buildActivity(OrderSceneryViewActivity.class, in).setup().get();
		// orderFoodView being set means the detail has been filled from the server's answer, so
		// status and button are read only after it.
		TestServer.idleUntil(() -> a.orderFoodView != null);
		assertEquals("待消费", a.tvStatus.getText().toString());
		assertEquals("申请退款", a.btnAction.getText().toString());
		a.btnAction.performClick();
		TestServer.idleUntil(() -> "退款中".equals(a.tvStatus.getText().toString()));
	}
}
