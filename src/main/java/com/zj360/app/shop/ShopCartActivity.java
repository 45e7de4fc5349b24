/*
 * Shows the shopping cart, grouped into areas that each hold item rows. Every onResume hides the
 * scroll view, shows a loading layout and calls Api.cart(), which reports back through
 * cartLoadCallback. refresh() rebuilds all views from cartData.list with setCartShops, recomputes
 * totals with getTotalMoney, shows or hides the checkout button and broadcasts
 * "com.zj360.cart.add". Selection state lives in the model's flag (area) and flag_shop (item)
 * fields: setSelect writes them, while getTotalMoney and getDataSub read them. A receiver for the
 * address and order actions is registered in onCreate and unregistered in onDestroy.
 */
package com.zj360.app.shop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.AddressType;
import com.zj360.app.type.CartListType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ShopCartCallBack;
import unnamed.ShopCartCheckoutListener;
import unnamed.ShopCartNoOpListener;
import unnamed.ShopCartHideEmptyListener;
import unnamed.ShopCartSigninListener;
import unnamed.ShopCartSelectAllListener;
import unnamed.ShopCartDecreaseListener;
import unnamed.ShopCartIncreaseListener;
import unnamed.ShopCartDeleteListener;
import unnamed.ShopCartAreaSelectListener;
import unnamed.ShopCartViewGoodListener;
import unnamed.ShopCartAddressCallBack;
import unnamed.ShopCartAddCallBack;
import unnamed.ShopCartRemoveCallBack;
import unnamed.ShopCartReceiver;
import unnamed.ShopCartCloseListener;
import unnamed.ShopCartHideDialogListener;
import unnamed.CartHideClickListener;
import unnamed.CartDeleteOrCheckoutListener;

