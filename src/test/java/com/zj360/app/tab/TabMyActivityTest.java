/*
 * Shows the my tab first as a guest, then for a user added to the store with one unread message,
 * and checks the tab bar badge. The same TabMyActivity is kept through its controller. Pausing and
 * then resuming it is what makes it reload, first after the sign-in and later after the message is
 * read.
 */
package com.zj360.app.tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.zj360.app.MainActivity;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.user.MsgLIstActivity;
import com.zj360.app.user.UserSigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zj360.server.Store;
import zj360.server.StubServer;

/** The my tab: the sign-in entry for a guest; a signed-in user's data from api/user/info and the new-message badges. */
@RunWith(RobolectricTestRunner.class)
public class TabMyActivityTest {

	@Test
	public void guestThenSignedIn() throws Exception {
		StubServer server = TestServer.start();
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		ActivityController<TabMyActivity> c = Robolectric.buildActivity(TabMyActivity.class, new Intent(app, TabMyActivity.class)).setup();
		TabMyActivity my = c.get();
		assertEquals(View.VISIBLE, my.findViewById(R.id.layout_user_logged_out).getVisibility());
		assertEquals(View.GONE, my.findViewById(R.id.layout_user_logged_in).getVisibility());
		my.findViewById(R.id.signOutButton).performClick();
		// As a guest, this button leads to UserSigninActivity.
		assertEquals(UserSigninActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());

		Store.User u = new Store.User();
		u.tel = "13700000002";
		u.nick = "小周";
		u.integral = "120";
		u.currency = "8";
		server.store.addUser(u);
		// The store keeps this same User object, so messages added to or changed on u afterwards
		// are what the server answers.
		u.messages.add(JsonParser.parseString("{\"id\":1,\"title\":\"欢迎\",\"is_read\":0}").getAsJsonObject());
		app.setPreference("local.zj360.token", server.store.signIn(u));
		// as the sign-in stores it: MainActivity's onlyLogin check passes
		app.setPreference("local.zj360.UUID", u.uuid);
		// Pausing and then resuming makes the tab load again, now that the token is set.
		c.pause().resume();
		TestServer.idleUntil(() -> my.contentScroll.getVisibility() == View.VISIBLE
				&& my.versionText.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, my.findViewById(R.id.layout_user_logged_in).getVisibility());
		assertEquals("小周", my.nicknameText.getText().toString());
		// pointsText shows the UID, balanceText shows the integral 120, and couponCountText shows
		// the currency 8.
		assertEquals("UID:" + u.id, my.pointsText.getText().toString());
		assertEquals("120", my.balanceText.getText().toString());
		assertEquals("8", my.couponCountText.getText().toString());
		assertEquals("暂无设置地址", my.levelText.getText().toString());

		// the badge on the tab bar opens the messages
		MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
		View badge = main.findViewById(R.id.main_new_msg);
		TestServer.idleUntil(() -> badge.getVisibility() == View.VISIBLE);
		badge.performClick();
		// The click hides the badge at once, before the message screen runs.
		assertEquals(View.GONE, badge.getVisibility());
		assertEquals(MsgLIstActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// all read: no badge
		u.messages.get(0).addProperty("is_read", 1);
		c.pause().resume();
		// With its only message marked read, the view goes GONE after the reload.
		TestServer.idleUntil(() -> my.versionText.getVisibility() == View.GONE);
	}
}
