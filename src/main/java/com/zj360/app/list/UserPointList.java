/*
 * Shows the account's point history, ten records per load. asyncData() shows the loading overlay
 * on its first call only and requests account_point with the page size and current page through
 * callBack. Each pointIten becomes a row with date, detail and a signed amount whose cell depends
 * on its type.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.text.TextUtils;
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
import com.zj360.app.type.Point.pointIten;
import com.zj360.app.widget.FLActivity;

import unnamed.UserPointListCallBack;
import unnamed.UserPointListClickListener;

/**
 * 　List配置类
 * 
 */
public class UserPointList extends MSPullListView {

	private final String tag = "demo";
	private View.OnClickListener itemClickListener;
	private MainApplication app;
	/**
	 * Public and set only by the three-argument constructor; the two-argument one leaves it null.
	 */
	public TextView balanceView;
	/**
	 * 初始化
	 * @param ptl 使用的下拉控件
	 * @param activity 当前activity
	 * */
	public UserPointList(PullToRefreshListView ptl, Activity activity) {
		super(ptl, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		initStart();
	}
	public UserPointList(PullToRefreshListView ptl, Activity activity,TextView balanceView) {
		super(ptl, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		this.balanceView=balanceView;
		initStart();
	}
	public void refresh() {
		super.refreshStart();
	}

	@Override
	public void ensureUi() {
		// 每页显示数量
		this.mPerpage = 10;
		super.ensureUi();
		itemClickListener = new UserPointListClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item_data, int position) {
		MSListViewItem item = null;
		if (item_data instanceof pointIten) {
			final pointIten entity = (pointIten) item_data;
			item = new MSListViewItem(position, mActivity,
					R.layout.pointbalance,itemClickListener);
			item.add(new MSListViewParam(R.id.create_datetime,entity.create_datetime, true));
			item.add(new MSListViewParam(R.id.point_detail,entity.detail, true));
			MSListViewParam red,blue;
			// A "+" record shows its amount in the blue cell and a "-" record in the red cell, the
			// other cell empty and flagged false; any other type, null included, leaves both
			// empty. Example: type "+" with integral "20" gives "+20" in blue.
			if(TextUtils.equals("+", entity.type)){
				red=new MSListViewParam(R.id.red,"", false);
				blue=new MSListViewParam(R.id.blue,entity.type+entity.integral, true);
			}else if(TextUtils.equals("-", entity.type)){
				red=new MSListViewParam(R.id.red,entity.type+entity.integral, true);
				blue=new MSListViewParam(R.id.blue,"", false);
			}else{
				red=new MSListViewParam(R.id.red,"", false);
				blue=new MSListViewParam(R.id.blue,"", false);
			}
			item.add(red);
			item.add(blue);

			return item;

		}

		return item;
	}

	boolean loading = true;
	@Override
	public void asyncData() {
		if (loading) {
			((FLActivity) mActivity).showLoadingLayout("努力加载中...");
			loading = false;
		}
		Api api = new Api(callBack, app);
		// The page size is passed before the page number here.
		api.account_point(mPerpage, page);
	}

	CallBack callBack = new UserPointListCallBack(this);


}
