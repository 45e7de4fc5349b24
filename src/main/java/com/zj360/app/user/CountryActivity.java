/*
 * Province picker screen. onCreate links views, shows the stored province name and binds the back
 * and area listeners. ensureUi then shows a loading layout and requests provinces through
 * Api.get_province with CountryListCallBack. setCertification rebuilds the list with one row per
 * ProvinceType. A receiver for the "to.finish" action is registered at the end of onCreate and
 * unregistered in onDestroy.
 */
package com.zj360.app.user;

import android.content.BroadcastReceiver;
import android.content.Context;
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
import com.zj360.app.type.ProvinceType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CountryBackClickListener;
import unnamed.CountryFinishReceiver;
import unnamed.CountryListCallBack;
import unnamed.CountryNoopClickListener;
import unnamed.CountryProvinceClickListener;

public class CountryActivity extends FLActivity {
	private ImageButton backButton;
	private LinearLayout listContainer, areaLayout;
	private TextView provinceTextView;
	private LayoutInflater inflater;
	/**
	 * Public and starts null; nothing in this class assigns it.
	 */
	public ArrayList<ProvinceType> provinces = null;
	private SharedPreferences prefs;
	BroadcastReceiver receiver = null;
	/**
	 * Created before onCreate, so it is ready when ensureUi passes it to Api.
	 */
	CallBack callback = new CountryListCallBack(CountryActivity.this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.user_countrylist_layout);
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();

		receiver = new CountryFinishReceiver(CountryActivity.this);
		IntentFilter filer = new IntentFilter();
		filer.addAction("to.finish");
		registerReceiver(receiver, filer);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.topbar_back);
		listContainer = (LinearLayout) findViewById(R.id.u_countryContainer);
		areaLayout = (LinearLayout) findViewById(2131099849);

		prefs = getSharedPreferences("user", Context.MODE_PRIVATE);
		provinceTextView = (TextView) findViewById(R.id.selectTypeView);
		// Because the default is "", a missing key and an empty stored name both fall through to
		// "暂无". The preference is read twice, once to test and once to show.
		if (prefs.getString("provinceName", "").length() > 0) {
			provinceTextView.setText(prefs.getString("provinceName", ""));
		} else {
			provinceTextView.setText("暂无");
		}
	}

	@Override
	public void bindListener() {
		backButton
				.setOnClickListener(new CountryBackClickListener(CountryActivity.this));
		areaLayout.setOnClickListener(new CountryNoopClickListener(
				CountryActivity.this));

	}

	@Override
	public void ensureUi() {
		FLActivity activity = (FLActivity) mActivity;
		// The loading layout is shown before the request is sent.
		activity.showLoadingLayout("努力加载中...");
		Api api = new Api(callback, mApp);
		api.get_province();
	}

	/**
	 * 绘制地区列表
	 */
	public void setCertification(ArrayList<ProvinceType> cert) {
		listContainer.removeAllViews();
		// Rows appear in list order. An empty list leaves the container empty.
		for (int i = 0; i < cert.size(); i++) {
			View view = inflater.inflate(R.layout.user_country_item, null);
			LinearLayout layout = (LinearLayout) view
					.findViewById(R.id.countryBox);
			TextView tv = (TextView) view.findViewById(2131099851);
			tv.setText(cert.get(i).name);
			// The listener receives the whole list and index i rather than the element, so it
			// reads from the list when clicked. Changing the list afterwards changes what that row
			// selects.
			layout.setOnClickListener(new CountryProvinceClickListener(
					CountryActivity.this, cert, i));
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
