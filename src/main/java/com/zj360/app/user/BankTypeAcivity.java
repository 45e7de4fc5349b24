/*
 * Bank picker screen. onCreate gets a layout inflater and links the scroll view and the category
 * container. ensureUI then hides the scroll view, shows a "努力加载中..." loading layout and requests
 * the bank list through Api with BankTypeCallBack. setCategorys fills the container from a
 * BankType list: one inflated row per bank shows bank_name, and a click listener is bound to that
 * bank.
 */
package com.zj360.app.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.BankType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.BankTypeCallBack;
import unnamed.BankTypeItemClickListener;

public class BankTypeAcivity extends FLActivity {
	public ScrollView scrollView;
	public ArrayList<BankType> bankTypes;
	LinearLayout categoryContainer;
	private LayoutInflater inflater;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The inflater is obtained first because setCategorys needs it to inflate each row.
		inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		setContentView(R.layout.user_bank_layout);
		linkUi();
		bindList();
		ensureUI();
	}
	public void linkUi(){
		scrollView = (ScrollView)findViewById(R.id.xuanzebank);
		categoryContainer = (LinearLayout) findViewById(R.id.openbanks);
	}
	public void bindList(){
	}
	public void ensureUI(){
		scrollView.setVisibility(View.GONE);
		showLoadingLayout("努力加载中...");
		new Api(callback,mApp).bankList();
	}
	/**
	 * Field initializers run before onCreate, so this callback already exists when ensureUI passes
	 * it to Api.
	 */
	public CallBack callback = new BankTypeCallBack(BankTypeAcivity.this);
	public void setCategorys(ArrayList<BankType> types){
		// Clearing first means repeated calls replace the rows rather than add to them. An empty
		// list leaves the container empty.
		categoryContainer.removeAllViews();
		for(int i = 0; i < types.size(); i++){
			View view = inflater.inflate(R.layout.user_selectedbank_item, null);
			categoryContainer.addView(view);
			BankType type = types.get(i);
			TextView nameView = (TextView) view.findViewById(R.id.categoryName);
			LinearLayout groupView = (LinearLayout) view.findViewById(R.id.categoryContainer);			
			nameView.setText(type.bank_name);
			// Each row's listener gets its own BankType object, not an index.
			groupView.setOnClickListener(new BankTypeItemClickListener(BankTypeAcivity.this, type));
		}
	}
}
