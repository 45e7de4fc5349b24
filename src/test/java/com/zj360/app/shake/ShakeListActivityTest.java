/*
 * Checks that a prize won by a shake shows up in the prize list. The test signs a new user into
 * the StubServer's store, makes one shake with the store's random seeded, then opens
 * ShakeListActivity and reads the name and message of the first data row.
 */
package com.zj360.app.shake;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.StubServer;
import zj360.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ShakeListActivityTest {

	@Test
	public void listsThePrizesWon() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = new Store.User();
		// The tel ends in the nanoTime remainder modulo 100000000, so each run adds a user under a
		// number unlikely to be in the store already.
		u.tel = "136" + (System.nanoTime() % 100000000L);
		u.password = "12345678";
		server.store.addUser(u);
		app.setPreference("local.zj360.token", server.store.signIn(u));
		// one shake that wins 5 云红包 (this seed)
		server.store.random.setSeed(2);
		// The seed has to be set before this call, since the shake's outcome is drawn from the
		// store's random.
		TestServer.call(app, api -> api.shakeAction());

		ShakeListActivity activity = Robolectric.buildActivity(ShakeListActivity.class).setup().get();
		TestServer.idleUntil(() -> activity.shakeList.mDataList.size() > 0);
		assertEquals(1, activity.shakeList.mDataList.size());
		ListView list = activity.shakeList.mListView;
		// Position getHeaderViewsCount skips the list's header views, so this is the first prize
		// row.
		View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
		assertEquals("云红包", ((TextView) row.findViewById(R.id.lsitname)).getText().toString());
		assertEquals("5云红包已存入您的账户", ((TextView) row.findViewById(R.id.telephonetext)).getText().toString());
	}
}
