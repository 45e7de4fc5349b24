/*
 * An order form for one item. ensureUi reads the serialized FunShopType, the shop name and the
 * uuid from the starting intent. It shows the item's title and price and prefills the phone field
 * from a saved preference. Quantity changes and submission go to listener classes built with this
 * activity, which can reach the public fields such as quantity, unitPrice, the price texts and the
 * two inputs. subOrderCallBack is likewise built with this activity.
 */
package com.zj360.app.flower;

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

import unnamed.SubOrderSubmitCallBack2;
import unnamed.SubOrderBackListener;
import unnamed.SubOrderDecreaseListener;
import unnamed.SubOrderIncreaseListener;
import unnamed.SubOrderSubmitListener;

public class SubOrderActivity extends FLActivity {

	ImageView backImage;
	ScrollView scrollView;
	TextView titleText;

	ImageView leftImage;
	ImageView rightImage;

	public TextView priceText;
	public TextView totalText;// 总价;
	TextView sumText;// 总价

	public Button buyButton;// 立即购买

	/**
	 * Starts at 1 and is not changed inside this class.
	 */
	public int quantity = 1;// 数量

	public String shopName;

	public FunShopType funShopType;

	public ArrayList<FunShopType> shopTypes = new ArrayList<FunShopType>();

	public String uuid;

	/**
	 * Not assigned in this class, so it stays 0.0 unless other code sets it.
	 */
	public double unitPrice;// 单价

	public EditText phoneInput;
	public EditText nameInput;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_suborder);

		// 绑定控件
		this.linkUiVar();
		// 绑定事件
		this.bindListener();
		// 确保UI
		this.ensureUi();
	}

	@Override
	public void linkUiVar() {
		backImage = (ImageView) findViewById(R.id.nav_but_left);
		scrollView = (ScrollView) findViewById(R.id.body);
		titleText = (TextView) findViewById(R.id.title_text);

		// This view is looked up by a numeric id instead of an R.id constant, so it is tied to
		// that exact resource value.
		priceText = (TextView) findViewById(2131099667);
		totalText = (TextView) findViewById(R.id.buyflower_sum_price);

		leftImage = (ImageView) findViewById(R.id.buyflower_imageview_left);
		rightImage = (ImageView) findViewById(R.id.buyflower_imageview_right);

		buyButton = (Button) findViewById(R.id.buy_alipay_btn);

		sumText = (TextView) findViewById(R.id.flowerview_sellingprice_text);

		phoneInput = (EditText) findViewById(R.id.order_mobile_edittext);

		nameInput = (EditText) findViewById(R.id.order_name_edittext);

	}

	@Override
	public void bindListener() {
		backImage.setOnClickListener(new SubOrderBackListener(this));

		leftImage.setOnClickListener(new SubOrderDecreaseListener(this));

		rightImage.setOnClickListener(new SubOrderIncreaseListener(this));

		buyButton.setOnClickListener(new SubOrderSubmitListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = this.getIntent();
		funShopType = (FunShopType) intent.getSerializableExtra("funShopType");
		shopName = intent.getStringExtra("s_name");
		uuid = intent.getStringExtra("uuid");

		// Without a FunShopType, the title and price texts keep their layout values. With one, the
		// same price goes to both totalText and sumText.
		if (funShopType != null) {
			titleText.setText(funShopType.getTitle());
			totalText.setText("￥" + funShopType.getPrice());
			sumText.setText("￥" + funShopType.getPrice());

		}

		// The saved phone is copied in only when it is present and non-empty; otherwise the field
		// keeps its layout text.
		String phone = this.mApp.getPreference("local.zj360.phone");
		if (phone != null && phone.length() > 0) {
			phoneInput.setText(phone);
		}
	}

	public CallBack subOrderCallBack = new SubOrderSubmitCallBack2(this);

	/**
	 * Only calls the parent, so nothing is reloaded when the screen returns.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}
}
