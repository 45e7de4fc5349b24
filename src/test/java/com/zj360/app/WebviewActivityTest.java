/*
 * Starts the home tab against TestServer with city 101 and waits for its banners. It then taps
 * every banner image the pager holds and checks that exactly one tap starts an activity, carrying
 * banner 1's URL. The web screen built from that intent must load the URL, pass on the user's
 * refusal of a location request and close on back. An entry with no URL makes the web screen
 * finish at once.
 */
package com.zj360.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.zj360.app.tab.TabHomeActivity;
import com.zj360.app.widget.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A banner's web page: the banner with an address opens it in WebviewActivity; one without opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

	@Test
	public void bannerOpensItsPage() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		// Set before the activity is built, so the first banner request already uses this city.
		app.setPreference("local.zj360.city.id", "101");
		TabHomeActivity home = Robolectric.buildActivity(TabHomeActivity.class, new Intent(app, TabHomeActivity.class)).setup().get();
		TestServer.idleUntil(() -> home.banners != null);
		String url = home.banners.get(1).url;
		assertTrue(url, url.startsWith("http://127.0.0.1:"));

		ViewPager pager = BannerLayout.getViewPager(home.bannerLayout);
		List<Intent> started = new ArrayList<Intent>();
		for (int i = 0; i < pager.getChildCount(); i++) {
			pager.getChildAt(i).findViewById(R.id.imageView).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			if (next != null) {
				started.add(next);
			}
		}
		assertEquals(1, started.size());
		assertEquals(url, started.get(0).getStringExtra("url"));
		WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, started.get(0)).setup().get();
		assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
		// the page asks for the location: the user is asked, and says no
		Boolean[] allowed = new Boolean[1];
		// allowed[0] stays null until the callback runs, so the next assert shows that the page
		// waits for the user's answer.
		web.webView.getWebChromeClient().onGeolocationPermissionsShowPrompt(url, (origin, allow, retain) -> allowed[0] = allow);
		assertNull(allowed[0]);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The answer may be posted instead of delivered inside the click, so the test waits for
		// it.
		TestServer.idleUntil(() -> allowed[0] != null);
		assertEquals(false, allowed[0]);
		web.findViewById(R.id.common_top_bar_back).performClick();
		assertTrue(web.isFinishing());

		// the home entry that names no page: the web screen closes at once
		home.findViewById(R.id.hotel).performClick();
		Intent none = shadowOf(home).getNextStartedActivity();
		assertNull(none.getStringExtra("url"));
		assertTrue(Robolectric.buildActivity(WebviewActivity.class, none).setup().get().isFinishing());
	}
}
