/*
 * A pull-to-refresh list of goods categories. asyncData shows a loading layout and calls
 * goodCategory, which takes no page arguments, and callBack receives the answer. matchListItem
 * draws each CategoryType as an item_category row with its name, and attaches a listener built for
 * that category to layoutCategory.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.CategoryType;
import com.zj360.app.widget.FLActivity;

import unnamed.CategoryClickListener;
import unnamed.SortListCallback;
import unnamed.SortListClickListener;

public class SortList extends MSPullListView {
	private final String cacheKey = "demo";
	private View.OnClickListener clickListener;

	CallBack callBack = new SortListCallback(this);
	private MainApplication app;
	
	public SortList(PullToRefreshListView listView, Activity context) {
		super(listView, 2, context);
		app = ((FLActivity) context).mApp;
		
		initStart();
	}
	
	public void refresh(){
		refreshStart();		
	}

	@Override
	public void ensureUi() {	
		// The page size is set here even though goodCategory is not passed the page or page size.
		mPerpage = 10;
		super.ensureUi();
		
		clickListener = new SortListClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		MSListViewItem item = null;
		if(data instanceof CategoryType){
			final CategoryType categorytype = (CategoryType)data;
			item = new MSListViewItem(position, mActivity, R.layout.item_category, clickListener);
			item.add(new MSListViewParam(2131099851, categorytype.name, true));
			// An empty-text param on layoutCategory serves only to carry the per-category click
			// listener.
			final MSListViewParam clickViewItem = new MSListViewParam(R.id.layoutCategory, "", true);
			clickViewItem.setOnclickLinstener(new CategoryClickListener(this ,categorytype));
			item.add(clickViewItem);
		}
		// A non-category entry yields a null item.
		return item;
	}
	

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		new Api(callBack, app).goodCategory();
	}
	
}
