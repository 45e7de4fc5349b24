/*
 * Lists withdrawal records, ten per page; asyncData() shows the loading overlay on every call and
 * requests encashmentList with the page and page size through callBack. Each Tixian becomes a row
 * with its review status, time, negative amount and a detail line naming the bank and the card's
 * last digits.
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
import com.zj360.app.type.TixianType.Tixian;
import com.zj360.app.widget.FLActivity;

import unnamed.WithdarListCallBack;
import unnamed.WithdarListClickListener;

/**
 * – List配置类
 * 
 */
public class WithdarList extends MSPullListView {

	private final String tag = "demo";
	private View.OnClickListener itemClickListener;
	private MainApplication app;

	/**
	 * 初始化
	 * @param ptl 使用的下拉控件
	 * @param activity 当前activity
	 * */
	public WithdarList(PullToRefreshListView ptl, Activity activity) {
		super(ptl, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		initStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// 每页显示数量
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new WithdarListClickListener(this);
	}

	@Override
	public void inGetView(View convertView, int position) {
		super.inGetView(convertView, position);
	}

	@Override
	public MSListViewItem matchListItem(Object item_data, int position) {
		MSListViewItem item = null;
		if (item_data instanceof Tixian) {
			final Tixian entity = (Tixian) item_data;
			item = new MSListViewItem(position, mActivity,
					R.layout.withdrawals_adapter, itemClickListener);
			String status = "";
			// Status 0 maps to 审核中 and 1 to 审核通过; every other value, negative ones included, is
			// shown as 审核拒绝.
			if (entity.status == 0) {
				status = "审核中";
			} else if (entity.status == 1) {
				status = "审核通过";
			} else {
				status = "审核拒绝";
			}
			item.add(new MSListViewParam(
					R.id.transaction_details_withdrawals_type, status, true));
			item.add(new MSListViewParam(R.id.create_datetime,
							entity.created_at, true));
			// The amount always gets a leading minus: currency "100" shows "-100".
			item.add(new MSListViewParam(
					R.id.transaction_details_withdrawals_money, "-"
							+ entity.currency, true));
			// Only the last four characters of bank_card are shown, so "12345678" gives "5678".
			// bank_card must have at least four characters, otherwise substring throws
			// StringIndexOutOfBoundsException.
			String detail = "提现V币" + entity.currency + "到"
					+ " " + entity.bank + " "
					+ "尾号" + " "
					+ entity.bank_card.substring(
							entity.bank_card.length() - 4,
							entity.bank_card.length()) + " " + "银行卡";
			item.add(new MSListViewParam(R.id.detail,
							detail, true));
			return item;

		}

		return item;
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		Api api = new Api(callBack, app);
		api.encashmentList(page, mPerpage);
	}

	CallBack callBack = new WithdarListCallBack(this);

}
