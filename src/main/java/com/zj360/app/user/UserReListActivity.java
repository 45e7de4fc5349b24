/*
 * Shows the user's forwarded items in a pull-to-refresh list that ReList builds from the list view
 * and this activity. Here the back listener is bound in bindListener, so linkUiVar must run first
 * to find the back image.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.ReList;
import com.zj360.app.widget.FLActivity;

import unnamed.ReListBackListener;

/**
 * 我的转发
 */
public class UserReListActivity extends FLActivity {

	private PullToRefreshListView listView;
	ReList reList;
	ImageView backImage;
	
	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_re_list);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		backImage = (ImageView) findViewById(R.id.toolbar_left_imgbtn);
		listView = (PullToRefreshListView) findViewById(R.id.basepulllistview);
	}

	@Override
	public void bindListener() {
		backImage.setOnClickListener(new ReListBackListener(UserReListActivity.this));
	}

	@Override
	public void ensureUi() {
		// The list object is kept in a field, so it stays referenced for as long as the activity
		// lives.
		reList = new ReList(listView,mActivity);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

}
