/*
 * A paged pull-to-refresh list of earnings records (Vtype.V) for one category. asyncData asks
 * Api.vb_earnings_list for the current page, with 10 items per page and the current category, and
 * results go back through EarningsCallBack. matchListItem binds the detail and creation time of
 * each record, and inGetView then sets a signed, colored amount on the same row. Calling
 * refresh(int) swaps the category before the list reloads, so later requests use the new filter.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Vtype;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.EarningsCallBack;
import unnamed.EarningsClickListener;

public class kb_earnings extends MSPullListView {

	private View.OnClickListener itemClickListener;
	private final String listType = "demo";

	CallBack callBack;
	private MainApplication app;
	/**
	 * Sent with every list request; only the constructor and refresh(int) change it.
	 */
	private int category;

	public kb_earnings(PullToRefreshListView listView, Activity activity,
			int category) {
		super(listView, 2, activity);

		callBack = new EarningsCallBack(this);
		FLActivity fa = (FLActivity) activity;
		app = fa.mApp;
		this.category = category;
		initStart();
	}

	/**
	 * The category is stored before refreshStart, because asyncData reads this field when it
	 * builds the request.
	 */
	public void refresh(int category) {
		this.category = category;
		refreshStart();
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {

		mPerpage = 10;
		super.ensureUi();

		itemClickListener = new EarningsClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object entity, int index) {
		// Stays null for any entity that is not a Vtype.V, so that entity gets no row.
		MSListViewItem item = null;
		if (entity instanceof Vtype.V) {
			Vtype.V one = (Vtype.V) entity;
			item = new MSListViewItem(index, mActivity,
					R.layout.item_vb_earnings, itemClickListener);
			item.add(new MSListViewParam(R.id.txt_forgeting, one.detail, true));
			// Concatenating with an empty string turns created_at into text whatever its declared
			// type.
			item.add(new MSListViewParam(R.id.txt_date, one.created_at + "", true));
		}
		return item;
	}

	@Override
	public void inGetView(View v, int i) {
		super.inGetView(v, i);
		// The entry at position i must be a Vtype.V; any other type makes this cast throw.
		Vtype.V one = (Vtype.V) mDataList.get(i);
		TextView txt_sign = (TextView) v.findViewById(R.id.txt_sign);
		// Only a type of exactly "+" gives a green amount with a plus sign; any other value shows
		// a minus sign in red. For example, type "+" with value "20" shows "+20".
		if (one.type.equals("+")) {
			txt_sign.setText("+" + one.value);
			txt_sign.setTextColor(Color.parseColor("#47aa34"));
		} else {
			txt_sign.setText("-" + one.value);
			txt_sign.setTextColor(Color.parseColor("#ff0000"));
		}
	}

	@Override
	public void asyncData() {

		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// The loading layout is shown on every page load, not just the first, and then the current
		// page number is sent with the page size and category.
		new Api(callBack, app).vb_earnings_list(page, mPerpage, category);

	}

	/**
	 * 将金额字符串格式化为保留两位小数的格式
	 */
	public String setmoneyString(String money) {
		double xmoney = MsStringUtils.str2double(money);
		// The pattern keeps at least one integer digit and exactly two decimals, so "3" becomes
		// "3.00" and "0.5" becomes "0.50".
		DecimalFormat decimalFormat = new DecimalFormat("######0.00");
		return decimalFormat.format(xmoney);
	}
}
