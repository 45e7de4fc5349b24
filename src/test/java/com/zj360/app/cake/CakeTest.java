/*
 * Drives the cake screens under Robolectric against a test server started for each test, with the
 * app placed in Guangzhou. Each test builds an activity, waits with TestServer.idleUntil until a
 * server answer has filled some field, then clicks views and checks texts, toasts or started
 * intents. Robolectric only records the intents an activity starts. A test therefore reads each
 * one with getNextStartedActivity and builds the next screen from it. The payment test changes the
 * signed-in user's record directly and opens a fresh pay screen to see the change.
 */
package com.zj360.app.cake;

import static com.zj360.app.TestServer.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.map.MapNavActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The cake screens against the server replacement: list, search, shop and item, photos, book, pay. */
@RunWith(RobolectricTestRunner.class)
public class CakeTest {

	StubServer server;
	/**
	 * The application whose preferences the tests rewrite to sign out or switch city.
	 */
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = TestServer.appInGuangzhou();
	}

	/** Books num of cake 500201 (22 each) at cake5002 and returns the order number. */
	public static String book(MainApplication app, int num) throws Exception {
		// The items argument is a JSON array of one entry whose num is spliced in as a quoted
		// string, so num 2 sends "num":"2"; TestServer.book places the order and hands back its
		// number.
		return TestServer.book(app, api -> api.cakeBook("cake5002", "[{\"id\":\"500201\",\"num\":\"" + num + "\"}]", "芝士甜品站", "李", "13800138000"));
	}

	@Test
	public void listFiltersByAreaAndReloadsForANewCity() throws Exception {
		CakeListActivity a = Robolectric.buildActivity(CakeListActivity.class).setup().get();
		// Waits for the shop list and the area types alike, since the next steps read both.
		TestServer.idleUntil(() -> a.cakeList.mDataList.size() == 3 && a.areaTypes != null);
		assertEquals("甜心蛋糕坊", name(a.cakeList, 0));
		// the area panel: 全部地区, 天河区, 越秀区 in the first row
		LinearLayout row = (LinearLayout) ((LinearLayout) a.findViewById(R.id.cake_area_container)).getChildAt(0);
		// Child 1 of the first row is 天河区; the reload keeps two of the three shops.
		row.getChildAt(1).performClick();
		TestServer.idleUntil(() -> a.cakeList.mDataList.size() == 2);
		assertEquals("芝士甜品站", name(a.cakeList, 1));

		// The city preferences are written first, then the broadcast tells the open list to reload
		// with them.
		app.setPreference("local.zj360.city.id", "102");
		app.setPreference("local.zj360.city.name", "深圳市");
		// The wait checks the name as well as the size, so only the new city's one shop ends it.
		a.sendBroadcast(new Intent("zj360.select.city"));
		TestServer.idleUntil(() -> a.cakeList.mDataList.size() == 1 && "慢时光甜品".equals(name(a.cakeList, 0)));
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndFindsByTag() throws Exception {
		CakeSearchActivity a = Robolectric.buildActivity(CakeSearchActivity.class).setup().get();
		// Clicked before any keyword is typed, so the search is refused with a toast.
		a.findViewById(R.id.cake_search_btn).performClick();
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

		LinearLayout tags = (LinearLayout) a.findViewById(R.id.cake_search_loading);
		// The tags come from the server, so the test waits until at least one row of them exists.
		TestServer.idleUntil(() -> tags.getChildCount() > 0);
		// the second tag is the second category, 甜点饮品
		((LinearLayout) tags.getChildAt(0)).getChildAt(1).performClick();
		// The category search leaves one shop and shows the result panel.
		TestServer.idleUntil(() -> a.cakeList.mDataList.size() == 1);
		assertEquals("芝士甜品站", name(a.cakeList, 0));
		assertEquals(View.VISIBLE, a.findViewById(R.id.cake_search_ll_content).getVisibility());
	}

	@Test
	public void shopShowsItsCakesFavouritesWhenSignedInAndOpensTheMap() throws Exception {
		// An empty token reads as signed out, so the first tap on the favourite button only shows
		// shareLayout.
		app.setPreference("local.zj360.token", "");
		CakeView2Activity a = Robolectric.buildActivity(CakeView2Activity.class, new Intent().putExtra("id", "5002")).setup().get();
		// beauty is set once the shop's details have arrived, and the name and cake rows are read
		// only after that.
		TestServer.idleUntil(() -> a.beauty != null);
		assertEquals("芝士甜品站", a.nameText.getText().toString());
		LinearLayout cakes = (LinearLayout) a.findViewById(R.id.cake_title_layout_rl1);
		// The two children are the shop's two cakes; the first one is opened further down.
		assertEquals(2, cakes.getChildCount());
		a.favButton.performClick();
		assertEquals(View.VISIBLE, a.shareLayout.getVisibility());

		// Signed in now, so the same tap sends the favourite to the server.
		Store.User u = TestServer.signIn(app, "0");
		a.favButton.performClick();
		// The button is back to enabled once the answer has come, which is when the server's
		// record can be checked.
		TestServer.idleUntil(() -> a.favButton.isEnabled());
		assertTrue(u.favourites.contains("1:cake5002"));

		// no phone number: the call is refused
		a.ratingText.performClick();
		// Shop 5002 gives no number, so the tap leaves the call dialog hidden.
		assertEquals(View.GONE, a.payLayout.getVisibility());
		// The rate layout opens the map and passes the shop's address as an extra.
		a.findViewById(R.id.cake_title_rate_layout).performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(MapNavActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("广州市天河路66号", map.getStringExtra("zj360.extra.map.addr"));

		// a cake opens its page, which loads it
		cakes.getChildAt(0).performClick();
		// The item page is built from the intent the cake row started; shopType is filled once the
		// item has loaded, and the price shows as ￥ with the whole amount.
		CakeShopViewActivity item = Robolectric.buildActivity(CakeShopViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> item.shopType != null);
		assertEquals("芒果班戟", item.nameText.getText().toString());
		assertEquals("￥22", item.timeText.getText().toString());
	}

	@Test
	public void aTapOnThePhoneRowAsksToCall() throws Exception {
		// Shop 5001 has a phone number, unlike 5002 above.
		CakeView2Activity a = Robolectric.buildActivity(CakeView2Activity.class, new Intent().putExtra("id", "5001")).setup().get();
		TestServer.idleUntil(() -> a.beauty != null);
		TextView number = (TextView) a.findViewById(R.id.cake_opt_layout1_text);
		assertEquals("020-88885001 ", number.getText().toString());
		// the finger lands on the number in the 电话 row
		View root = a.getWindow().getDecorView();
		// Robolectric has not laid out the window, so the decor view is measured and laid out at
		// its own size before any positions are read; getLocationInWindow and getWidth need that.
		root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
		root.layout(0, 0, root.getWidth(), root.getHeight());
		int[] at = new int[2];
		number.getLocationInWindow(at);
		// The touch lands on the centre of the number: its window position plus half its width and
		// half its height.
		float x = at[0] + number.getWidth() / 2f, y = at[1] + number.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		// A real down and up pair is dispatched from the root, so whatever view handles touches at
		// that spot receives it.
		root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		// A click made from a touch is posted, so the main looper must run before the dialog is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, a.payLayout.getVisibility());
		assertEquals("是否拨打电话: 020-88885001？", a.phoneText.getText().toString());
	}

	@Test
	public void photosOpenTheViewerAtThePictureTapped() throws Exception {
		PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra("uuid", "cake5002")).setup().get();
		LinearLayout grid = (LinearLayout) a.findViewById(R.id.photo_container);
		// four pictures: two rows of three cells
		TestServer.idleUntil(() -> grid.getChildCount() == 2);
		// Four pictures at three a row leave only the fourth in row 1, so its first cell is index
		// 1 × 3 + 0 = 3 and the viewer gets all four images.
		grid.getChildAt(1).findViewById(R.id.pic_grid_row_item0).performClick();
		Intent viewer = shadowOf(a).getNextStartedActivity();
		assertEquals(3, viewer.getIntExtra("index", -1));
		assertEquals(4, ((java.util.ArrayList<?>) viewer.getSerializableExtra("images")).size());
	}

	@Test
	public void bookingTotalsTheCountAndRefusesAMissingContact() throws Exception {
		TestServer.signIn(app, "0");
		// The item page takes the item id and the shop name; the user is signed in first, before
		// booking.
		Intent in = new Intent().putExtra("id", "500201").putExtra("s_name", "芝士甜品站");
		CakeShopViewActivity item = Robolectric.buildActivity(CakeShopViewActivity.class, in).setup().get();
		TestServer.idleUntil(() -> item.shopType != null);
		item.findViewById(R.id.shop_opt_button_exchange).performClick();
		// The exchange button starts the order form, which is built here from that intent.
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, shadowOf(item).getNextStartedActivity()).setup().get();
		// One tap raises the count from 1 to 2, and the total shows 2 × 22 as ￥44.0.
		a.findViewById(R.id.increaseButton).performClick();
		assertEquals("￥44.0", a.totalPriceText.getText().toString());
		// No contact name yet, so the form refuses with a toast and stays open.
		a.submitButton.performClick();
		assertEquals("请填写联系人姓名！", ShadowToast.getTextOfLatestToast());

		a.nameInput.setText("李");
		a.submitButton.performClick();
		// Once the server has made the order the form finishes and starts payment, with the total
		// at two decimals, 44.00, and the count.
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals("44.00", pay.getStringExtra("total_money"));
		assertEquals("2", pay.getStringExtra("num"));
	}

	@Test
	public void payFromTheBalanceNeedsEnoughCoinsAndThePassword() throws Exception {
		Store.User u = TestServer.signIn(app, "0");
		// Creates a two-cake order of 44.00 on the server, so the pay screen has a real order
		// number.
		String sn = book(app, 2);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_name", "芝士甜品站").putExtra("price", "22")
				.putExtra("num", "2").putExtra("total_money", "44.00");
		PayOrderActivity a = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		// userInfo holds the signed-in user's data once loaded; the balance check below reads it.
		TestServer.idleUntil(() -> a.userInfo != null);
		// The user was signed in with "0", which is less than 44.00, so the balance payment is
		// refused.
		a.findViewById(R.id.order_img_create_btn).performClick();
		assertEquals("V币余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());

		// Alipay's stand-in answers unpaid: the order keeps waiting for its payment
		a.findViewById(R.id.order_layout_wallet).performClick();
		a.findViewById(R.id.order_img_create_btn).performClick();
		// isPay holds the server's answer, and a non-null payinfo shows that the request reached
		// it.
		TestServer.idleUntil(() -> a.isPay != null);
		assertNotNull(a.isPay.payinfo);

		// currency is the user's balance as the server keeps it. 100 covers 44.00, and a fresh
		// screen b loads the new balance.
		u.currency = "100";
		PayOrderActivity b = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> b.userInfo != null);
		b.findViewById(R.id.order_img_create_btn).performClick();
		// With enough coins the button asks for the payment password instead of paying at once.
		assertEquals(View.VISIBLE, b.pwdLayout.getVisibility());
		b.pwdInput.setText("000000");
		b.findViewById(R.id.beauty_buy_button).performClick();
		// A wrong password keeps the screen open with an error toast; the right one below pays and
		// finishes it.
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		b.pwdInput.setText("123456");
		b.findViewById(R.id.beauty_buy_button).performClick();
		TestServer.idleUntil(() -> b.isFinishing());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// 100 − 44 = 56, written back with two decimals.
		assertEquals("56.00", u.currency);
	}
}
