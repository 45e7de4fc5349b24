/*
 * Runs an order form for one item. onCreate binds views and the back, decrease, increase and
 * submit listeners, then fills the title and unit price from the FunShopType passed in the intent
 * and pre-fills the phone number saved in preferences. The quantity starts at 1, and the public
 * fields quantity, totalPrice, totalView and payView are what the stepper and submit listeners in
 * another package work with. Submission results go to submitCallback.
 */
package com.zj360.app.scenery;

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

import unnamed.SubOrderSubmitCallBack5;
import unnamed.SubOrderFinishListener;
import unnamed.SubOrderDecreaseListener2;
import unnamed.SubOrderIncreaseListener2;
import unnamed.SubOrderSubmitListener4;

public class SubOrderActivity extends FLActivity {

	public String uuid;
	public EditText nameInput;
	public EditText phoneInput;
	public TextView priceView;
	public TextView totalView;
	ImageView decreaseButton;
	ImageView increaseButton;
	ImageView backButton;
	public Button submitButton;
	ScrollView scrollView;
	/**
	 * Starts at 1, so the first payable amount shown equals the unit price.
	 */
	public int quantity = 1;
	public FunShopType funShopType;
	public String shopName;
	public ArrayList<FunShopType> shopTypes = new ArrayList<FunShopType>();
	public CallBack submitCallback = new SubOrderSubmitCallBack5(this);
	TextView titleView;
	public double totalPrice;
	public TextView payView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scenery_order_layout);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		this.backButton = (ImageView) findViewById(R.id.activity_titie_back);
		this.scrollView = (ScrollView) findViewById(R.id.scrollView);
		this.titleView = (TextView) findViewById(R.id.titleView);
		this.totalView = (TextView) findViewById(R.id.totalView);
		this.priceView = (TextView) findViewById(R.id.priceView);
		this.decreaseButton = (ImageView) findViewById(R.id.decreaseButton);
		this.increaseButton = (ImageView) findViewById(R.id.increaseButton);
		this.submitButton = (Button) findViewById(R.id.submitButton);
		// payView is the view whose id is ratingView; totalView is bound here but not set by
		// ensureUi.
		this.payView = (TextView) findViewById(R.id.ratingView);
		this.phoneInput = (EditText) findViewById(R.id.phoneInput);
		this.nameInput = (EditText) findViewById(R.id.nameInput);
	}

	@Override
	public void bindListener() {
		this.backButton.setOnClickListener(new SubOrderFinishListener(this));
		this.decreaseButton
				.setOnClickListener(new SubOrderDecreaseListener2(this));
		this.increaseButton
				.setOnClickListener(new SubOrderIncreaseListener2(this));
		this.submitButton.setOnClickListener(new SubOrderSubmitListener4(this));
	}

	@Override
	public void ensureUi() {
		Intent in = getIntent();
		// The item arrives as a Serializable extra; if it is missing, the cast gives null and the
		// labels keep their layout text.
		this.funShopType = (FunShopType) in.getSerializableExtra("funShopType");
		this.shopName = in.getStringExtra("s_name");
		this.uuid = in.getStringExtra("uuid");
		if (funShopType != null) {
			titleView.setText(funShopType.getTitle());
			// Price and payable show the same value because quantity is 1 at this point. A price
			// of 50, for example, shows ￥50 in both views.
			priceView.setText("\uffe5" + funShopType.getPrice());
			payView.setText("\uffe5" + funShopType.getPrice());
		}
		String phone = mApp.getPreference("local.zj360.phone");
		// Only a non-empty saved phone is copied in; null or "" leaves the field as the layout
		// defines it, so the user can type one.
		if (phone != null && phone.length() > 0)
			phoneInput.setText(phone);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
