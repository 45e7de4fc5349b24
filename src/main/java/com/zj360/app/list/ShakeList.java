/*
 * Shows a paged pull-to-refresh list of ShakeListType2.ShakeList2 entries loaded through
 * Api.getList. Each constructor binds a ShakeListCallback and calls initStart. asyncData sends
 * page requests with that callback, and matchListItem maps each entry to a row with its title,
 * time and content.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.ShakeListType2;
import com.zj360.app.widget.FLActivity;

import unnamed.ShakeListCallback;
import unnamed.ShakeListClickListener;

public class ShakeList extends MSPullListView {

	private final String label = "demo";

	private MainApplication app;

	CallBack callback;

	private View.OnClickListener itemClickListener;

	public ShakeList(PullToRefreshListView lv, Activity activity) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		callback = new ShakeListCallback(this);
		initStart();
	}

	TextView emptyView;

	/**
	 * Keeps the given TextView in emptyView; the two-argument constructor leaves it null.
	 */
	public ShakeList(PullToRefreshListView lv, Activity activity,
			TextView emptyView) {
		super(lv, 2, activity);
		app = ((FLActivity) activity).mApp;
		callback = new ShakeListCallback(this);
		this.emptyView = emptyView;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	public void ensureUi() {

		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new ShakeListClickListener(this);
	}

	public MSListViewItem matchListItem(Object obj, int index) {
		MSListViewItem item = null;
		if (obj instanceof ShakeListType2.ShakeList2) {
			ShakeListType2.ShakeList2 res = (ShakeListType2.ShakeList2) obj;

			item = new MSListViewItem(index, mActivity,
					R.layout.shake_app_item, itemClickListener);
			item.add(new MSListViewParam(R.id.lsitname, res.title, true));
			// The time is shown with a fixed label prefix, in the view whose id is given as a
			// literal number.
			item.add(new MSListViewParam(2131099722, "获奖时间：" + res.get_time,
					true));
			item.add(new MSListViewParam(R.id.telephonetext, res.content, true));
			
		}

		return item;
	}

	/**
	 * Cleared by the first asyncData call, so only that request shows the loading layout.
	 */
	boolean firstLoad = true;

	public void asyncData() {
		if (firstLoad) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}

		Api api = new Api(callback, app);

		// Unlike the other lists, getList takes the page size first and the page number second.
		api.getList(mPerpage, page);

	}

}
