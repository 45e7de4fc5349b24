/*
 * Robolectric tests that drive the account screens reached from the my tab through their real
 * click handlers against a stub server, then check both the toasts shown and the account objects
 * held in the server's store. Each test seeds accounts with user, writes a session with signIn
 * where it needs one, and walks from screen to screen with open, which clicks a view, checks the
 * started intent and builds the next activity from it. Server replies arrive later, so every step
 * that needs one waits with TestServer.idleUntil before asserting. Codes the app requests are read
 * back from the store with code, keyed by type and phone.
 */
package com.zj360.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.MainActivity;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.type.SysType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The account screens reached from the my tab, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * Started anew in setUp for every test; its store holds the accounts, codes, versions and
	 * messages that the screens read and change.
	 */
	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		// Cast so the tests can write the same preferences the app reads when deciding whether a
		// user is signed in.
		app = (MainApplication) RuntimeEnvironment.getApplication();
	}

	/** A new account with the login password 12345678. */
	Store.User user(String tel) {
		// The nick is "用户" plus the last four digits: tel.substring(7) of an eleven-digit phone
		// such as 13900000012 gives "0012". The object addUser returns is what the tests then
		// assert on.
		Store.User u = new Store.User();
		u.tel = tel;
		u.password = "12345678";
		u.nick = "用户" + tel.substring(7);
		return server.store.addUser(u);
	}

	/** Keeps what the sign-in callback keeps. */
	void signIn(Store.User u) {
		// Writes the store's token and the phone under the two preference keys, and the phone
		// again in the "user" shared preferences; it has to run before the tab or screen is built
		// for that screen to start signed in.
		app.setPreference("local.zj360.token", server.store.signIn(u));
		app.setPreference("local.zj360.phone", u.tel);
		app.getSharedPreferences("user", Activity.MODE_PRIVATE).edit().putString("phone", u.tel).commit();
	}

	String code(String tel, int type) {
		// Codes are keyed "type:tel". In these tests type 2 is the code sent on sign-up and to a
		// new phone, and type 1 the code for password and pay-password changes. The result is null
		// if no code of that type has been sent.
		return server.store.codes.get(type + ":" + tel);
	}

	/** The my tab, started from the intent of MainActivity's tab. */
	TabMyActivity tab() {
		// Builds the whole main activity and takes the my tab's content intent from its tab host,
		// so the tab starts with the same extras the app gives it.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent in = shadowOf(shadowOf(main.getTabHost()).getSpecByTag("my")).getContentAsIntent();
		return Robolectric.buildActivity(TabMyActivity.class, in).setup().get();
	}

	/** The screen that a click on view id of from opens; the manifest must list it. */
	static <T extends Activity> T open(Activity from, int id, Class<T> type) {
		from.findViewById(id).performClick();
		Intent in = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), in.getComponent().getClassName());
		// resolveActivity returns null when the manifest doesn't declare the target, which fails
		// the test here rather than later.
		assertNotNull(type.getName(), from.getPackageManager().resolveActivity(in, 0));
		return Robolectric.buildActivity(type, in).setup().get();
	}

	/** The id of the row whose label reads text. */
	static int labelled(Activity a, String text) {
		// Collects every view whose text contains text, takes the first and returns its parent's
		// id, so the label must sit directly inside the clickable row; it throws when nothing
		// matches.
		java.util.ArrayList<View> found = new java.util.ArrayList<View>();
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return ((View) found.get(0).getParent()).getId();
	}

	static View row(PullToRefreshListView list, int i) {
		ListView lv = list.getRefreshableView();
		ListAdapter a = lv.getAdapter();
		// The pull-to-refresh list adds header views, so the wrapped adapter is used to make index
		// 0 the first data row; getView with a null convert view inflates a fresh row bound to
		// that item, whose click listeners the tests then fire.
		if (a instanceof HeaderViewListAdapter)
			a = ((HeaderViewListAdapter) a).getWrappedAdapter();
		return a.getView(i, null, lv);
	}

	@Test
	public void signUpSendsTheCodeRefusesMissingFieldsAndCreditsTheInviter() throws Exception {
		Store.User inviter = user("13900000012");
		UserSigninActivity in = open(tab(), R.id.signOutButton, UserSigninActivity.class);
		UserSignupActivity a = open(in, R.id.user_info_layout_login_btn, UserSignupActivity.class);
		// Waits until the reward text loaded from the server mentions 20 before the exact text is
		// checked.
		TestServer.idleUntil(() -> UserSignupActivity.getCodeText(a).getText().toString().contains("20"));
		assertEquals("注册即送20云红包！", UserSignupActivity.getCodeText(a).getText().toString());
		// With every field empty the first refusal is for the nickname, and no request is made.
		a.nextButton.performClick();
		assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

		// A ten-digit phone is refused before any code is requested; on this screen the tip text
		// is what asks for the code.
		a.phoneInput.setText("1390000001");
		UserSignupActivity.getTipText(a).performClick();
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		a.phoneInput.setText("13900000011");
		UserSignupActivity.getTipText(a).performClick();
		// agreementLayout turning visible marks that the code request was answered, so the type 2
		// code is in the store.
		TestServer.idleUntil(() -> a.agreementLayout.getVisibility() == View.VISIBLE);
		a.codeInput.setText(code("13900000011", 2));
		a.passwordInput.setText("abc123");
		// On this screen inviteInput carries the nickname and confirmInput the inviter's phone, as
		// the asserts on nick and on the inviter's credit below show.
		a.inviteInput.setText("小新");
		a.confirmInput.setText(inviter.tel);
		a.nextButton.performClick();
		// A six-character password is refused locally; the eight-character one below is accepted.
		assertEquals("登陆密码位数至少8位", ShadowToast.getTextOfLatestToast());
		a.passwordInput.setText("abc12345");
		a.nextButton.performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(UserSigninActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		Store.User u = server.store.users.get("13900000011");
		assertEquals("小新", u.nick);
		assertEquals("abc12345", u.password);
		// The new account gets 20 and the inviter 10, both stored as strings; the inviter object
		// changes in place.
		assertEquals("20", u.integral);
		assertEquals("10", inviter.integral);
	}

	@Test
	public void signInKeepsTheTokenAndTheTabShowsTheUser() throws Exception {
		Store.User u = user("13900000021");
		TabMyActivity tab = tab();
		// With no session written the tab shows its signed-out layout.
		assertEquals(View.VISIBLE, tab.loggedOutLayout.getVisibility());
		UserSigninActivity a = open(tab, R.id.signOutButton, UserSigninActivity.class);
		a.findViewById(R.id.user_info_layout_refist).performClick();
		assertEquals("账号不能为空！", ShadowToast.getTextOfLatestToast());
		a.phoneEdit.setText(u.tel);
		a.pwdEdit.setText("87654321");
		a.findViewById(R.id.user_info_layout_refist).performClick();
		// A wrong password only toasts the server's refusal and leaves the app signed out.
		TestServer.idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(app.isLogged());

		a.pwdEdit.setText("12345678");
		a.findViewById(R.id.user_info_layout_refist).performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		assertTrue(app.isLogged());
		// The tab was built before sign-in and loads the user afterwards; userResponse being set
		// marks that reply, after which the nick and "UID:" plus the id are shown.
		TestServer.idleUntil(() -> tab.userResponse != null);
		assertEquals(View.VISIBLE, tab.loggedInLayout.getVisibility());
		assertEquals(u.nick, tab.nicknameText.getText().toString());
		assertEquals("UID:" + u.id, tab.pointsText.getText().toString());
	}

	@Test
	public void forgottenAndResetPasswordsNeedTheCodeSent() throws Exception {
		Store.User u = user("13900000031");
		UserSigninActivity in = open(tab(), R.id.signOutButton, UserSigninActivity.class);
		// The click on titleText requests the type 1 code, and submitLayout shows once it is
		// answered.
		UserResetPwdActivity r = open(in, R.id.user_info_layout_register_btn, UserResetPwdActivity.class);
		r.phoneEdit.setText(u.tel);
		r.titleText.performClick();
		TestServer.idleUntil(() -> r.submitLayout.getVisibility() == View.VISIBLE);
		// On this screen codeEdit takes the new password and confirmEdit the code.
		r.codeEdit.setText("newpass1");
		r.findViewById(R.id.resetpwd_send_btn).performClick();
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		// Picks a code certain to differ from the one sent: if the store holds 000000 the wrong
		// entry is 000001, otherwise 000000.
		r.confirmEdit.setText("000000".equals(code(u.tel, 1)) ? "000001" : "000000");
		r.findViewById(R.id.resetpwd_send_btn).performClick();
		TestServer.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		r.confirmEdit.setText(code(u.tel, 1));
		r.findViewById(R.id.resetpwd_send_btn).performClick();
		TestServer.idleUntil(() -> r.isFinishing());
		// The server changes the stored account object in place, so u shows the new password
		// without a reload.
		assertEquals("newpass1", u.password);

		signIn(u);
		UserAccountsActivity acc = open(tab(), R.id.profileLayout, UserAccountsActivity.class);
		// The row is found by its label rather than by an id.
		UserForgetPwdActivity f = open(acc, labelled(acc, "修改登录密码"), UserForgetPwdActivity.class);
		f.titleText.performClick();
		TestServer.idleUntil(() -> f.submitLayout.getVisibility() == View.VISIBLE);
		// Here codeEdit and passwordEdit hold the new password twice and confirmEdit the code;
		// newpass2 against newpass3 is refused before any request.
		f.codeEdit.setText("newpass2");
		f.passwordEdit.setText("newpass3");
		f.findViewById(R.id.toolbar_right_btn).performClick();
		assertEquals("请输入相同的密码！", ShadowToast.getTextOfLatestToast());
		f.passwordEdit.setText("newpass2");
		f.confirmEdit.setText(code(u.tel, 1));
		f.findViewById(R.id.toolbar_right_btn).performClick();
		TestServer.idleUntil(() -> f.isFinishing());
		assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("newpass2", u.password);
	}

	@Test
	public void payPasswordAndThenANewPhone() throws Exception {
		Store.User u = user("13900000041");
		signIn(u);
		UserAccountsActivity acc = open(tab(), R.id.profileLayout, UserAccountsActivity.class);
		UserChangePwdActivity p = open(acc, labelled(acc, "设置支付密码"), UserChangePwdActivity.class);
		// The click on codeText requests the code, and layout shows once it is answered.
		// oldPwdEdit and newPwdEdit then hold the new pay password twice and confirmPwdEdit the
		// code.
		p.codeText.performClick();
		TestServer.idleUntil(() -> p.layout.getVisibility() == View.VISIBLE);
		p.oldPwdEdit.setText("654321");
		p.newPwdEdit.setText("654320");
		p.findViewById(R.id.btn_submit).performClick();
		assertEquals("两次密码不相同！", ShadowToast.getTextOfLatestToast());
		p.newPwdEdit.setText("654321");
		p.confirmPwdEdit.setText(code(u.tel, 1));
		p.findViewById(R.id.btn_submit).performClick();
		TestServer.idleUntil(() -> p.isFinishing());
		assertEquals("支付密码修改成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("654321", u.pay_pwd);

		// acc is still running after p finished, so the account page is reused to reach the phone
		// screen.
		UserChangePhoneActivity c = open(acc, R.id.change_phone_layout, UserChangePhoneActivity.class);
		c.newPhoneEdit.setText("13900000042");
		c.codeText.performClick();
		TestServer.idleUntil(() -> c.layout.getVisibility() == View.VISIBLE);
		// On this screen phoneEdit takes the pay password, codeEdit the current phone and
		// passwordEdit the code sent to the new phone; 111111 differs from the 654321 set above,
		// so the server refuses it.
		c.phoneEdit.setText("111111");
		c.codeEdit.setText(u.tel);
		c.passwordEdit.setText(code("13900000042", 2));
		c.findViewById(R.id.btn_submit).performClick();
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		c.phoneEdit.setText("654321");
		c.findViewById(R.id.btn_submit).performClick();
		TestServer.idleUntil(() -> c.isFinishing());
		assertEquals("成功更换手机号！", ShadowToast.getTextOfLatestToast());
		// The store keeps the same account object under the new phone.
		assertEquals(u, server.store.users.get("13900000042"));
	}

	@Test
	public void profileSavesNicknameAvatarAndArea() throws Exception {
		Store.User u = user("13900000051");
		signIn(u);
		UserInfoEditActivity a = open(tab(), R.id.layout_user_logged_in, UserInfoEditActivity.class);
		// userInfo being set means the profile reply arrived and the fields are filled.
		TestServer.idleUntil(() -> a.userInfo != null);
		assertEquals(u.nick, a.nicknameEdit.getText().toString());

		// the camera's picture goes up as the avatar
		a.avatarImage.performClick();
		assertEquals(View.VISIBLE, a.popupLayout.getVisibility());
		// leftButton in the popup starts an activity for a result; the test answers with a 20 by
		// 20 bitmap under the "data" extra, which the screen sends up as the avatar.
		a.findViewById(R.id.leftButton).performClick();
		Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
		shadowOf(a).receiveResult(camera, Activity.RESULT_OK,
				new Intent().putExtra("data", Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
		TestServer.idleUntil(() -> "头像保存成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(u.image.startsWith("img/avatar-"));

		// province, city, area
		CountryActivity p = open(a, R.id.user_info_birth_layout, CountryActivity.class);
		TestServer.idleUntil(() -> p.provinces != null);
		CountryProvinceActivity c = open(p, R.id.countryBox, CountryProvinceActivity.class);
		TestServer.idleUntil(() -> c.cities != null);
		CountryProvinceCityActivity d = open(c, R.id.countryBox, CountryProvinceCityActivity.class);
		TestServer.idleUntil(() -> d.areas != null);
		d.findViewById(R.id.area_layout).performClick();
		// Idling the main looper runs the work posted by the area click, which finishes both the
		// area and the city screens and hands the chosen path back to the profile.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(d.isFinishing() && c.isFinishing());
		assertEquals("广东省/广州市/天河区", a.addressText.getText().toString());

		a.nicknameEdit.setText("");
		a.findViewById(R.id.toolbar_right_btn).performClick();
		assertEquals("请填写账户昵称！", ShadowToast.getTextOfLatestToast());
		a.nicknameEdit.setText("阿明");
		// The click on user_info_address_layout is what leads to the gender 女 asserted below;
		// 10101 is the area id the store gives the path picked above.
		a.findViewById(R.id.user_info_address_layout).performClick();
		a.findViewById(R.id.toolbar_right_btn).performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		assertEquals("阿明", u.nick);
		assertEquals("女", u.gender);
		assertEquals(10101, u.area_id);
	}

	@Test
	public void messagesAreMarkedReadAndNoticesListed() throws Exception {
		TabMyActivity out = tab();
		// Without a session the walletLayout row only toasts and opens nothing.
		out.findViewById(R.id.walletLayout).performClick();
		assertEquals("您还未登陆或注册", ShadowToast.getTextOfLatestToast());

		Store.User u = user("13900000061");
		JsonObject m = new JsonObject();
		m.addProperty("id", "1");
		m.addProperty("title", "订单已支付");
		m.addProperty("content", "您的订单已支付成功");
		m.addProperty("created_at", "2015-06-02 10:00");
		m.addProperty("is_read", 0);
		u.messages.add(m);
		signIn(u);
		TabMyActivity tab = tab();
		// the unread message shows the badge; opening the list hides it and marks the message read
		TestServer.idleUntil(() -> tab.versionText.getVisibility() == View.VISIBLE);
		MsgLIstActivity a = open(tab, R.id.walletLayout, MsgLIstActivity.class);
		assertEquals(View.GONE, tab.versionText.getVisibility());
		// The server sets is_read on the very JsonObject added above, so this wait covers both the
		// list load and the mark.
		TestServer.idleUntil(() -> a.msgList.mDataList.size() == 1 && m.get("is_read").getAsInt() == 1);
		assertEquals("订单已支付", ((SysType) a.msgList.mDataList.get(0)).title);

		AnnouncemntViewActivity n = open(tab, R.id.helpLayout, AnnouncemntViewActivity.class);
		// The three announcements come from the store's own data; the first row's ma_info text is
		// checked.
		TestServer.idleUntil(() -> n.announcementList.mDataList.size() == 3);
		assertEquals("端午节期间外卖配送时间延长至晚上11点。",
				((TextView) row(n.listView, 0).findViewById(R.id.ma_info)).getText().toString());
	}

	@Test
	public void helpEntriesAgreementAndAbout() throws Exception {
		signIn(user("13900000071"));
		TabMyActivity tab = tab();
		HelpActivity h = open(tab, R.id.historyLayout, HelpActivity.class);
		// The four help entries come from the store; row 1's index_layout starts HelpViewActivity,
		// whose title then loads from the server.
		TestServer.idleUntil(() -> h.helpList.mDataList.size() == 4);
		row(h.listView, 1).findViewById(R.id.index_layout).performClick();
		Intent in = shadowOf(h).getNextStartedActivity();
		HelpViewActivity v = Robolectric.buildActivity(HelpViewActivity.class, in).setup().get();
		TestServer.idleUntil(() -> "忘记登录密码怎么办？".equals(v.titleText.getText().toString()));

		// A sign-up screen built without an intent is enough to reach the agreement through
		// register_tip.
		UserSignupActivity s = Robolectric.buildActivity(UserSignupActivity.class).setup().get();
		open(s, R.id.register_tip, UserAgreementActivity.class);

		AboutusActivity about = open(tab, R.id.pendingCommentLayout, AboutusActivity.class);
		about.findViewById(R.id.about_check_layout).performClick();
		TestServer.idleUntil(() -> about.versionInfo != null);
		assertEquals("当前应用已是最新版本", ShadowToast.getTextOfLatestToast());
		// Raises the stored version entry "1" so the same check reports an update; the finally
		// block puts back 1.0 and an empty url whether or not the asserts pass.
		JsonObject ver = server.store.versions.getAsJsonObject("1");
		ver.addProperty("version", "1.1");
		ver.addProperty("url", "http://127.0.0.1/app-1.1.apk");
		try {
			about.findViewById(R.id.about_check_layout).performClick();
			TestServer.idleUntil(() -> "1.1".equals(about.versionInfo.version));
			assertEquals(View.VISIBLE, about.findViewById(R.id.about_update_layout).getVisibility());
			about.findViewById(R.id.about_update_btn).performClick();
			assertEquals("http://127.0.0.1/app-1.1.apk", shadowOf(about).getNextStartedActivity().getDataString());
		} finally {
			ver.addProperty("version", "1.0");
			ver.addProperty("url", "");
		}
	}

	@Test
	public void shareShowsTheInviteRulesAndLink() throws Exception {
		tab().findViewById(R.id.refundLayout).performClick();
		assertEquals("您还未登陆或注册", ShadowToast.getTextOfLatestToast());
		Store.User u = user("13900000081");
		signIn(u);
		UserShareActivity a = open(tab(), R.id.refundLayout, UserShareActivity.class);
		TestServer.idleUntil(() -> a.inviteUrl != null && a.shareContent != null
				&& a.inviteCountText.getText().length() > 1);
		assertEquals("分享给好友，好友成功注册，您将会获得10云红包哦！", a.inviteCountText.getText().toString());
		assertTrue(a.inviteUrl.endsWith("/invite?invite_tel=" + u.tel));
		assertNotNull(a.qrBitmap);
		a.findViewById(R.id.user_share_apply_btn).performClick();
		// The started intent is a chooser, and the share intent itself travels in EXTRA_INTENT;
		// its text ends with the invite url.
		Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("注册就送20元。 " + a.inviteUrl));
	}
}
