/*
 * Keeps one StubServer per test process and the waits and steps the tests share. start creates the
 * server on its first call, points BaseApi at its port on every call, and drains replies left over
 * from earlier tests. idleUntil is the polling wait used everywhere, because the app's callbacks
 * run on the main looper. The other helpers store the preferences the app's screens read (city,
 * location, token, phone). They also make single Api calls and read rows and tags out of list and
 * layout views.
 */
package com.zj360.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.mslibs.api.BaseApi;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.api.Api;
import com.zj360.app.type.FoodListType;
import com.zj360.app.type.Frist;
import com.zj360.app.widget.SideBar;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import zj360.server.Store;
import zj360.server.StubServer;

/** Starts the server replacement for the tests and points the app at it; waits for replies; the tests' shared steps. */
public class TestServer {

	/**
	 * Created once and never replaced, so the store's users, orders and codes carry over from test
	 * to test.
	 */
	private static StubServer server;

	/**
	 * Synchronized so that two first calls cannot start two servers. Port 0 lets the server take
	 * any free port, which is read back through port().
	 */
	public static synchronized StubServer start() throws Exception {
		if (server == null) {
			server = StubServer.start(0);
		}
		BaseApi.setHost("http://127.0.0.1:" + server.port() + "/");
		// the replies to an earlier test's requests reach its closed screens: run them here and drop what they throw
		long end = System.currentTimeMillis() + 10000;
		// Polls every 10 ms for at most ten seconds; after that it goes on even if requests are
		// still open.
		while (BaseApi.inFlight() > 0 && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		try {
			// Idling runs callbacks for screens of earlier tests, and any RuntimeException they
			// throw is ignored.
			shadowOf(Looper.getMainLooper()).idle();
		} catch (RuntimeException e) {
			// an earlier test's screen
		}
		return server;
	}

	/** Runs the main looper until the condition holds (the replies arrive there), at most 30 s. */
	public static void idleUntil(Callable<Boolean> condition) throws Exception {
		// The condition is checked before each idle, so one that already holds returns after a
		// single final idle.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("no reply from the server in time");
			}
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		// This last idle runs whatever the satisfying reply posted next, so callers see its
		// follow-up work done.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The application, placed in 广州市 (city 101) at 23.13, 113.32. */
	public static MainApplication appInGuangzhou() {
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		app.setPreference("local.zj360.city.id", "101");
		app.setPreference("local.zj360.city.name", "广州市");
		app.setPreference("local.zj360.lat", "23.13");
		app.setPreference("local.zj360.lng", "113.32");
		return app;
	}

	/** Signs the seed user in (its token and phone kept as the sign-in does), with the V-coin balance given. */
	public static Store.User signIn(MainApplication app, String currency) {
		// The user "13800138000" must already be in the store; its currency is set on the store's
		// own object, so the server sees the new balance at once.
		Store.User u = server.store.users.get("13800138000");
		u.currency = currency;
		app.setPreference("local.zj360.token", server.store.signIn(u));
		app.setPreference("local.zj360.phone", u.tel);
		return u;
	}

	/** Signs in the user with this phone (made on first use), its token and phone kept as the sign-in does. */
	public static Store.User signInUser(MainApplication app, String tel) {
		// A phone seen for the first time gets a new user; later calls reuse it and only sign it
		// in again.
		Store.User u = server.store.users.get(tel);
		if (u == null) {
			u = new Store.User();
			u.tel = tel;
			server.store.addUser(u);
		}
		app.setPreference("local.zj360.token", server.store.signIn(u));
		app.setPreference("local.zj360.phone", u.tel);
		return u;
	}

	/** Makes one call of the app's Api and returns the data of the reply once it has arrived. */
	public static String call(MainApplication app, Consumer<Api> call) throws Exception {
		// A one-element array lets the callback set a value the lambda reads. Only onSuccess fills
		// it, so a call that never succeeds ends with idleUntil's 30 s timeout.
		String[] data = new String[1];
		call.accept(new Api(new CallBack() {
			@Override
			public void onSuccess(String r) {
				data[0] = r;
			}
		}, app));
		idleUntil(() -> data[0] != null);
		return data[0];
	}

	/** Books through the app's Api and returns the order number of the reply. */
	public static String book(MainApplication app, Consumer<Api> call) throws Exception {
		// The reply data must be a JSON object with an "order_sn" field; a reply without one fails
		// here.
		return JsonParser.parseString(call(app, call)).getAsJsonObject().get("order_sn").getAsString();
	}

	/** Touches a city list's side bar at its letter G (the 8th of 27) and gives the group letter the list then selects. */
	public static String sideBarG(SideBar bar, ListView rows) {
		// The bar is split into 27 equal bands, and the touch lands in the middle of the eighth.
		// For example, a height of 540 gives y = 540 × 7.5 / 27 = 150, with x = 5.
		float y = bar.getHeight() * 7.5f / 27;
		long t = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		// The list's selected row, moved by the touch, must hold a Frist item; its frist field is
		// returned.
		return ((Frist) rows.getAdapter().getItem(rows.getSelectedItemPosition())).frist;
	}

	/** Row i of a list as its adapter makes it. */
	public static View row(ListView list, int i) {
		ListAdapter a = list.getAdapter();
		// Headers and footers wrap the adapter. Unwrapping keeps i counted from the first data
		// row, not from the headers.
		if (a instanceof HeaderViewListAdapter)
			a = ((HeaderViewListAdapter) a).getWrappedAdapter();
		// Passing no convertView makes the adapter build a new view on every call.
		return a.getView(i, null, list);
	}

	/** The name of the shop in row i of a shop list. */
	public static String name(MSPullListView list, int i) {
		// The list's data must hold FoodListType.res entries; any other type fails the cast.
		return ((FoodListType.res) list.mDataList.get(i)).name;
	}

	/** The hot tag showing text, in any row of tags. */
	public static View tag(LinearLayout tags, String text) {
		// tags holds rows of TextViews. The first exact match is returned, and null if no tag has
		// that text.
		for (int i = 0; i < tags.getChildCount(); i++) {
			LinearLayout row = (LinearLayout) tags.getChildAt(i);
			for (int j = 0; j < row.getChildCount(); j++)
				if (text.equals(((TextView) row.getChildAt(j)).getText().toString()))
					return row.getChildAt(j);
		}
		return null;
	}
}
