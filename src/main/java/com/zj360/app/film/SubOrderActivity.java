/*
 * Shows the order summary before submission: ensureUi reads the chosen items, shop name and uuid
 * from the launching intent, lists each item with its unit price, count and line total, and fills
 * the phone field from a saved preference. setShops also sums the item counts into totalNum. The
 * back, minus, plus and submit listeners, and the callBack field, are each built with this
 * activity, whose public fields they can read.
 */
package com.zj360.app.film;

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

import unnamed.SubOrderCallBack;
import unnamed.SubOrderCloseClickListener;
import unnamed.TicketDecrementClickListener;
import unnamed.TicketIncrementClickListener;
import unnamed.SubOrderSubmitClickListener;

/**
 * UI
 *
 */
public class SubOrderActivity extends FLActivity {
	public TextView totalCountText,totalPriceText;
	TextView shopNameText;
	ImageView plusImage;
	ImageView minusImage;
	ImageView backImage;
	ScrollView shopScroll;
	LinearLayout shopListLayout;
	public Button submitButton;
	TextView titleText;
	public EditText remarkEdit,phoneEdit;

	/**
	 * Public counters: defaultCount starts at 1 and totalNum at 0, which setShops then adds the
	 * item counts to.
	 */
	public int defaultCount = 1;
	public int totalNum = 0;
	
	public String shopName, uuid;
	public ArrayList<FunShopType> foodSelectList ;
	private LayoutInflater layoutInflater;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_sub_order);
		
        layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 链接UI
		linkUiVar();
		// 绑定监听器
		bindListener();
		// 加载主UI
		ensureUi();
	}

	// 表单初始化
	@Override
	public void linkUiVar() {
		backImage = (ImageView) findViewById(R.id.back);
		shopScroll = (ScrollView) findViewById(R.id.shop_info);
		shopNameText = (TextView) findViewById(R.id.title);
		totalCountText = (TextView) findViewById(R.id.total_num);
		totalPriceText = (TextView) findViewById(R.id.price);
		minusImage = (ImageView) findViewById(R.id.minus);
		plusImage = (ImageView) findViewById(R.id.plus);
		submitButton = (Button) findViewById(R.id.submitButton);
		titleText = (TextView) findViewById(R.id.title_text);
		shopListLayout =(LinearLayout) findViewById(R.id.menu_list);
		phoneEdit = (EditText) findViewById(R.id.phone);
		remarkEdit = (EditText) findViewById(R.id.remark);
	}

	@Override
	public void bindListener() {
		backImage.setOnClickListener(new SubOrderCloseClickListener(this));
		minusImage.setOnClickListener(new TicketDecrementClickListener(this));
		plusImage.setOnClickListener(new TicketIncrementClickListener(this));
		submitButton.setOnClickListener(new SubOrderSubmitClickListener(this));
	}

	// 加载界面初始数据
	@Override
	public void ensureUi() {

		Intent intent = getIntent();
		// The selected items arrive as a serialized list under "foodselect".
		foodSelectList = (ArrayList<FunShopType>) intent.getSerializableExtra("foodselect");
		shopName = intent.getStringExtra("s_name");
		uuid = intent.getStringExtra("uuid");
		setShops(foodSelectList);
		// The phone is filled in only when a non-empty value is saved; otherwise the field keeps
		// its layout default.
		String phone= mApp.getPreference("local.zj360.phone");
		if (phone != null && phone.length() > 0) {
			phoneEdit.setText(phone);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
	// 显示所选商品列表并累计数量
	protected void setShops(ArrayList<FunShopType> foodSelectList){
		// Clearing first makes the list show only the items passed in.
		shopListLayout.removeAllViews();
		
		for (int i = 0; i < foodSelectList.size(); i++) {
			View v = layoutInflater.inflate(R.layout.order_list_item,
					null);
			TextView tv_title = (TextView) v.findViewById(R.id.title);
			TextView tv_price = (TextView) v.findViewById(R.id.title_text);
			TextView tv_total = (TextView) v.findViewById(R.id.total_num);
			TextView tv_all = (TextView) v.findViewById(R.id.price);
			tv_title.setText(foodSelectList.get(i).title);
			tv_price.setText("￥"+foodSelectList.get(i).price);
			tv_total.setText(foodSelectList.get(i).num+"");
			// The line total is the parsed unit price times the count, e.g. price "35.5" and num 2
			// show ￥71.0.
			tv_all.setText("￥"+MsStringUtils.str2double(foodSelectList.get(i).price)*foodSelectList.get(i).num);
			shopListLayout.addView(v);
			
			// ensureUi calls this once with totalNum at 0, so afterwards it is the sum of all
			// counts, e.g. items of 2 and 3 give 5; an empty list leaves it at 0.
			totalNum=totalNum+foodSelectList.get(i).num;
		}
		
	}
	
	// 回调
	public CallBack callBack = new SubOrderCallBack(this);

}
