/*
 * A pull-to-refresh list of system messages. asyncData requests page `page` of 10 messages through
 * getSystemInfoList, and callBack, built with this list, receives the result. matchListItem shows
 * each SysType's title and content in an item_system_msg row, and all rows share one click
 * listener created in ensureUi.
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
import com.zj360.app.type.SysType;
import com.zj360.app.widget.FLActivity;

import unnamed.SystemMsgCallBack;
import unnamed.SystemMsgItemClickListener;

public class SystemMsgList extends MSPullListView {
	private final String tag = "SystemMsgList";
	public boolean loading = false;
	String listKey = null;
	/**
	 * It is cleared on the first asyncData call, so only the first request shows the loading
	 * layout.
	 */
	boolean firstLoad = true;
	CallBack callBack = new SystemMsgCallBack(this);
	private MainApplication app;
	int msgType;
	private View.OnClickListener clickListener;

	public SystemMsgList(PullToRefreshListView listView, Activity context) {
		super(listView, 2, context);
		app = ((FLActivity) context).mApp;
		
		initStart();
	}
	
	public SystemMsgList(PullToRefreshListView listView, Activity context, int msgType) {
		super(listView, 2, context);
		app = ((FLActivity) context).mApp;
		
		// msgType is stored before initStart, together with the other constructor work.
		this.msgType = msgType;
		
		initStart();
	}
	
	public void refresh(){
		refreshStart();		
	}

	@Override
	public void ensureUi() {	
		mPerpage = 10;
		super.ensureUi();
		
		clickListener = new SystemMsgItemClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object data, int position) {
		MSListViewItem item = null;
		if(data instanceof SysType){
			final SysType systype = (SysType)data;				
			item = new MSListViewItem(position, mActivity, R.layout.item_system_msg, clickListener);
			item.add(new MSListViewParam(R.id.tvTitle, systype.title, true));
			item.add(new MSListViewParam(R.id.tvContent, systype.content, true));
					
		}
		// Any entry that is not a SysType yields a null item.
		return item;
	}
	

	@Override
	public void asyncData() {
		if(firstLoad){
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			firstLoad = false;
		}
		
		// `page` comes from the base list; the request passes only the page and page size.
		new Api(callBack, app).getSystemInfoList(page, mPerpage);
	}
	
}
