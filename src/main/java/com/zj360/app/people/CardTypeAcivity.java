/*
 * Lists a fixed set of ID document types and lets the user pick one. The pick is saved under the
 * preference key local.zj360.card, broadcast with action zj360.card carrying the type's name as
 * card_name, and the screen then closes. Each row's click listener is given that row's flag view
 * and type so it can call selectedSort.
 */
package com.zj360.app.people;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zj360.app.R;
import com.zj360.app.type.AreaType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.CardTypeBackClickListener;
import unnamed.CardTypeSortClickListener;

public class CardTypeAcivity extends FLActivity {
	LinearLayout categoryLayout;
	ScrollView contentScroll;
	ImageButton backButton;
	private LayoutInflater inflater;
	TextView selectedView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The inflater is taken from mActivity before setContentView, and it is used only when
		// setCategorys builds the rows.
		inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		setContentView(R.layout.select_card_layout);
		linkUi();
		bindList();
		ensureUI();
	}

	/**
	 * 链接ui变量
	 */
	public void linkUi() {
		contentScroll = (ScrollView) findViewById(R.id.content);
		categoryLayout = (LinearLayout) findViewById(R.id.categorys);
		backButton = (ImageButton) findViewById(R.id.back);
	}

	/**
	 * 绑定监听器
	 */
	public void bindList() {
		backButton.setOnClickListener(new CardTypeBackClickListener(CardTypeAcivity.this));
	}

	/**
	 * 处理UI
	 */
	public void ensureUI() {
		ArrayList<AreaType> categorys = new ArrayList<AreaType>();
		// The ids are the codes 0, 1, 4, 5 and 9, not the list positions. PersonListActivity maps
		// the same codes back to these names when it labels a traveller's document.
		categorys.add(0, new AreaType(0,"身份证"));
		categorys.add(1, new AreaType(1,"护照"));
		categorys.add(2, new AreaType(4,"港澳通行证"));
		categorys.add(3, new AreaType(5,"台胞证"));
		categorys.add(4, new AreaType(9,"其他"));
		setCategorys(categorys);
	}

	/**
	 * 设置证件类型列表
	 */
	protected void setCategorys(ArrayList<AreaType> data) {
		categoryLayout.removeAllViews();
		for (int i = 0; i < data.size(); i++) {
			View v = inflater.inflate(R.layout.select_card_item, null);
			categoryLayout.addView(v);
			AreaType person = data.get(i);
			TextView nameText = (TextView) v.findViewById(R.id.category);
			TextView flagText = (TextView) v.findViewById(R.id.ricon);
			LinearLayout contentView = (LinearLayout) v.findViewById(R.id.item_layout);
			nameText.setText(person.name);
			// Each row gets its own listener holding that row's flag view and AreaType, which are
			// the two arguments selectedSort needs.
			contentView.setOnClickListener(new CardTypeSortClickListener(CardTypeAcivity.this,flagText,person));
			if (person.equals(mApp.getPreference("local.zj360.card"))) {
				flagText.setVisibility(View.VISIBLE);
			}
		}
	}
	
	
	public void selectedSort (TextView v,AreaType data) {
		if (selectedView != null) {
			selectedView.setVisibility(View.GONE);
			mApp.setPreference("local.zj360.card", "");
		}
		selectedView = v;
		selectedView.setVisibility(View.VISIBLE);
		// The chosen type's id is saved as text, so choosing 护照 stores "1". The broadcast carries
		// only the display name; its action matches the receiver PersonAddActivity registers, and
		// finish follows so the screen closes after sending.
		mApp.setPreference("local.zj360.card", data.id + "");
		Intent intent = new Intent("zj360.card"); 
		intent.putExtra("card_name", data.name);
		sendBroadcast(intent);
		finish();
	}
}
