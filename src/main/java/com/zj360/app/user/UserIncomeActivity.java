/*
 * Shows earnings in one pull-to-refresh list with three tab buttons. Each tab's listener is built
 * with this activity and uses the static getters to reach the private buttons and the current
 * earnings list. ensureUi marks the first tab selected and builds the list with the value 1.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.kb_earnings;
import com.zj360.app.widget.FLActivity;

import unnamed.IncomeBackListener;
import unnamed.IncomeTabFirstListener;
import unnamed.IncomeTabSecondListener;
import unnamed.IncomeTabThirdListener;

/**
 * 我的收益
 */
public class UserIncomeActivity extends FLActivity {
	
	private Button tabButton1;
	private Button tabButton2;
	private Button tabButton3;
	
	PullToRefreshListView listView;
	private kb_earnings earningsList;
	
	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_income);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}
	@Override
	public void linkUiVar() {
		tabButton1 = (Button) findViewById(R.id.user_income_tab1);
		tabButton2 = (Button) findViewById(R.id.user_income_tab2);
		tabButton3 = (Button) findViewById(R.id.user_income_tab3);
		ImageView backImage = (ImageView) findViewById(R.id.toolbar_left_imgbtn);
		// The back listener is bound here in linkUiVar, not in bindListener.
		backImage.setOnClickListener(new IncomeBackListener(UserIncomeActivity.this));
		
		listView = (PullToRefreshListView) findViewById(R.id.basepulllistview);
	}
	@Override
	public void bindListener() {
		tabButton1.setOnClickListener(new IncomeTabFirstListener(UserIncomeActivity.this));

		tabButton2.setOnClickListener(new IncomeTabSecondListener(UserIncomeActivity.this));

		tabButton3.setOnClickListener(new IncomeTabThirdListener(UserIncomeActivity.this));
	}
	@Override
	public void ensureUi() {
		// Only the first two tabs get a selected state here; the third keeps whatever state the
		// layout gives it.
		tabButton1.setSelected(true);
		tabButton2.setSelected(false);
		
		// The 1 passed here matches the first tab, which is marked selected just above.
		earningsList=new kb_earnings(listView,mActivity,1);
	}

	public static Button getTabButton1(UserIncomeActivity activity) {
		return activity.tabButton1;
	}

	public static Button getTabButton2(UserIncomeActivity activity) {
		return activity.tabButton2;
	}

	public static Button getTabButton3(UserIncomeActivity activity) {
		return activity.tabButton3;
	}

	/**
	 * Returns the list assigned in ensureUi; null until ensureUi has run.
	 */
	public static kb_earnings getEarningsList(UserIncomeActivity activity) {
		return activity.earningsList;
	}

}
