/*
 * Order form for a single shop item. ensureUi reads the item (a FunShopType under "funShopType"),
 * the shop name and the uuid from the launching intent. It shows the item title and a yen-prefixed
 * price, and prefills the phone field from the stored "local.zj360.phone" preference. The back,
 * quantity and submit controls get listener objects that receive this activity and can reach its
 * public fields. callBack is built with this activity for the submission reply.
 */
package com.zj360.app.cake;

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

import unnamed.DecreaseQuantityClickListener;
import unnamed.IncreaseQuantityClickListener;
import unnamed.SubOrderBackClickListener;
import unnamed.SubmitCakeBookClickListener;
import unnamed.SubmitOrderCallBack;

public class SubOrderActivity extends FLActivity {
	ImageView backButton;
	ScrollView scrollView;
	TextView titleText;
	public TextView priceText;
	public TextView totalPriceText;
	ImageView decreaseButton;
	ImageView increaseButton;
	public Button submitButton;
	public double unitPrice;
	public ArrayList<FunShopType> funShopTypes = new ArrayList<FunShopType>();
	public FunShopType funShopType;
	/**
	 * Starts at 1; ensureUi shows the single-item price as both total and subtotal.
	 */
	public int quantity = 1;
	TextView subtotalText;
	public String shopName;
	public CallBack callBack = new SubmitOrderCallBack(this);
	public EditText phoneInput, nameInput;
	public String uuid;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_order_activity);
        // linkUiVar must run first, because bindListener and ensureUi use the views it looks up.
        linkUiVar();
        bindListener();
        ensureUi();
    }

	public void linkUiVar() {
		backButton = (ImageView) findViewById(R.id.backImageView);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		titleText = (TextView) findViewById(R.id.titleText);
		priceText = (TextView) findViewById(R.id.priceText);
		totalPriceText = (TextView) findViewById(R.id.totalPriceText);
		decreaseButton = (ImageView) findViewById(R.id.decreaseButton);
		increaseButton = (ImageView) findViewById(R.id.increaseButton);
		submitButton = (Button) findViewById(R.id.submitButton);
		subtotalText = (TextView) findViewById(R.id.subtotalText);
		phoneInput = (EditText) findViewById(R.id.phoneInput);
		nameInput = (EditText) findViewById(R.id.nameInput);
	}
    
	public void bindListener() {
		backButton.setOnClickListener(new SubOrderBackClickListener(this));
		decreaseButton.setOnClickListener(new DecreaseQuantityClickListener(this));
		increaseButton.setOnClickListener(new IncreaseQuantityClickListener(this));
		submitButton.setOnClickListener(new SubmitCakeBookClickListener(this));
	}

	public void ensureUi(){
		Intent intent = this.getIntent();
		funShopType = (FunShopType) intent.getSerializableExtra("funShopType");
		shopName = intent.getStringExtra("s_name");
		uuid = intent.getStringExtra("uuid");

		// Without the extra, the title, total and subtotal keep whatever the layout gives them.
		if (null != funShopType) {
			titleText.setText(funShopType.getTitle());
			String price = "\uffe5" + funShopType.getPrice();
			totalPriceText.setText(price);
			String subtotal = "\uffe5" + funShopType.getPrice();
			subtotalText.setText(subtotal);
		}
		
		String phone = this.mApp.getPreference("local.zj360.phone");
		// Only a non-empty stored number replaces the field's text; a null or empty preference
		// leaves the field as laid out.
		if(phone != null && phone.length()>0) {
			phoneInput.setText(phone);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
