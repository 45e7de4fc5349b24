/*
 * Order form for one item. It shows the item's title and price, a quantity with minus and plus
 * icons, and name and phone fields, and it submits through listeners built with this activity.
 * onCreate runs linkUiVar, bindListener and ensureUi in order. ensureUi reads the FunShopType, the
 * shop name and the uuid from the Intent and fills the phone field from stored preferences. The
 * public fields count, price, the two edits and funShopType are the state the listeners and
 * SubOrderSubmitCallBack can read and change.
 */
package com.zj360.app.beauty;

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

import unnamed.SubOrderCloseListener;
import unnamed.SubOrderDecreaseClickListener;
import unnamed.SubOrderIncreaseClickListener;
import unnamed.SubOrderSubmitCallBack;
import unnamed.SubmitOrderClickListener;

public class SubOrderActivity extends FLActivity {
	/**
	 * The quantity starts at 1. price is never assigned in this class, so it stays 0.0 unless
	 * other code sets it.
	 */
	public int count = 1;
	public double price;
	ImageView backButton;
	ScrollView scrollView;
	TextView titleView;
	public TextView priceView;
	public TextView nameView;
	ImageView minusIcon;
	ImageView plusIcon;
	TextView totalPriceView;

	public EditText nameEdit;
	public EditText phoneEdit;
	public Button submitButton;

	public ArrayList<FunShopType> shopTypes = new ArrayList<FunShopType>();
	public CallBack callBack = new SubOrderSubmitCallBack(this);

	public String shopName;
	public String uuid;
	public FunShopType funShopType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_order);

		// 获取控件入口
		linkUiVar();

		// 控件事件绑定
		bindListener();

		// 初始化数据及控件数据填充
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageView) findViewById(R.id.ButtonBack);
		scrollView = (ScrollView) findViewById(R.id.act_scroll_view);
		titleView = (TextView) findViewById(R.id.sub_order_title);
		nameView = (TextView) findViewById(R.id.tv_sub_order_name);
		priceView = (TextView) findViewById(R.id.tv_sub_order_price);
		minusIcon = (ImageView) findViewById(R.id.icon_sub_order_minus);
		plusIcon = (ImageView) findViewById(R.id.icon_sub_order_plus);
		submitButton = (Button) findViewById(R.id.btn_sub_order_submit);
		totalPriceView = (TextView) findViewById(R.id.tv_sub_order_total_price);
		phoneEdit = (EditText) findViewById(R.id.sub_order_phone);
		nameEdit = (EditText) findViewById(R.id.sub_order_name);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new SubOrderCloseListener(this));
		minusIcon.setOnClickListener(new SubOrderDecreaseClickListener(this));
		plusIcon.setOnClickListener(new SubOrderIncreaseClickListener(this));
		submitButton.setOnClickListener(new SubmitOrderClickListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		funShopType = (FunShopType) intent.getSerializableExtra("funShopType");
		shopName = intent.getStringExtra("s_name");
		uuid = intent.getStringExtra("uuid");
		if (funShopType != null) {
			titleView.setText(funShopType.getTitle());
			// Price and total both show the unit price because count starts at 1; for example, a
			// price of 38 shows "￥38" in both. Without a funShopType extra, the title and prices
			// keep their layout text.
			priceView.setText("￥" + funShopType.getPrice());
			totalPriceView.setText("￥" + funShopType.getPrice());
		}

		// The phone field is filled only when a non-empty number is stored; a null or empty
		// preference leaves it as the layout sets it.
		String phoneStr = mApp.getPreference("local.zj360.phone");
		if (phoneStr != null && phoneStr.length() > 0) {
			phoneEdit.setText(phoneStr);
		}
	}

	/**
	 * Only delegates to the superclass.
	 */
	@Override
	protected void onResume() {
		super.onResume();
	}

}