public class ShopCartActivity extends FLActivity {
	private LayoutInflater inflater;
	public ScrollView scrollView;
	public TextView cartCountText, totalMoneyText, tipText;
	public LinearLayout shopContainer;
	public Button checkoutButton;
	ImageButton backButton;
	Button deleteAllButton;
	public Button clearButton;
	public LinearLayout selectAllLayout, bottomLayout;
	Button editButton, payButton;
	public TextView titleText;
	public CartListType cartData;
	public ArrayList<CartListType.CartArea.CartShop> shopList;
	BroadcastReceiver cartReceiver;
	public AddressType address;
	String pendingSubData = "";
	public String addressId = "", addressName = "", addressPhone = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shop_cart_activity);
		final LayoutInflater inflater = (LayoutInflater) mActivity
				.getBaseContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);
		this.inflater = inflater;
		linkUiVar();
		bindListener();
		ensureUi();
		// Registered in onCreate rather than onResume, so the receiver listens for the activity's
		// whole lifetime, including while it is in the background.
		this.cartReceiver = new ShopCartReceiver(this);
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.zj360.cart.address");
		intentFilter.addAction("com.zj360.order.sub");
		registerReceiver(this.cartReceiver, intentFilter);
	}

	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; unregistering a receiver that was never
		// registered throws IllegalArgumentException, so the two calls must stay together.
		unregisterReceiver(this.cartReceiver);
	}

	public void linkUiVar() {
		scrollView = (ScrollView) findViewById(R.id.home_scroll_layout);
		cartCountText = (TextView) findViewById(R.id.detail_num_txt);
		totalMoneyText = (TextView) findViewById(R.id.total_money_txt);
		shopContainer = (LinearLayout) findViewById(R.id.shop_container);
		checkoutButton = (Button) findViewById(R.id.checkout_btn);
		backButton = (ImageButton) findViewById(R.id.back_btn);
		deleteAllButton = (Button) findViewById(R.id.delete_all_btn);
		clearButton = (Button) findViewById(R.id.serch_btn);
		selectAllLayout = (LinearLayout) findViewById(R.id.select_all_area);
		editButton = (Button) findViewById(R.id.bottom_search_btn);
		payButton = (Button) findViewById(R.id.bottom_pay_btn);
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		titleText = (TextView) findViewById(R.id.title_layout_text_txt);
		tipText = (TextView) findViewById(R.id.inc_null_tip);
	}

	public void bindListener() {
		backButton.setOnClickListener(new ShopCartCloseListener(this));
		selectAllLayout
				.setOnClickListener(new ShopCartHideDialogListener(this));
		deleteAllButton.setOnClickListener(new CartHideClickListener(this));
		clearButton
				.setOnClickListener(new CartDeleteOrCheckoutListener(this));
		checkoutButton.setOnClickListener(new ShopCartCheckoutListener(this));
		bottomLayout.setOnClickListener(new ShopCartNoOpListener(this));
		editButton.setOnClickListener(new ShopCartHideEmptyListener(this));
		payButton.setOnClickListener(new ShopCartSigninListener(this));
	}

	public void ensureUi() {
	}

	/**
	 * Reloads on every return to the foreground, so changes made on other screens appear when the
	 * user comes back.
	 */
	protected void onResume() {
		super.onResume();
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		Api callMsApi = new Api(cartLoadCallBack, mApp);
		callMsApi.cart();
	}

	/**
	 * The callbacks are field initializers, so they exist before onCreate runs and each holds a
	 * reference to this activity.
	 */
	CallBack cartLoadCallBack = new ShopCartCallBack(this);

	public CallBack cartSubmitCallBack = new ShopCartAddressCallBack(this);

	public CallBack cartDeleteCallBack = new ShopCartAddCallBack(this);
	public CallBack cartUpdateCallBack = new ShopCartRemoveCallBack(this);

	/**
	 * Only the area at index is changed. With len == 1, every item in that area gets flag_shop =
	 * flag (an area-wide toggle). Otherwise only item son_index gets flag_shop. index must be a
	 * valid position, because the lines after the loop call shopList.get(index) directly.
	 */
	public void setSelect(boolean flag, boolean flag_shop,
			ArrayList<CartListType.CartArea> shopList, int index, int son_index,
			int len) {
		boolean isAll = false;
		int j = 0;
		while (j < shopList.size()) {
			CartListType.CartArea shopInfo = shopList.get(j);
			if (index == j) {
				shopInfo.flag = flag;
				for (int i = 0; i < shopInfo.item.size(); i++) {
					if (len == 1) {
						shopInfo.item.get(i).flag_shop = flag;
					} else {
						if (son_index == i) {
							shopInfo.item.get(i).flag_shop = flag_shop;
						}
					}
				}
			}
			j++;
		}
		// Recomputes the area flag and overrides the value written above: it becomes true if at
		// least one item is selected. For example, with items [false, true, false] the area flag
		// ends up true, and with all three false it ends up false.
		for (int i = 0; i < shopList.get(index).item.size(); i++) {
			isAll = shopList.get(index).item.get(i).flag_shop ? true : isAll;
		}
		shopList.get(index).flag = isAll;
	}

	/**
	 * Reads cartData.list directly, so cartData must be assigned before this is called.
	 */
	public void refresh() {
		setCartShops(cartData.list);
		getTotalMoney(cartData.list);

		boolean fla = false;
		// The checkout button shows if any area has at least one item. For example, areas with 0
		// and 3 items leave it visible, and all-empty areas hide it.
		for (int i = 0; i < cartData.list.size(); i++) {
			int radis = cartData.list.get(i).item.size();
			if (radis > 0) {
				fla = true;
			}
		}
		if (fla) {
			checkoutButton.setVisibility(View.VISIBLE);
		} else {
			checkoutButton.setVisibility(View.GONE);
		}
		sendBroadcast("com.zj360.cart.add");
	}

	/**
	 * Rebuilds everything from scratch. Areas with no items are still inflated and wired, but they
	 * are not added to the container, so they never appear. The listeners receive positions i and
	 * j, so they depend on the list order staying the same between rendering and the click.
	 */
	public void setCartShops(ArrayList<CartListType.CartArea> shopList) {
		this.shopContainer.removeAllViews();
		int i = 0;
		while (i < shopList.size()) {
			// Inflated with a null parent; the LayoutParams come from the container only when the
			// view is added.
			View shopView = this.inflater.inflate(R.layout.shop_area_item, null);
			CartListType.CartArea shopInfo = shopList
					.get(i);
			if (shopInfo.item.size() > 0) {
				this.shopContainer.addView(shopView);
			}
			Button inserButton = (Button) shopView
					.findViewById(R.id.top_back_btn_area);
			TextView shopNameText = (TextView) shopView
					.findViewById(R.id.shop_name);
			LinearLayout shopLayout = (LinearLayout) shopView
					.findViewById(R.id.list_containers);
			if (shopInfo.flag) {
				inserButton.setSelected(true);
			} else {
				inserButton.setSelected(false);
			}
			inserButton.setOnClickListener(new ShopCartSelectAllListener(this,
					inserButton, shopList, i));
			shopNameText.setText(new StringBuilder(String.valueOf(shopInfo.name))
					.append("自营").toString());
			shopLayout.removeAllViews();
			int j = 0;
			while (j < shopInfo.item.size()) {
				View viewChild = this.inflater
						.inflate(R.layout.shop_cart_item, null);
				shopLayout.addView(viewChild);
				CartListType.CartArea.CartShop cartShop = shopInfo.item
						.get(j);
				Button inser_2 = (Button) viewChild
						.findViewById(R.id.select_all_area_btn_2);
				ImageView imageView = (ImageView) viewChild
						.findViewById(R.id.good_cartlogo_img);
				TextView titleText = (TextView) viewChild
						.findViewById(R.id.bottom_menu_green_txt);
				TextView descText = (TextView) viewChild
						.findViewById(R.id.good_desc_txt);
				TextView lastPriceTxt = (TextView) viewChild
						.findViewById(R.id.last_original_price_txt);
				TextView nowPriceTxt = (TextView) viewChild
						.findViewById(R.id.total_money_txt);
				TextView numText = (TextView) viewChild
						.findViewById(R.id.detail_num_txt);
				Button jianButton = (Button) viewChild
						.findViewById(R.id.jian_btn);
				Button addButton = (Button) viewChild
						.findViewById(R.id.add_btn);
				LinearLayout layoutLayout = (LinearLayout) viewChild
						.findViewById(R.id.haveOperateLayout);
				LinearLayout saleLayout = (LinearLayout) viewChild
						.findViewById(R.id.haveSellOutLayout);
				TextView outSaleText = (TextView) viewChild
						.findViewById(R.id.inc_cart_good_sell_out_tips_txt);

				Button deleteButton = (Button) viewChild
						.findViewById(R.id.delete_btn);
				jianButton
						.setOnClickListener(new ShopCartDecreaseListener(this,
								cartShop, i, j));
				addButton.setOnClickListener(new ShopCartIncreaseListener(this,
						cartShop, i, j));
				deleteButton.setOnClickListener(new ShopCartDeleteListener(
						this,cartShop));
				// status and stock are compared with equals, so both must be non-null. The
				// quantity controls show only when status is "1" and stock is not "0". Otherwise a
				// notice replaces them: sold out when stock is "0", delisted for any other status.
				if (cartShop.status.equals("1")) {
					if (cartShop.stock.equals("0")) {
						layoutLayout.setVisibility(View.GONE);
						outSaleText.setText("商品已售罄");
						saleLayout.setVisibility(View.VISIBLE);
					} else {
						layoutLayout.setVisibility(View.VISIBLE);
						saleLayout.setVisibility(View.GONE);
					}
				} else {
					layoutLayout.setVisibility(View.GONE);
					outSaleText.setText("商品已下架");
					saleLayout.setVisibility(View.VISIBLE);
				}
				if (cartShop.flag_shop) {
					inser_2.setSelected(true);
				} else {
					inser_2.setSelected(false);
				}
				inser_2.setOnClickListener(new ShopCartAreaSelectListener(this,
						inser_2, shopInfo, shopList, i, j));
				titleText.setText(cartShop.name);
				// Each row view is freshly inflated, so hiding descText here cannot carry over to
				// another item.
				if (cartShop.spec == null || cartShop.spec.length() <= 0) {
					descText.setVisibility(View.GONE);
				} else {
					descText.setText(new StringBuilder("规格：").append(cartShop.spec)
							.toString());
				}
				lastPriceTxt
						.setText(new StringBuilder("￥").append(cartShop.old_price)
								.toString());
				nowPriceTxt.setText(cartShop.price);
				numText.setText(new StringBuilder(String.valueOf(cartShop.num))
						.toString());
				AsyncImageUtils.setImagePicasso(mActivity, imageView,
						cartShop.cover,R.drawable.img_default_300_300);
				imageView.setOnClickListener(new ShopCartViewGoodListener(this,
						cartShop));
				j++;
			}
			i++;
		}
	}

	/**
	 * Serializes only the selected items as objects with good_uuid, spec_ids and num; unselected
	 * items are left out. For example, items [selected, not selected] give a one-element array.
	 * With nothing selected the result is "[]". If a put fails, the array still returns whatever
	 * was added before the exception.
	 */
	public String getDataSub(
			ArrayList<CartListType.CartArea.CartShop> shopList) {
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray();
			int i = 0;
			while (i < shopList.size()) {
				if (shopList.get(i).flag_shop) {
					JSONObject sub_object = new JSONObject();
					sub_object.put("good_uuid", shopList.get(i).good_uuid);
					sub_object.put("spec_ids", shopList.get(i).spec_ids);
					sub_object.put("num", shopList.get(i).num);
					jsonArray.put(sub_object);
				}
				i++;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonArray.toString();
	}

	/**
	 * Sums num × price over the selected items of all areas, with each price string parsed by
	 * MsStringUtils.str2double. For example, selected items (num 2, price "12.5") and (num 1,
	 * price "3") give priceCur 28.0 and totalCur 3, so the count reads "商品数量：3".
	 */
	public void getTotalMoney(ArrayList<CartListType.CartArea> shopList) {
		int totalCur = 0;
		double priceCur = 0;
		for (int i = 0; i < shopList.size(); i++) {
			ArrayList<CartListType.CartArea.CartShop> item = shopList.get(i).item;
			for (int j = 0; j < item.size(); j++) {
				if (item.get(j).flag_shop) {
					priceCur += item.get(j).num
							* MsStringUtils.str2double(item.get(j).price);
					totalCur += item.get(j).num;
				}
			}
		}
		totalMoneyText.setText(Validate.setmoneyString(new StringBuilder(
				String.valueOf(priceCur)).toString()));
		cartCountText.setText(new StringBuilder("商品数量：").append(totalCur)
				.toString());
	}
}
