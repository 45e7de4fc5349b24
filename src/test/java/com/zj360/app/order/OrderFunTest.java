/*
 * Books and pays a fun order, follows it from its list row to its detail, and asks a refund. The
 * row's order_pay view is what opens the detail, passing the order number as sn.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.fun.FunTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

/** The fun orders: the list, the detail of a paid order and its refund. */
@RunWith(RobolectricTestRunner.class)
public class OrderFunTest {

	@Test
	public void aPaidOrderIsListedAndItsRefundAsked() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		TestServer.signIn(app, "500");
		String sn = FunTest.book(app);
		// Pays the order, so the detail offers a refund.
		TestServer.call(app, api -> api.getOrderPayInfoenjoy(4, sn));

		OrderFunListActivity list = Robolectric.buildActivity(OrderFunListActivity.class).setup().get();
		TestServer.idleUntil(() -> list.orderList.mDataList.size() > 0);
		// The list view is looked up by id and unwrapped to its inner ListView before its first
		// row is built.
		View row = TestServer.row(((PullToRefreshListView) list.findViewById(R.id.order_list_view)).getRefreshableView(), 0);
		assertEquals(sn, ((android.widget.TextView) row.findViewById(R.id.order_no)).getText().toString());
		row.findViewById(R.id.order_pay).performClick();
		Intent next = shadowOf(list).getNextStartedActivity();
		// The started intent is both checked and used to build the detail, so the detail opens
		// exactly as the list sent it.
		assertEquals(sn, next.getStringExtra("sn"));

		OrderFunViewActivity a = Robolectric.buildActivity(OrderFunViewActivity.class, next).setup().get();
		TestServer.idleUntil(() -> a.orderFood != null);
		assertEquals("待消费", a.shopNameText.getText().toString());
		assertEquals("申请退款", a.contactButton.getText().toString());
		a.contactButton.performClick();
		// Once 退款中 shows, the refund button is hidden.
		TestServer.idleUntil(() -> "退款中".equals(a.shopNameText.getText().toString()));
		assertEquals(View.GONE, a.contactButton.getVisibility());
	}
}
