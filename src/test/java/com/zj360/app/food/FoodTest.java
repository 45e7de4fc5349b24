/*
 * Drives the restaurant screens under Robolectric against a StubServer, writing Guangzhou's city
 * id, name and coordinates to preferences before each test so that lists, distances and hot tags
 * belong to that city. Tests build one activity per screen and hand the intent one screen started
 * to the next screen's builder. TestServer.idleUntil polls until asynchronous replies land. The
 * helpers signIn, row, book and tagged prepare users, orders and view lookups that the tests
 * share. Each test signs in its own phone number, so signIn makes a fresh user unless the store
 * already holds that number.
 */
package com.zj360.app.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.BaseApi;
import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.map.MapNavActivity;
import com.zj360.app.type.FoodListType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The restaurant screens against the server replacement: list, search, shop, menu, table, time, book, pay, takeout, addresses. */
@RunWith(RobolectricTestRunner.class)
public class FoodTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		// The application under test is the one Robolectric created; the cast gives access to
		// setPreference.
		app = (MainApplication) RuntimeEnvironment.getApplication();
		app.setPreference("local.zj360.city.id", "101");
		app.setPreference("local.zj360.city.name", "广州市");
		// These coordinates are the point the nearby filter measures distances from.
		app.setPreference("local.zj360.lat", "23.13");
		app.setPreference("local.zj360.lng", "113.32");
	}

	/** Signs in a user of the food tests' own (made on first use), with payment password 123456. */
	public static Store.User signIn(StubServer server, MainApplication app, String tel) {
		// Looking the user up by phone first means a repeated number returns the existing user,
		// with its balance and addresses, instead of adding a duplicate.
		Store.User u = server.store.users.get(tel);
		if (u == null) {
			u = new Store.User();
			u.tel = tel;
			u.password = "123456";
			// This is the payment password that the pay test enters as the correct one.
			u.pay_pwd = "123456";
			server.store.addUser(u);
		}
		// Storing the store's token and the phone in preferences is what makes the screens treat
		// this user as signed in.
		app.setPreference("local.zj360.token", server.store.signIn(u));
		app.setPreference("local.zj360.phone", u.tel);
		return u;
	}

	static String name(com.mslibs.widget.MSPullListView list, int i) {
		// The cast assumes the list holds FoodListType.res items; a list holding anything else
		// fails here with ClassCastException.
		return ((FoodListType.res) list.mDataList.get(i)).name;
	}

	/** Whether a hot tag in the rows of tags shows text. */
	static boolean tagged(LinearLayout tags, String text) {
		// Only LinearLayout children are scanned as rows, and every child of a row is cast to
		// TextView; the result is false when nothing matches, including while the rows are still
		// empty.
		for (int i = 0; i < tags.getChildCount(); i++)
			if (tags.getChildAt(i) instanceof LinearLayout) {
				LinearLayout row = (LinearLayout) tags.getChildAt(i);
				for (int j = 0; j < row.getChildCount(); j++)
					if (text.equals(((TextView) row.getChildAt(j)).getText().toString()))
						return true;
			}
		return false;
	}

	@Test
	public void listFiltersByAreaAndSearchFindsByKeyword() throws Exception {
		FoodListActivity a = Robolectric.buildActivity(FoodListActivity.class).setup().get();
		TestServer.idleUntil(() -> a.foodList.mDataList.size() == 3 && a.areas != null);
		// 附近 lists the shops near the user (老西关茶楼 is 5.2 km away), 全部 the whole city again
		a.findViewById(R.id.food_filter_nearby).performClick();
		// Two of the three shops remain within the nearby range.
		TestServer.idleUntil(() -> a.foodList.mDataList.size() == 2);
		assertEquals("蜀香火锅", name(a.foodList, 0));
		assertEquals("江畔西餐厅", name(a.foodList, 1));
		a.findViewById(R.id.food_filter_all).performClick();
		TestServer.idleUntil(() -> a.foodList.mDataList.size() == 3);

		LinearLayout areas = (LinearLayout) a.findViewById(R.id.area_tags_layout);
		((LinearLayout) areas.getChildAt(0)).getChildAt(2).performClick();
		// The third area tag, index 2, holds only 老西关茶楼.
		TestServer.idleUntil(() -> a.foodList.mDataList.size() == 1);
		assertEquals("老西关茶楼", name(a.foodList, 0));

		// the hot tags are the listed city's (no Shenzhen shop)
		FoodSearchActivity s = Robolectric.buildActivity(FoodSearchActivity.class).setup().get();
		// The tags load asynchronously, so the wait below polls for a known text rather than a
		// count.
		LinearLayout tags = FoodSearchActivity.getLoadingLayout(s);
		TestServer.idleUntil(() -> tagged(tags, "老西关茶楼"));
		// The negative check follows the positive wait, so it cannot pass merely because the tags
		// have not loaded yet.
		assertFalse(tagged(tags, "南海渔港"));
		s.findViewById(R.id.search_btn).performClick();
		// Searching with an empty keyword is refused locally, so the assertion needs no wait.
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());
		((EditText) s.findViewById(R.id.search_edit)).setText("火锅");
		s.findViewById(R.id.search_btn).performClick();
		// The keyword 火锅 matches a single shop.
		TestServer.idleUntil(() -> s.foodList.mDataList.size() == 1);
		assertEquals("蜀香火锅", name(s.foodList, 0));
	}

	@Test
	public void shopFavouritesWhenSignedInAsksBeforeCallingAndOpensTheMap() throws Exception {
		// An empty token makes the page signed out for the first favourite tap.
		app.setPreference("local.zj360.token", "");
		FoodView2Activity a = Robolectric.buildActivity(FoodView2Activity.class, new Intent().putExtra("id", "2").putExtra("type", 1)).setup().get();
		TestServer.idleUntil(() -> a.foodType != null);
		assertEquals("预购/外卖", a.favoriteButton.getText().toString());
		a.rightArrowButton.performClick();
		// While signed out, the favourite tap shows this layout instead of sending a request.
		assertEquals(View.VISIBLE, a.ticketLayout.getVisibility());

		Store.User u = signIn(server, app, "13900001001");
		// No broadcast is sent here; the second tap finds the token that signIn already wrote.
		a.rightArrowButton.performClick();
		// Waiting for the button to be enabled again covers the favourite request's round trip.
		TestServer.idleUntil(() -> a.rightArrowButton.isEnabled());
		assertTrue(u.favourites.contains("1:shop0002"));

		a.categoryText.performClick();
		assertEquals(View.VISIBLE, a.bookLayout.getVisibility());
		// The call prompt carries the shop's number instead of dialling at once.
		assertEquals("是否拨打电话: 020-88880002？", a.shopAddressText.getText().toString());
		a.favoriteLayout.performClick();
		Intent map = shadowOf(a).getNextStartedActivity();
		assertEquals(MapNavActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("广州市北京路56号", map.getStringExtra("zj360.extra.map.addr"));
		// both services: the choice shows, the takeout button opens the menu with the minimum order
		a.favoriteButton.performClick();
		// Because the shop offers both services, a choice layout appears rather than a direct
		// jump.
		assertEquals(View.VISIBLE, FoodView2Activity.getReserveLayout(a).getVisibility());
		a.findViewById(R.id.n_7f060056).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(TakeoutSelectFoodActivity.class.getName(), next.getComponent().getClassName());
		// The shop's minimum order, 50, travels to the menu as a string extra; the takeout test
		// passes the same value.
		assertEquals("50", next.getStringExtra("money"));

		// the plain page, which the list opens for a shop that is not a member, maps it too
		FoodViewActivity plain = Robolectric.buildActivity(FoodViewActivity.class, new Intent().putExtra("id", "3")).setup().get();
		TestServer.idleUntil(() -> plain.beautyView != null);
		assertEquals("江畔西餐厅", plain.nameText.getText().toString());
		plain.findViewById(R.id.n_7f060045).performClick();
		assertEquals("广州市滨江东路12号", shadowOf(plain).getNextStartedActivity().getStringExtra("zj360.extra.map.addr"));
	}

	/** Row i of a list as its adapter makes it. */
	public static View row(ListView list, int i) {
		// The list may wrap its adapter to add header rows, and unwrapping makes i count data rows
		// only.
		ListAdapter a = list.getAdapter();
		if (a instanceof HeaderViewListAdapter)
			a = ((HeaderViewListAdapter) a).getWrappedAdapter();
		// A null convertView makes the adapter build a fresh row bound to item i on every call, so
		// a click acts on item i even when that row is not on screen.
		return a.getView(i, null, list);
	}

	@Test
	public void orderAheadTakesADayTimeTableAndMenuAndRefusesNoTime() throws Exception {
		signIn(server, app, "13900001002");
		Intent in = new Intent().putExtra("uuid", "shop0001").putExtra("name", "蜀香火锅");
		FoodSubOrderActivity a = Robolectric.buildActivity(FoodSubOrderActivity.class, in).setup().get();
		// The form becomes visible only after its data arrives, so the scroll view's visibility
		// marks readiness.
		TestServer.idleUntil(() -> a.scrollView.getVisibility() == View.VISIBLE);
		assertNotNull("the server's clock", a.orderTime.getTimeArray());
		a.findViewById(R.id.n_7f060126).performClick();
		// Submitting without a time is refused locally.
		assertEquals("请选择就餐时间！", ShadowToast.getTextOfLatestToast());

		// a day after today on the calendar, then 10:00 on the time screen
		GridView days = (GridView) a.findViewById(R.id.n_7f06011b);
		int d = 0;
		// The loop skips days that are over or whose timestamp lies before now, so d is the first
		// bookable day; the click then takes d + 1, the day after it.
		while (a.datas.get(d).isTimeOver() || Long.parseLong(a.datas.get(d).getTime()) < System.currentTimeMillis())
			d++;
		days.getAdapter().getView(d + 1, null, days).performClick();
		// Idling the main looper runs the work the click posted before the next click reads its
		// result.
		shadowOf(Looper.getMainLooper()).idle();
		a.findViewById(R.id.n_7f06011d).performClick();
		TimeActivity t = Robolectric.buildActivity(TimeActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		LinearLayout morning = (LinearLayout) t.findViewById(R.id.time_cert_layout1);
		TestServer.idleUntil(() -> morning.getChildCount() > 0);
		// The first morning slot is 10:00, which the assertion reads back on the order screen.
		morning.getChildAt(0).findViewById(R.id.time_cert_list_item_date1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("10:00", FoodSubOrderActivity.getTimeSlotText(a).getText().toString());

		a.findViewById(R.id.n_7f06011e).performClick();
		FoodSelectTableActivity table = Robolectric.buildActivity(FoodSelectTableActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		LinearLayout tables = (LinearLayout) table.findViewById(R.id.list_ll);
		// Four tables come from the server, and index 1 is the 4-seat hall table.
		TestServer.idleUntil(() -> tables.getChildCount() == 4);
		tables.getChildAt(1).findViewById(R.id.table_select_layout).performClick();
		table.findViewById(R.id.btn_submit_order).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("座位：大厅4人桌 (容纳人数4)", FoodSubOrderActivity.getTableText(a).getText().toString());

		a.findViewById(R.id.n_7f060120).performClick();
		FoodSelectMenuActivity menu = Robolectric.buildActivity(FoodSelectMenuActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> menu.foodList != null && menu.listView.getRefreshableView().getAdapter() != null);
		// Each call builds a separate row, and each tap adds one portion of the first dish, giving
		// 2.
		row(menu.listView.getRefreshableView(), 0).findViewById(R.id.food_add).performClick();
		row(menu.listView.getRefreshableView(), 0).findViewById(R.id.food_add).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		menu.findViewById(R.id.btn_submit_order).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Two portions at 38 each make 2 × 38 = 76.0.
		assertEquals("2份  76.0元", FoodSubOrderActivity.getPriceText(a).getText().toString());

		a.findViewById(R.id.n_7f060126).performClick();
		// The screen finishes after the booking reply, having started the payment screen.
		TestServer.idleUntil(() -> a.isFinishing());
		Intent pay = shadowOf(a).getNextStartedActivity();
		assertEquals(PayFoodOrderActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("2", pay.getStringExtra("num"));
	}

	/** Books num of 麻辣锅底 (38 each) at shop0001 for the signed-in user and returns the order number. */
	public static String book(MainApplication app, int num) throws Exception {
		// A one-element array lets the anonymous callback hand back the order number, because
		// captured locals must be effectively final.
		String[] sn = new String[1];
		new Api(new CallBack() {
			@Override
			public void onSuccess(String r) {
				sn[0] = JsonParser.parseString(r).getAsJsonObject().get("order_sn").getAsString();
			}
		}, app).resBook("shop0001", "2030-01-01", "12:00", "2", "王", "13900001000", "", "蜀香火锅", "0",
				"[{\"id\":\"1101\",\"num\":\"" + num + "\"}]", app.getToken());
		// Only onSuccess sets the slot, so this wait ends only after a successful booking reply.
		TestServer.idleUntil(() -> sn[0] != null);
		return sn[0];
	}

	@Test
	public void payFromTheBalanceNeedsEnoughCoinsAndThePassword() throws Exception {
		Store.User u = signIn(server, app, "13900001003");
		// 50 coins are below the 76.00 total, so the first pay tap is refused.
		u.currency = "50";
		String sn = book(app, 2);
		Intent in = new Intent().putExtra("order_sn", sn).putExtra("s_name", "蜀香火锅").putExtra("num", "2").putExtra("total_money", "76.00");
		PayFoodOrderActivity a = Robolectric.buildActivity(PayFoodOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.userResponse != null);
		a.findViewById(R.id.n_7f060016).performClick();
		assertEquals("V币余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());

		// Alipay's stand-in answers unpaid: the order keeps waiting for its payment
		a.findViewById(R.id.n_7f0601df).performClick();
		a.findViewById(R.id.n_7f060016).performClick();
		TestServer.idleUntil(() -> a.orderPayStatus != null);
		assertTrue(a.orderPayStatus.payinfo.contains(sn));

		// A new screen is needed because a already holds the old balance in userResponse.
		u.currency = "500";
		PayFoodOrderActivity b = Robolectric.buildActivity(PayFoodOrderActivity.class, in).setup().get();
		TestServer.idleUntil(() -> b.userResponse != null);
		b.findViewById(R.id.n_7f060016).performClick();
		assertEquals(View.VISIBLE, b.inputLayout.getVisibility());
		b.findViewById(R.id.n_7f060056).performClick();
		// An empty password is refused locally before any request.
		assertEquals("请先输入支付密码", ShadowToast.getTextOfLatestToast());
		b.inputEdit.setText("000000");
		b.findViewById(R.id.n_7f060056).performClick();
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
		b.inputEdit.setText("123456");
		b.findViewById(R.id.n_7f060056).performClick();
		TestServer.idleUntil(() -> b.isFinishing());
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		// 500 − 76 = 424, which the store keeps as a two-decimal string.
		assertEquals("424.00", u.currency);
	}

	@Test
	public void takeoutNeedsTheMinimumAndATimeAndGoesToTheSavedAddress() throws Exception {
		Store.User u = signIn(server, app, "13900001004");
		Store.Address home = new Store.Address();
		home.name = "李四";
		home.tel = "13900001004";
		home.province = "广东省";
		home.city = "广州市";
		home.area = "越秀区";
		home.address = "北京路1号";
		// is_default 1 makes this the address that the takeout screen fills in.
		home.is_default = 1;
		// The address is added directly to the store's user, without an API call, before any
		// screen loads.
		u.addresses.add(home);
		Intent in = new Intent().putExtra("uuid", "shop0002").putExtra("name", "老西关茶楼").putExtra("money", "50");
		TakeoutSelectFoodActivity a = Robolectric.buildActivity(TakeoutSelectFoodActivity.class, in).setup().get();
		TestServer.idleUntil(() -> a.selectedFoods != null && a.foodListView.getRefreshableView().getAdapter() != null);
		// Three taps on the first dish at 22 each: after two the total is 44, which is 6 short of
		// the 50 minimum; after three it is 66, which enables submitting.
		for (int i = 0; i < 3; i++) {
			row(a.foodListView.getRefreshableView(), 0).findViewById(R.id.food_add).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// i == 1 is the state after the second tap.
			if (i == 1)
				assertEquals("还差6.0元", TakeoutSelectFoodActivity.getSubmitButton(a).getText().toString());
		}
		assertTrue(TakeoutSelectFoodActivity.getSubmitButton(a).isEnabled());
		TakeoutSelectFoodActivity.getSubmitButton(a).performClick();

		TakeoutActivity t = Robolectric.buildActivity(TakeoutActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		// Both conditions are needed: the screen itself and the default address must both have
		// loaded.
		TestServer.idleUntil(() -> t.contentScroll.getVisibility() == View.VISIBLE
				&& TakeoutActivity.getNameText(t).getText().length() > 0);
		// The address line joins province, city, area and street without separators.
		assertEquals("广东省广州市越秀区北京路1号", TakeoutActivity.getAddressText(t).getText().toString());
		t.findViewById(R.id.n_7f06013f).performClick();
		// No delivery time has been chosen yet, so the submit is refused.
		assertEquals("请选择送餐时间！", ShadowToast.getTextOfLatestToast());
		t.findViewById(R.id.n_7f060135).performClick();
		LinearLayout times = (LinearLayout) t.findViewById(R.id.n_7f0600fe);
		// The first slot in the list is 11:00-11:30.
		times.getChildAt(0).findViewById(R.id.n_7f060310).performClick();
		assertEquals("11:00-11:30", t.textTime.getText().toString());
		t.findViewById(R.id.n_7f06013f).performClick();
		TestServer.idleUntil(() -> t.isFinishing());
		Intent pay = shadowOf(t).getNextStartedActivity();
		assertEquals(PayFoodOrderActivity.class.getName(), pay.getComponent().getClassName());
		// 66.00 is 3 × 22 from the menu, with nothing added on top.
		assertEquals("66.00", pay.getStringExtra("total_money"));
		assertEquals(1, pay.getIntExtra("takeout", 0));
	}

	@Test
	public void addressesAreAddedWithTheirAreaEditedAndDeleted() throws Exception {
		Store.User u = signIn(server, app, "13900001005");
		AddressListActivity a = Robolectric.buildActivity(AddressListActivity.class).setup().get();
		// The new user has no addresses, yet the list holds one row; the counts at 533, 554 and
		// 562 stay one above the number of stored addresses.
		TestServer.idleUntil(() -> a.addressList.mDataList.size() == 1);
		ListView list = (ListView) ((PullToRefreshListView) a.findViewById(R.id.address_list)).getRefreshableView();
		row(list, 0).findViewById(R.id.aa_bth).performClick();
		AddressEditActivity e = Robolectric.buildActivity(AddressEditActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> e.provinces != null);
		// Saving before any province is chosen is refused locally.
		e.findViewById(R.id.btn_address_save).performClick();
		assertEquals("请选择省份！", ShadowToast.getTextOfLatestToast());
		Spinner city = AddressEditActivity.getCitySpinner(e), area = AddressEditActivity.getAreaSpinner(e);
		AddressEditActivity.getProvinceSpinner(e).setSelection(1);
		// each choice fires its spinner's listener twice, so each list comes twice, and a city list coming last puts the
		// city back to its placeholder and empties the areas: wait as a person would until the screen stops changing,
		// choose the city and then the area again where a late list reset them, until both show what was chosen
		int[] settled = new int[1];
		TestServer.idleUntil(() -> {
			// Busy means an API request is in flight or the main looper still has work, so
			// selections are made only between replies.
			boolean busy = BaseApi.inFlight() != 0 || !shadowOf(Looper.getMainLooper()).isIdle();
			// Each poll makes at most one selection and resets the count; the wait ends only after
			// three quiet polls in a row with city 1 and area 2 chosen, the first time
			// ++settled[0] > 2 holds.
			if (!busy && city.getCount() > 1 && city.getSelectedItemPosition() != 1)
				city.setSelection(1);
			else if (!busy && area.getCount() > 2 && area.getSelectedItemPosition() != 2)
				area.setSelection(2);
			else if (!busy && city.getSelectedItemPosition() == 1 && area.getSelectedItemPosition() == 2)
				return ++settled[0] > 2;
			settled[0] = 0;
			return false;
		});
		// The spinner's text at position 2 must equal entry 2 of the loaded areas, which shows the
		// adapter draws from that list.
		assertEquals(e.areas.get(2).name, ((TextView) area.getAdapter().getView(2, null, area)).getText().toString());
		AddressEditActivity.getNameEdit(e).setText("张三");
		AddressEditActivity.getTelEdit(e).setText("13900001005");
		AddressEditActivity.getAddressEdit(e).setText("中山路9号");
		e.findViewById(R.id.btn_address_save).performClick();
		// The wait covers both the finish and the list's reload, which now counts 2 rows for one
		// address.
		TestServer.idleUntil(() -> e.isFinishing() && a.addressList.mDataList.size() == 2);
		Store.Address saved = u.addresses.get(0);
		// The first saved address becomes the default, although the screen never set is_default.
		assertEquals(1, saved.is_default);
		assertEquals(e.areas.get(2).name, saved.area);

		// a tap on the address edits it
		row(list, 0).findViewById(R.id.ma_btn).performClick();
		AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		// the saved province and city each ask for their list twice (the selection's listener and the reply's own request):
		// wait until every reply is in and the saved area chosen
		TestServer.idleUntil(() -> AddressEditActivity.getAreaIndex(edit) != 0 && BaseApi.inFlight() == 0
				&& shadowOf(Looper.getMainLooper()).isIdle());
		AddressEditActivity.getNameEdit(edit).setText("张三丰");
		edit.findViewById(R.id.btn_address_save).performClick();
		TestServer.idleUntil(() -> edit.isFinishing());
		assertEquals("修改收货人信息成功！", ShadowToast.getTextOfLatestToast());
		// The edit reaches the same object read earlier, so it updated the stored address instead
		// of adding another.
		assertEquals("张三丰", saved.name);
		// The area survives the edit because the wait above let the saved area be chosen again.
		assertEquals(e.areas.get(2).name, saved.area);

		// in edit mode a tap asks, then deletes it
		a.findViewById(R.id.address_add).performClick();
		// The toggle reloads the list, and this wait ensures two rows exist before a row is
		// tapped.
		TestServer.idleUntil(() -> a.addressList.mDataList.size() == 2);
		row(list, 0).findViewById(R.id.ma_btn).performClick();
		// In edit mode, the tap shows the confirmation mask instead of opening the editor.
		assertEquals(View.VISIBLE, a.maskLayout.getVisibility());
		// On the mask, this button confirms the delete.
		a.findViewById(R.id.sort_button).performClick();
		TestServer.idleUntil(() -> "删除收货地址成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(u.addresses.isEmpty());
		// pulled down: the edit toggle's reload may still have been on its way when the delete reloaded
		a.addressList.refreshStart();
		// With no address left, one row remains, matching the count at the start.
		TestServer.idleUntil(() -> a.addressList.mDataList.size() == 1);
	}
}
