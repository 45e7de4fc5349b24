/*
 * Drives the flower screens under Robolectric against a StubServer that setUp starts before each
 * test, with the application placed in Guangzhou by TestServer. Each test builds one activity per
 * screen, clicks its views, and then polls with TestServer.idleUntil until asynchronous replies
 * have filled the fields it asserts on, because nothing has loaded right after setup. State is
 * shared through the server's Store and the application's preferences: signing in writes a token
 * there, and broadcasts tell open screens to read it again. book is public and static, so any
 * caller can create an order the same way.
 */
package com.zj360.app.flower;

import static com.zj360.app.TestServer.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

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

/** The flower screens against the server replacement: list, search, shops and item, photos, book, pay. */
@RunWith(RobolectricTestRunner.class)
public class FlowerTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		// Every test here assumes this Guangzhou city; the list test later switches city through
		// the same preferences.
		app = TestServer.appInGuangzhou();
	}

	/** Books num of the roses (139 each) at shop0010 and returns the order number. */
	public static String book(MainApplication app, int num) throws Exception {
		// The item list is a JSON array whose num is a string, so 2 gives
		// [{"id":"1001","num":"2"}]; TestServer.book returns the order number.
		return TestServer.book(app, api -> api.flowerBook("shop0010", "[{\"id\":\"1001\",\"num\":\"" + num + "\"}]", "花语鲜花", "张", "13800138000"));
	}

	@Test
	public void listFiltersByAreaAndSortAndReloadsForANewCity() throws Exception {
		FlowerListActivity a = Robolectric.buildActivity(FlowerListActivity.class).setup().get();
		// Both conditions are needed because the list and the areas arrive separately, and the
		// panel clicks below need the areas.
		TestServer.idleUntil(() -> a.flowerList.mDataList.size() == 3 && a.areas != null);
		assertEquals("花语鲜花", name(a.flowerList, 0));
		// the area panel: 全部地区, 天河区, 越秀区 in the first row
		LinearLayout row = (LinearLayout) ((LinearLayout) a.findViewById(R.id.n_7f060028)).getChildAt(0);
		// Index 1 is the second area, which holds only one of the three shops, so the list shrinks
		// to one row.
		row.getChildAt(1).performClick();
		TestServer.idleUntil(() -> a.flowerList.mDataList.size() == 1);
		assertEquals("绿意盆栽", name(a.flowerList, 0));
		// Index 0 removes the area filter and restores all three shops.
		row.getChildAt(0).performClick();
		TestServer.idleUntil(() -> a.flowerList.mDataList.size() == 3);
		// the sort panel: 价格最低 puts the cheapest shop first
		((LinearLayout) ((LinearLayout) a.findViewById(R.id.n_7f060030)).getChildAt(0)).getChildAt(2).performClick();
		// Waiting on the size alone would pass at once, since the count stays 3; the first name
		// shows that the sorted reply has arrived.
		TestServer.idleUntil(() -> a.flowerList.mDataList.size() == 3 && "花间小铺".equals(name(a.flowerList, 0)));

		// The preferences are written before the broadcast so that the reload it triggers reads
		// the new city, 102, where the list has one shop.
		app.setPreference("local.zj360.city.id", "102");
		app.setPreference("local.zj360.city.name", "深圳市");
		a.sendBroadcast(new Intent("zj360.select.city"));
		TestServer.idleUntil(() -> a.flowerList.mDataList.size() == 1 && "南山花房".equals(name(a.flowerList, 0)));
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndFindsByTag() throws Exception {
		FlowerSearchActivity a = Robolectric.buildActivity(FlowerSearchActivity.class).setup().get();
		// With the field untouched, the search is refused with a toast, and the assertion runs at
		// once without waiting for a reply.
		a.findViewById(R.id.n_7f060037).performClick();
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

		LinearLayout tags = (LinearLayout) a.findViewById(R.id.n_7f060038);
		// The tags come from the server, so the container stays empty until the reply is drawn.
		TestServer.idleUntil(() -> tags.getChildCount() > 0);
		// the second tag is the second category, 绿植盆栽
		((LinearLayout) tags.getChildAt(0)).getChildAt(1).performClick();
		TestServer.idleUntil(() -> a.flowerList.mDataList.size() == 1);
		assertEquals("绿意盆栽", name(a.flowerList, 0));
		assertEquals(View.VISIBLE, a.findViewById(R.id.n_7f060032).getVisibility());
	}

	@Test
	public void shopsShowTheirFlowersFavouriteWhenSignedInAndOpenTheMapOrTheCall() throws Exception {
		// An empty token counts as signed out, which the first favourite click depends on.
		app.setPreference("local.zj360.token", "");
		FlowerView2Activity a = Robolectric.buildActivity(FlowerView2Activity.class, new Intent().putExtra("id", "10")).setup().get();
		TestServer.idleUntil(() -> a.beautyView != null);
		assertEquals("花语鲜花", a.phoneText.getText().toString());
		LinearLayout flowers = (LinearLayout) a.findViewById(R.id.n_7f060047);
		assertEquals(2, flowers.getChildCount());
		a.favoriteButton.performClick();
		// While signed out, the click shows this layout instead of sending a favourite, so it is
		// checked without waiting.
		assertEquals(View.VISIBLE, a.mapLayout.getVisibility());

		Store.User u = TestServer.signIn(app, "0");
		// The broadcast makes the open screen pick up the token that was just stored, without
		// rebuilding the screen.
		a.sendBroadcast(new Intent("zj360.user.signin"));
		a.favoriteButton.performClick();
		// Waiting for the button to be enabled again covers the round trip of the favourite
		// request.
		TestServer.idleUntil(() -> a.favoriteButton.isEnabled());
		// The store records the favourite as type 1 plus the shop uuid, which is shop0010 for id
		// 10.
		assertTrue(u.favourites.contains("1:shop0010"));
		TestServer.idleUntil(() -> a.shareInfo != null);
		a.findViewById(R.id.n_7f06003a).performClick();
		// The share goes out as a chooser, and the real intent sits in its EXTRA_INTENT.
		Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("=13800138000&uuid=shop0010"));

		a.findViewById(R.id.n_7f060045).performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(MapNavActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("广州市江南大道中99号", map.getStringExtra("zj360.extra.map.addr"));

		// a flower opens its page, which loads it
		flowers.getChildAt(0).performClick();
		// The intent started by the click feeds a new activity, so the item screen gets exactly
		// the extras that the shop page sent.
		FlowerShopViewActivity item = Robolectric.buildActivity(FlowerShopViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> item.funShop != null);
		assertEquals("红玫瑰11支", item.nameText.getText().toString());
		// The price shows with the yuan sign and no decimals; 139 is the rose that book orders.
		assertEquals("￥139", item.priceText.getText().toString());

		// a shop without flowers asks before it calls
		FlowerViewActivity plain = Robolectric.buildActivity(FlowerViewActivity.class, new Intent().putExtra("id", "4001")).setup().get();
		TestServer.idleUntil(() -> plain.beautyView != null);
		assertEquals("花间小铺", plain.titleText.getText().toString());
		// On this page the phone tap shows a prompt carrying the number, which the next two lines
		// check.
		plain.infoText.performClick();
		assertEquals(View.VISIBLE, plain.mapLayout.getVisibility());
		assertEquals("是否拨打电话: 020-88880012？", plain.hoursText.getText().toString());
	}

	@Test
	public void photosOpenTheViewerAtThePictureTapped() throws Exception {
		PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra("uuid", "flower4001")).setup().get();
		LinearLayout grid = (LinearLayout) a.findViewById(R.id.photo_container_layout);
		// four pictures: two rows of three cells
		TestServer.idleUntil(() -> grid.getChildCount() == 2);
		// The first cell of the second row is picture 3, counting from zero: row 1 × 3 + column 0.
		grid.getChildAt(1).findViewById(R.id.photo_inner_layout1).performClick();
		Intent viewer = shadowOf(a).getNextStartedActivity();
		assertEquals(3, viewer.getIntExtra("index", -1));
		// The viewer receives every picture, not just the one tapped.
		assertEquals(4, ((java.util.ArrayList<?>) viewer.getSerializableExtra("images")).size());
	}

	@Test
	public void bookingTotalsTheCountAndRefusesAMissingContact() throws Exception {
		TestServer.signIn(app, "0");
		Intent in = new Intent().putExtra("id", "1001").putExtra("s_name", "花语鲜花");
		FlowerShopViewActivity item = Robolectric.buildActivity(FlowerShopViewActivity.class, in).setup().get();
		TestServer.idleUntil(() -> item.funShop != null);
		item.findViewById(R.id.n_7f060051).performClick();
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, shadowOf(item).getNextStartedActivity()).setup().get();
		// One tap raises the count from 1 to 2, so the total is 2 × 139 = 278.0.
		a.findViewById(R.id.buyflower_imageview_right).performClick();
		assertEquals("￥278.0", a.totalText.getText().toString());
		// With the name field empty, the order is refused locally before any request.
		a.buyButton.performClick();
		assertEquals("请填写联系人姓名！", ShadowToast.getTextOfLatestToast());

		a.nameInput.setText("张");
		a.buyButton.performClick();
		// The screen finishes after the reply, having started payment with the total formatted to
		// two decimals.
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("278.00", pay.getStringExtra("total_money"));
		assertEquals("2", pay.getStringExtra("num"));
	}

	@Test
	public void payFromTheBalanceNeedsEnoughCoinsAndThePassword() throws Exception {
		Store.User u = TestServer.signIn(app, "0");
		// Two roses make a 278.00 order, and the user's starting balance is too small for it, as
		// the first pay click shows.
		String sn = book(app, 2);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_name", "花语鲜花").putExtra("price", "139")
				.putExtra("num", "2").putExtra("total_money", "278.00");
		PayOrderActivity a = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.userInfo != null);
		a.findViewById(R.id.buy_alipay_btn).performClick();
		assertEquals("V币余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());

		// WeChat's stand-in answers unpaid: the order keeps waiting for its payment
		a.findViewById(R.id.payorder_wechatpay_layout).performClick();
		a.findViewById(R.id.buy_alipay_btn).performClick();
		// orderIsPay is set once the payment reply arrives, and it carries payinfo even though the
		// client cannot be opened.
		TestServer.idleUntil(() -> a.orderIsPay != null);
		assertNotNull(a.orderIsPay.payinfo);
		assertEquals(app.getString(R.string.wechat_client_inavailable), ShadowToast.getTextOfLatestToast());

		// The raised balance needs a new screen, because a has already loaded userInfo.
		u.currency = "300";
		PayOrderActivity b = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> b.userInfo != null);
		b.findViewById(R.id.buy_alipay_btn).performClick();
		// With enough coins, the button opens the password entry instead of refusing.
		assertEquals(View.VISIBLE, b.walletLayout.getVisibility());
		b.passwordEdit.setText("000000");
		b.findViewById(R.id.flowerview_book_button).performClick();
		// A wrong password leaves the balance unchanged and the screen open.
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		b.passwordEdit.setText("123456");
		b.findViewById(R.id.flowerview_book_button).performClick();
		TestServer.idleUntil(() -> b.isFinishing());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// 300 − 278 = 22, which the store keeps as a two-decimal string.
		assertEquals("22.00", u.currency);
	}
}
