/*
 * Robolectric tests for the wallet side of the my tab: the account page, balance, income,
 * withdrawal, bank cards, points, referrals, favourites and invoice headers, all against the stub
 * server. signIn creates or reuses a store account and writes a session. The tests then build
 * activities directly or through open, wait with TestServer.idleUntil for replies, and check the
 * lists, the toasts and the store's account objects, which the server changes in place. next pops
 * the next started intent, so each click that starts a screen has to be read in order.
 */
package com.zj360.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.TestServer;
import com.zj360.app.api.Api;
import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.ktv.KTVShopViewActivity;
import com.zj360.app.ktv.KTVView2Activity;
import com.zj360.app.food.AddressListActivity;
import com.zj360.app.people.PersonListActivity;
import com.zj360.app.tab.TabMyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zj360.server.Store;
import zj360.server.StubServer;

/** The wallet screens of the my tab against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	/**
	 * Started anew in setUp for every test; its store seeds some accounts and holds the ones the
	 * tests add.
	 */
	StubServer server;
	MainApplication app;

	@Before
	public void setUp() throws Exception {
		server = TestServer.start();
		app = (MainApplication) RuntimeEnvironment.getApplication();
	}

	/** Signs in the account tel, made new with the balance and payment password given unless it exists. */
	public static Store.User signIn(StubServer server, MainApplication app, String tel, String balance) {
		Store.User u = server.store.users.get(tel);
		if (u == null) {
			u = new Store.User();
			u.tel = tel;
			u.password = "12345678";
			u.pay_pwd = "123456";
			u.balance = balance;
			server.store.addUser(u);
		}
		app.setPreference("local.zj360.token", server.store.signIn(u));
		app.setPreference("local.zj360.phone", tel);
		return u;
	}

	Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Unlike the account tests' open, it doesn't check the manifest and returns a plain Activity,
	 * so callers cast.
	 */
	public static Activity open(Activity from, int id, Class<? extends Activity> type) {
		from.findViewById(id).performClick();
		Intent in = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), in.getComponent().getClassName());
		return Robolectric.buildActivity(type, in).setup().get();
	}

	static View row(PullToRefreshListView list, int i) {
		ListAdapter a = list.getRefreshableView().getAdapter();
		if (a instanceof HeaderViewListAdapter)
			a = ((HeaderViewListAdapter) a).getWrappedAdapter();
		return a.getView(i, null, list.getRefreshableView());
	}

	/** Adds a card to the signed-in account as the card screen does, with the code sent to tel. */
	void addCard(String tel, String no) throws Exception {
		// A one-element array lets the callback hand its reply out of the inner class; the wait
		// below ends once onSuccess has stored the reply.
		String[] done = new String[1];
		new Api(new CallBack() {
			@Override
			public void onSuccess(String r) {
				done[0] = r;
			}
		}, app).addBankCard("中国银行", "4", no, "张三", server.store.sendCode(tel, 1));
		TestServer.idleUntil(() -> done[0] != null);
	}

	String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void accountPageOpensEachRowForASignedInUser() throws Exception {
		// An empty token is how these tests express having no session.
		app.setPreference("local.zj360.token", "");
		TabMyActivity tab = Robolectric.buildActivity(TabMyActivity.class).setup().get();
		tab.findViewById(R.id.profileLayout).performClick();
		assertEquals("您还未登陆或注册", toast());

		signIn(server, app, "13700137001", "0.00");
		Activity a = open(tab, R.id.profileLayout, UserAccountsActivity.class);
		// rows and screens are matched by index; each click is followed by one next call, which
		// takes that click's intent off the queue. The last row, btn_submit, opens sign-in and
		// also signs out.
		int[] rows = { R.id.edit_info_layout, R.id.relative_row, R.id.forget_pwd_layout, R.id.change_phone_layout,
				R.id.person_list_layout, R.id.user_bank_layout, R.id.invoice_layout, R.id.address_layout, R.id.btn_submit };
		Class<?>[] screens = { UserInfoEditActivity.class, UserChangePwdActivity.class, UserForgetPwdActivity.class,
				UserChangePhoneActivity.class, PersonListActivity.class, MybanksActivity.class, InvoiceActivity.class,
				AddressListActivity.class, UserSigninActivity.class };
		for (int i = 0; i < rows.length; i++) {
			a.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), next(a).getComponent().getClassName());
		}
		// the last row signs out
		assertTrue(a.isFinishing());
		// Signing out empties the token rather than removing it.
		assertEquals("", app.getPreference("local.zj360.token"));
	}

	@Test
	public void balanceShowsTheCoinsTheirEntriesAndTheIntro() throws Exception {
		app.setPreference("local.zj360.token", "");
		// Built with no session, the balance screen toasts that the user must sign in once the
		// request fails.
		Robolectric.buildActivity(UserVActivity.class).setup();
		TestServer.idleUntil(() -> "请先登录".equals(toast()));

		Store.User u = signIn(server, app, "13800138000", null);
		UserVActivity a = Robolectric.buildActivity(UserVActivity.class).setup().get();
		TestServer.idleUntil(() -> UserVActivity.getUserInfo(a) != null);
		// The balance line shows the store's balance string prefixed with ￥; the points line reads
		// ￥80.00 for this seeded account.
		assertEquals("￥" + u.balance, ((TextView) a.findViewById(R.id.balance)).getText().toString());
		assertEquals("￥80.00", ((TextView) a.findViewById(R.id.points)).getText().toString());

		a.findViewById(R.id.income1).performClick();
		UserVListActivity list = Robolectric.buildActivity(UserVListActivity.class, next(a)).setup().get();
		// The four entries come from the seeded account; the help button then opens the intro,
		// whose text loads from the server.
		TestServer.idleUntil(() -> list.vList.mDataList.size() == 4);

		a.findViewById(R.id.help).performClick();
		UserVInfoActivity info = Robolectric.buildActivity(UserVInfoActivity.class, next(a)).setup().get();
		TextView intro = (TextView) info.findViewById(R.id.content);
		TestServer.idleUntil(() -> intro.getText().toString().startsWith("V币是本平台的账户货币"));
	}

	@Test
	public void incomeTabsListTheirCategory() throws Exception {
		signIn(server, app, "13800138000", null);
		UserIncomeActivity a = Robolectric.buildActivity(UserIncomeActivity.class).setup().get();
		// The first tab lists two entries for this account and the second one, which the click
		// selects, lists one.
		TestServer.idleUntil(() -> UserIncomeActivity.getEarningsList(a).mDataList.size() == 2);
		a.findViewById(R.id.user_income_tab2).performClick();
		TestServer.idleUntil(() -> UserIncomeActivity.getEarningsList(a).mDataList.size() == 1);
		assertTrue(UserIncomeActivity.getTabButton2(a).isSelected());
	}

	@Test
	public void withdrawRefusesBadAmountsAndAWrongPasswordThenIsListed() throws Exception {
		Store.User u = signIn(server, app, "13700137002", "100.00");
		// A withdrawal needs a card, so one is added first; the bank list shows that one card.
		addCard(u.tel, "6217000010001234567");
		UserVActivity v = Robolectric.buildActivity(UserVActivity.class).setup().get();
		TestServer.idleUntil(() -> UserVActivity.getUserInfo(v) != null);
		UserWithdarActivity a = (UserWithdarActivity) open(v, R.id.zj_user_money_top1, UserWithdarActivity.class);
		TestServer.idleUntil(() -> ((LinearLayout) a.findViewById(R.id.bankList)).getChildCount() == 1);
		EditText amount = (EditText) a.findViewById(R.id.money);
		// right checks the amount: empty is refused, 100.01 is over the 100.00 balance, and 30 is
		// accepted.
		a.findViewById(R.id.right).performClick();
		assertEquals("请填写提现金额", toast());
		amount.setText("100.01");
		a.findViewById(R.id.right).performClick();
		assertEquals("填写的金额不能大于当前账户余额", toast());
		amount.setText("30");
		a.findViewById(R.id.right).performClick();
		// submit2 checks the pay password locally before btn_submit2 sends it; 000000 passes that
		// check and is refused by the server.
		a.findViewById(R.id.submit2).performClick();
		assertEquals("请先输入支付密码", toast());
		((EditText) a.findViewById(R.id.mima)).setText("000000");
		a.findViewById(R.id.submit2).performClick();
		a.findViewById(R.id.btn_submit2).performClick();
		TestServer.idleUntil(() -> "支付密码错误".equals(toast()));
		((EditText) a.findViewById(R.id.mima)).setText("123456");
		a.findViewById(R.id.submit2).performClick();
		a.findViewById(R.id.btn_submit2).performClick();
		TestServer.idleUntil(() -> a.isFinishing());
		assertEquals("操作成功,请等待审核", toast());
		// 100.00 minus the 30 withdrawn leaves 70.00 in the stored account.
		assertEquals("70.00", u.balance);

		UserWithdarListActivity list = Robolectric.buildActivity(UserWithdarListActivity.class).setup().get();
		PullToRefreshListView lv = (PullToRefreshListView) list.findViewById(R.id.zj_user_wd_listview);
		ListView rows = lv.getRefreshableView();
		// Counts only data rows, leaving out the list's header and footer views, so the wait ends
		// once a withdrawal row is there.
		TestServer.idleUntil(() -> rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() > 0);
		assertTrue(((TextView) row(lv, 0).findViewById(R.id.transaction_details_withdrawals_money)).getText().toString().contains("30.00"));
	}

	@Test
	public void cardsArePickedFromTheBanksAddedWithTheCodeAndDeleted() throws Exception {
		Store.User u = signIn(server, app, "13700137003", "0.00");
		MybanksActivity a = Robolectric.buildActivity(MybanksActivity.class).setup().get();
		// Before any card is added the list holds one row, whose aa_bth button opens the add
		// screen.
		TestServer.idleUntil(() -> a.banksList.mDataList.size() == 1);
		row((PullToRefreshListView) a.findViewById(R.id.pull_refresh_list), 0).findViewById(R.id.aa_bth).performClick();
		BankAddActivity add = Robolectric.buildActivity(BankAddActivity.class, next(a)).setup().get();
		BankTypeAcivity banks = (BankTypeAcivity) open(add, R.id.addsamll, BankTypeAcivity.class);
		LinearLayout names = (LinearLayout) banks.findViewById(R.id.openbanks);
		// The bank picker fills six rows from the server; the third one picked sets the bank name
		// on the add screen.
		TestServer.idleUntil(() -> names.getChildCount() == 6);
		names.getChildAt(2).findViewById(R.id.categoryContainer).performClick();
		TestServer.idleUntil(() -> "中国农业银行".equals(((TextView) add.findViewById(R.id.selectbanks)).getText().toString()));

		((EditText) add.findViewById(R.id.accountnumber)).setText("1234567890123456");
		add.findViewById(R.id.submit).performClick();
		// The sixteen-digit number is refused locally, while the nineteen-digit one below is
		// accepted.
		assertEquals("请填写正确的银行卡号", toast());
		((EditText) add.findViewById(R.id.accountnumber)).setText("6228480010001234565");
		((EditText) add.findViewById(R.id.holdername)).setText("李四");
		// This button asks the server for the type 1 code, read back from the store under "1:"
		// plus the phone.
		add.findViewById(R.id.n_7f0602c1).performClick();
		TestServer.idleUntil(() -> "验证码已发送！".equals(toast()));
		((EditText) add.findViewById(R.id.phone_code)).setText(server.store.codes.get("1:" + u.tel));
		add.findViewById(R.id.submit).performClick();
		TestServer.idleUntil(() -> add.isFinishing());

		MybanksActivity b = Robolectric.buildActivity(MybanksActivity.class).setup().get();
		TestServer.idleUntil(() -> b.banksList.mDataList.size() == 2);
		// After adding, the new card is the first row.
		assertEquals("中国农业银行", ((TextView) row((PullToRefreshListView) b.findViewById(R.id.pull_refresh_list), 0).findViewById(R.id.ab_title)).getText().toString());
		// The delete icon marks the row and right_button confirms, after which the list reloads
		// with one row.
		row((PullToRefreshListView) b.findViewById(R.id.pull_refresh_list), 0).findViewById(R.id.ab_del_icon).performClick();
		b.findViewById(R.id.right_button).performClick();
		TestServer.idleUntil(() -> "删除银行卡成功！".equals(toast()) && b.banksList.mDataList.size() == 1);
	}

	@Test
	public void pointsAndReferralsAreListed() throws Exception {
		Store.User u = signIn(server, app, "13800138000", null);
		UserPointListActivity a = Robolectric.buildActivity(UserPointListActivity.class).setup().get();
		// Three point entries for the seeded account, and pointsText matches the stored integral.
		TestServer.idleUntil(() -> a.pointList.mDataList.size() == 3);
		assertEquals(u.integral, a.pointsText.getText().toString());

		Store.User me = signIn(server, app, "13700137004", "0.00");
		// Signing in each invitee only serves to create it; its invite field then names me, and
		// signIn at the next step switches the session back to me, whose two referrals are listed.
		for (String tel : new String[] { "13700137005", "13700137006" })
			signIn(server, app, tel, "0.00").invite = me.tel;
		signIn(server, app, me.tel, null);
		UserReListActivity re = Robolectric.buildActivity(UserReListActivity.class).setup().get();
		TestServer.idleUntil(() -> re.reList.mDataList.size() == 2);
	}

	@Test
	public void favouritesListByTabPutAGoodInTheCartAndClear() throws Exception {
		Store.User u = signIn(server, app, "13700137007", "0.00");
		// Favourites are stored as "type:id": type 1 for shops, 2 for products and 3 for goods.
		u.favourites.add("1:shop0010");
		u.favourites.add("3:good0001");
		u.favourites.add("3:good0002");
		UserFav2Activity a = Robolectric.buildActivity(UserFav2Activity.class).setup().get();
		// The shop tab loads first.
		TestServer.idleUntil(() -> a.shopData != null && a.shopData.size() == 1);

		a.findViewById(R.id.third_tab_btn).performClick();
		TestServer.idleUntil(() -> a.cityData != null && a.cityData.size() == 2);
		// good0002 has specs: it opens its page; good0001 goes straight into the cart
		row(a.cityListView, 0).findViewById(R.id.list_fav_city_group).performClick();
		assertEquals("2", next(a).getStringExtra("id"));
		row(a.cityListView, 1).findViewById(R.id.list_fav_city_group).performClick();
		TestServer.idleUntil(() -> "添加购物车成功".equals(toast()));

		a.findViewById(R.id.city_btn).performClick();
		// goodsCountText holds the confirmation prompt, and right_button confirms the clearing.
		assertEquals("确认要清空收藏的商品么？", a.goodsCountText.getText().toString());
		a.findViewById(R.id.right_button).performClick();
		TestServer.idleUntil(() -> "清空收藏成功".equals(toast()) && a.cityShopList.mDataList.isEmpty());
		// Clearing goods removes only the type 3 entries, leaving the shop.
		assertEquals("[1:shop0010]", u.favourites.toString());
	}

	@Test
	public void favouriteShopsOpenTheirOwnPage() throws Exception {
		Store.User u = signIn(server, app, "13700137201", "0.00");
		u.favourites.add("1:shop0002");
		u.favourites.add("1:shop0012");
		u.favourites.add("1:shop0008");
		UserFav2Activity a = Robolectric.buildActivity(UserFav2Activity.class).setup().get();
		TestServer.idleUntil(() -> a.shopData != null && a.shopData.size() == 3);
		// newest first: the KTV, the cake shop, the tea house (food: 购 and 送, not 商)
		Class<?>[] pages = { KTVView2Activity.class, CakeView2Activity.class, FoodView2Activity.class };
		// The ids sent are the shop numbers without leading zeros, in the same newest-first order:
		// shop0008, shop0012, shop0002.
		String[] ids = { "8", "12", "2" };
		for (int i = 0; i < 3; i++) {
			row(a.shopListView, i).findViewById(R.id.kill).performClick();
			Intent in = next(a);
			assertEquals(pages[i].getName(), in.getComponent().getClassName());
			assertEquals(ids[i], in.getStringExtra("id"));
		}
		// The third row, shop0002, shows 购 in deal_text and a visible send_text.
		assertEquals("购", ((TextView) row(a.shopListView, 2).findViewById(R.id.deal_text)).getText().toString());
		assertEquals(View.VISIBLE, row(a.shopListView, 2).findViewById(R.id.send_text).getVisibility());
	}

	@Test
	public void aFavouriteProductIsListedAndOpens() throws Exception {
		Store.User u = signIn(server, app, "13700137202", "0.00");
		u.favourites.add("2:801");
		UserFav2Activity a = Robolectric.buildActivity(UserFav2Activity.class).setup().get();
		// The product favourite is listed on the second tab.
		a.findViewById(R.id.second_tab_btn).performClick();
		TestServer.idleUntil(() -> a.goodsData != null && a.goodsData.size() == 1);
		assertEquals("小包三小时", ((TextView) row(a.goodsListView, 0).findViewById(R.id.list_view_item_title)).getText().toString());
		row(a.goodsListView, 0).findViewById(R.id.list_fav_city_group).performClick();
		KTVShopViewActivity item = Robolectric.buildActivity(KTVShopViewActivity.class, next(a)).setup().get();
		TestServer.idleUntil(() -> item.funShop != null);
		assertEquals("小包三小时", item.nameText.getText().toString());
	}

	@Test
	public void invoiceHeadersAreAddedEditedPickedAndDeleted() throws Exception {
		signIn(server, app, "13700137008", "0.00");
		InvoiceActivity a = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
		PullToRefreshListView lv = (PullToRefreshListView) a.findViewById(R.id.fill_body);
		TestServer.idleUntil(() -> a.invoiceList.mDataList.size() == 1);
		// The list starts with one row, whose add button opens the header form.
		row(lv, 0).findViewById(R.id.invoice_list_itemadd_add).performClick();
		InvoiceAddActivity add = Robolectric.buildActivity(InvoiceAddActivity.class, next(a)).setup().get();
		// An empty title is refused locally.
		add.findViewById(R.id.btn_submit).performClick();
		assertEquals("发票抬头不能为空", toast());
		add.titleEdit.setText("某某公司");
		add.findViewById(R.id.btn_submit).performClick();
		TestServer.idleUntil(() -> add.isFinishing());
		assertEquals("新增发票抬头成功", toast());

		InvoiceActivity b = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
		PullToRefreshListView lb = (PullToRefreshListView) b.findViewById(R.id.fill_body);
		TestServer.idleUntil(() -> b.invoiceList.mDataList.size() == 2);
		// The new header is row 0, and opening it fills the form with its title for editing.
		row(lb, 0).findViewById(R.id.invoice_list_item_rl).performClick();
		InvoiceAddActivity edit = Robolectric.buildActivity(InvoiceAddActivity.class, next(b)).setup().get();
		assertEquals("某某公司", edit.titleEdit.getText().toString());
		edit.titleEdit.setText("某某科技公司");
		edit.findViewById(R.id.btn_submit).performClick();
		TestServer.idleUntil(() -> edit.isFinishing());

		// the takeout order picks a header (type 1)
		InvoiceActivity pick = Robolectric.buildActivity(InvoiceActivity.class, new Intent().putExtra("type", 1)).setup().get();
		PullToRefreshListView lp = (PullToRefreshListView) pick.findViewById(R.id.fill_body);
		TestServer.idleUntil(() -> pick.invoiceList.mDataList.size() == 2);
		row(lp, 0).findViewById(R.id.invoice_list_item_rl).performClick();
		java.util.List<Intent> sent = shadowOf(app).getBroadcastIntents();
		assertEquals("某某科技公司", sent.get(sent.size() - 1).getStringExtra("name"));

		// The right button switches b's rows into delete mode, showing invoice_list_item_add on
		// each; the click marks row 0 and right_button deletes it, leaving one row.
		b.findViewById(R.id.activity_btn_right).performClick();
		TestServer.idleUntil(() -> row(lb, 0).findViewById(R.id.invoice_list_item_add).getVisibility() == View.VISIBLE);
		row(lb, 0).findViewById(R.id.invoice_list_item_add).performClick();
		b.findViewById(R.id.right_button).performClick();
		TestServer.idleUntil(() -> "删除发票信息成功！".equals(toast()) && b.invoiceList.mDataList.size() == 1);
	}
}
