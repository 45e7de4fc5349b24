/*
 * Drives the fun screens with Robolectric against a fresh StubServer, using the app from
 * TestServer.appInGuangzhou, signed out by an empty token. Tests that need an account call
 * TestServer.signIn with a starting balance. After a tap, tests either wait with idleUntil for Api
 * replies or idle the main looper. They then check list data, texts, toasts and started intents,
 * and through status they check the order as the server stores it.
 */
package com.zj360.app.fun;

import static com.zj360.app.TestServer.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.map.MapNavActivity;
import com.zj360.app.order.OrderFunListActivity;
import com.zj360.app.type.BeautyType;
import com.zj360.app.type.FunShopType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import zj360.server.Store;
import zj360.server.StubServer;

/** The fun screens against the server replacement: list, search, shop, choose, photos, book, pay. */
@RunWith(RobolectricTestRunner.class)
public class FunTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = TestServer.appInGuangzhou();
		app.setPreference("local.zj360.token", "");
	}

	/** Books two of item 1401 (49 each) at shop0014 and returns the order number. */
	public static String book(MainApplication app) throws Exception {
		// Two of item 1401 at 49 each give the 98.00 total that the pay test passes in.
		return TestServer.book(app, api -> api.enjoyBook("shop0014", "[{\"id\":\"1401\",\"num\":\"2\"}]", "乐聚桌游吧", "王", "13800138000"));
	}

	/**
	 * Reads a TextView's text by id, so the asserts below can use raw ids.
	 */
	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void listFiltersByCategoryAndReloadsForANewCity() throws Exception {
		FunListActivity a = Robolectric.buildActivity(FunListActivity.class).setup().get();
		TestServer.idleUntil(() -> a.funList.mDataList.size() == 2 && a.categories != null);
		// the category tiles: "休闲娱乐" (all), 桌游, 密室逃脱, 温泉洗浴
		LinearLayout tiles = (LinearLayout) ((LinearLayout) a.findViewById(R.id.category_container)).getChildAt(0);
		// Tile 0 means all, so tile 2 picks a single category and the list shrinks to that
		// category's one shop.
		tiles.getChildAt(2).performClick();
		TestServer.idleUntil(() -> a.funList.mDataList.size() == 1);
		assertEquals("谜境密室", ((BeautyType) a.funList.mDataList.get(0)).name);

		app.setPreference("local.zj360.city.id", "201");
		app.setPreference("local.zj360.city.name", "杭州市");
		a.sendBroadcast(new Intent("zj360.select.city"));
		// The list already holds one shop from the filter above, so the wait also checks for id 16
		// to know the reload for city 201 has arrived.
		TestServer.idleUntil(() -> a.funList.mDataList.size() == 1
				&& "16".equals(((BeautyType) a.funList.mDataList.get(0)).id));
		assertEquals("当前城市：杭州市", text(a, R.id.txt_cur_city));
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndFindsByTag() throws Exception {
		FunSearchActivity a = Robolectric.buildActivity(FunSearchActivity.class).setup().get();
		a.findViewById(R.id.search_button).performClick();
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

		LinearLayout hint = (LinearLayout) a.findViewById(R.id.list_hint_wrap);
		// The tags are filled in from a reply, so the test waits for the first row before tapping.
		TestServer.idleUntil(() -> hint.getChildCount() > 0);
		// the first tag is the first category, 桌游
		((LinearLayout) hint.getChildAt(0)).getChildAt(0).performClick();
		TestServer.idleUntil(() -> a.funList.mDataList.size() == 1);
		assertEquals("乐聚桌游吧", ((BeautyType) a.funList.mDataList.get(0)).name);
		assertEquals(View.VISIBLE, a.findViewById(R.id.result_wrap).getVisibility());
	}

	@Test
	public void shopCallsMapsAndFavouritesOnlyWhenSignedIn() throws Exception {
		FunView2Activity a = Robolectric.buildActivity(FunView2Activity.class, new Intent().putExtra("id", "14")).setup().get();
		TestServer.idleUntil(() -> a.funType != null);
		assertEquals("乐聚桌游吧", a.shopNameText.getText().toString());
		assertEquals(2, ((LinearLayout) a.findViewById(2131099761)).getChildCount());
		a.distanceText.performClick();
		assertEquals("是否拨打电话: 020-88880014？", a.priceText.getText().toString());
		assertEquals(View.VISIBLE, a.orderLayout.getVisibility());
		a.findViewById(2131099717).performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(MapNavActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("广州市东风中路120号", map.getStringExtra("zj360.extra.map.addr"));

		// When signed out, rightButton opens detailLayout instead of adding a favourite; after
		// signIn the same button adds 1:shop0014 and stays disabled until the reply arrives.
		a.rightButton.performClick();
		assertEquals(View.VISIBLE, a.detailLayout.getVisibility());
		Store.User u = TestServer.signIn(app, "0");
		a.rightButton.performClick();
		TestServer.idleUntil(() -> a.rightButton.isEnabled());
		assertTrue(u.favourites.contains("1:shop0014"));

		// an item opens the item page, which loads it and keeps its own favourite
		((LinearLayout) a.findViewById(2131099761)).getChildAt(0).findViewById(2131099691).performClick();
		FunShopViewActivity item = Robolectric.buildActivity(FunShopViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> item.selectedShop != null);
		assertEquals("畅玩4小时", item.titleText.getText().toString());
		assertEquals("￥49", item.priceText.getText().toString());
		// The item page has its own favourite button, and items are stored as 2 followed by the
		// item id.
		item.rightButton.performClick();
		TestServer.idleUntil(() -> item.rightButton.isEnabled());
		assertTrue(u.favourites.contains("2:1401"));
	}

	@Test
	public void choosingCountsUpAndDownAndTotalsThePrice() throws Exception {
		TestServer.signIn(app, "0");
		Intent in = new Intent().putExtra("uuid", "shop0014").putExtra("s_name", "乐聚桌游吧");
		FunSelectShopActivity a = Robolectric.buildActivity(FunSelectShopActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.candidates != null && a.sortList != null);
		a.findViewById(2131099670).performClick();
		// Submitting with nothing chosen stops at a toast.
		assertEquals("至少选择一件商品", ShadowToast.getTextOfLatestToast());

		row(a.shopListView.getRefreshableView(), 0).findViewById(R.id.img_item_foodlist_add).performClick();
		row(a.shopListView.getRefreshableView(), 0).findViewById(R.id.img_item_foodlist_add).performClick();
		row(a.shopListView.getRefreshableView(), 1).findViewById(R.id.img_item_foodlist_add).performClick();
		// Idling the main looper runs any pending UI work from the taps before the totals are
		// read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("3份", text(a, 2131099667));
		// Row 0 twice and row 1 once make 3; with row 0 at 49, 186.0 − 98 puts row 1 at 88.
		assertEquals("186.0元", text(a, 2131099944));
		row(a.shopListView.getRefreshableView(), 0).findViewById(R.id.img_item_foodlist_minus).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("2份", text(a, 2131099667));
		// With one fewer of row 0 the total is 49 + 88 = 137.0, and row 0's own count drops to 1.
		assertEquals("137.0元", text(a, 2131099944));
		assertEquals("1", ((TextView) row(a.shopListView.getRefreshableView(), 0).findViewById(R.id.txt_item_foodlist_count)).getText().toString());

		// a category keeps only its items: 包夜 is the third tag, after 全部 and 畅玩
		((LinearLayout) a.findViewById(2131099854)).getChildAt(2).findViewById(2131100365).performClick();
		TestServer.idleUntil(() -> a.candidates.size() == 1);
		assertEquals("包夜畅玩", a.candidates.get(0).title);

		a.findViewById(2131099670).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(SubOrderActivity.class.getName(), next.getComponent().getClassName());
		// Both chosen items stay in the selection even though the filter shows only one, so two
		// lines reach the order page.
		assertEquals(2, ((ArrayList<?>) next.getSerializableExtra("foodselect")).size());
	}

	@Test
	public void choosingMoreOfAnItemFromItsPageCountsItOnce() throws Exception {
		TestServer.signIn(app, "0");
		Intent in = new Intent().putExtra("uuid", "shop0014").putExtra("s_name", "乐聚桌游吧");
		FunSelectShopActivity a = Robolectric.buildActivity(FunSelectShopActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.candidates != null && a.sortList != null);
		row(a.shopListView.getRefreshableView(), 0).findViewById(R.id.img_item_foodlist_add).performClick();
		row(a.shopListView.getRefreshableView(), 1).findViewById(R.id.img_item_foodlist_add).performClick();
		// Row 0's photo opens its item page while one of row 0 and one of row 1 are already
		// chosen.
		row(a.shopListView.getRefreshableView(), 0).findViewById(R.id.img_item_foodlist_photo).performClick();
		FunShopViewActivity item = Robolectric.buildActivity(FunShopViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> item.selectedShop != null);
		// 立即抢购, then back on the item's page 继续选购
		item.findViewById(2131099729).performClick();
		item.findViewById(2131099746).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Buying from the item page adds to row 0's existing count instead of adding a second
		// line, so two of row 0 and one of row 1 give the same 3 and 186.0 as the test above.
		assertEquals("3份", text(a, 2131099667));
		assertEquals("186.0元", text(a, 2131099944));
	}

	@Test
	public void photosOpenTheViewerAndReviewsShowTheirTotal() throws Exception {
		PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra("uuid", "shop0014")).setup().get();
		LinearLayout rows = (LinearLayout) a.findViewById(R.id.photo_list);
		TestServer.idleUntil(() -> rows.getChildCount() == 1);
		rows.getChildAt(0).findViewById(R.id.one_gg_info).performClick();
		Intent viewer = shadowOf(a).getNextStartedActivity();
		// The viewer gets both images and starts at index 1.
		assertEquals(1, viewer.getIntExtra("index", -1));
		assertEquals(2, ((ArrayList<?>) viewer.getSerializableExtra("images")).size());

		ReplyListAcivity r = Robolectric.buildActivity(ReplyListAcivity.class, new Intent().putExtra("uuid", "shop0016")).setup().get();
		TestServer.idleUntil(() -> r.replyNum != null);
		assertEquals("5.0", r.commentCountText.getText().toString());
		assertEquals("总计：1", r.replyCountText.getText().toString());
	}

	@Test
	public void bookingRefusesAMissingNameAndOpensPayment() throws Exception {
		TestServer.signIn(app, "0");
		ArrayList<FunShopType> chosen = new ArrayList<FunShopType>();
		chosen.add(new FunShopType(2, "1401", "49", "畅玩4小时"));
		Intent in = new Intent().putExtra("foodselect", chosen).putExtra("uuid", "shop0014").putExtra("s_name", "乐聚桌游吧");
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, in).setup().get();
		LinearLayout lines = (LinearLayout) a.findViewById(R.id.fun_order_list);
		// 2 × 49 gives the ￥98.0 line, and the phone field comes filled in from the signed-in
		// user.
		assertEquals("￥98.0", ((TextView) lines.getChildAt(0).findViewById(R.id.fun_order_detail_price)).getText().toString());
		assertEquals("13800138000", a.phoneEdit.getText().toString());
		a.submitButton.performClick();
		assertEquals("请填写联系人姓名！", ShadowToast.getTextOfLatestToast());

		a.nameEdit.setText("王");
		a.submitButton.performClick();
		// Submission waits on the server, so the test waits for the next started activity before
		// reading it.
		TestServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(PayFunOrderActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("98.00", pay.getStringExtra("total_money"));
		assertEquals("2", pay.getStringExtra("num"));
	}

	@Test
	public void theBookingFormsPlusShowsTheNewCount() throws Exception {
		ArrayList<FunShopType> chosen = new ArrayList<FunShopType>();
		chosen.add(new FunShopType(2, "1401", "49", "畅玩4小时"));
		Intent in = new Intent().putExtra("foodselect", chosen).putExtra("uuid", "shop0014").putExtra("s_name", "乐聚桌游吧");
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, in).setup().get();
		a.findViewById(R.id.fun_order_name_plus).performClick();
		assertEquals("2", a.quantityText.getText().toString());
	}

	@Test
	public void payLeavesAlipayUnpaidAndAsksForThePassword() throws Exception {
		TestServer.signIn(app, "500");
		String sn = book(app);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_name", "乐聚桌游吧").putExtra("total_money", "98.00").putExtra("num", "2");

		// Alipay's stand-in answers unpaid: the page closes and the order stays unpaid
		PayFunOrderActivity alipay = Robolectric.buildActivity(PayFunOrderActivity.class, in).setup().get();
		alipay.findViewById(R.id.fun_order_pay_first).performClick();
		// Tapping fun_order_pay_first selects the third-party button; paying that way closes the
		// page, and the order's status stays 0.
		assertTrue(alipay.findViewById(R.id.fun_order_pay_third_button).isSelected());
		alipay.findViewById(R.id.bank_button1).performClick();
		TestServer.idleUntil(() -> alipay.isFinishing());
		assertEquals("0", status(sn));

		PayFunOrderActivity a = Robolectric.buildActivity(PayFunOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.userInfo != null);
		a.findViewById(R.id.bank_button1).performClick();
		// On a fresh page bank_button1 opens the password layout, and an empty password stops at a
		// toast.
		assertEquals(View.VISIBLE, a.passwordLayout.getVisibility());
		a.findViewById(R.id.popup_alipay_button).performClick();
		assertEquals("请先输入支付密码", ShadowToast.getTextOfLatestToast());
		a.passwordEdit.setText("000000");
		a.findViewById(R.id.popup_alipay_button).performClick();
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		a.passwordEdit.setText("123456");
		a.findViewById(R.id.popup_alipay_button).performClick();
		TestServer.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals(OrderFunListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// After the right password the order list opens, the status turns to 1, and 500 − 98.00
		// leaves 402.00.
		assertEquals("1", status(sn));
		assertEquals("402.00", server.store.users.get("13800138000").currency);
	}

	/** The order's status as the server holds it, asked through the app's Api. */
	String status(String sn) throws Exception {
		// Parses the reply as a JSON object and returns its status field as a string: 0 before
		// payment and 1 after, in the test above.
		return JsonParser.parseString(TestServer.call(app, api -> api.enjoyOrderInfo(sn))).getAsJsonObject().get("status").getAsString();
	}
}
