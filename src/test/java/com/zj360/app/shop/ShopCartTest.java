/*
 * Drives a cart holding one good through plus, minus, an empty selection and a delete, reading the
 * counts and the total from ShopCartActivity's views. The static add puts goods in the cart
 * through Api.insertCart and waits for the answer; ShopSubmitTest uses it too.
 */
package com.zj360.app.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.StubServer;

/** The cart: one more, one less, nothing picked to check out, the last one deleted. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

	/** Puts num of a good (without specs) in the signed-in user's cart. */
	public static void add(MainApplication app, String uuid, int num) throws Exception {
		// A one-element array lets the anonymous callback set the flag that the lambda below
		// reads, because a plain local could not be changed from there. Only onSuccess sets it.
		boolean[] done = new boolean[1];
		new Api(new CallBack() {
			@Override
			public void onSuccess(String r) {
				done[0] = true;
			}
		}, app).insertCart(uuid, num, "");
		TestServer.idleUntil(() -> done[0]);
	}

	@Test
	public void linesCountUpAndDownAndTheLastOneIsDeleted() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		ShopViewTest.signIn(server, app, "13900001804", "0");
		add(app, "good0001", 1);
		ShopCartActivity a = Robolectric.buildActivity(ShopCartActivity.class, new Intent()).setup().get();
		TestServer.idleUntil(() -> a.cartData != null);
		TextView num = (TextView) a.shopContainer.findViewById(R.id.detail_num_txt);
		assertEquals("1", num.getText().toString());

		a.shopContainer.findViewById(R.id.add_btn).performClick();
		TestServer.idleUntil(() -> "商品数量：2".equals(a.cartCountText.getText().toString()));
		// With two of the good in the cart, the total reads 59.80, formatted with two decimals.
		assertEquals("59.80", a.totalMoneyText.getText().toString());

		// nothing picked: nothing to check out
		a.shopContainer.findViewById(R.id.select_all_area_btn_2).performClick();
		a.checkoutButton.performClick();
		assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
		// The second click restores the selection that the first one cleared.
		a.shopContainer.findViewById(R.id.select_all_area_btn_2).performClick();

		a.shopContainer.findViewById(R.id.jian_btn).performClick();
		TestServer.idleUntil(() -> "商品数量：1".equals(a.cartCountText.getText().toString()));
		// at one, minus asks before deleting
		a.shopContainer.findViewById(R.id.jian_btn).performClick();
		assertEquals(View.VISIBLE, a.selectAllLayout.getVisibility());
		a.clearButton.performClick();
		// The checkout button goes GONE once the cart is empty, which marks the delete as
		// answered.
		TestServer.idleUntil(() -> a.checkoutButton.getVisibility() == View.GONE);
		assertEquals(0, a.shopContainer.getChildCount());

		// A fresh activity reloads the cart from the server, which shows the line was deleted
		// there and not only from the views.
		ShopCartActivity again = Robolectric.buildActivity(ShopCartActivity.class, new Intent()).setup().get();
		TestServer.idleUntil(() -> again.cartData != null);
		assertEquals(0, again.cartData.list.size());
	}
}
