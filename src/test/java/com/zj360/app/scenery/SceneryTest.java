/*
 * Tests the scenic-spot screens against a StubServer, with the app placed in Guangzhou and its
 * token overwritten before each test. It covers the list filtered by area and then reloaded by a
 * city broadcast, a tag search, and a spot page with its favourite, map and ticket links. It also
 * covers the photo grid, the booking form and balance payment. Each is driven through its views
 * and waits for the server's answer before asserting. book is shared with other tests to create an
 * order of shop0021 tickets.
 */
package com.zj360.app.scenery;

import static com.zj360.app.TestServer.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.type.FunShopType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The scenic-spot screens against the server replacement: list, search, spot, ticket, photos, book, pay. */
@RunWith(RobolectricTestRunner.class)
public class SceneryTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = TestServer.appInGuangzhou();
		app.setPreference("local.zj360.token", "");
	}

	/** Books num adult tickets (10 each) of shop0021 and returns the order number. */
	public static String book(MainApplication app, int num) throws Exception {
		// The ticket list is a JSON array of ticket id and count; here ticket 2101 with num
		// written in as a string.
		return TestServer.book(app, api -> api.sceneryBook("shop0021", "[{\"id\":\"2101\",\"num\":\"" + num + "\"}]", "越秀公园", "王", "13800138000"));
	}

	@Test
	public void listFiltersByAreaAndReloadsForANewCity() throws Exception {
		SceneryListActivity a = Robolectric.buildActivity(SceneryListActivity.class).setup().get();
		// Two spots must be listed, and areaTypes loaded so that the area buttons exist.
		TestServer.idleUntil(() -> a.sceneryList.mDataList.size() == 2 && a.areaTypes != null);
		// the area buttons: 全部地区, then the city's areas; 越秀区 keeps one spot
		String area = server.store.area(10102).name;
		LinearLayout row = (LinearLayout) ((LinearLayout) a.findViewById(R.id.layout_personnum_content)).getChildAt(0);
		for (int i = 0; i < row.getChildCount(); i++)
			if (area.equals(((TextView) row.getChildAt(i)).getText().toString()))
				row.getChildAt(i).performClick();
		TestServer.idleUntil(() -> a.sceneryList.mDataList.size() == 1);
		assertEquals("越秀公园", name(a.sceneryList, 0));

		// Changing the city preferences alone does not reload anything. The zj360.select.city
		// broadcast does, and the list then holds only 西湖博物馆.
		app.setPreference("local.zj360.city.id", "201");
		app.setPreference("local.zj360.city.name", "杭州市");
		a.sendBroadcast(new Intent("zj360.select.city"));
		TestServer.idleUntil(() -> a.sceneryList.mDataList.size() == 1 && "西湖博物馆".equals(name(a.sceneryList, 0)));
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndFindsByTag() throws Exception {
		ScenerySearchActivity a = Robolectric.buildActivity(ScenerySearchActivity.class).setup().get();
		a.findViewById(R.id.searchButton).performClick();
		// An empty keyword is refused with a toast before any search.
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

		LinearLayout tags = (LinearLayout) a.findViewById(R.id.otherLayout);
		// Tag rows begin at child 1, so the wait is for more than one child.
		TestServer.idleUntil(() -> tags.getChildCount() > 1);
		// the first tag is the first category, 公园
		((LinearLayout) tags.getChildAt(1)).getChildAt(0).performClick();
		TestServer.idleUntil(() -> a.sceneryList.mDataList.size() == 1);
		assertEquals("越秀公园", name(a.sceneryList, 0));
		assertEquals(View.VISIBLE, a.findViewById(R.id.listLayout).getVisibility());
	}

	@Test
	public void spotShowsItsTicketsAndFavouritesOnlyWhenSignedIn() throws Exception {
		SceneryView2Activity a = Robolectric.buildActivity(SceneryView2Activity.class, new Intent().putExtra("id", "21")).setup().get();
		TestServer.idleUntil(() -> a.beautyView != null);
		assertEquals("越秀公园", a.titleView.getText().toString());
		// The spot lists two tickets in foodsLayout.
		assertEquals(2, a.foodsLayout.getChildCount());
		a.favoriteButton.performClick();
		// As a guest, the favourite tap shows headerLayout.
		assertEquals(View.VISIBLE, a.headerLayout.getVisibility());

		Store.User u = TestServer.signIn(app, "0");
		a.favoriteButton.performClick();
		// Once signed in, the button is disabled while the request runs. The store records the
		// favourite as 1:shop0021.
		TestServer.idleUntil(() -> a.favoriteButton.isEnabled());
		assertTrue(u.favourites.contains("1:shop0021"));

		a.photoLayout.performClick();
		// photoLayout starts the map screen, passing the spot's address as an extra.
		assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("zj360.extra.map.addr").endsWith("解放北路988号"));

		// a ticket opens the ticket page, which loads it
		a.foodsLayout.getChildAt(0).findViewById(R.id.video_item).performClick();
		SceneryShopViewActivity item = Robolectric.buildActivity(SceneryShopViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> item.funShopType != null);
		assertEquals("成人票", item.titleView.getText().toString());
		assertEquals("shop0021", item.funShopType.s_uuid);
	}

	@Test
	public void photosOpenTheViewerAtThePictureTapped() throws Exception {
		SceneryView2Activity shop = Robolectric.buildActivity(SceneryView2Activity.class, new Intent().putExtra("id", "21")).setup().get();
		TestServer.idleUntil(() -> shop.beautyView != null);
		// picture2 opens the photo grid, whose single cell opens the viewer.
		shop.picture2.performClick();
		PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
		LinearLayout grid = (LinearLayout) a.findViewById(R.id.grid_photo);
		TestServer.idleUntil(() -> grid.getChildCount() == 1);
		grid.getChildAt(0).findViewById(R.id.layout_one).performClick();
		Intent viewer = shadowOf(a).getNextStartedActivity();
		// The -1 default makes a missing index fail rather than pass as 0.
		assertEquals(0, viewer.getIntExtra("index", -1));
		assertEquals(2, ((java.util.List<?>) viewer.getSerializableExtra("images")).size());
	}

	@Test
	public void bookingTotalsTheCountAndRefusesAMissingContact() throws Exception {
		TestServer.signIn(app, "0");
		Intent in = new Intent().putExtra("funShopType", new FunShopType(1, "2101", "10", "成人票"))
				.putExtra("uuid", "shop0021").putExtra("s_name", "越秀公园");
		SubOrderActivity a = Robolectric.buildActivity(SubOrderActivity.class, in).setup().get();
		// One increase from the starting count of 1 makes 2 tickets at 10 each: 20.0 on screen,
		// sent on as 20.00.
		a.findViewById(R.id.increaseButton).performClick();
		assertEquals("2", a.totalView.getText().toString());
		assertEquals("20.0", a.payView.getText().toString());
		a.nameInput.setText("");
		a.submitButton.performClick();
		// With an empty contact name, submit stays enabled and shopTypes stays empty.
		assertTrue(a.submitButton.isEnabled());
		assertTrue(a.shopTypes.isEmpty());

		a.nameInput.setText("王");
		a.submitButton.performClick();
		// A valid submit finishes the form and starts payment with the total and count.
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals("20.00", pay.getStringExtra("total_money"));
		assertEquals("2", pay.getStringExtra("num"));
	}

	@Test
	public void payFromTheBalanceNeedsEnoughCoinsAndThePassword() throws Exception {
		Store.User u = TestServer.signIn(app, "5");
		String sn = book(app, 2);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_name", "越秀公园").putExtra("price", "10")
				.putExtra("num", "2").putExtra("total_money", "20.00");
		PayOrderActivity a = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.userInfo != null);
		a.findViewById(R.id.rdbtn_first_pay).performClick();
		// The user's V-coins fall short of the 20.00 order, so balance payment is refused by a
		// toast at once.
		assertEquals("V币余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());

		// Alipay's stand-in answers unpaid: the order keeps waiting for its payment
		a.findViewById(R.id.linear_pay_one).performClick();
		a.findViewById(R.id.rdbtn_first_pay).performClick();
		// orderPayInfo carrying payinfo is the answer to the other pay path chosen by
		// linear_pay_one.
		TestServer.idleUntil(() -> a.orderPayInfo != null);
		assertNotNull(a.orderPayInfo.payinfo);

		u.currency = "50";
		// A new screen is built so it loads the raised balance of 50.
		PayOrderActivity b = Robolectric.buildActivity(PayOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> b.userInfo != null);
		b.findViewById(R.id.rdbtn_first_pay).performClick();
		// With enough coins, the submit opens the password panel instead of paying.
		assertEquals(View.VISIBLE, b.payOptionLayout.getVisibility());
		b.payPasswordEdit.setText("000000");
		b.findViewById(R.id.dialog_pass_cencal_btn).performClick();
		// 000000 is refused by the server; the next attempt with 123456 pays and finishes the
		// screen.
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		b.payPasswordEdit.setText("123456");
		b.findViewById(R.id.dialog_pass_cencal_btn).performClick();
		TestServer.idleUntil(() -> b.isFinishing());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// 50 − 20.00 = 30.00 left.
		assertEquals("30.00", u.currency);
	}
}
