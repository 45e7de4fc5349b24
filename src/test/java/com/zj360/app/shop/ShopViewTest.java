/*
 * Shows good id 2 to a guest and then to a signed-in user. It checks the specs, the favourite, the
 * share, the contact bar and the cart it leads to, and finally another good's reviews. The static
 * signIn puts a user into the store and signs them in the way the app expects. ShopCartTest and
 * ShopSubmitTest share it, and ShopSubmitTest's payment password 123456 comes from it.
 */
package com.zj360.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.Store;
import zj360.server.StubServer;

/** A good: shown with its specs; favourite, share and cart only when signed in; its reviews. */
@RunWith(RobolectricTestRunner.class)
public class ShopViewTest {

	/** Signs in the user of tel (made on first use), with the V-coin balance given, as the sign-in screen does. */
	public static Store.User signIn(StubServer server, MainApplication app, String tel, String currency) {
		// A second call with the same tel reuses the user and only resets its currency.
		Store.User u = server.store.users.get(tel);
		if (u == null) {
			u = new Store.User();
			u.tel = tel;
			u.password = "12345678";
			u.pay_pwd = "123456";
			u.city_id = 101;
			u.street = "天河路1号";
			server.store.addUser(u);
		}
		u.currency = currency;
		app.setPreference("local.zj360.token", server.store.signIn(u));
		app.setPreference("local.zj360.phone", tel);
		// The broadcast tells open screens of the sign-in, and idling the main looper runs their
		// receivers before the user is returned.
		app.sendBroadcast(new Intent("zj360.user.signin"));
		shadowOf(Looper.getMainLooper()).idle();
		return u;
	}

	@Test
	public void aGoodIsFavouredAndPutInTheCartWithItsSpec() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		app.setPreference("local.zj360.token", "");
		ShopViewActivity a = Robolectric.buildActivity(ShopViewActivity.class, new Intent().putExtra("id", "2")).setup().get();
		TestServer.idleUntil(() -> a.bottomBar.getVisibility() == View.VISIBLE);
		assertEquals("海南香蕉", a.titleText.getText().toString());
		// the spec 10斤 is out: 3斤 and 5斤 are offered
		LinearLayout specs = (LinearLayout) a.findViewById(R.id.layout_type);
		assertEquals(1, specs.getChildCount());
		a.favButton.performClick();
		// As a guest, the favourite button shows cartLayout and saves nothing.
		assertEquals(View.VISIBLE, a.cartLayout.getVisibility());

		Store.User u = signIn(server, app, "13900001803", "0");
		a.favButton.performClick();
		// The button is enabled again once the favourite request is answered.
		TestServer.idleUntil(() -> a.favButton.isEnabled());
		// The favourite is stored as type 3 with the good's uuid, which is good0002 for id 2.
		assertTrue(u.favourites.contains("3:good0002"));
		// shared with the user's phone and the good in the link
		TestServer.idleUntil(() -> a.shareInfo != null);
		a.shareButton.performClick();
		// The started activity is a chooser; the send intent that carries the text sits in its
		// EXTRA_INTENT.
		Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("?type=3&tel=13900001803&uuid=good0002"));
		a.findViewById(R.id.bottombtn).performClick();
		TestServer.idleUntil(() -> a.contactLayout.getVisibility() == View.VISIBLE);
		// on to the cart, which holds the first spec of the good
		a.findViewById(R.id.btn_collect).performClick();
		ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> cart.cartData != null);
		assertEquals("规格：3斤", ((TextView) cart.shopContainer.findViewById(R.id.good_desc_txt)).getText().toString());

		// the reviews of another good
		ReplyListAcivity r = Robolectric.buildActivity(ReplyListAcivity.class, new Intent().putExtra("uuid", "good0001")).setup().get();
		// good0001 has two reviews in the server's data.
		TestServer.idleUntil(() -> r.replyList.mDataList.size() == 2);
	}
}
