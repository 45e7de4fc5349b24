/*
 * Shows a paged, pull-to-refresh list of point-mall goods whose source depends on searchType: 2
 * runs a keyword search, 3 lists one category, and any other value lists the latest goods.
 * PointListCallBack, bound to this list, receives the reply to each asyncData request.
 * matchListItem maps each Mall.mall to name, points, prices and a click target, and inGetView
 * loads the product image into the recycled row. The constructors differ in which of keyword,
 * categoryId and the header and footer layouts they store.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSListViewParam;
import com.mslibs.widget.MSPullListView;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Mall;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import unnamed.PointItemClickListener;
import unnamed.PointListCallBack;
import unnamed.PointListClickListener;

/** 积分商品更多页面listview **/
public class PointList extends MSPullListView {

	private final String tag = "demo";

	/** 接口回调 **/
	CallBack callBack;
	private MainApplication app;
	private View.OnClickListener itemClickListener;

	public LinearLayout headerLayout = null;
	public LinearLayout footerLayout = null;

	private String keyword;
	private String categoryId;
	private int searchType;// 2代表搜索页面;3代表按分类查询;其他为最新商品

	public PointList(PullToRefreshListView ptr, Activity activity, int searchType) {
		super(ptr, 2, activity);

		callBack = new PointListCallBack(this);
		app = ((FLActivity) activity).mApp;
		this.searchType = searchType;
		initStart(); // 开始初始化列表
	}

	/**
	 * Stores the keyword used when searchType is 2, plus header and footer layouts that are kept
	 * in public fields for other code to reach.
	 */
	public PointList(PullToRefreshListView ptr, Activity activity, int searchType, LinearLayout headerLayout, LinearLayout footerLayout, String keyword) {
		super(ptr, 2, activity);

		callBack = new PointListCallBack(this);
		app = ((FLActivity) activity).mApp;
		this.searchType = searchType;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.keyword = keyword;

		initStart(); // 开始初始化列表
	}

	/**
	 * Stores the categoryId used when searchType is 3.
	 */
	public PointList(PullToRefreshListView ptr, Activity activity, int searchType, String categoryId) {
		super(ptr, 2, activity);
		callBack = new PointListCallBack(this);
		app = ((FLActivity) activity).mApp;
		this.searchType = searchType;
		this.categoryId = categoryId;
		initStart(); // 开始初始化列表
	}

	/**
	 * Static read access to the private searchType of a given list.
	 */
	public static int getSearchType(PointList pointList) {
		return pointList.searchType;
	}

	public void refresh() {
		refreshStart();
	}

	@Override
	public void ensureUi() {
		/** 设置每页个数 **/
		mPerpage = 10;
		/** 继承 **/
		super.ensureUi(); // super已经实现了继承的实现方式，继承后您可以调用 mDataList 数组来为Adapter添加数据源
		// 在这里初始化监听类对象
		itemClickListener = new PointListClickListener(this);

	}

	/** 设置每个item的详细内容 **/
	@Override
	public void inGetView(View convertView, final int position) {
		super.inGetView(convertView, position);

		// 以下可以对已有的item中元素再进行修饰

		if (mDataList.get(position) instanceof Mall.mall) {
			Mall.mall m = (Mall.mall) mDataList.get(position);

			final ImageView image = (ImageView) convertView.findViewById(R.id.image);

			// The image is set here rather than in matchListItem because it needs the row's actual
			// ImageView; default_290200 is the placeholder drawable.
			AsyncImageUtils.setImagePicasso(mContext, image, m.pics, R.drawable.default_290200);
		}
	}

	/** 这里重写生成每一条列表页视图内容的方法 **/
	@Override
	public MSListViewItem matchListItem(Object item, int position) {
		MSListViewItem newItem = null;

		if (item instanceof Mall.mall) {
			Mall.mall mall = (Mall.mall) item;

			int layoutID = R.layout.point_list_item;

			newItem = new MSListViewItem(position, mActivity, layoutID, itemClickListener);

			newItem.add(new MSListViewParam(R.id.name, mall.name, true));

			// The view given by this id carries a listener bound to this item, apart from the
			// shared row listener.
			MSListViewParam list_tag = new MSListViewParam(2131099970, "", true);
			list_tag.setOnclickLinstener(new PointItemClickListener(this, mall));
			newItem.add(list_tag);

			// Only a buy_type equal to "1" passes false as the last flag for good_has_buy; every
			// other value, including null, passes true.
			if ("1".equals(mall.buy_type)) {
				newItem.add(new MSListViewParam(R.id.good_has_buy, "", false));

			} else {
				newItem.add(new MSListViewParam(R.id.good_has_buy, "", true));

			}

			newItem.add(new MSListViewParam(R.id.integral, mall.integral, true));

			newItem.add(new MSListViewParam(R.id.hegou_price, mall.price, true));

			// old_price is shown with a 元 suffix, while integral and price are shown as they
			// arrive.
			newItem.add(new MSListViewParam(R.id.old_price, mall.old_price + "元", true));

		}
		return newItem;
	}

	/** 此处重写异步调用方法 **/
	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");

		// Unlike the order lists, this list shows the loading layout before every request, not
		// only the first.
		Api api = new Api(callBack, app);
		
		// A searchType of 2 sends keyword and 3 sends categoryId; any other value, such as 1,
		// calls latestGood with only page and mPerpage.
		if (searchType == 2) {
			api.goodSearch(keyword, page, mPerpage);
		} else if (searchType == 3) {
			api.goodByCategoryId(categoryId, page, mPerpage);
		} else {
			api.latestGood(page, mPerpage);
		}
	}
}
