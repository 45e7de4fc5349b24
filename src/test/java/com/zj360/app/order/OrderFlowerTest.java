/*
 * Books and pays a flower order, then checks the list and the detail. The detail uses its own form
 * rather than the shared scroll view and shows the shop's name with call and map actions. After a
 * refund request it shows 退款中 with status 5.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.flower.FlowerTest;
import com.zj360.app.map.MapNavActivity;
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
		// Pays the order, so the detail offers a refund.
		TestServer.call(app, api -> api.getOrderPayInfoflower(4, sn));

		OrderFlowerListActivity list = Robolectric.buildActivity(OrderFlowerListActivity.class).setup().get();
		TestServer.idleUntil(() -> list.flowerList.mDataList.size() > 0);
		assertEquals(sn, ((OrderFoodListType.OrderFoodType) list.flowerList.mDataList.get(0)).order_sn);

		OrderFlowerViewActivity a = Robolectric.buildActivity(OrderFlowerViewActivity.class, new Intent().putExtra("sn", sn)).setup().get();
		TestServer.idleUntil(() -> a.orderInfo != null);
		assertEquals("待消费", a.payStatusText.getText().toString());
		assertEquals("申请退款", a.shareButton.getText().toString());
		// its own form only, each value under its label, and the shop with its 电话 and 地图
		assertFalse(a.findViewById(R.id.order_view_scrollview).isShown());
		// Each value's label is the first child of its row, so these checks tie each field to the
		// label the user sees beside it.
		assertEquals("下单时间", label(a.totalText));
		assertEquals("联系人", label(a.shopNameText));
		assertEquals("联系电话", label(a.remarkText));
		View shop = a.findViewById(R.id.refund_layout);
		assertEquals("花语鲜花", ((TextView) shop.findViewById(R.id.title_text)).getText().toString());
		OrderFoodTest.shown(shop, "电话").performClick();
		// The call asks first: 电话 shows a prompt in confirmLayout, and only its 拨打 starts
		// ACTION_CALL.
		OrderFoodTest.shown(a.confirmLayout, "拨打").performClick();
		assertEquals(Intent.ACTION_CALL, shadowOf(a).getNextStartedActivity().getAction());
		OrderFoodTest.shown(shop, "地图").performClick();
		assertEquals(MapNavActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.shareButton.performClick();
		TestServer.idleUntil(() -> "退款中".equals(a.payStatusText.getText().toString()));
		assertEquals("5", a.orderInfo.status);
	}

	private static String label(TextView value) {
		// Takes the first child of the value's parent as its label, so the value and its label
		// must share a row with the label first.
		return ((TextView) ((ViewGroup) value.getParent()).getChildAt(0)).getText().toString();
	}
}
