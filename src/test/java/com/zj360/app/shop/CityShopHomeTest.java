/*
 * Walks the city shop front, reached from the home tab's movie entry, as a guest in city 101. Each
 * screen is built from the intent the previous one started, taken with getNextStartedActivity,
 * which removes it from the queue so that the next call sees the next start;
 * peekNextStartedActivity only looks. The front is checked for its banners and categories first.
 * The area screen, a category's sub-categories and the full category screen are then opened from
 * it in turn.
 */
package com.zj360.app.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.tab.TabHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The city shop's front from the home tab: banners and categories, my orders asking for sign-in, an area picked, the category screens. */
@RunWith(RobolectricTestRunner.class)
public class CityShopHomeTest {

	@Test
	public void frontShowsCategoriesAndAnAreaChangesTheTitle() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		app.setPreference("local.zj360.city.id", "101");
		// An empty token makes the user a guest, which the search button check below relies on.
		app.setPreference("local.zj360.token", "");
		TabHomeActivity home = Robolectric.buildActivity(TabHomeActivity.class).setup().get();
		home.findViewById(R.id.movie).performClick();
		CityShopHomeActivity a = Robolectric.buildActivity(CityShopHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		// contentScroll turning visible marks the front's data as loaded.
		TestServer.idleUntil(() -> a.contentScroll.getVisibility() == View.VISIBLE);
		// my orders, not signed in: the sign-in tip instead
		a.findViewById(R.id.searchButton).performClick();
		assertEquals(View.VISIBLE, a.searchLayout.getVisibility());
		// A peek that finds nothing proves that the guest's click started no screen.
		assertEquals(null, shadowOf(a).peekNextStartedActivity());
		assertEquals(2, a.banners.size());
		LinearLayout cats = (LinearLayout) a.findViewById(R.id.catSortLayout);
		assertEquals(3, cats.getChildCount());

		// the area screen: picking 越秀区 names it on the front and keeps its id
		a.titleView.performClick();
		ShopAreaActivity area = Robolectric.buildActivity(ShopAreaActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> area.areaTypes != null);
		LinearLayout row = (LinearLayout) ((LinearLayout) area.findViewById(R.id.shopAreaButtonLayout)).getChildAt(0);
		row.getChildAt(1).performClick();
		// Idling the main looper lets the area pick reach the front before its title is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(((TextView) row.getChildAt(1)).getText().toString(), a.titleView.getText().toString());

		// a category on the front opens its sub-categories, one of those the goods list
		cats.getChildAt(0).findViewById(R.id.categoryCell).performClick();
		ShopCategory2Activity c2 = Robolectric.buildActivity(ShopCategory2Activity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> c2.categoryList != null);
		LinearLayout subs = (LinearLayout) c2.findViewById(R.id.category_layout);
		assertEquals(2, subs.getChildCount());
		subs.getChildAt(1).findViewById(R.id.bottom_menu_green_txt).performClick();
		Intent list = shadowOf(c2).getNextStartedActivity();
		// 12 is the id of the second sub-category of the first category in the server's data, and
		// it is passed on to the goods list as category_id.
		assertEquals(12, list.getIntExtra("category_id", 0));

		// the full category screen
		a.findViewById(R.id.areaSortLayout).performClick();
		ShopCategoryActivity c = Robolectric.buildActivity(ShopCategoryActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> c.categoryList != null);
		assertEquals(3, ((LinearLayout) c.findViewById(R.id.category_layout)).getChildCount());
	}
}
