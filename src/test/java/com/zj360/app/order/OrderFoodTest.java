/*
 * Covers restaurant bookings and takeout orders. One test pays a booking, lists it first, calls
 * and maps the shop and asks a refund; it then cancels an unpaid takeout and sees a second cancel
 * refused. The other test pays and delivers a takeout and reviews it once. shown finds a view by
 * its exact visible text, and the flower test uses it for the same shop actions.
 */
package com.zj360.app.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.beauty.ReplyAcivity;
import com.zj360.app.food.FoodTest;
import com.zj360.app.map.MapNavActivity;
import com.zj360.app.type.OrderFoodListType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import zj360.server.Store;
import zj360.server.StubServer;

/** The restaurant and takeout orders: listed newest first, shown by state, refunded, cancelled, reviewed. */
@RunWith(RobolectricTestRunner.class)
public class OrderFoodTest {

	@Test
	public void aPaidBookingIsRefundedAndAnUnpaidTakeoutCancelledOnce() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = FoodTest.signIn(server, app, "13900001006");
		u.currency = "100";
		FoodTest.book(app, 1);
		String sn = FoodTest.book(app, 1);
		new Api(new CallBack() {
		}, app).getOrderPayInfo(4, sn);
		// The balance drops from 100 to 62.00 once the second booking is paid. Waiting on it marks
		// the payment as done, since the callback reports nothing.
		TestServer.idleUntil(() -> "62.00".equals(u.currency));
		String[] takeout = new String[1];
		new Api(new CallBack() {
			@Override
			public void onSuccess(String r) {
				// The takeout reply carries order_sn at its top level, not inside a list.
				takeout[0] = JsonParser.parseString(r).getAsJsonObject().get("order_sn").getAsString();
			}
		}, app).takeoutBook("shop0002", "1", "老西关茶楼", "李四", "13900001006", "北京路1号", "", "", "2030-01-01",
				"11:00-11:30", "2030-01-01 11:00-11:30", "[{\"id\":\"2101\",\"num\":\"3\"}]");
		TestServer.idleUntil(() -> takeout[0] != null);

		OrderFoodListActivity l = Robolectric.buildActivity(OrderFoodListActivity.class).setup().get();
		// Both bookings are listed, and the paid one, booked last, comes first.
		TestServer.idleUntil(() -> l.foodList.mDataList.size() == 2);
		assertEquals(sn, ((OrderFoodListType.OrderFoodType) l.foodList.mDataList.get(0)).order_sn);
		// A row of takeoutListView's list opens OrderFoodViewActivity, the booking detail, through
		// its edit view.
		FoodTest.row(l.takeoutListView.getRefreshableView(), 0).findViewById(R.id.edit).performClick();
		OrderFoodViewActivity v = Robolectric.buildActivity(OrderFoodViewActivity.class, shadowOf(l).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> v.orderInfo != null);
		assertEquals("申请退款", v.payButton.getText().toString());
		// the shop's 电话 asks before it calls, its 地图 opens the map
		View shop = v.findViewById(R.id.order_view_action_panel);
		shown(shop, "电话").performClick();
		// Tapping 电话 does not call yet: it puts the question, with the order's phone, into
		// remarkText.
		assertEquals("是否拨打电话: " + v.orderInfo.phone + "？", v.remarkText.getText().toString());
		shown(v.bottomBar, "拨打").performClick();
		assertEquals(Intent.ACTION_CALL, shadowOf(v).getNextStartedActivity().getAction());
		shown(shop, "地图").performClick();
		assertEquals(MapNavActivity.class.getName(), shadowOf(v).getNextStartedActivity().getComponent().getClassName());
		v.payButton.performClick();
		TestServer.idleUntil(() -> "5".equals(v.orderInfo.status));
		assertEquals("退款中", v.orderStatusText.getText().toString());

		// used_layout switches the list to takeouts, and a row of foodListView's list then opens
		// the takeout detail.
		l.findViewById(R.id.used_layout).performClick();
		TestServer.idleUntil(() -> l.takeoutList.mDataList.size() == 1);
		FoodTest.row(l.foodListView.getRefreshableView(), 0).findViewById(R.id.order_info).performClick();
		OrderFoodTakeViewActivity t = Robolectric.buildActivity(OrderFoodTakeViewActivity.class, shadowOf(l).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> t.orderInfo != null);
		assertEquals(takeout[0], t.orderSnText.getText().toString());
		assertEquals("付款", t.payButton.getText().toString());
		t.refundButton.performClick();
		// The first tap on refundButton cancels the unpaid takeout and sets its status to -1.
		TestServer.idleUntil(() -> "-1".equals(t.orderInfo.status));
		assertEquals("已取消", t.orderStatusText.getText().toString());
		t.refundButton.performClick();
		// A second cancel on the same order is refused with a toast, so cancelling works only
		// once.
		TestServer.idleUntil(() -> "该订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
	}

	/** The view under root that is shown with the text text. */
	public static View shown(View root, String text) {
		ArrayList<View> found = new ArrayList<>();
		// FIND_VIEWS_WITH_TEXT matches any view whose text contains the given one, ignoring case.
		// The hits are therefore filtered to exact, shown matches, and the first such view wins.
		root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		for (View f : found)
			if (f.isShown() && text.equals(((TextView) f).getText().toString()))
				return f;
		// When nothing matches, the test fails with the text that was looked for.
		throw new AssertionError("no " + text + " shown");
	}

	@Test
	public void aDeliveredTakeoutTakesOneComment() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = FoodTest.signIn(server, app, "13900001016");
		u.currency = "100";
		String sn = TestServer.book(app, api -> api.takeoutBook("shop0002", "1", "老西关茶楼", "李四", "13900001016", "北京路1号",
				"", "", "2030-01-01", "11:00-11:30", "2030-01-01 11:00-11:30", "[{\"id\":\"2101\",\"num\":\"3\"}]"));
		TestServer.call(app, api -> api.getOrderPayInfotake(4, sn));
		// After the payment, takeorderAction moves the order on, so its detail shows 待评价.
		TestServer.call(app, api -> api.takeorderAction(3, sn));

		Intent in = new Intent(app, OrderFoodTakeViewActivity.class).putExtra("order_sn", sn);
		OrderFoodTakeViewActivity t = Robolectric.buildActivity(OrderFoodTakeViewActivity.class, in).setup().get();
		TestServer.idleUntil(() -> t.orderInfo != null);
		assertEquals("待评价", t.orderStatusText.getText().toString());
		// On a 待评价 order, payButton opens the review screen.
		t.payButton.performClick();
		ReplyAcivity a = Robolectric.buildActivity(ReplyAcivity.class, shadowOf(t).getNextStartedActivity()).setup().get();
		((EditText) a.findViewById(R.id.reply_content_edit)).setText("送得很快");
		a.findViewById(R.id.submit_btn).performClick();
		TestServer.idleUntil(() -> a.isFinishing());

		// A fresh detail built from the same intent loads the order again, so 已评价 shows that the
		// server kept the review.
		OrderFoodTakeViewActivity again = Robolectric.buildActivity(OrderFoodTakeViewActivity.class, in).setup().get();
		TestServer.idleUntil(() -> again.orderInfo != null);
		assertEquals("已评价", again.orderStatusText.getText().toString());
	}
}
