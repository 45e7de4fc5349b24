/*
 * Drives the beauty screens against the stub server: the list with its categories and city change,
 * search, the shop and item pages, photos, comments, booking and paying. Each test starts the
 * shared server and stores Guangzhou's city and location. It builds screens with Robolectric and
 * waits through idleUntil for fields that server replies fill. The store outlives each test, so
 * tests sign in again and book new orders instead of counting on earlier ones. book and
 * payFromBalance are public static helpers that go through TestServer's Api calls.
 */
package com.zj360.app.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.type.BeautyType;
import com.zj360.app.type.FunShopType;
import com.zj360.app.type.ReplyType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Orders;
import zj360.server.Store;
import zj360.server.StubServer;

/** The beauty screens against the server replacement: list, search, shop, photos, book, pay. */
@RunWith(RobolectricTestRunner.class)
public class BeautyTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = TestServer.appInGuangzhou();
	}

	/** Books num of item 501 (68 each) at shop0005 and returns the order number. */
	public static String book(MainApplication app, int num) throws Exception {
		// The items are built as a JSON string with num in quotes; for example, num 2 gives
		// [{"id":"501","num":"2"}]. The contact name and phone are fixed.
		return TestServer.book(app, api -> api.beautyBook("shop0005", "[{\"id\":\"501\",\"num\":\"" + num + "\"}]", "丝域美发", "王", "13800138000"));
	}

	/** Pays the order from the V-coin balance. */
	public static void payFromBalance(MainApplication app, String sn) throws Exception {
		// The reply data is dropped; the call only waits until the server answers with success.
		TestServer.call(app, api -> api.getOrderPayInfobeauty(4, sn));
	}

	@Test
	public void listFiltersByCategoryAndReloadsForANewCity() throws Exception {
		BeautyListActivity a = Robolectric.buildActivity(BeautyListActivity.class).setup().get();
		// The category grid is built from categoryList, so the wait covers it as well as the three
		// shops.
		TestServer.idleUntil(() -> a.beautyList.mDataList.size() == 3 && a.categoryList != null);
		// the category grid: "丽人" (all), then 美发, 美甲, 美容SPA; 美甲 keeps one shop
		LinearLayout row = (LinearLayout) ((LinearLayout) a.findViewById(R.id.activity_beauty_list_category_container)).getChildAt(0);
		// Child 2 of the first grid row is 美甲, following the order given above.
		row.getChildAt(2).performClick();
		TestServer.idleUntil(() -> a.beautyList.mDataList.size() == 1);
		assertEquals("指尖美甲", ((BeautyType) a.beautyList.mDataList.get(0)).name);

		app.setPreference("local.zj360.city.id", "102");
		app.setPreference("local.zj360.city.name", "深圳市");
		// The broadcast makes the list load again with the new city id 102. The wait ends on its
		// single shop, id "7".
		a.sendBroadcast(new Intent("zj360.select.city"));
		TestServer.idleUntil(() -> a.beautyList.mDataList.size() == 1
				&& "7".equals(((BeautyType) a.beautyList.mDataList.get(0)).id));
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndFindsByTag() throws Exception {
		BeautySearchActivity a = Robolectric.buildActivity(BeautySearchActivity.class).setup().get();
		// An empty keyword never reaches the server; the toast is shown during the click, so it is
		// checked without waiting.
		a.findViewById(R.id.activity_beauty_search_btn_search).performClick();
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

		LinearLayout hint = (LinearLayout) a.findViewById(R.id.activity_beauty_search_layout_hint);
		// The tag rows start at child 1 of the hint layout, and they appear once the categories
		// arrive.
		TestServer.idleUntil(() -> hint.getChildCount() > 1);
		// the first tag is the first category, 美发
		((LinearLayout) hint.getChildAt(1)).getChildAt(0).performClick();
		TestServer.idleUntil(() -> a.beautyList.mDataList.size() == 1);
		assertEquals("丝域美发", ((BeautyType) a.beautyList.mDataList.get(0)).name);
		assertEquals(View.VISIBLE, a.findViewById(R.id.activity_beauty_search_layout_result).getVisibility());
	}

	@Test
	public void shopShowsItsItemsAndFavouritesOnlyWhenSignedIn() throws Exception {
		// With an empty token, the favourite button shows noneLayout instead of calling the
		// server.
		app.setPreference("local.zj360.token", "");
		BeautyView2Activity a = Robolectric.buildActivity(BeautyView2Activity.class, new Intent().putExtra("id", "5")).setup().get();
		TestServer.idleUntil(() -> a.beautyView != null);
		assertEquals("丝域美发", a.nameView.getText().toString());
		LinearLayout products = (LinearLayout) a.findViewById(R.id.ll_products);
		assertEquals(2, products.getChildCount());
		a.collectButton.performClick();
		assertEquals(View.VISIBLE, a.noneLayout.getVisibility());

		Store.User u = TestServer.signIn(app, "0");
		a.collectButton.performClick();
		// The button is enabled again once the reply is handled. The favourite is stored on the
		// user as "1:shop0005".
		TestServer.idleUntil(() -> a.collectButton.isEnabled());
		assertTrue(u.favourites.contains("1:shop0005"));

		// an item opens the item page, which loads it
		products.getChildAt(0).findViewById(R.id.ll_foods_list).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		BeautyShopViewActivity item = Robolectric.buildActivity(BeautyShopViewActivity.class, next).setup().get();
		TestServer.idleUntil(() -> item.shop != null);
		assertEquals("洗剪吹", item.shopNameView.getText().toString());

		// a plain shop (vip "0") opens the simple page, whose phone asks before calling
		BeautyViewActivity p = Robolectric.buildActivity(BeautyViewActivity.class, new Intent().putExtra("id", "2001")).setup().get();
		TestServer.idleUntil(() -> p.beautyView != null);
		p.callView.performClick();
		assertEquals("是否拨打电话: 020-88882001？", p.subtitleView.getText().toString());
		assertEquals(View.VISIBLE, p.clickLayout.getVisibility());
	}

	/** Opens shop 5's page and, from its photo row, the photo screen. */
	static PhotoActivity openPhotos() throws Exception {
		BeautyView2Activity shop = Robolectric.buildActivity(BeautyView2Activity.class, new Intent().putExtra("id", "5")).setup().get();
		TestServer.idleUntil(() -> shop.beautyView != null);
		// The photo row starts PhotoActivity, which is built from the intent it queued.
		shop.photoListView.performClick();
		return Robolectric.buildActivity(PhotoActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
	}

	@Test
	public void photosOpenTheViewerAtThePictureTapped() throws Exception {
		PhotoActivity a = openPhotos();
		LinearLayout grid = (LinearLayout) a.findViewById(R.id.ll_photo_list_grid);
		// The wait ends once the first grid row holds both pictures.
		TestServer.idleUntil(() -> grid.getChildCount() > 0 && ((LinearLayout) grid.getChildAt(0)).getChildCount() == 2);
		((LinearLayout) grid.getChildAt(0)).getChildAt(1).performClick();
		Intent viewer = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
		// The second picture was tapped, so the viewer opens at index 1.
		assertEquals(1, viewer.getIntExtra("index", -1));
		PhotoViewActivity v = Robolectric.buildActivity(PhotoViewActivity.class, viewer).setup().get();
		assertEquals(2, ((android.support.v4.view.ViewPager) v.findViewById(R.id.viewpager)).getAdapter().getCount());
	}

	@Test
	public void photoTabsShowEachPictureOnce() throws Exception {
		PhotoActivity a = openPhotos();
		LinearLayout grid = (LinearLayout) a.findViewById(R.id.ll_photo_list_grid);
		TestServer.idleUntil(() -> PhotoActivity.getPictureGroups(a) != null);
		// each tap loads the shop's two pictures again, and the grid shows them once
		for (View tab : new View[] { a.tabFourText, a.tabTwoText, a.tabFourText }) {
			Object before = PhotoActivity.getPictureGroups(a);
			tab.performClick();
			// Each reply sets a new groups object, so comparing references waits for this tab's
			// load.
			TestServer.idleUntil(() -> PhotoActivity.getPictureGroups(a) != before);
			assertEquals(2, PhotoActivity.getPictureList(a).size());
			assertEquals(1, grid.getChildCount());
			assertEquals(2, ((LinearLayout) grid.getChildAt(0)).getChildCount());
		}
	}

	@Test
	public void aUsedOrderTakesACommentWithItsStars() throws Exception {
		TestServer.signIn(app, "100");
		String sn = book(app, 1);
		// The order is paid from the balance and then marked used in the store, which lets it take
		// a comment.
		TestServer.call(app, api -> api.getOrderPayInfobeauty(4, sn));
		Orders.of(server.store).use(sn);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_uuid", "shop0005").putExtra("type", 16);
		ReplyAcivity a = Robolectric.buildActivity(ReplyAcivity.class, in).setup().get();
		// its own form only, not the points review's
		assertTrue(a.findViewById(R.id.submit_btn).isShown());
		assertFalse(a.findViewById(R.id.submitButton).isShown());
		// The third rating tab gives the total_evaluation "3" checked at the end.
		a.findViewById(R.id.btn_reply_tab3).performClick();
		a.findViewById(R.id.submit_btn).performClick();
		TestServer.idleUntil(() -> "请输入评价内容".equals(ShadowToast.getTextOfLatestToast()));
		((EditText) a.findViewById(R.id.reply_content_edit)).setText("很专业");
		a.findViewById(R.id.submit_btn).performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		// the shop's replies list it first
		ReplyListAcivity l = Robolectric.buildActivity(ReplyListAcivity.class, new Intent().putExtra("uuid", "shop0005")).setup().get();
		TestServer.idleUntil(() -> l.replyNum != null && l.replyList.mDataList.size() > 0);
		ReplyType.Reply c = (ReplyType.Reply) l.replyList.mDataList.get(0);
		assertEquals("很专业", c.content);
		assertEquals("3", c.total_evaluation);
	}

	@Test
	public void bookingTotalsTheCountAndRefusesAMissingContact() throws Exception {
		TestServer.signIn(app, "0");
		// The item is passed as count 1 at price 68. One plus click makes the count 2, so 2 × 68
		// gives "￥136.0" on screen and "136.00" and "2" handed to the pay screen.
		Intent in = new Intent().putExtra("funShopType", new FunShopType(1, "501", "68", "洗剪吹"))
				.putExtra("uuid", "shop0005").putExtra("s_name", "丝域美发");
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, in).setup().get();
		a.findViewById(R.id.icon_sub_order_plus).performClick();
		assertEquals("￥136.0", a.priceView.getText().toString());
		a.submitButton.performClick();
		assertEquals("请填写联系人姓名！", ShadowToast.getTextOfLatestToast());

		a.nameEdit.setText("王");
		a.submitButton.performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals("136.00", pay.getStringExtra("total_money"));
		assertEquals("2", pay.getStringExtra("num"));
	}

	@Test
	public void payFromTheBalanceNeedsEnoughCoinsAndThePassword() throws Exception {
		// A balance of 100 is less than the 136 total, so paying from it is refused with a toast.
		Store.User u = TestServer.signIn(app, "100");
		String sn = book(app, 2);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_name", "丝域美发").putExtra("price", "68")
				.putExtra("num", "2").putExtra("total_money", "136.00");
		PayOrderActivity a = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.userResponse != null);
		a.findViewById(R.id.btn_apply).performClick();
		assertEquals("V币余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());

		// Alipay's stand-in answers unpaid: the order keeps waiting for its payment
		a.findViewById(R.id.ll_method_one).performClick();
		a.findViewById(R.id.btn_apply).performClick();
		TestServer.idleUntil(() -> a.orderPay != null);
		assertNotNull(a.orderPay.payinfo);

		// The balance is raised on the store's user object, and the new screen reads the user
		// again.
		u.currency = "500";
		PayOrderActivity b = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> b.userResponse != null);
		b.findViewById(R.id.btn_apply).performClick();
		assertEquals(View.VISIBLE, b.passwordLayout.getVisibility());
		// The wrong password gives a toast and leaves the screen open; "123456" is accepted.
		b.passwordEdit.setText("000000");
		b.findViewById(R.id.btn_right_0).performClick();
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		b.passwordEdit.setText("123456");
		b.findViewById(R.id.btn_right_0).performClick();
		TestServer.idleUntil(() -> b.isFinishing());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// 500 − 136 = 364, kept with two decimals.
		assertEquals("364.00", u.currency);
	}
}
