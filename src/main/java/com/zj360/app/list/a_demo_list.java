/*
 * A pull-to-refresh list that shows each AreaType entity as an item_demo row, sharing one click
 * listener, and gives any other entity no row. The constructor builds the callback, takes the
 * application from the hosting FLActivity and then calls initStart. asyncData only shows the
 * loading layout, and only on its first call; it issues no request itself.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.type.AreaType;
import com.zj360.app.widget.FLActivity;

import unnamed.DemoListCallBack;
import unnamed.DemoListClickListener;

public class a_demo_list extends MSPullListView {

	private View.OnClickListener itemClickListener;
	private final String listType = "demo";

	CallBack callBack;
	/**
	 * Starts true so that the first asyncData call shows the loading layout.
	 */
	boolean loadingPending = true;

	private MainApplication app;

	/**
	 * The activity must be an FLActivity, or the cast below throws ClassCastException.
	 */
	public a_demo_list(PullToRefreshListView listView, Activity activity) {
		super(listView, 2, activity);

		callBack = new DemoListCallBack(this);
		FLActivity fa = (FLActivity) activity;
		app = fa.mApp;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {

		// The page size is set before the superclass setup runs.
		mPerpage = 10;
		super.ensureUi();

		// Every row built by matchListItem gets this listener; it stays null until ensureUi has
		// run.
		itemClickListener = new DemoListClickListener(this);

	}

	@Override
	public MSListViewItem matchListItem(Object entity, int index) {

		if (entity instanceof AreaType) {
			return new MSListViewItem(index, mActivity, R.layout.item_demo,
					itemClickListener);
		} else {
			// Entities of any other type get no row object.
			return null;
		}
	}

	@Override
	public void asyncData() {
		// 只在首次加载时显示加载提示
		if (loadingPending) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			loadingPending = false;
		}
	}
}
