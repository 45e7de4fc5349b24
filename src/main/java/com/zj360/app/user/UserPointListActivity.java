/*
 * Shows the points history. The back button gets its listener in linkUiVar, and ensureUi gives the
 * list view, this activity and the points text view to UserPointList. bindListener is empty
 * because nothing else on this screen is wired.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.UserPointList;
import com.zj360.app.widget.FLActivity;

import unnamed.PointListBackListener;

/**
 * 积分明细
 */
public class UserPointListActivity extends FLActivity {
	
	TextView pointsText;
	PullToRefreshListView pointListView;
	UserPointList pointList;
	
	@Override
	public void onCreate(Bundle icycle) {
		super.onCreate(icycle);
		setContentView(R.layout.activity_user_point_list);
		
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		ImageButton backButton = (ImageButton) findViewById(R.id.user_point_back);
		backButton.setOnClickListener(new PointListBackListener(UserPointListActivity.this));
		
		pointsText = (TextView) findViewById(R.id.integral_avatar_text);
		
		pointListView = (PullToRefreshListView) findViewById(R.id.point_listview);
	}

	@Override
	public void bindListener() {
	}

	@Override
	public void ensureUi() {
		// The points text view is passed with the list, so the total shown at the top can be set
		// from the same list object.
		pointList = new UserPointList(pointListView, mActivity, pointsText);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

}
