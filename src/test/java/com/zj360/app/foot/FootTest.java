/*
 * Drives the foot massage activities under Robolectric against a StubServer started before each
 * test, with the app set to Guangzhou. Each test builds an activity, waits with
 * TestServer.idleUntil on a field or view that the asynchronous load fills, then clicks views and
 * asserts on toasts, view state, started intents and the server's Store. Screens hand off through
 * intents: a test takes the intent one activity started with getNextStartedActivity and builds the
 * next activity from it. The static book helper creates an order on the server so the payment test
 * has an order number to pay.
 */
package com.zj360.app.foot;

import static com.zj360.app.TestServer.name;
import static com.zj360.app.TestServer.row;
import static com.zj360.app.TestServer.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.map.MapNavActivity;
import com.zj360.app.type.FunShopType;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The foot massage screens against the server replacement: list, search, shops, items, photos, book, pay. */
@RunWith(RobolectricTestRunner.class)
public class FootTest {

	StubServer server;
	/**
	 * The application with Guangzhou as its city; tests change its preferences to sign in, sign
	 * out or switch city.
	 */
	MainApplication app;

	/**
	 * Runs before every test, so each one starts from TestServer.start and a Guangzhou app rather
	 * than the state the previous test left.
	 */
	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = TestServer.appInGuangzhou();
	}

	/** Books num of item 1901 (98 each) at shop0019 and returns the order number. */
	public static String book(MainApplication app, int num) throws Exception {
		// The items argument is a JSON array of id/num pairs built by concatenation; with num 2
		// the order totals 2 × 98 = 196, the sum the payment test pays. TestServer.book hands the
		// app's Api to the lambda.
		return TestServer.book(app, api -> api.massageBook("shop0019", "[{\"id\":\"1901\",\"num\":\"" + num + "\"}]", "康足堂", "王", "13800138000"));
	}

	@Test
	public void listFiltersByAreaAndSortAndReloadsForANewCity() throws Exception {
		// setup() takes the activity through create, start and resume, so its first load is
		// already under way when it returns.
		FootListActivity a = Robolectric.buildActivity(FootListActivity.class).setup().get();
		// The list and the area tabs load separately; waiting on both keeps the tab clicks below
		// from reaching an empty container.
		TestServer.idleUntil(() -> a.footList.mDataList.size() == 3 && a.areaTypes != null);
		// areas: 全部地区, 天河区, 越秀区 in the first row; 越秀区 keeps 百年推拿馆
		LinearLayout areas = (LinearLayout) a.findViewById(R.id.area_tab_container);
		((LinearLayout) areas.getChildAt(0)).getChildAt(2).performClick();
		// The third tab of the first row leaves one shop; the wait ends only once the filtered
		// reply has replaced the list.
		TestServer.idleUntil(() -> a.footList.mDataList.size() == 1);
		assertEquals("百年推拿馆", name(a.footList, 0));
		((LinearLayout) areas.getChildAt(0)).getChildAt(0).performClick();
		// The first tab, all areas, brings back all three shops.
		TestServer.idleUntil(() -> a.footList.mDataList.size() == 3);
		// sorts: 默认排序, 离我最近, 价格最低; cheapest first
		LinearLayout sorts = (LinearLayout) a.findViewById(R.id.sort_tab_container);
		((LinearLayout) sorts.getChildAt(0)).getChildAt(2).performClick();
		// Sorting keeps all three shops and only reorders them, so the wait checks the first name
		// as well as the size.
		TestServer.idleUntil(() -> a.footList.mDataList.size() == 3 && "舒心足道".equals(name(a.footList, 0)));
		// The sort header takes the label of the chosen tab.
		assertEquals("价格最低", ((TextView) a.findViewById(R.id.price_text)).getText().toString());

		// The city id and name are written before the broadcast goes out, so the reload sees the
		// new city.
		app.setPreference("local.zj360.city.id", "102");
		app.setPreference("local.zj360.city.name", "深圳市");
		a.sendBroadcast(new Intent("zj360.select.city"));
		// The new city has its own three area tabs and no shops in the list.
		TestServer.idleUntil(() -> a.areaTypes.size() == 3 && a.footList.mDataList.isEmpty());
		assertEquals("当前城市：深圳市", ((TextView) a.findViewById(R.id.city_text)).getText().toString());
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndFindsByTag() throws Exception {
		FootSearchActivity a = Robolectric.buildActivity(FootSearchActivity.class).setup().get();
		// The keyword field is empty after setup, so the search is refused with a toast before any
		// request.
		a.findViewById(R.id.search_button).performClick();
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

		LinearLayout tags = (LinearLayout) a.findViewById(R.id.search_history_layout);
		// The tags come from the server, so the test waits for the tag with that label before
		// clicking it.
		TestServer.idleUntil(() -> tag(tags, "按摩推拿") != null);
		tag(tags, "按摩推拿").performClick();
		TestServer.idleUntil(() -> a.footList.mDataList.size() == 1);
		assertEquals("百年推拿馆", name(a.footList, 0));
		// The results layout becomes visible once a search has run.
		assertEquals(View.VISIBLE, a.findViewById(R.id.result_layout).getVisibility());
	}

	@Test
	public void shopShowsItsItemsAndFavouritesOnlyWhenSignedIn() throws Exception {
		// An empty token means signed out, so the first favourite click is refused.
		app.setPreference("local.zj360.token", "");
		FootView2Activity a = Robolectric.buildActivity(FootView2Activity.class, new Intent().putExtra("id", "19")).setup().get();
		// A non-null shop marks the detail reply as loaded.
		TestServer.idleUntil(() -> a.shop != null);
		assertEquals("康足堂", a.nameText.getText().toString());
		LinearLayout items = (LinearLayout) a.findViewById(R.id.ShopView_foodLayout);
		// One child view per item of the shop; this shop has two.
		assertEquals(2, items.getChildCount());
		a.collectButton.performClick();
		assertEquals("登陆后才能收藏", ShadowToast.getTextOfLatestToast());

		// Signing in on the same app lets the open activity use the new token on its next click.
		Store.User u = TestServer.signIn(app, "0");
		a.collectButton.performClick();
		// The wait ends when the button is enabled again, which the test takes as the favourite
		// request having returned.
		TestServer.idleUntil(() -> a.collectButton.isEnabled());
		// Shop favourites are stored as "1:" followed by the shop uuid, so shop id 19 appears as
		// shop0019.
		assertTrue(u.favourites.contains("1:shop0019"));

		// an item opens the item page, which loads it
		items.getChildAt(1).findViewById(R.id.lv_hotel_relativeLayout).performClick();
		// The intent the click started carries the item's extras to the item page built here.
		FootShopViewActivity item = Robolectric.buildActivity(FootShopViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> item.shop != null);
		assertEquals("足疗90分钟", item.nameText.getText().toString());
	}

	@Test
	public void aShopWithoutItemsAsksBeforeCallingAndOpensTheMap() throws Exception {
		// Id 8001 is a shop with no items, opened on FootViewActivity rather than
		// FootView2Activity.
		FootViewActivity a = Robolectric.buildActivity(FootViewActivity.class, new Intent().putExtra("id", "8001")).setup().get();
		TestServer.idleUntil(() -> a.beautyView != null);
		assertEquals("舒心足道", a.nameText.getText().toString());
		// Tapping the phone number only shows a confirmation panel with the number in its hint;
		// nothing is dialled here.
		a.callText.performClick();
		assertEquals(View.VISIBLE, a.bottomLayout.getVisibility());
		assertEquals("是否拨打电话: 020-88888001？", a.loadingHint.getText().toString());
		// The left button hides the panel again.
		a.findViewById(R.id.button_left).performClick();
		assertEquals(View.GONE, a.bottomLayout.getVisibility());

		a.findViewById(R.id.ShopView_mapLayout).performClick();
		// The map row starts the map activity with the shop's address as an extra.
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(MapNavActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("广州市北京路88号", map.getStringExtra("zj360.extra.map.addr"));
	}

	@Test
	public void choosingCountsUpAndDownAndPricesTheSelection() throws Exception {
		TestServer.signIn(app, "0");
		// uuid and s_name pick the shop whose items are offered.
		Intent in = new Intent().putExtra("uuid", "shop0019").putExtra("s_name", "康足堂").putExtra("flag", 1);
		FootSelectShopActivity a = Robolectric.buildActivity(FootSelectShopActivity.class, in).setup().get();
		// Both loads must be in before the category tabs are counted and rows clicked.
		TestServer.idleUntil(() -> a.shopTypes != null && a.tableSorts != null);
		assertEquals(3, ((LinearLayout) a.findViewById(R.id.category_tab_container)).getChildCount());
		// The pull-to-refresh wrapper holds the ListView that row() reads from.
		ListView list = a.listView.getRefreshableView();
		// the rows are FootList2's: plus twice, then minus once on 足疗60分钟
		row(list, 0).findViewById(R.id.img_item_foodlist_add).performClick();
		// The count updates through posted work, so each click is followed by a wait on the count
		// text.
		TestServer.idleUntil(() -> "1份".equals(FootSelectShopActivity.getCountText(a).getText().toString()));
		row(list, 0).findViewById(R.id.img_item_foodlist_add).performClick();
		TestServer.idleUntil(() -> "2份".equals(FootSelectShopActivity.getCountText(a).getText().toString()));
		// Two of the 98 item give 2 × 98 = 196.0, shown with one decimal and 元.
		assertEquals("196.0元", FootSelectShopActivity.getPriceText(a).getText().toString());
		row(list, 0).findViewById(R.id.img_item_foodlist_minus).performClick();
		TestServer.idleUntil(() -> "1份".equals(FootSelectShopActivity.getCountText(a).getText().toString()));
		// One minus leaves a single item: 98.0.
		assertEquals("98.0元", FootSelectShopActivity.getPriceText(a).getText().toString());

		a.findViewById(R.id.go_next_btn).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(SubOrderActivity.class.getName(), next.getComponent().getClassName());
		// Only chosen items go on to the order page: one line, for the item with count 1.
		assertEquals(1, ((ArrayList<?>) next.getSerializableExtra("foodselect")).size());
	}

	@Test
	public void photosOpenTheViewerAtThePictureTapped() throws Exception {
		FootView2Activity shop = Robolectric.buildActivity(FootView2Activity.class, new Intent().putExtra("id", "19")).setup().get();
		TestServer.idleUntil(() -> shop.shop != null);
		shop.photoImage.performClick();
		PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
		LinearLayout grid = (LinearLayout) a.findViewById(R.id.urlContainer);
		TestServer.idleUntil(() -> grid.getChildCount() == 1);
		grid.getChildAt(0).findViewById(R.id.ll2).performClick();
		Intent viewer = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(1, viewer.getIntExtra("index", -1));
	}

	@Test
	public void bookingTotalsTheItemsAndRefusesAMissingContact() throws Exception {
		TestServer.signIn(app, "0");
		ArrayList<FunShopType> chosen = new ArrayList<FunShopType>();
		// The first constructor argument is the count: two of item 1901 at 98.
		chosen.add(new FunShopType(2, "1901", "98", "足疗60分钟"));
		Intent in = new Intent().putExtra("foodselect", chosen).putExtra("uuid", "shop0019").putExtra("s_name", "康足堂");
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, in).setup().get();
		View line = ((LinearLayout) a.findViewById(R.id.item_container)).getChildAt(0);
		// The line total is count times price: 2 × 98 = 196.0.
		assertEquals("￥196.0", ((TextView) line.findViewById(R.id.total)).getText().toString());
		a.submitButton.performClick();
		// The contact name starts empty, so the first submit is refused with a toast.
		assertEquals("请填写联系人姓名！", ShadowToast.getTextOfLatestToast());

		a.nameInput.setText("王");
		a.submitButton.performClick();
		// A successful submit closes the page, so finishing marks the order as created.
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(PayFootOrderActivity.class.getName(), pay.getComponent().getClassName());
		// The total is passed on with two decimals and the count as a string.
		assertEquals("196.00", pay.getStringExtra("total_money"));
		assertEquals("2", pay.getStringExtra("num"));
	}

	@Test
	public void payFromTheBalanceNeedsEnoughCoinsAndThePassword() throws Exception {
		// The string passed to signIn is the starting balance: 100 coins, less than the 196 this
		// order costs.
		Store.User u = TestServer.signIn(app, "100");
		// An order is created on the server so the pay page has an order number to load.
		String sn = book(app, 2);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_name", "康足堂").putExtra("num", "2").putExtra("total_money", "196.00");
		PayFootOrderActivity a = Robolectric.buildActivity(PayFootOrderActivity.class, in).setup().get();
		// Paying waits until the user reply is in.
		TestServer.idleUntil(() -> a.userResponse != null);
		a.findViewById(R.id.pay_tuijian_submitbutton).performClick();
		// The default method pays from the balance; 100 < 196, so the page refuses and asks for
		// another method.
		assertEquals("V币余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());

		// Alipay's stand-in answers unpaid: the order keeps waiting for its payment
		a.findViewById(R.id.PurchaseOrderActivity_methodTwoLayout).performClick();
		// With the second method picked, the same submit button asks the server for payment info.
		a.findViewById(R.id.pay_tuijian_submitbutton).performClick();
		TestServer.idleUntil(() -> a.orderPayStatus != null);
		// payinfo is present while the order still awaits payment.
		assertNotNull(a.orderPayStatus.payinfo);

		// The raised balance only reaches a page that loads the user afterwards, hence the new
		// activity b.
		u.currency = "500";
		PayFootOrderActivity b = Robolectric.buildActivity(PayFootOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> b.userResponse != null);
		b.findViewById(R.id.pay_tuijian_submitbutton).performClick();
		// With enough balance the page shows the password panel instead of paying at once.
		assertEquals(View.VISIBLE, b.placeholderLayout.getVisibility());
		b.pwdEdit.setText("000000");
		b.findViewById(R.id.button_right).performClick();
		// A wrong password is turned down with a toast and the page stays open.
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		b.pwdEdit.setText("123456");
		b.findViewById(R.id.button_right).performClick();
		// The right password pays and closes the page.
		TestServer.idleUntil(() -> b.isFinishing());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// The balance drops by the order total: 500 − 196 = 304.00.
		assertEquals("304.00", u.currency);
	}
}
