/*
 * Shows an order summary built from the items selected on an earlier screen. ensureUi reads the
 * item list, shop name and uuid from the intent, lists each item with its unit price, quantity and
 * line total, and pre-fills the phone field from a saved preference. Back, decrease, increase and
 * submit are handled by listener objects built with this activity. Several fields are public, so
 * those objects and callBack can reach the inputs, the quantity and total views and the counters
 * directly.
 */
package com.zj360.app.foot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.R;
import com.zj360.app.type.FunShopType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.SubOrderSubmitCallBack4;
import unnamed.SubOrderCloseClickListener2;
import unnamed.SubOrderDecreaseClickListener2;
import unnamed.SubOrderIncreaseClickListener2;
import unnamed.SubOrderBookClickListener;

public class SubOrderActivity extends FLActivity {
	ImageView backButton;
	ScrollView contentScroll;
	TextView titleView, priceView;
	public TextView quantityView, totalView;
	ImageView increaseButton, decreaseButton;
	public Button submitButton;
	public EditText nameInput;
	public EditText phoneInput;
	LinearLayout itemContainer;
	public ArrayList<FunShopType> selectedShops;
	/**
	 * totalCount starts at 0 and is only ever added to in setShops; initialCount starts at 1.
	 */
	public int initialCount = 1, totalCount = 0;
	public String shopName, orderUuid;
	private LayoutInflater inflater;
	/**
	 * Callback object built around this activity for the submit flow; it keeps a reference to the
	 * activity.
	 */
	public CallBack callBack = new SubOrderSubmitCallBack4(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_suborder);
		inflater = (LayoutInflater) this.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageView) findViewById(R.id.back_button);
		contentScroll = (ScrollView) findViewById(R.id.content_scroll);
		titleView = (TextView) findViewById(R.id.type_title);
		quantityView = (TextView) findViewById(R.id.quantity);
		totalView = (TextView) findViewById(R.id.total);
		decreaseButton = (ImageView) findViewById(R.id.decrease);
		increaseButton = (ImageView) findViewById(R.id.increase);
		submitButton = (Button) findViewById(R.id.submit);
		priceView = (TextView) findViewById(R.id.item_value);
		itemContainer = (LinearLayout) findViewById(R.id.item_container);
		phoneInput = (EditText) findViewById(R.id.text_phone);
		nameInput = (EditText) findViewById(R.id.text_names);

	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SubOrderCloseClickListener2(this));
		decreaseButton
				.setOnClickListener(new SubOrderDecreaseClickListener2(this));
		increaseButton
				.setOnClickListener(new SubOrderIncreaseClickListener2(this));
		submitButton.setOnClickListener(new SubOrderBookClickListener(this));

	}

	@Override
	public void ensureUi() {
		Intent it = getIntent();
		// Unchecked cast of the "foodselect" extra. The extra must be present, since setShops
		// calls size() on the list without a null check.
		selectedShops = (ArrayList<FunShopType>) it
				.getSerializableExtra("foodselect");
		shopName = it.getStringExtra("s_name");
		orderUuid = it.getStringExtra("uuid");
		setShops(selectedShops);
		String phone = mApp.getPreference("local.zj360.phone");
		// The phone field is pre-filled only when the saved value is non-null and non-empty;
		// otherwise the layout's own content stays.
		if (null != phone && phone.length() > 0) {
			phoneInput.setText(phone);

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Rebuilds the item rows from scratch. totalCount is not reset here, so it sums quantities
	 * across every call. For example, two items with quantities 2 and 3 add 5.
	 */
	protected void setShops(ArrayList<FunShopType> shops) {
		itemContainer.removeAllViews();
		for (int i = 0; i < shops.size(); i++) {
			View item = inflater.inflate(R.layout.item_suborder, null);
			// These locals shadow the same-named fields, which keep pointing at the activity's own
			// summary views.
			TextView categoryView = (TextView) item.findViewById(R.id.type_title);
			TextView priceView = (TextView) item.findViewById(R.id.item_value);
			TextView quantityView = (TextView) item.findViewById(R.id.quantity);
			TextView totalView = (TextView) item.findViewById(R.id.total);
			categoryView.setText(shops.get(i).title);
			priceView.setText("￥" + shops.get(i).price);
			quantityView.setText(shops.get(i).num + "");
			// Line total is the price string converted by str2double times the quantity, appended
			// as a double. For example, if the conversion gives 12.5 and num is 2, the text is
			// "￥25.0".
			totalView.setText("￥"
					+ MsStringUtils.str2double(shops.get(i).price)
					* shops.get(i).num);
			itemContainer.addView(item);
			totalCount += shops.get(i).num;
		}
	}

}
