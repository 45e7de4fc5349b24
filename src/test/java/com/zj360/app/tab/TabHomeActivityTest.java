/*
 * Opens the home tab in city 101 with a fixed location, and checks the city label and the two
 * banners. As a guest, an entry gives a prompt and starts nothing. Once the user is signed in,
 * every id in ENTRIES must start an activity that can itself be built and set up.
 */
package com.zj360.app.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The home tab: the city, the server's banners, and one entry per service opening that service's first screen. */
@RunWith(RobolectricTestRunner.class)
public class TabHomeActivityTest {

	/**
	 * Each id must be a Button, because the loop reads its text for the failure message; recharge
	 * also serves as the guest check.
	 */
	static final int[] ENTRIES = { R.id.CakeMain, R.id.ktvMain, R.id.hotelMain, R.id.aroundMain, R.id.mall, R.id.life,
			R.id.hospital, R.id.flight, R.id.hotel, R.id.group, R.id.mecca, R.id.movie, R.id.pirntMain, R.id.beauty,
			R.id.full, R.id.recharge };

	@Test
	public void bannersCityAndEntries() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		LocationClient.setLocation(new BDLocation(23.13, 113.32, "广州市", "天河路"));
		app.setPreference("local.zj360.city.id", "101");
		app.setPreference("local.zj360.city.name", "广州市");
		TabHomeActivity home = Robolectric.buildActivity(TabHomeActivity.class, new Intent(app, TabHomeActivity.class)).setup().get();
		TestServer.idleUntil(() -> home.banners != null);
		assertEquals("广州市", home.cityText.getText().toString());
		assertEquals(2, home.bannerLayout.pages.size());
		assertEquals("广州美食节", home.bannerLayout.pages.get(1).title);
		assertEquals(View.VISIBLE, home.bannerLayout.getVisibility());

		// a guest gets a prompt instead of the shake screen; the last entry is still in development
		home.findViewById(R.id.recharge).performClick();
		assertEquals("您还未登陆或注册", ShadowToast.getTextOfLatestToast());
		// Null proves that the guest's click started nothing.
		assertNull(shadowOf(home).getNextStartedActivity());
		home.findViewById(R.id.EShuour).performClick();
		assertEquals("努力开发中，敬请期待", ShadowToast.getTextOfLatestToast());

		// 13800138000 is a user the store already holds; this test adds none.
		Store.User u = server.store.users.get("13800138000");
		app.setPreference("local.zj360.token", server.store.signIn(u));
		for (int id : ENTRIES) {
			home.findViewById(id).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			// The button's text is the failure message, so a missing start names its entry.
			assertNotNull(((Button) home.findViewById(id)).getText().toString(), next);
			Class<?> c = Class.forName(next.getComponent().getClassName());
			// Building and setting up the started activity checks that each first screen opens
			// from the intent it was given.
			assertNotNull(Robolectric.buildActivity(c.asSubclass(android.app.Activity.class), next).setup().get());
		}
	}
}
