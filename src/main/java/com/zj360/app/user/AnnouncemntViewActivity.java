/*
 * Screen holding a pull-to-refresh list that an AnnouncementList is built on. onCreate sets the
 * layout and then runs linkUiVar, bindListener and ensureUi in that order.
 */
package com.zj360.app.user;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.AnnouncementList;
import com.zj360.app.widget.FLActivity;

import unnamed.AnnouncementBackClickListener;

public class AnnouncemntViewActivity extends FLActivity {
	
	PullToRefreshListView listView;

	AnnouncementList announcementList;
	ImageButton backButton;
	TextView titleText;
	
	@Override
	public void onCreate(Bundle savedInstance){
		super.onCreate(savedInstance);
		setContentView(R.layout.user_announcementlist);
		
		// This order matters: views are looked up first, so the back listener and the
		// AnnouncementList receive non-null views.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar(){
		backButton = (ImageButton)findViewById(R.id.topbar_back);
		titleText = (TextView)findViewById(R.id.topBarTitle);
		listView = (PullToRefreshListView) findViewById(R.id.announcementViewList);

	}
	
	@Override
	public void bindListener(){
		backButton.setOnClickListener(new AnnouncementBackClickListener(this));
	}

	@Override
	public void ensureUi(){
		
		// Built once per onCreate with the list view and this activity.
		announcementList = new AnnouncementList(listView,mActivity);
	
	}
	
	@Override
	protected void onResume() {
		// Adds nothing beyond the superclass, so returning to the screen does not rebuild the
		// list.
		super.onResume();

	}
	

}
