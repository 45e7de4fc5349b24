/*
 * Robolectric tests for city selection against TestServer replies and a settable LocationClient
 * fix. The first test moves from Guangzhou preferences to a located Shenzhen, then uses
 * SelectCity's side bar and keyword search and picks a city. The second checks that rebinding the
 * title row does not duplicate the hot-city rows.
 */
package com.zj360.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zj360.app.list.CityList;
import com.zj360.app.tab.TabHomeActivity;
import com.zj360.app.type.OpenCitys;
import com.zj360.app.widget.SideBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** City selection: the located city taken on start, SelectCity's letter groups and side bar, the choice stored and shown on the home tab. */
@RunWith(RobolectricTestRunner.class)
public class SelectCityTest {

	@Test
	public void locatedCityThenChosenCity() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		// Preferences start on city 101, so the located city later visibly replaces them.
		app.setPreference("local.zj360.city.id", "101");
		app.setPreference("local.zj360.city.name", "广州市");
		TabHomeActivity home = Robolectric.buildActivity(TabHomeActivity.class, new Intent(app, TabHomeActivity.class)).setup().get();
		// banners stays null until the first reply lands, so this waits for the home tab to finish
		// loading.
		TestServer.idleUntil(() -> home.banners != null);

		// on start the app locates the user in Shenzhen and takes that city
		LocationClient.setLocation(new BDLocation(22.54, 114.06, "深圳市", "福田路"));
		Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
		TestServer.idleUntil(() -> "深圳市".equals(home.cityText.getText().toString()));
		assertEquals("102", app.getPreference("local.zj360.city.id"));
		assertEquals("22.54", app.getPreference("local.zj360.lat"));
		// The Shenzhen banner set has two entries; the second title confirms the list was reloaded
		// for the new city.
		TestServer.idleUntil(() -> home.banners.size() == 2 && "深圳KTV欢唱季".equals(home.banners.get(1).title));

		home.cityText.performClick();
		// The intent from the click is reused to build SelectCity, so its extras reach the
		// activity as sent.
		Intent intent = shadowOf(home).getNextStartedActivity();
		SelectCity select = Robolectric.buildActivity(SelectCity.class, intent).setup().get();
		CityList cities = select.cityList;
		TestServer.idleUntil(() -> cities.openCity != null);
		assertEquals("深圳市", cities.openCity.currentCity.name);
		ListView list = select.listView.getRefreshableView();
		ListAdapter adapter = list.getAdapter();
		// The first position after the list's header views is the title row holding the current
		// city.
		View title = adapter.getView(list.getHeaderViewsCount(), null, list);
		assertEquals("深圳市", ((TextView) title.findViewById(R.id.list_city_current_title)).getText().toString());

		// the side bar's letter H selects the H group
		SideBar bar = select.sideBar;
		// y is 8.5/27 of the bar height, the centre of the ninth of 27 equal bands; for example, a
		// 540-pixel bar gives y 170.
		float y = bar.getHeight() * 8.5f / 27;
		long t = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("H", select.letterText.getText().toString());
		assertEquals("H", ((OpenCitys) adapter.getItem(list.getSelectedItemPosition())).name);

		// a city that is not open: a message, no groups
		((EditText) select.findViewById(R.id.select_city_keyword)).setText("珠海");
		select.findViewById(R.id.select_city_search).performClick();
		// Only the toast is checked; the wait ends once that text is the latest toast.
		TestServer.idleUntil(() -> "您搜索的城市暂未开通".equals(ShadowToast.getTextOfLatestToast()));

		// choosing Hangzhou stores it, and the home tab shows it
		((EditText) select.findViewById(R.id.select_city_keyword)).setText("杭");
		select.findViewById(R.id.select_city_search).performClick();
		// Two entries, which the next line reads as the title row followed by one group.
		TestServer.idleUntil(() -> cities.mDataList.size() == 2);
		View group = adapter.getView(list.getHeaderViewsCount() + 1, null, list);
		((ViewGroup) group.findViewById(R.id.list_city_item_group_items)).getChildAt(0).performClick();
		assertEquals("杭州市", app.getPreference("local.zj360.city.name"));
		assertTrue(select.isFinishing());
		TestServer.idleUntil(() -> "杭州市".equals(home.cityText.getText().toString()) && home.banners.size() == 1);
	}

	@Test
	public void hotCitiesShowOnceAsTheListIsLaidOutAgain() throws Exception {
		TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		// Started directly with the extra first=2 rather than from the home tab.
		SelectCity select = Robolectric.buildActivity(SelectCity.class, new Intent(app, SelectCity.class).putExtra("first", 2)).setup().get();
		TestServer.idleUntil(() -> select.cityList.openCity != null);
		ListView list = select.listView.getRefreshableView();
		View title = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		ViewGroup hot = (ViewGroup) title.findViewById(R.id.list_city_list_hot);
		int rows = hot.getChildCount();
		assertTrue(rows > 0);
		// Passing the same title view as convertView rebinds it, as the list does when it lays
		// that row out again.
		list.getAdapter().getView(list.getHeaderViewsCount(), title, list);
		// Equal counts show that rebinding replaced the hot-city rows instead of appending more.
		assertEquals(rows, hot.getChildCount());
	}
}
