/*
 * Every test gets a fresh server and an app placed in Guangzhou from setUp, so balances,
 * favourites and orders never carry over between tests. book() places an order through the API,
 * which lets the pay and order screens start from a real order number. Screens load
 * asynchronously, so each check first waits with TestServer.idleUntil on the data it reads and
 * then asserts. A screen that a tap opens is built from the intent the tapping activity recorded,
 * read with getNextStartedActivity.
 */
package com.zj360.app.ktv;

import static com.zj360.app.TestServer.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.hoteltehui.PhotoListActivity;
import com.zj360.app.order.OrderKTVListActivity;
import com.zj360.app.order.OrderKTVViewActivity;
import com.zj360.app.type.FunShopType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The KTV screens against the server replacement: list, search, shop, photos, book, pay, orders. */
@RunWith(RobolectricTestRunner.class)
public class KtvTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = TestServer.appInGuangzhou();
	}

	/** Books num of room offer 801 (98 each) at shop0008 and returns the order number. */
	String book(int num) throws Exception {
		// The items argument is a JSON array of offer id and count. num 2 gives 196.00 at 98 each.
		return TestServer.book(app, api -> api.ktvBook("shop0008", "[{\"id\":\"801\",\"num\":\"" + num + "\"}]", "星歌量贩KTV", "王", "13800138000"));
	}

	@Test
	public void listFiltersByAreaAndReloadsForANewCity() throws Exception {
		KTVListActivity a = Robolectric.buildActivity(KTVListActivity.class).setup().get();
		// Guangzhou has two KTVs before any filter is applied.
		TestServer.idleUntil(() -> a.ktvList.mDataList.size() == 2);
		// the area panel: "全部" then the areas of 广州市; 天河区 keeps one KTV
		a.findViewById(R.id.layout_city).performClick();
		LinearLayout areas = (LinearLayout) a.findViewById(R.id.container_area);
		// Child 0 of the first row is 全部, so the wait needs a second child before that child is
		// tapped.
		TestServer.idleUntil(() -> areas.getChildCount() > 0 && ((LinearLayout) areas.getChildAt(0)).getChildCount() > 1);
		((LinearLayout) areas.getChildAt(0)).getChildAt(1).performClick();
		TestServer.idleUntil(() -> a.ktvList.mDataList.size() == 1);
		assertEquals("星歌量贩KTV", name(a.ktvList, 0));
		// Picking an area also hides the area tab layout.
		assertEquals(View.GONE, a.findViewById(R.id.tab_layout_area).getVisibility());

		// Changing the stored city id and sending the city broadcast makes the open list reload
		// for city 102, whose only KTV is 金曲商务KTV.
		app.setPreference("local.zj360.city.id", "102");
		a.sendBroadcast(new Intent("zj360.select.city"));
		TestServer.idleUntil(() -> a.ktvList.mDataList.size() == 1 && "金曲商务KTV".equals(name(a.ktvList, 0)));
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndFindsByTag() throws Exception {
		KTVSearchActivity a = Robolectric.buildActivity(KTVSearchActivity.class).setup().get();
		a.findViewById(R.id.search_button).performClick();
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

		LinearLayout tags = (LinearLayout) a.findViewById(R.id.container_radius);
		// The tags load from the server, so the test waits until the first row has a child.
		TestServer.idleUntil(() -> tags.getChildCount() > 0 && ((LinearLayout) tags.getChildAt(0)).getChildCount() > 0);
		// the first tag is the first category, 量贩KTV
		((LinearLayout) tags.getChildAt(0)).getChildAt(0).performClick();
		TestServer.idleUntil(() -> a.ktvList.mDataList.size() == 2);
		// The tag search shows the result layout with both KTVs.
		assertEquals(View.VISIBLE, a.findViewById(R.id.search_content_layout).getVisibility());
	}

	@Test
	public void shopShowsItsRoomsAndFavouritesOnlyWhenSignedIn() throws Exception {
		// An empty token leaves the user signed out for the first tap.
		app.setPreference("local.zj360.token", "");
		KTVView2Activity a = Robolectric.buildActivity(KTVView2Activity.class, new Intent().putExtra("id", "8")).setup().get();
		TestServer.idleUntil(() -> a.beautyView != null);
		// On this page, priceText carries the shop's name.
		assertEquals("星歌量贩KTV", a.priceText.getText().toString());
		LinearLayout rooms = (LinearLayout) a.findViewById(R.id.ticket_container);
		assertEquals(2, rooms.getChildCount());
		a.navButton.performClick();
		// Signed out, the tap on navButton shows tabBarLayout.
		assertEquals(View.VISIBLE, a.tabBarLayout.getVisibility());

		Store.User u = TestServer.signIn(app, "0");
		a.navButton.performClick();
		// The wait for navButton to be enabled again covers the favourite request; the store then
		// records the shop as 1:shop0008.
		TestServer.idleUntil(() -> a.navButton.isEnabled());
		assertTrue(u.favourites.contains("1:shop0008"));

		// a room opens the item page, which loads it and books only when signed in
		rooms.getChildAt(0).performClick();
		KTVShopViewActivity item = Robolectric.buildActivity(KTVShopViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> item.funShop != null);
		assertEquals("小包三小时", item.nameText.getText().toString());
		item.findViewById(R.id.shop_detail_to_book_button).performClick();
		// Now that the user is signed in, the book button starts SubOrderActivity.
		assertEquals(SubOrderActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void photosFillRowsOfThree() throws Exception {
		PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra("uuid", "shop0008")).setup().get();
		LinearLayout grid = (LinearLayout) a.findViewById(R.id.photoContainer);
		// Two pictures fill a single row of three cells.
		TestServer.idleUntil(() -> grid.getChildCount() == 1);
		// two pictures: the third cell of the row is disabled
		assertTrue(grid.findViewById(R.id.layout_2).isEnabled());
		assertTrue(!grid.findViewById(R.id.layout_3).isEnabled());
	}

	@Test
	public void albumShowsTheShopsPicturesAndOpensTheViewer() throws Exception {
		KTVView2Activity shop = Robolectric.buildActivity(KTVView2Activity.class, new Intent().putExtra("id", "8")).setup().get();
		TestServer.idleUntil(() -> shop.beautyView != null);
		shop.picture2.performClick();
		// picture2 opens the album list from the hoteltehui package, which is shared with the
		// discount-hotel screens.
		PhotoListActivity photos = Robolectric.buildActivity(PhotoListActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> photos.pictures != null);
		GridView grid = (GridView) photos.findViewById(R.id.picGrid);
		assertEquals(1, grid.getAdapter().getCount());
		View album = grid.getAdapter().getView(0, null, grid);
		// The one album holds both pictures, so its count reads 2 and the viewer receives two
		// images.
		assertEquals("2", ((TextView) album.findViewById(R.id.num)).getText().toString());
		album.findViewById(R.id.picture).performClick();
		Intent viewer = shadowOf(photos).getNextStartedActivity();
		// The viewer is the hoteltehui PhotoActivity, named in full because this package has its
		// own PhotoActivity, the one used in photosFillRowsOfThree.
		assertEquals(com.zj360.app.hoteltehui.PhotoActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(2, viewer.getStringArrayListExtra("images").size());
	}

	@Test
	public void plainShopsShowTheirStars() throws Exception {
		KTVListActivity a = Robolectric.buildActivity(KTVListActivity.class).setup().get();
		TestServer.idleUntil(() -> a.ktvList.mDataList.size() == 2);
		for (int i = 0; i < 2; i++) {
			View row = TestServer.row(a.ktvList.mListView, i);
			// 欢乐颂KTV (vip "0") scores 36: four stars; 星歌量贩KTV 45: five
			int star = "欢乐颂KTV".equals(name(a.ktvList, i)) ? R.drawable.star_04 : R.drawable.star_05;
			// getCreatedFromResId gives the drawable resource the star image was loaded from.
			assertEquals(star, shadowOf(((ImageView) row.findViewById(R.id.img_star)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void bookingTotalsTheCountAndRefusesAMissingContact() throws Exception {
		TestServer.signIn(app, "0");
		// The offer is room 801 at 98 for shop0008, with the shop name passed along for the order.
		Intent in = new Intent().putExtra("funShopType", new FunShopType(1, "801", "98", "小包三小时"))
				.putExtra("uuid", "shop0008").putExtra("s_name", "星歌量贩KTV");
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, in).setup().get();
		a.findViewById(R.id.decreaseButton).performClick();
		// After one tap the total reads ￥196.0, which is two offers at 98.
		assertEquals("￥196.0", a.priceView.getText().toString());
		a.submitButton.performClick();
		assertEquals("请填写联系人姓名！", ShadowToast.getTextOfLatestToast());

		// Filling phoneInput clears the contact check, and submitting then finishes the screen.
		a.phoneInput.setText("王");
		a.submitButton.performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		// The pay intent carries the total with two decimals, 196.00, while the screen showed
		// 196.0.
		assertEquals("196.00", pay.getStringExtra("total_money"));
		assertEquals("2", pay.getStringExtra("num"));
	}

	@Test
	public void payFromTheBalanceNeedsThePasswordAndAlipayLeavesItUnpaid() throws Exception {
		// The user starts with a balance of 500, and book(2) costs 196.00.
		Store.User u = TestServer.signIn(app, "500");
		String sn = book(2);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_name", "星歌量贩KTV").putExtra("price", "98")
				.putExtra("num", "2").putExtra("total_money", "196.00");
		PayOrderActivity a = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.userResponse != null);
		// the 支付宝 row (wechatLayout gives Alipay's payType); Alipay's stand-in answers unpaid, the
		// screen closes and the order keeps waiting for its payment
		a.findViewById(R.id.wechatLayout).performClick();
		// With wechatLayout chosen, submit closes the screen with payStatus.payinfo filled and the
		// balance still at 500.
		a.findViewById(R.id.submitbutton).performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		assertNotNull(a.payStatus.payinfo);
		assertEquals("500", u.currency);

		PayOrderActivity b = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> b.userResponse != null);
		b.findViewById(R.id.submitbutton).performClick();
		// Without a row being picked, submit opens passwordLayout for the pay password.
		assertEquals(View.VISIBLE, b.passwordLayout.getVisibility());
		b.passwordInput.setText("000000");
		b.findViewById(R.id.confirmBtn).performClick();
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		b.passwordInput.setText("123456");
		b.findViewById(R.id.confirmBtn).performClick();
		TestServer.idleUntil(() -> b.isFinishing());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// 304.00 is 500 less 196.00.
		assertEquals("304.00", u.currency);
	}

	@Test
	public void ordersListAndAPaidOrderAsksForItsRefund() throws Exception {
		TestServer.signIn(app, "500");
		String sn = book(1);
		// The call with 4 settles the order, so the detail page shows 待消费 and the order list is
		// not empty.
		TestServer.call(app, api -> api.getOrderPayInfoktv(4, sn));
		OrderKTVListActivity l = Robolectric.buildActivity(OrderKTVListActivity.class).setup().get();
		TestServer.idleUntil(() -> l.orderList.mDataList.size() > 0);

		OrderKTVViewActivity a = Robolectric.buildActivity(OrderKTVViewActivity.class, new Intent().putExtra("sn", sn)).setup().get();
		TestServer.idleUntil(() -> a.orderFood != null);
		assertEquals("待消费", a.statusView.getText().toString());
		// One offer at 98 gives ￥98.00.
		assertEquals("￥98.00", a.priceView.getText().toString());
		a.actionButton.performClick();
		// Status 5 is the state the page shows as 退款中. The action button then hides, and the time
		// text gains a refund time but no cancel time.
		TestServer.idleUntil(() -> "5".equals(a.orderFood.status));
		assertEquals("退款中", a.statusView.getText().toString());
		assertTrue(a.createTimeView.getText().toString().contains("\n申请退款时间："));
		assertTrue(!a.createTimeView.getText().toString().contains("取消时间"));
		assertEquals(View.GONE, a.actionButton.getVisibility());
	}
}
