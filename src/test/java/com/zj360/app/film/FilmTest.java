/*
 * Drives the cinema screens with Robolectric against a StubServer started fresh for each test,
 * using the app from TestServer.appInGuangzhou. Each test builds a screen and waits with idleUntil
 * until the Api replies have filled its fields. It then taps views and checks list contents,
 * visibility, toasts, the next started intent or the server's Store. The second argument of
 * TestServer.signIn is the user's starting balance, as the pay test's 500 minus 70.00 leaving
 * 430.00 shows.
 */
package com.zj360.app.film;

import static com.zj360.app.TestServer.name;
import static com.zj360.app.TestServer.row;
import static com.zj360.app.TestServer.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The cinema screens against the server replacement: list, search, cinemas, items, photos, book, pay. */
@RunWith(RobolectricTestRunner.class)
public class FilmTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = TestServer.appInGuangzhou();
	}

	/** Books num 2D tickets (35 each) at film7002 and returns the order number. */
	public static String book(MainApplication app, int num) throws Exception {
		// The items reach filmBook as a JSON array string with the count quoted: num 2 gives
		// [{"id":"7201","num":"2"}], which at 35 each makes the 70.00 the pay test expects.
		return TestServer.book(app, api -> api.filmBook("film7002", "[{\"id\":\"7201\",\"num\":\"" + num + "\"}]", "海珠江景影城", "王", "13800138000"));
	}

	/**
	 * Options are laid out three per row, so index i sits in row i / 3 at column i % 3: option 2
	 * is row 0, column 2, and option 4 would be row 1, column 1.
	 */
	static View option(LinearLayout rows, int i) {
		return ((LinearLayout) rows.getChildAt(i / 3)).getChildAt(i % 3);
	}

	@Test
	public void listFiltersByAreaAndSortAndReloadsForANewCity() throws Exception {
		FilmListActivity a = Robolectric.buildActivity(FilmListActivity.class).setup().get();
		// The wait covers the area list as well as the cinemas, because the taps below need the
		// area options to be built.
		TestServer.idleUntil(() -> a.filmList.mDataList.size() == 3 && a.areaList != null);
		LinearLayout areas = (LinearLayout) a.findViewById(R.id.regionContainer);
		a.findViewById(R.id.regionTab).performClick();
		assertEquals(View.VISIBLE, a.findViewById(R.id.regionPanel).getVisibility());
		// The third area narrows the list to one cinema and puts the area's name in the region
		// label; option 0 then brings back all three.
		option(areas, 2).performClick();
		TestServer.idleUntil(() -> a.filmList.mDataList.size() == 1);
		assertEquals("越秀工人影院", name(a.filmList, 0));
		assertEquals("越秀区", ((TextView) a.findViewById(R.id.regionText)).getText().toString());
		option(areas, 0).performClick();
		TestServer.idleUntil(() -> a.filmList.mDataList.size() == 3);
		// sorts: 默认排序, 离我最近, 价格最低, 好评优先; cheapest first
		option((LinearLayout) a.findViewById(R.id.typeContainer), 2).performClick();
		// The size stays 3 while the list is resorted, so the wait also checks the new first name;
		// cheapest first puts this cinema at the top and the one checked next at the bottom.
		TestServer.idleUntil(() -> a.filmList.mDataList.size() == 3 && "越秀工人影院".equals(name(a.filmList, 0)));
		assertEquals("天河星光影城", name(a.filmList, 2));

		app.setPreference("local.zj360.city.id", "301");
		app.setPreference("local.zj360.city.name", "北京市");
		// Changing the stored city alone changes nothing on screen; the broadcast is what makes
		// the screen reload areas and cinemas for the new city.
		a.sendBroadcast(new Intent("zj360.select.city"));
		TestServer.idleUntil(() -> a.areaList.size() == 3 && a.filmList.mDataList.size() == 1);
		assertEquals("朝阳国际影城", name(a.filmList, 0));
		assertEquals("当前城市：北京市", ((TextView) a.findViewById(R.id.cityText)).getText().toString());
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndFindsByTagOrWord() throws Exception {
		FilmSearchActivity a = Robolectric.buildActivity(FilmSearchActivity.class).setup().get();
		// With no keyword, the search stops at a toast.
		a.findViewById(R.id.search_button).performClick();
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

		LinearLayout tags = (LinearLayout) a.findViewById(R.id.tagsContainer);
		TestServer.idleUntil(() -> tag(tags, "天河星光影城") != null);
		tag(tags, "天河星光影城").performClick();
		TestServer.idleUntil(() -> a.filmList.mDataList.size() == 1);
		assertEquals(View.GONE, a.findViewById(R.id.keywordLayout).getVisibility());

		((TextView) a.findViewById(R.id.search_input)).setText("无此影院");
		a.findViewById(R.id.search_button).performClick();
		// A word that matches nothing shows the empty layout.
		TestServer.idleUntil(() -> a.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
	}

	@Test
	public void cinemaShowsItsItemsFavouritesWhenSignedInAndOpensAnItem() throws Exception {
		// An empty token means signed out: shareButton then opens phoneLayout instead of adding a
		// favourite, and btn_buy closes it again.
		app.setPreference("local.zj360.token", "");
		FilmView2Activity a = Robolectric.buildActivity(FilmView2Activity.class, new Intent().putExtra("id", "7002")).setup().get();
		TestServer.idleUntil(() -> a.film != null);
		assertEquals("海珠江景影城", a.scoreText.getText().toString());
		LinearLayout items = (LinearLayout) a.findViewById(R.id.foodsLayout);
		assertEquals(4, items.getChildCount());
		a.shareButton.performClick();
		assertEquals(View.VISIBLE, a.phoneLayout.getVisibility());
		a.findViewById(R.id.btn_buy).performClick();
		assertEquals(View.GONE, a.phoneLayout.getVisibility());

		Store.User u = TestServer.signIn(app, "0");
		a.shareButton.performClick();
		// The button is disabled while the favourite request runs, so when it is enabled again the
		// reply has arrived.
		TestServer.idleUntil(() -> a.shareButton.isEnabled());
		// Favourites are stored as kind:id, with 1 before the cinema's uuid and 2 before an item's
		// id, as the two asserts in this test show.
		assertTrue(u.favourites.contains("1:film7002"));

		a.findViewById(R.id.section1Layout).performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(MapNavActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("广州市滨江东路168号", map.getStringExtra("zj360.extra.map.addr"));

		items.getChildAt(0).findViewById(R.id.rl).performClick();
		FilmShopViewActivity item = Robolectric.buildActivity(FilmShopViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> item.shop != null);
		assertEquals("2D通兑券", item.nameText.getText().toString());
		item.shareButton.performClick();
		TestServer.idleUntil(() -> item.shareButton.isEnabled());
		assertTrue(u.favourites.contains("2:7201"));
	}

	@Test
	public void orderingAnItemAgainAfterGoingBackBooksItOnce() throws Exception {
		TestServer.signIn(app, "0");
		FilmView2Activity a = Robolectric.buildActivity(FilmView2Activity.class, new Intent().putExtra("id", "7002")).setup().get();
		TestServer.idleUntil(() -> a.film != null);
		((LinearLayout) a.findViewById(R.id.foodsLayout)).getChildAt(0).findViewById(R.id.rl).performClick();
		FilmShopViewActivity item = Robolectric.buildActivity(FilmShopViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> item.shop != null);
		item.findViewById(R.id.btn_order).performClick();
		// The first order intent is thrown away, as if the user went back; after the second order
		// the item must still show on one line, not two.
		shadowOf(item).getNextStartedActivity();
		item.findViewById(R.id.btn_order).performClick();
		SubOrderActivity order = Robolectric.buildActivity(SubOrderActivity.class, shadowOf(item).getNextStartedActivity()).setup().get();
		assertEquals(1, ((LinearLayout) order.findViewById(R.id.menu_list)).getChildCount());
	}

	@Test
	public void aPlainCinemaAsksBeforeCallingAndOpensTheMap() throws Exception {
		FilmViewActivity a = Robolectric.buildActivity(FilmViewActivity.class, new Intent().putExtra("id", "7001")).setup().get();
		TestServer.idleUntil(() -> a.beautyView != null);
		assertEquals("越秀工人影院", a.titleText.getText().toString());
		a.likeText.performClick();
		// likeText opens a call prompt in mapLayout, and btn_call hides it again.
		assertEquals(View.VISIBLE, a.mapLayout.getVisibility());
		assertEquals("是否拨打电话: 020-83330701？", a.descText.getText().toString());
		a.findViewById(R.id.btn_call).performClick();
		assertEquals(View.GONE, a.mapLayout.getVisibility());

		a.findViewById(R.id.section1Layout).performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals("广州市中山五路22号", map.getStringExtra("zj360.extra.map.addr"));
	}

	@Test
	public void choosingCountsUpAndDownAndPricesTheSelection() throws Exception {
		TestServer.signIn(app, "0");
		Intent in = new Intent().putExtra("uuid", "film7002").putExtra("s_name", "海珠江景影城");
		FilmSelectShopActivity a = Robolectric.buildActivity(FilmSelectShopActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.shops != null && a.tableSorts != null);
		LinearLayout categories = (LinearLayout) a.findViewById(R.id.categoryLayout);
		assertEquals(3, categories.getChildCount());
		ListView list = a.listView.getRefreshableView();
		row(list, 0).findViewById(R.id.shop_add).performClick();
		// Each add raises the count by one and the price by 35: two adds give 70.0, and one reduce
		// brings it back to 35.0.
		TestServer.idleUntil(() -> "1份".equals(FilmSelectShopActivity.getCountText(a).getText().toString()));
		row(list, 0).findViewById(R.id.shop_add).performClick();
		TestServer.idleUntil(() -> "2份".equals(FilmSelectShopActivity.getCountText(a).getText().toString()));
		assertEquals("70.0元", FilmSelectShopActivity.getPriceText(a).getText().toString());
		row(list, 0).findViewById(R.id.shop_reduce).performClick();
		TestServer.idleUntil(() -> "1份".equals(FilmSelectShopActivity.getCountText(a).getText().toString()));
		assertEquals("35.0元", FilmSelectShopActivity.getPriceText(a).getText().toString());

		// the category 小食 holds two items
		categories.getChildAt(2).findViewById(R.id.btn_name).performClick();
		// The third category shows two items, which is what the wait checks.
		TestServer.idleUntil(() -> a.shops.size() == 2);

		a.findViewById(R.id.btn_submit).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(SubOrderActivity.class.getName(), next.getComponent().getClassName());
		// The choice made before switching category survives the switch, so one line goes on to
		// the order page.
		assertEquals(1, ((ArrayList<?>) next.getSerializableExtra("foodselect")).size());
	}

	@Test
	public void photosOpenTheViewerAtThePictureTapped() throws Exception {
		PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, new Intent().putExtra("uuid", "film7002")).setup().get();
		// one header, its own
		assertTrue(a.findViewById(R.id.back).isShown());
		assertFalse(a.findViewById(R.id.backButton).isShown());
		LinearLayout grid = (LinearLayout) a.findViewById(R.id.photo_view);
		TestServer.idleUntil(() -> grid.getChildCount() == 2);
		grid.getChildAt(1).findViewById(R.id.image1_bg).performClick();
		Intent viewer = shadowOf(a).getNextStartedActivity();
		assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
		assertEquals(3, viewer.getIntExtra("index", -1));
	}

	@Test
	public void bookingTotalsTheItemsAndRefusesAMissingContact() throws Exception {
		TestServer.signIn(app, "0");
		ArrayList<FunShopType> chosen = new ArrayList<FunShopType>();
		// The first FunShopType argument is the count: 2 at 35 gives the ￥70.0 line, the 70.00
		// total and num 2 on the pay intent.
		chosen.add(new FunShopType(2, "7201", "35", "2D通兑券"));
		Intent in = new Intent().putExtra("foodselect", chosen).putExtra("uuid", "film7002").putExtra("s_name", "海珠江景影城");
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, in).setup().get();
		// the layout also holds beauty's and KTV's booking forms: only the cinema's own shows
		assertTrue(!a.findViewById(R.id.btn_sub_order_submit).isShown());
		assertTrue(!a.findViewById(R.id.submitbutton).isShown());
		assertTrue(a.submitButton.isShown());
		View line = ((LinearLayout) a.findViewById(R.id.menu_list)).getChildAt(0);
		assertEquals("￥70.0", ((TextView) line.findViewById(R.id.price)).getText().toString());
		// Submitting without a contact name stops at a toast; once remarkEdit has a name, the form
		// submits, finishes and starts the pay screen.
		a.submitButton.performClick();
		assertEquals("请填写联系人姓名！", ShadowToast.getTextOfLatestToast());

		a.remarkEdit.setText("王");
		a.submitButton.performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(PayFilmOrderActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("70.00", pay.getStringExtra("total_money"));
		assertEquals("2", pay.getStringExtra("num"));
	}

	@Test
	public void theBookingFormsPlusShowsTheNewCount() throws Exception {
		ArrayList<FunShopType> chosen = new ArrayList<FunShopType>();
		chosen.add(new FunShopType(2, "7201", "35", "2D通兑券"));
		Intent in = new Intent().putExtra("foodselect", chosen).putExtra("uuid", "film7002").putExtra("s_name", "海珠江景影城");
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, in).setup().get();
		a.findViewById(R.id.plus).performClick();
		assertEquals("2", a.totalCountText.getText().toString());
	}

	@Test
	public void payFromTheBalanceNeedsEnoughCoinsAndThePassword() throws Exception {
		// A balance of 10 does not cover 70.00, so paying from the balance is refused.
		Store.User u = TestServer.signIn(app, "10");
		String sn = book(app, 2);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_name", "海珠江景影城").putExtra("num", "2").putExtra("total_money", "70.00");
		PayFilmOrderActivity a = Robolectric.buildActivity(PayFilmOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.userInfo != null);
		a.findViewById(R.id.submitButton).performClick();
		assertEquals("V币余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());

		// Alipay's stand-in answers unpaid: the order keeps waiting for its payment
		a.findViewById(R.id.wechat_pay_option).performClick();
		// The other payment option returns payment info and leaves the page open; the test checks
		// that payState holds payinfo.
		a.findViewById(R.id.submitButton).performClick();
		TestServer.idleUntil(() -> a.payState != null);
		assertNotNull(a.payState.payinfo);

		// The balance is raised on the server's user, and a new pay screen is built so that it
		// loads the new user info.
		u.currency = "500";
		PayFilmOrderActivity b = Robolectric.buildActivity(PayFilmOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> b.userInfo != null);
		b.findViewById(R.id.submitButton).performClick();
		assertEquals(View.VISIBLE, b.passwordLayout.getVisibility());
		// A wrong password brings the error toast; the right one pays, and 500 − 70.00 leaves
		// 430.00 on the server.
		b.passwordEdit.setText("000000");
		b.findViewById(R.id.pwdConfirmButton).performClick();
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		b.passwordEdit.setText("123456");
		b.findViewById(R.id.pwdConfirmButton).performClick();
		TestServer.idleUntil(() -> b.isFinishing());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals("430.00", u.currency);
	}
}
