/*
 * Checks that the app signs out when the server rejects its session. A user is made in the
 * server's store, and its token and device id are stored as preferences before MainActivity
 * starts. The "com.zj360.bindpush" broadcast then makes the app check the account against the
 * server. With the matching device id nothing starts. With a changed id the token is emptied and
 * UserSigninActivity opens with type 1. Signing the same user in twice on the server leaves the
 * stored token out of date, so a fresh MainActivity also ends at sign-in.
 */
package com.zj360.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zj360.app.user.UserSigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zj360.server.Store;
import zj360.server.StubServer;

/** Forced sign-out: a session the server no longer knows clears the token and opens sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

	@Test
	public void signedOutWhenTheServerAsksToSignIn() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Store.User u = new Store.User();
		u.tel = "13700000003";
		server.store.addUser(u);
		app.setPreference("local.zj360.token", server.store.signIn(u));
		app.setPreference("local.zj360.UUID", u.uuid);
		MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();

		// after sign-in the app checks that this device holds the account: it does
		main.sendBroadcast(new Intent("com.zj360.bindpush"));
		// A successful check changes no state the test could wait for, so it idles the main looper
		// for half a second and then expects no started activity.
		long end = System.currentTimeMillis() + 500;
		TestServer.idleUntil(() -> System.currentTimeMillis() > end);
		assertNull(shadowOf(main).getNextStartedActivity());

		// a device id the server does not know: onlyLogin fails with 请先登录
		app.setPreference("local.zj360.UUID", "other-device");
		main.sendBroadcast(new Intent("com.zj360.bindpush"));
		TestServer.idleUntil(() -> app.getToken().isEmpty());
		Intent signin = shadowOf(main).getNextStartedActivity();
		assertEquals(UserSigninActivity.class.getName(), signin.getComponent().getClassName());
		assertEquals(1, signin.getIntExtra("type", 0));

		// signed in again elsewhere: the old token fails at the next start
		app.setPreference("local.zj360.token", server.store.signIn(u));
		// This second server-side sign-in makes the token stored just above the older one, which
		// the next MainActivity start is expected to find rejected.
		server.store.signIn(u);
		MainActivity again = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
		TestServer.idleUntil(() -> app.getToken().isEmpty());
		assertEquals(UserSigninActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}
}
