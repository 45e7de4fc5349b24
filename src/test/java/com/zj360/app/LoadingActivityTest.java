/*
 * Robolectric tests that drive LoadingActivity against a StubServer started before each test. The
 * launch helper uses a launcher intent, runs the main looper for a second and then polls until one
 * of three outcomes shows. Each test asserts which outcome occurred; the version test edits the
 * server's version store and restores it in finally.
 */
package com.zj360.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj360.server.StubServer;

/** The launcher: guide pages on the first run, the version check and its update offer, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

	StubServer server;

	@Before
	public void setUp() throws Exception {
		// TestServer.start returns the StubServer whose store the version test edits.
		server = TestServer.start();
	}

	/** Starts the launcher as the system does and waits past the splash for the version reply. */
	static LoadingActivity launch() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		LoadingActivity a = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
		// Moving the looper's clock forward runs posts delayed by up to one second before polling
		// begins.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Any of the three outcomes ends the wait, so callers must assert which one actually
		// happened.
		TestServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null
				|| a.findViewById(R.id.loading_pager).getVisibility() == View.VISIBLE
				|| a.findViewById(R.id.loading_update_layout).getVisibility() == View.VISIBLE);
		return a;
	}

	@Test
	public void guideOnFirstRunThenMain() throws Exception {
		LoadingActivity a = launch();
		ViewPager pager = (ViewPager) a.findViewById(R.id.loading_pager);
		assertEquals(View.VISIBLE, pager.getVisibility());
		assertNull(shadowOf(a).peekNextStartedActivity());
		// Jumps to the third guide page without smooth scrolling; the idle below lets the pager
		// lay that page out.
		pager.setCurrentItem(2, false);
		shadowOf(Looper.getMainLooper()).idle();
		View enter = null;
		// The pager keeps neighbouring pages as children too, so the enter button is found by its
		// visibility rather than by child position.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View b = pager.getChildAt(i).findViewById(R.id.loading_item_enter);
			if (b.getVisibility() == View.VISIBLE) {
				enter = b;
			}
		}
		enter.performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());

		// the second start skips the guide
		LoadingActivity again = launch();
		assertEquals(View.GONE, again.findViewById(R.id.loading_pager).getVisibility());
		assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void newerVersionOffersUpdate() throws Exception {
		// Saved so that finally can put the server's record under key 1 back for later tests.
		JsonElement saved = server.store.versions.get("1");
		try {
			// A version record newer than the app with force set; the cancel label is then
			// expected to read 退出.
			server.store.versions.add("1", JsonParser.parseString("{\"id\":1,\"version\":\"2.0\",\"url\":\"http://127.0.0.1/zj360.apk\",\"force\":1}"));
			LoadingActivity a = launch();
			View offer = a.findViewById(R.id.loading_update_layout);
			assertEquals(View.VISIBLE, offer.getVisibility());
			Button cancel = (Button) a.findViewById(R.id.loading_cancel_btn);
			assertEquals("退出", cancel.getText().toString());
			a.findViewById(R.id.loading_update_btn).performClick();
			// The update button should open the record's url as an ACTION_VIEW intent.
			Intent view = shadowOf(a).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://127.0.0.1/zj360.apk", view.getDataString());
			cancel.performClick();
			assertTrue(a.isFinishing());

			// no version known to the server: the check fails and the app goes on
			server.store.versions.remove("1");
			LoadingActivity b = launch();
			assertEquals(View.GONE, b.findViewById(R.id.loading_update_layout).getVisibility());
			assertEquals(MainActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
		} finally {
			// Restores the saved record even when an assertion fails partway through.
			server.store.versions.add("1", saved);
		}
	}
}
