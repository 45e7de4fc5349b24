/*
 * Robolectric tests of the points mall against the stub server. setUp starts a fresh server for
 * each test and clears the token, so every test begins as a guest. Tests that need an account call
 * signIn, which makes the store user on first use and writes its token and phone into the
 * preferences. checkout opens the cart and moves to PayOrder3Activity once that screen's data is
 * loaded, and pickAddress makes sure the user has an address and selects it there. good reads a
 * name from a pull list whose every row holds a list of goods.
 */
package com.zj360.app.point;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.food.AddressListActivity;
import com.zj360.app.order.OrderExchangeView2Activity;
import com.zj360.app.order.OrderExchangeViewActivity;
import com.zj360.app.order.OrderShopListActivity;
import com.zj360.app.type.PointGood;
import com.zj360.app.widget.BannerLayout_160;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The points mall against the server replacement: front and categories, search, a good and its reviews, cart and checkout, pay. */
@RunWith(RobolectricTestRunner.class)
public class PointTest {

	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = (MainApplication) RuntimeEnvironment.getApplication();
		// An empty token makes the screens treat the user as a guest, which the sign-in prompts
		// below rely on.
		app.setPreference("local.zj360.token", "");
	}

	/** Signs in a user of its own (made on first use) with the points and V-coins given. */
	public static Store.User signIn(StubServer server, MainApplication app, String tel, String integral, String currency) {
		// An existing user is reused, so calling again with the same phone keeps its addresses and
		// id. The passwords are set only on creation, and pay_pwd 654321 is what the last test
		// types.
		Store.User u = server.store.users.get(tel);
		if (u == null) {
			u = new Store.User();
			u.tel = tel;
			u.password = "123456";
			u.pay_pwd = "654321";
			server.store.addUser(u);
		}
		// The points and V-coins are overwritten on every call, even for a reused user.
		u.integral = integral;
		u.currency = currency;
		app.setPreference("local.zj360.token", server.store.signIn(u));
		app.setPreference("local.zj360.phone", tel);
		return u;
	}

	static String good(MSPullListView list, int row, int i) {
		// Each mDataList entry is one list row holding a List of goods, and index i picks a good
		// within that row.
		return ((List<PointGood.Good>) list.mDataList.get(row)).get(i).name;
	}

	@Test
	public void frontShowsTheCategoriesAndACategoryListsItsGoodsCheapestFirst() throws Exception {
		// the home tab's points entry
		PointList2Activity a = Robolectric.buildActivity(PointList2Activity.class, new Intent()).setup().get();
		LinearLayout tabs = (LinearLayout) a.findViewById(R.id.categoryContainer);
		// Both waits are needed because the four category tabs and the front blocks come from
		// separate replies.
		TestServer.idleUntil(() -> tabs.getChildCount() == 4);
		TestServer.idleUntil(() -> a.goodListView.getRefreshableView().getAdapter() != null
				&& a.goodListView.getRefreshableView().getAdapter().getCount() >= 4);
		assertEquals(View.VISIBLE, a.emptyLayout.getVisibility());

		// the 数码电器 block's more link selects its tab and lists it cheapest first
		View block = TestServer.row(a.goodListView.getRefreshableView(), 1);
		block.findViewById(R.id.category_point).performClick();
		TestServer.idleUntil(() -> a.pointList != null && a.pointList.mDataList.size() == 2);
		assertEquals(View.VISIBLE, a.listLayout.getVisibility());
		// Cheapest first puts 数据线三合一 in row 0 and 充电宝 10000毫安 in row 1.
		assertEquals("数据线三合一", good(a.pointList, 0, 0));
		assertEquals("充电宝 10000毫安", good(a.pointList, 1, 0));
		// The fourth tab lists a single good, 广式腊肠.
		tabs.getChildAt(3).performClick();
		TestServer.idleUntil(() -> a.pointList.mDataList.size() == 1 && "广式腊肠".equals(good(a.pointList, 0, 0)));

		// the cart asks a guest to sign in first
		a.findViewById(R.id.rightArrowButton).performClick();
		// The right arrow shows the filter layout. For a guest, the price button starts the
		// sign-in screen instead of opening the cart.
		assertEquals(View.VISIBLE, a.filterLayout.getVisibility());
		a.findViewById(R.id.priceButton).performClick();
		assertEquals("com.zj360.app.user.UserSigninActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void searchRefusesAnEmptyKeywordAndFindsByAHotKeyword() throws Exception {
		PointSearchActivity a = Robolectric.buildActivity(PointSearchActivity.class, new Intent()).setup().get();
		a.findViewById(R.id.searchButton).performClick();
		// Submitting an empty keyword shows only this toast.
		assertEquals("请输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

		LinearLayout hints = PointSearchActivity.getHintLayout(a);
		// The hint layout fills asynchronously; the first view of its second child is tapped as
		// the keyword.
		TestServer.idleUntil(() -> hints.getChildCount() > 1);
		((LinearLayout) hints.getChildAt(1)).getChildAt(0).performClick();
		TestServer.idleUntil(() -> a.searchResultList.mDataList.size() == 1);
		assertEquals("蓝牙耳机", good(a.searchResultList, 0, 0));
		assertEquals(View.VISIBLE, PointSearchActivity.getResultLayout(a).getVisibility());

		// the good opens its page
		TestServer.row(PointSearchActivity.getResultListView(a).getRefreshableView(), 0).findViewById(R.id.point_lead_layout).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(PointInfoActivity.class.getName(), next.getComponent().getClassName());
		// The search result is good "1", the same good the next test opens.
		assertEquals("1", next.getStringExtra("id"));
	}

	@Test
	public void aGoodShowsItsDetailAndItsReviews() throws Exception {
		PointInfoActivity a = Robolectric.buildActivity(PointInfoActivity.class, new Intent().putExtra("id", "1")).setup().get();
		TestServer.idleUntil(() -> a.mallInfo != null);
		assertEquals("蓝牙耳机", PointInfoActivity.getTitleText(a).getText().toString());
		// originalPriceText shows the review count, here one review.
		assertEquals("1人评论", a.originalPriceText.getText().toString());
		assertEquals(View.VISIBLE, a.sortLayout1.getVisibility());
		assertEquals(View.VISIBLE, a.cartLayout.getVisibility());
		// a guest who adds to the cart is asked to sign in
		a.findViewById(R.id.cart_buy_now_button).performClick();
		assertEquals(View.VISIBLE, a.bottomLayout.getVisibility());

		// its pictures open full screen
		BannerLayout_160.getViewPager(PointInfoActivity.getBannerLayout(a)).findViewById(R.id.imageView).performClick();
		PhotoViewActivity photos = Robolectric.buildActivity(PhotoViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		assertEquals(2, PhotoViewActivity.getBanners(photos).size());

		a.sectionLayout.performClick();
		PointCommentListActivity c = Robolectric.buildActivity(PointCommentListActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> c.commentList.mDataList.size() == 1);
		// Both the total and the first tag's count read 1, matching the single review listed.
		assertEquals("1", c.totalCountText.getText().toString());
		assertEquals("1", c.tag1CountText.getText().toString());
	}

	/** Gives u a saved address and picks it on the address screen that checkout opens. */
	public static void pickAddress(StubServer server, Store.User u, PayOrder3Activity pay) throws Exception {
		// An address is added only when the user has none, so calling again never duplicates it.
		// Its id is taken from the store counter, which is then advanced.
		if (u.addresses.isEmpty()) {
			Store.Address ad = new Store.Address();
			ad.id = server.store.nextAddressId++;
			ad.user_id = u.id;
			ad.name = "王";
			ad.tel = u.tel;
			ad.province = "广东省";
			ad.city = "广州市";
			ad.area = "天河区";
			ad.address = "体育西路1号";
			u.addresses.add(ad);
		}
		pay.findViewById(R.id.cart_address_layout).performClick();
		AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, shadowOf(pay).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> list.addressList.mDataList.size() == 2); // the address and the list's end
		// Tapping row 0's button hands the address back to the checkout screen, and the wait ends
		// when pay.addressId is filled.
		TestServer.row(list.addressList.mListView, 0).findViewById(R.id.ma_btn).performClick();
		TestServer.idleUntil(() -> pay.addressId != null);
	}

	/** Opens the cart and checks out all its lines (ticked as they come). */
	public static PayOrder3Activity checkout() throws Exception {
		PointCartActivity cart = Robolectric.buildActivity(PointCartActivity.class, new Intent()).setup().get();
		TestServer.idleUntil(() -> cart.cartItems != null);
		// Clicking clearButton starts the screen that is built next as PayOrder3Activity.
		cart.clearButton.performClick();
		PayOrder3Activity pay = Robolectric.buildActivity(PayOrder3Activity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
		// Both the points check and the user reply must be in before callers read totals or
		// submit.
		TestServer.idleUntil(() -> pay.pointCheck != null && pay.userResponse != null);
		return pay;
	}

	@Test
	public void theCartChecksOutWhenThePointsAndTheAddressAreThere() throws Exception {
		Store.User u = signIn(server, app, "13900017001", "10", "0");
		PointInfoActivity a = Robolectric.buildActivity(PointInfoActivity.class, new Intent().putExtra("id", "3")).setup().get();
		TestServer.idleUntil(() -> a.mallInfo != null);
		// An empty quantity is refused with a toast; a quantity of 2 then adds the good to the
		// cart.
		a.messageEdit.setText("");
		a.findViewById(R.id.cart_buy_now_button).performClick();
		assertEquals("请输入兑换数量！", ShadowToast.getTextOfLatestToast());
		a.messageEdit.setText("2");
		a.findViewById(R.id.cart_buy_now_button).performClick();
		// actionLayout becomes visible once the add succeeds, and its to_cart button opens the
		// cart.
		TestServer.idleUntil(() -> a.actionLayout.getVisibility() == View.VISIBLE);
		a.findViewById(R.id.to_cart_button).performClick();
		PointCartActivity cart = Robolectric.buildActivity(PointCartActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> cart.cartItems != null);
		assertEquals(View.GONE, cart.emptyLayout.getVisibility());
		// one more in the cart
		cart.cartContainer.getChildAt(0).findViewById(R.id.down_text).performClick();
		TestServer.idleUntil(() -> "3".equals(((TextView) cart.cartContainer.getChildAt(0).findViewById(R.id.amount_textview)).getText().toString()));

		// 15 points for three, with 10 in the account
		PayOrder3Activity pay = checkout();
		// Three at 5 points each make 15, more than the 10 the account holds, so submitting is
		// refused.
		assertEquals("15", pay.subtotalIntegralText.getText().toString());
		PayOrder3Activity.getSubmitButton(pay).performClick();
		assertEquals("云红包不足，无法兑换", ShadowToast.getTextOfLatestToast());

		// A fresh checkout is opened so the raised balance of 100 is read again.
		u.integral = "100";
		PayOrder3Activity again = checkout();
		PayOrder3Activity.getSubmitButton(again).performClick();
		assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
		pickAddress(server, u, again);
		PayOrder3Activity.getSubmitButton(again).performClick();
		TestServer.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
		// 100 − 15 = 85 points are left after the exchange, and the app moves on to the order
		// list.
		assertEquals("85", u.integral);
		assertEquals(OrderShopListActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

		// the cart is empty now: nothing to check out
		PointCartActivity empty = Robolectric.buildActivity(PointCartActivity.class, new Intent()).setup().get();
		TestServer.idleUntil(() -> empty.cartItems != null);
		// The checkout emptied the cart, so the button is hidden and the empty layout shows.
		assertEquals(View.GONE, empty.clearButton.getVisibility());
		assertEquals(View.VISIBLE, empty.emptyLayout.getVisibility());
	}

	@Test
	public void anOrderLeftUnpaidByAlipayIsPaidFromTheBalanceWithThePassword() throws Exception {
		Store.User u = signIn(server, app, "13900017002", "100", "20");
		TestServer.call(app, api -> api.addCart("pg-0002", "1", "", ""));
		PayOrder3Activity pay = checkout();
		// The cart line costs ￥24.90 in money.
		assertEquals("￥24.90", pay.payTotalText.getText().toString());
		pickAddress(server, u, pay);
		// 24.90 to pay from 20 V-coins
		PayOrder3Activity.getSubmitButton(pay).performClick();
		assertEquals("V币余额不足，请选择其他支付方式", ShadowToast.getTextOfLatestToast());
		// Alipay's stand-in answers unpaid: the order waits
		pay.findViewById(R.id.uiSelectPayMode5Layout).performClick();
		PayOrder3Activity.getSubmitButton(pay).performClick();
		TestServer.idleUntil(() -> pay.orderIsPay != null);
		String sn = pay.orderSn;
		assertEquals("80", u.integral);

		// paid later from 50 V-coins, from either order page: a wrong password first
		u.currency = "50";
		OrderExchangeView2Activity v2 = Robolectric.buildActivity(OrderExchangeView2Activity.class, new Intent().putExtra("order_sn", sn)).setup().get();
		TestServer.idleUntil(() -> v2.orderType != null);
		OrderExchangeView2Activity.getCancelButton(v2).performClick();
		PayOrderActivity p1 = Robolectric.buildActivity(PayOrderActivity.class, shadowOf(v2).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> p1.userInfo != null);
		// The password goes into integral_edit and cancel_button submits it; 111111 does not match
		// pay_pwd.
		p1.findViewById(R.id.my_point_coupon_button).performClick();
		((EditText) p1.findViewById(R.id.integral_edit)).setText("111111");
		p1.findViewById(R.id.cancel_button).performClick();
		TestServer.idleUntil(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));

		OrderExchangeViewActivity v = Robolectric.buildActivity(OrderExchangeViewActivity.class, new Intent().putExtra("order_sn", sn)).setup().get();
		TestServer.idleUntil(() -> v.orderType != null);
		assertEquals("付款", OrderExchangeViewActivity.getCancelButton(v).getText().toString());
		OrderExchangeViewActivity.getCancelButton(v).performClick();
		PayOrder4Activity p4 = Robolectric.buildActivity(PayOrder4Activity.class, shadowOf(v).getNextStartedActivity()).setup().get();
		TestServer.idleUntil(() -> p4.userInfo != null);
		p4.findViewById(R.id.my_point_coupon_button).performClick();
		assertEquals(View.VISIBLE, p4.paymentLayout.getVisibility());
		((EditText) p4.findViewById(R.id.integral_edit)).setText("654321");
		p4.findViewById(R.id.cancel_button).performClick();
		TestServer.idleUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
		// 50 − 24.90 = 25.10 V-coins remain.
		assertEquals("25.10", u.currency);
	}
}
