/*
 * Shows a pull-to-refresh list with a back button. onCreate links the two views, attaches the back
 * listener, then hands the list view and mActivity to ShakeList, which is built in ensureUi.
 */
package com.zj360.app.shake;

import android.os.Bundle;
import android.widget.ImageButton;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.ShakeList;
import com.zj360.app.widget.FLActivity;

import unnamed.ShakeListBackClickListener;

public class ShakeListActivity extends FLActivity {

	PullToRefreshListView pullListView;
	ImageButton backButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shake_list);
		linkUiVar();
		bindListener();
		// ensureUi must run after linkUiVar, because ShakeList is built with pullListView, which
		// is null until linkUiVar has found it.
		ensureUi();

		
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(2131099660);
		pullListView = (PullToRefreshListView) findViewById(2131099852);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ShakeListBackClickListener(this));
	}

	ShakeList shakeList;

	@Override
	public void ensureUi() {
		// A new ShakeList is built on each ensureUi call and kept in the field.
		shakeList = new ShakeList(pullListView, mActivity);
		
	}

}
