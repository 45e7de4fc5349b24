/*
 * Lists notices in a pull-to-refresh view, fetched page by page with ten per page. asyncData shows
 * a loading layout and calls Api.getNoticeList with the current page and mPerpage, sending the
 * results to loadCallBack. matchListItem builds a bare list_announcement row for each Help item.
 * inGetView then writes the notice content and the formatted creation time directly into that
 * row's views.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.HelpType.Help;
import com.zj360.app.user.MybanksActivity;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import unnamed.AnnouncementListCallback;
import unnamed.AnnouncementNoOpClickListener;

public class AnnouncementList extends MSPullListView {

	private final String sourceName = "demo";
	CallBack loadCallBack;
	private MainApplication app;
	MybanksActivity activity;
	private View.OnClickListener itemClickListener;

	public AnnouncementList(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);
		this.loadCallBack = new AnnouncementListCallback(this);
		// The host must be an FLActivity, because mApp is reached through this cast.
		this.app = ((FLActivity)activity).mApp;
		this.initStart();
	}
	
	
	public AnnouncementList(PullToRefreshListView listView, MybanksActivity activity) {
		super(listView, 2, activity);
		this.loadCallBack = new AnnouncementListCallback(this);
		this.app = activity.mApp;
		this.activity = activity;
		this.initStart();
	}
	
	public void refresh() {
		this.refreshStart();
	}

	@Override
	public void ensureUi() {

		this.mPerpage = 10;
		super.ensureUi();

		itemClickListener = new AnnouncementNoOpClickListener(this);
	}

	/**
	 * Runs the base binding first, then fills content and time by hand, because matchListItem adds
	 * no params for Help rows. Positions that hold other objects are left as the base set them.
	 */
	@Override
	public void inGetView(View v, int position) {
		super.inGetView(v, position);
		if(this.mDataList.get(position) instanceof Help) {
			Help item = (Help) this.mDataList.get(position);
			TextView content = (TextView) v.findViewById(R.id.ma_info);
			TextView time = (TextView) v.findViewById(R.id.amr_time);
			// The creation time is formatted by Validate.timeToString2; the appended empty string
			// makes sure setText gets a String.
			time.setText(Validate.timeToString2(item.create_time) + "");
			content.setText(item.content+"");
		}
	}
	
	@Override
	public MSListViewItem matchListItem(Object obj, int position) {
		// Stays null for any object that is not a Help, so only Help items get a row from this
		// method.
		MSListViewItem item = null;
		if (obj instanceof Help) {
			item = new MSListViewItem(position, mActivity,
					R.layout.list_announcement, itemClickListener);
			
			
		}
		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// Paged request: page comes from the base list, and mPerpage is the 10 set in ensureUi.
		new Api(loadCallBack, app).getNoticeList(
				page, mPerpage);

	}
}
