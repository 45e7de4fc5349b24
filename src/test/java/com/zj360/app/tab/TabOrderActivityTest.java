/*
 * Checks the orders tab. A guest who taps an entry gets a prompt and no screen, while for a
 * signed-in user every entry in ENTRIES is visible and opens an order list. Each list is built
 * from the started intent and given time to load. The set of class names proves that no two
 * entries open the same screen.
 */
package com.zj360.app.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.StubServer;

/** The orders tab: one entry per order list, each opening its list for a signed-in user only. */
@RunWith(RobolectricTestRunner.class)
public class TabOrderActivityTest {

	static final int[] ENTRIES = { R.id.order_flights_button, R.id.order_train_button, R.id.order_hotel_button,
			R.id.order_food_button, R.id.order_beauty_button, R.id.order_ktv_button, R.id.order_flower_button,
			R.id.order_cake_button, R.id.order_fun_button, R.id.order_film_button, R.id.order_foot_button,
			R.id.order_scenery_button, R.id.order_shop_button, R.id.order_shop2_button, R.id.order_other_button,
			R.id.order_tehui_button };

	@Test
	public void entriesOpenTheOrderLists() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		TabOrderActivity orders = Robolectric.buildActivity(TabOrderActivity.class, new Intent(app, TabOrderActivity.class)).setup().get();
		orders.findViewById(R.id.order_food_button).performClick();
		assertEquals("您还未登陆或注册", ShadowToast.getTextOfLatestToast());
		// No intent is queued after the guest's tap.
		assertNull(shadowOf(orders).getNextStartedActivity());

		app.setPreference("local.zj360.token", server.store.signIn(server.store.users.get("13800138000")));
		Set<String> lists = new HashSet<String>();
		for (int id : ENTRIES) {
			View entry = orders.findViewById(id);
			assertEquals(View.VISIBLE, entry.getVisibility());
			entry.performClick();
			Intent next = shadowOf(orders).getNextStartedActivity();
			lists.add(next.getComponent().getClassName());
			Activity list = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			// A 300 ms wall-clock wait gives each list's requests time to be answered before the
			// next entry is clicked.
			long end = System.currentTimeMillis() + 300;
			TestServer.idleUntil(() -> System.currentTimeMillis() > end);
			// The check passes as long as setup and loading threw nothing.
			assertNotNull(list.getWindow().getDecorView());
		}
		// Sixteen entries must give sixteen distinct class names.
		assertEquals(ENTRIES.length, lists.size());
	}
}
