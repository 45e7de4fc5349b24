/*
 * Opens the map viewer and the map picker on a fixed Guangzhou place built by place(), and gives
 * the LocationClient a current position where the viewer needs one. Both screens end by showing a
 * toast from a search that finds nothing. The tests wait for that toast as the sign that the
 * asynchronous work is done before checking the rest.
 */
package com.zj360.app.map;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.zj360.app.R;
import com.zj360.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapNavActivityTest {

	/** The intent a shop's or order's map button sends. */
	private Intent place(Class<?> screen) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		intent.putExtra("zj360.extra.map.lat", "23.1291");
		intent.putExtra("zj360.extra.map.lng", "113.2644");
		intent.putExtra("zj360.extra.map.marker.tip", "测试餐厅");
		return intent;
	}

	@Test
	public void showsThePlaceAndAsksForARoute() throws Exception {
		LocationClient.setLocation(new BDLocation(23.10, 113.30, "广州市", "天河路100号"));
		MapNavActivity activity = Robolectric.buildActivity(MapNavActivity.class, place(MapNavActivity.class)).setup().get();
		assertEquals("地图查看", ((TextView) activity.findViewById(R.id.base_title_first)).getText().toString());
		// The marker sits at the latitude passed as a string in the intent, compared within 1e-9.
		assertEquals(23.1291, MapNavActivity.getMarker(activity).getPosition().latitude, 1e-9);
		// the location arrives, the nav button shows, and the route search answers no route
		TestServer.idleUntil(() -> "抱歉，未找到可以导航的线路".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_nav).getVisibility());
		// getCurrentLat holds the location set above, not the place's position.
		assertEquals(23.10, MapNavActivity.getCurrentLat(activity), 1e-9);
	}

	@Test
	public void pickerOpensOnThePlace() throws Exception {
		// The picker takes its title from zj360.extra.map.title, an extra the viewer test does not
		// send.
		Intent in = place(MapPickerActivity.class).putExtra("zj360.extra.map.title", "测试餐厅");
		MapPickerActivity activity = Robolectric.buildActivity(MapPickerActivity.class, in).setup().get();
		assertEquals("测试餐厅", ((TextView) activity.findViewById(R.id.navbar_title)).getText().toString());
		// The picker's map centre starts on the intent's place.
		assertEquals(23.1291, activity.centerLatLng.latitude, 1e-9);
		// the address look-up answers no result
		TestServer.idleUntil(() -> "抱歉，未能找到结果".equals(ShadowToast.getTextOfLatestToast()));
	}
}
