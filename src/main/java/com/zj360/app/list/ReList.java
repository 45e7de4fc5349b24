/*
 * Lists the users returned by Api.my_spread_users, ten per page. Each row shows an avatar, a
 * nickname and a total value formatted to two decimals. matchListItem binds fields through
 * MSListViewParam objects instead of filling views in inGetView, and asyncData requests the
 * current page with the shared callback.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.ReType;
import com.zj360.app.type.ReType.Re;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.ReListCallBack;
import unnamed.ReListClickListener;

public class ReList extends MSPullListView {
	private final String tag = "ReList";
	private View.OnClickListener itemClickListener;
	private MainApplication app;
	CallBack callBack;
	public ReType reType;

	public ReList(PullToRefreshListView pullListView, Activity activity) {
		super(pullListView, 2, activity);
		callBack = new ReListCallBack(this);
		app = ((FLActivity) activity).mApp;
		initStart();
	}

	public void refresh() {

		refreshStart();
	}

	/**
	 * 初始化UI 行数
	 */
	@Override
	public void ensureUi() {
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new ReListClickListener(this);
	}

	/**
	 * 创建自定义LISTVIEW
	 */
	@Override
	public MSListViewItem matchListItem(Object object, int abs) {
		// Entries that are not Re objects yield a null item.
		MSListViewItem item = null;
		if (object instanceof Re) {
			Re re = (Re) object;
			item = new MSListViewItem(abs, mActivity,
					R.layout.am_adapter_relist, itemClickListener);

			MSListViewParam reImage = new MSListViewParam(R.id.re_image,
					R.drawable.affi_default, true);
			reImage.setImgAsync(true, mContext);
			reImage.setItemTag(re.avatar,60,60);
			item.add(reImage);
			MSListViewParam reName = new MSListViewParam(
					R.id.category_title, re.nick, true);
			item.add(reName);
			MSListViewParam reValue = new MSListViewParam(
					R.id.re_list_myProfit, setmoneyString(re.valueTotal), true);
			item.add(reValue);
		}

		return item;
	}

	/**
	 * 请求数据
	 */
	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		Api api = new Api(callBack, app);
		// Pages are requested with the base page counter and the page size of 10 set in ensureUi.
		api.my_spread_users(this.page, mPerpage);
	}

	// 格式化为两位小数
	public String setmoneyString(String moneyString) {
		double moneyfloat=MsStringUtils.str2double(moneyString);
		// At least one integer digit and exactly two decimals, with no grouping. For example,
		// "12.5" gives "12.50" and "1234.567" gives "1234.57". The decimal separator follows the
		// default locale.
		DecimalFormat df = new DecimalFormat("######0.00");
		return df.format(moneyfloat);

	}

}
