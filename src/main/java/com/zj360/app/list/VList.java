/*
 * Shows V-coin records in a pull list, ten per page. asyncData() shows the loading overlay on
 * every call and requests vb_list with the page and page size through callBack. matchListItem()
 * fills each V's detail and time, and inGetView() then writes the signed, coloured value into the
 * same row.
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
import com.zj360.app.type.Vtype.V;
import com.zj360.app.widget.FLActivity;

import java.text.DecimalFormat;

import unnamed.VListCallBack;
import unnamed.VListClickListener;

public class VList extends MSPullListView {

	private final String tag = "demo";
	private View.OnClickListener itemClickListener;
	private MainApplication app;
	private TextView totalView;
	/**
	 * 初始化
	 * @param ptl 使用的下拉控件
	 * @param activity 当前activity
	 **/
	public VList(PullToRefreshListView ptl, Activity activity, TextView totalView) {
		super(ptl, 2, activity);
		this.app = ((FLActivity) activity).mApp;
		this.totalView = totalView;
		initStart();
	}

	public static TextView getTotalView(VList _this) {
		return _this.totalView;
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		// 每页显示数量
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new VListClickListener(this);
	}

	@Override
	public MSListViewItem matchListItem(Object item_data, int position) {
		MSListViewItem item = null;
		if (item_data instanceof V) {
			final V entity = (V) item_data;
			item = new MSListViewItem(position, mActivity,
					R.layout.v,itemClickListener);
			item.add(new MSListViewParam(R.id.detail,entity.detail, true));
			// Concatenating with "" turns created_at into text whatever its type.
			item.add(new MSListViewParam(R.id.create_datetime,"" + entity.created_at, true));
			
		}
		return item;
	}

	@Override
	public void inGetView(View convertView, int position) {
		super.inGetView(convertView, position);
		// Casts the entry at this position to V, so every entry in mDataList must be a V. A type
		// of "+" shows "+value" in green; any other type shows "-value" in red, and a null type
		// throws.
		V item = (V) mDataList.get(position);
		TextView view_this_day_value = (TextView) convertView.findViewById(R.id.value);
		if (item.type.equals("+")) {
			view_this_day_value.setText("+"+item.value);
			view_this_day_value.setTextColor(Color.parseColor("#47aa34"));
		} else {
			view_this_day_value.setText("-"+item.value);
			view_this_day_value.setTextColor(Color.parseColor("#ff0000"));
		}
	}

	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		Api api = new Api(callBack, app);
		api.vb_list(page, mPerpage);
	}

	
	CallBack callBack = new VListCallBack(this);

	

	/**
	 * Parses the text to a double and formats it with two decimals: "12.5" gives "12.50" and "3"
	 * gives "3.00".
	 */
	public String setmoneyString(String format) {
		double money = MsStringUtils.str2double(format);
		DecimalFormat df = new DecimalFormat("######0.00");
		format = df.format(money);
		return format;
	}
}
