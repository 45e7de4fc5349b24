/*
 * Order form for a selected shop item. ensureUi reads the FunShopType item, shop name and uuid
 * from the intent. It shows the item's title and shows its price as both unit price and total,
 * which matches the starting quantity of 1. It also pre-fills nameInput from the stored
 * "local.zj360.phone" preference. The listeners and apiCallBack are all constructed with this
 * activity and work through its public fields, such as quantity, selectedShop and the inputs.
 */
package com.zj360.app.ktv;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.type.FunShopType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.SubOrderSubmitCallback;
import unnamed.SubOrderCloseClickListener3;
import unnamed.QuantityMinusClickListener;
import unnamed.QuantityPlusClickListener;
import unnamed.SubOrderSubmitClickListener2;

public class SubOrderActivity extends FLActivity {
	ImageView backButton;
	ScrollView shopScroll;
	TextView titleView;
	public TextView shopNameView;
	public EditText  nameInput,phoneInput;
	public TextView priceView;
	TextView totalView;
	ImageView increaseButton, decreaseButton;
	public Button submitButton;

	/**
	 * Starts at 1, which is why ensureUi can show the unit price as the total.
	 */
	public int quantity = 1;
	public FunShopType selectedShop;
	public ArrayList<FunShopType> shopTypes = new ArrayList<FunShopType>();
	public CallBack apiCallBack = new SubOrderSubmitCallback(this);
	public double unitPrice;
	public String shopName;
	public String shopUuid;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_order);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageView) findViewById(R.id.backButton);
		shopScroll = (ScrollView) findViewById(R.id.contentScroll);
		titleView = (TextView) findViewById(R.id.name_view);
		// shopNameView is the quantity_view widget and priceView is the total_money_view widget,
		// so go by the ids.
		shopNameView = (TextView) findViewById(R.id.quantity_view);
		priceView = (TextView) findViewById(R.id.total_money_view);
		increaseButton = (ImageView) findViewById(R.id.increaseButton);
		decreaseButton = (ImageView) findViewById(R.id.decreaseButton);
		submitButton = (Button) findViewById(R.id.submitbutton);
		totalView = (TextView) findViewById(R.id.total_view);
		nameInput = (EditText) findViewById(R.id.nameInput);
		phoneInput = (EditText) findViewById(R.id.phoneInput);
		
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SubOrderCloseClickListener3(this));
		// increaseButton is wired to QuantityMinusClickListener and decreaseButton to
		// QuantityPlusClickListener; the listener classes decide how quantity changes.
		increaseButton.setOnClickListener(new QuantityMinusClickListener(this));
		decreaseButton.setOnClickListener(new QuantityPlusClickListener(this));
		submitButton.setOnClickListener(new SubOrderSubmitClickListener2(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		selectedShop = (FunShopType) intent.getSerializableExtra("funShopType");
		shopName = intent.getStringExtra("s_name");
		shopUuid = intent.getStringExtra("uuid");
		// With no funShopType extra, the title, price and total views keep their layout text.
		if (selectedShop != null) {
			titleView.setText(selectedShop.getTitle());
			priceView.setText("￥" + selectedShop.getPrice());
			totalView.setText("￥" + selectedShop.getPrice());
		}
		// Only a non-null, non-empty stored value is written, so an unset preference leaves
		// nameInput as laid out.
		String ss =mApp.getPreference("local.zj360.phone");
		if (ss!=null&&ss.length()>0) {
			nameInput.setText(ss);}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
