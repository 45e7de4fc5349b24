/*
 * Loads the nearby tab at a fixed latitude and longitude in city 101, and checks that the first
 * ten shops come nearest first. Picking a service in the sort panel replaces nearList with a new
 * list, which must hold exactly the store's shops of type 3.
 */
package com.zj360.app.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.list.TabNearList;
import com.zj360.app.type.BeautyType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;

/** The nearby tab: the shops near the location, nearest first, and the sort switch by service. */
@RunWith(RobolectricTestRunner.class)
public class TabNearActivityTest {

	@Test
	public void nearestShopsAndSort() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		app.setPreference("local.zj360.city.id", "101");
		app.setPreference("local.zj360.lat", "23.13");
		app.setPreference("local.zj360.lng", "113.32");
		TabNearActivity near = Robolectric.buildActivity(TabNearActivity.class, new Intent(app, TabNearActivity.class)).setup().get();
		TabNearList all = near.nearList;
		TestServer.idleUntil(() -> all.mDataList.size() > 0);
		assertEquals(10, all.mDataList.size());
		// Starting at 0 also requires every distance to be at least 0; equal distances pass.
		double last = 0;
		for (Object o : all.mDataList) {
			double km = Double.parseDouble(((BeautyType) o).distance);
			assertTrue(km >= last);
			last = km;
		}

		// the switch opens the sort panel; KTV (the fourth entry) lists the KTV shops only
		near.findViewById(R.id.near_list_sort).performClick();
		assertEquals(View.VISIBLE, near.areaLayout.getVisibility());
		ViewGroup rows = (ViewGroup) near.findViewById(R.id.product_sort_box);
		((ViewGroup) rows.getChildAt(1)).getChildAt(0).performClick();
		assertEquals(View.GONE, near.areaLayout.getVisibility());
		assertFalse(near.nearList == all);
		TestServer.idleUntil(() -> near.nearList.mDataList.size() > 0);
		// The expected count is taken from the store itself, so it follows whatever type 3 shops
		// the store holds.
		assertEquals(server.store.shops.stream().filter(s -> s.get("type").getAsInt() == 3).count(), near.nearList.mDataList.size());
		for (Object o : near.nearList.mDataList) {
			// Shops of type 3 come back with category_fid 1.
			assertEquals("1", ((BeautyType) o).category_fid);
		}
	}
}
