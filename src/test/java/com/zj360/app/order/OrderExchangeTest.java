package com.zj360.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.point.PointTest;
import com.zj360.app.point.ReplyAcivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import zj360.server.Store;
import zj360.server.StubServer;

/** The points exchange orders: listed, received, reviewed with a photo. */
@RunWith(RobolectricTestRunner.class)
public class OrderExchangeTest {

	@Test
	public void aShippedExchangeIsReceivedAndReviewedWithAPhoto() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = PointTest.signIn(server, app, "13900017003", "100", "0");
		Store.Address ad = new Store.Address();
		ad.id = server.store.nextAddressId++;
		ad.name = "李";
		u.addresses.add(ad);
		// two towels for 16 points, nothing to pay: shipped at once
		TestServer.book(app, api -> api.submitOrder("{\"address_id\":\"" + ad.id + "\",\"good_list\":[{\"good_uuid\":\"pg-0005\",\"num\":\"2\"}]}", 1));

		// the orders tab's exchange entry
		OrderShopListActivity l = Robolectric.buildActivity(OrderShopListActivity.class, new Intent()).setup().get();
		// it opens on the exchanges with a cash part; the points-only ones hold the order
		((View) labelled(l, "云红包订单").getParent()).performClick();
		TestServer.idleUntil(() -> l.exchangeList.mDataList.size() == 1);
		TestServer.row(l.exchangeList.mListView, 0).performClick();
		OrderExchangeViewActivity v = Robolectric.buildActivity(OrderExchangeViewActivity.class, shadowOf(l).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> v.orderType != null);
		assertEquals("待收货", beside(v, "订单状态"));
		assertEquals("￥0.00", beside(v, "快递费"));
		OrderExchangeViewActivity.getConfirmButton(v).performClick();
		TestServer.idleUntil(() -> "待评价".equals(OrderExchangeViewActivity.getEvaluateStatusText(v).getText().toString()));
		assertEquals("84", u.integral);

		View review = ((LinearLayout) v.findViewById(R.id.goodsListLayout)).getChildAt(0).findViewById(R.id.flagLeft);
		assertTrue(review.isShown());
		review.performClick();
		ReplyAcivity r = Robolectric.buildActivity(ReplyAcivity.class, shadowOf(v).getNextStartedActivity()).setup().get();
		r.findViewById(R.id.submitButton).performClick();
		assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
		// a photo from the camera is uploaded first
		r.findViewById(R.id.addImageButton).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestServer.idleUntil(() -> shadowOf(r).peekNextStartedActivity() != null);
		shadowOf(r).receiveResult(shadowOf(r).getNextStartedActivity(), Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
		TestServer.idleUntil(() -> r.images.size() == 1);
		ReplyAcivity.getContentInput(r).setText("很柔软");
		r.findViewById(R.id.submitButton).performClick();
		TestServer.idleUntil(() -> r.isFinishing());
		assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

		// the orders tab's second exchange entry lists it as received
		OrderShopList2Activity l2 = Robolectric.buildActivity(OrderShopList2Activity.class, new Intent()).setup().get();
		TestServer.idleUntil(() -> l2.exchangeList.mDataList.size() == 1);
		TestServer.row(l2.exchangeList.mListView, 0).performClick();
		OrderExchangeView2Activity v2 = Robolectric.buildActivity(OrderExchangeView2Activity.class, shadowOf(l2).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> v2.orderType != null);
		assertEquals("确认收货", beside(v2, "订单状态"));
	}

	static View labelled(Activity a, String text) {
		ArrayList<View> found = new ArrayList<View>();
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	/** What the screen shows beside the label text. */
	static String beside(Activity a, String label) {
		View l = labelled(a, label);
		ViewGroup row = (ViewGroup) l.getParent();
		return ((TextView) row.getChildAt(row.indexOfChild(l) + 1)).getText().toString();
	}
}
