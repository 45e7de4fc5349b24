/*
 * Starts the app from its launcher intent against the local stub server and follows each started
 * activity until MainActivity is reached. For each LoadingActivity it waits for one of three
 * outcomes: a started activity, the guide pager or the update offer. It declines the offer and
 * pages through the guide to its enter button. It then moves the tab indicators and the home tab's
 * screen into MainActivity's tab host by hand. It waits for banners and a city from the server and
 * for images from the loader threads, then draws the decor view into a PNG. The launch, click and
 * save helpers share no state.
 */
package com.zj360.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import com.zj360.app.tab.TabHomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTabHost;

/**
 * The program's start (not a test; its name keeps it out of the test run): the server replacement, then the
 * manifest's launcher activity, followed through the app's own start (splash, version check, guide) into
 * MainActivity; waits for the home tab's banners and city and saves the screen as target/start.png.
 * Run: mvn -q test -Dtest=StartProgram -Dzj360.location=23.13,113.32 (the device's location: latitude, longitude)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {

	@Test
	public void start() throws Exception {
		System.out.println("zj360 server on http://127.0.0.1:" + TestServer.start().port() + "/");
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = launch(intent);
		// Each pass handles one loading screen; the cast assumes that every activity started
		// before MainActivity is a LoadingActivity.
		while (!(activity instanceof MainActivity)) {
			final LoadingActivity a = (LoadingActivity) activity;
			final ViewPager guide = (ViewPager) a.findViewById(R.id.loading_pager);
			final View offer = a.findViewById(R.id.loading_update_layout);
			// Advancing the main looper by a second lets messages posted with a delay of up to
			// that long run before the wait on the three outcomes.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			TestServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null
					|| guide.getVisibility() == View.VISIBLE || offer.getVisibility() == View.VISIBLE);
			// The offer is handled first, so the check below sees whatever the cancel click
			// started.
			if (offer.getVisibility() == View.VISIBLE) {
				// 新版本提示：以后再说
				System.out.println("update offered: " + a.version.version + " " + a.version.url);
				a.cancelButton.performClick();
			}
			// With nothing started, the guide is taken to be showing. Jumping to its last page
			// without smooth scrolling, then idling, lets the pager create that page's views
			// before the enter button is searched for.
			if (shadowOf(a).peekNextStartedActivity() == null) {
				// 引导页：翻到最后一页，点“立即体验”
				guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
				shadowOf(Looper.getMainLooper()).idle();
				click(guide, R.id.loading_item_enter);
			}
			activity = launch(shadowOf(a).getNextStartedActivity());
		}
		// Robolectric's TabHost starts no tab activity: start each from its tab's intent and put its screen in
		// the tab content, with the tab indicators in the tab bar, as TabHost does on a device
		MainActivity main = (MainActivity) activity;
		ViewGroup content = (ViewGroup) main.findViewById(android.R.id.tabcontent);
		ViewGroup bar = (ViewGroup) main.findViewById(android.R.id.tabs);
		TabHomeActivity home = null;
		// The tags are taken in bar order. Each indicator is detached from its current parent and
		// added to the bar with width 0 and weight 1, so the four share the width equally.
		for (String tag : new String[] { "home", "near", "order", "my" }) {
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag));
			View indicator = spec.getIndicatorAsView();
			((ViewGroup) indicator.getParent()).removeView(indicator);
			bar.addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			// home is null only on the first pass, so only the "home" tab's activity is created
			// and shown.
			if (home == null) {
				home = (TabHomeActivity) launch(spec.getContentAsIntent());
				// The screen is removed from its own activity's content first, because a view that
				// still has a parent cannot be added to another group.
				View screen = ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
				((ViewGroup) screen.getParent()).removeView(screen);
				content.addView(screen);
			}
		}
		((TabWidget) bar).setCurrentTab(0);
		final TabHomeActivity h = home;
		// Both the banner pages and a non-empty city name come from server replies, so the wait
		// ends only when both have been handled on the main looper.
		TestServer.idleUntil(() -> h.bannerLayout.pages != null
				&& h.cityText.getText().length() > 0);
		// the banner pictures load on the image loader's threads
		long end = System.currentTimeMillis() + 3000;
		TestServer.idleUntil(() -> System.currentTimeMillis() > end);
		save(activity, new File("target/start.png"));
		System.out.println("city " + home.cityName + ", " + home.bannerLayout.pages.size() + " banners; saved target/start.png");
	}

	/**
	 * The intent must name an explicit component, because its class is loaded by name. setup()
	 * then takes the activity through create, start and resume and makes it visible.
	 */
	private static Activity launch(Intent intent) throws Exception {
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		System.out.println("start " + c.getName());
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/**
	 * The pager holds only the pages it has created as children. The first visible view with the
	 * id is clicked; if there is none, nothing happens.
	 */
	private static void click(ViewPager pager, int id) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			View v = pager.getChildAt(i).findViewById(id);
			if (v != null && v.getVisibility() == View.VISIBLE) {
				v.performClick();
				return;
			}
		}
	}

	/**
	 * The decor view is measured and laid out again at its current size so that views added by
	 * hand get positions. It is then drawn into an ARGB_8888 bitmap and written as PNG; the file's
	 * folder must already exist.
	 */
	private static void save(Activity activity, File file) throws Exception {
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
		root.layout(0, 0, root.getWidth(), root.getHeight());
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
