/*
 * City picker for one province. onCreate links views, shows the stored city name from the "user"
 * preferences and binds listeners. It then loads cities for the province id passed in the intent
 * and registers a "to.finish" receiver, which onDestroy unregisters. setCertification rebuilds the
 * list with one row per CityType. Each row's click listener gets the list and the row index.
 */
package com.zj360.app.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.CityType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CountryProvinceBackClickListener;
import unnamed.CountryProvinceCityClickListener;
import unnamed.CountryProvinceFinishReceiver;
import unnamed.CountryProvinceLoadCallBack;
import unnamed.CountryProvinceNoopClickListener;

public class CountryProvinceActivity extends FLActivity {
	private ImageButton backButton;
	private TextView cityTextView;
	private LinearLayout listContainer, cityLayout;
	private LayoutInflater inflater;
	public ArrayList<CityType> cities = null;
	private SharedPreferences prefs;
	BroadcastReceiver receiver = null;
	/**
	 * Created before onCreate, so it exists when ensureUi passes it to Api.
	 */
	CallBack callback = new CountryProvinceLoadCallBack(
			CountryProvinceActivity.this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.user_countryprovince_layout);
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
		receiver = new CountryProvinceFinishReceiver(CountryProvinceActivity.this);
		IntentFilter filer = new IntentFilter();
		filer.addAction("to.finish");
		registerReceiver(receiver, filer);

	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.topbar_back);
		listContainer = (LinearLayout) findViewById(R.id.u_countryContainer);
		cityLayout = (LinearLayout) findViewById(2131099849);
		prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		cityTextView = (TextView) findViewById(R.id.selectTypeView);

		// A missing key or an empty stored name shows "暂无" instead.
		if (prefs.getString("cityName", "").length() > 0) {
			cityTextView.setText(prefs.getString("cityName", ""));
		} else {
			cityTextView.setText("暂无");
		}
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new CountryProvinceBackClickListener(
				CountryProvinceActivity.this));
		cityLayout
				.setOnClickListener(new CountryProvinceNoopClickListener(this));
	}

	@Override
	public void ensureUi() {

		Intent intent = getIntent();
		// An intent without "id" yields the default -1. In that case there is no loading layout
		// and no get_city call, so the list stays empty. A province id that really was -1 would be
		// handled the same way.
		int provinceId = intent.getIntExtra("id", -1);
		if (provinceId != -1) {
			FLActivity activity = (FLActivity) mActivity;
			activity.showLoadingLayout("努力加载中...");

			Api api = new Api(callback, mApp);
			api.get_city(provinceId);
		}

	}

	/**
	 * 绘制地区列表
	 */
	public void setCertification(ArrayList<CityType> cert) {
		// Clearing first lets a second response replace the rows instead of duplicating them.
		listContainer.removeAllViews();
		for (int i = 0; i < cert.size(); i++) {
			View view = inflater.inflate(R.layout.user_country_item, null);
			LinearLayout layout = (LinearLayout) view
					.findViewById(R.id.countryBox);
			TextView tv = (TextView) view.findViewById(2131099851);
			tv.setText(cert.get(i).name);
			// The listener gets the list and index i, so it reads the city from the list when the
			// row is clicked.
			layout.setOnClickListener(new CountryProvinceCityClickListener(
					CountryProvinceActivity.this, cert, i));
			listContainer.addView(view);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(receiver);
	}

}
