/*
 * Shows a pull-to-refresh grid of goods, two to a row, where each mDataList entry is a List of one
 * or two Good objects. asyncData loads a page of mPerpage goods, by keyword search when a keyword
 * is set and otherwise by category id. matchListItem gives every List entry the
 * am_point_category_content layout, and inGetView fills its lead and second cells. Image views
 * keep the URL they last loaded in their tag, so a recycled row reloads a paired image only when
 * the URL changes.
 */
package com.zj360.app.list;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.mslibs.api.CallBack;
import com.mslibs.widget.MSListViewItem;
import com.mslibs.widget.MSPullListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.zj360.app.MainApplication;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.PointGood;
import com.zj360.app.type.PointGood.Good;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PointList3CallBack;
import unnamed.PointList3FirstGoodClickListener;
import unnamed.PointList3ClickListener;
import unnamed.PointList3LeadGoodClickListener;
import unnamed.PointList3SecondGoodClickListener;

public class PointList3 extends MSPullListView {
	private final String tag = "demo";
	private int type;
	public ArrayList<PointGood.Good> items;
	public PointGood pointGood;
	private View.OnClickListener itemClickListener;
	private MainApplication app;
	/**
	 * Only the header/footer constructor assigns these; with the other constructors they stay
	 * null.
	 */
	public LinearLayout headerLayout = null;
	public LinearLayout footerLayout = null;
	String categoryId;
	/**
	 * A non-empty value switches asyncData from category loading to keyword search; only the
	 * second constructor sets it.
	 */
	String keyword;
	private LayoutInflater inflater;
	CallBack callBack;
	DisplayImageOptions imageOptions;

	public PointList3(PullToRefreshListView pullListView, Activity activity,
			int type) {
		super(pullListView, 2, activity);
		callBack = new PointList3CallBack(this);
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Same options as in PointList2 except that memory caching is on: the shop_default
		// placeholder, disk cache, RGB_565 and exact scaling.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_default)
				.showImageForEmptyUri(R.drawable.shop_default)
				.showImageOnFail(R.drawable.shop_default).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0)
				.resetViewBeforeLoading(true)
				.displayer(new SimpleBitmapDisplayer()).build();
		// The activity must be an FLActivity, or this cast throws ClassCastException.
		app = ((FLActivity) activity).mApp;
		this.type = type;
		initStart();
	}
	/**
	 * Exposes the private type of the given list to code outside this class; a null argument
	 * throws NullPointerException.
	 */
	public static  int getType(PointList3 act){
		return act.type;
	}
	/**
	 * Stores header, footer and keyword alongside type; a non-empty keyword makes every load a
	 * search.
	 */
	public PointList3(PullToRefreshListView pullListView, Activity activity,
			int type, LinearLayout header, LinearLayout footer, String keyword) {
		super(pullListView, 2, activity);
		callBack = new PointList3CallBack(this);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_default)
				.showImageForEmptyUri(R.drawable.shop_default)
				.showImageOnFail(R.drawable.shop_default).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0)
				.resetViewBeforeLoading(true)
				.displayer(new SimpleBitmapDisplayer()).build();
		app = ((FLActivity) activity).mApp;
		this.type = type;
		this.headerLayout = header;
		this.footerLayout = footer;
		this.keyword = keyword;
		initStart();
	}

	/**
	 * Category-only constructor: type keeps its int default of 0 and keyword stays null, so
	 * asyncData takes the category path.
	 */
	public PointList3(PullToRefreshListView pullListView, Activity activity,
			String categoryId) {
		super(pullListView, 2, activity);
		callBack = new PointList3CallBack(this);
		inflater = (LayoutInflater) mActivity.getBaseContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.shop_default)
				.showImageForEmptyUri(R.drawable.shop_default)
				.showImageOnFail(R.drawable.shop_default).cacheInMemory(true)
				.cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0)
				.resetViewBeforeLoading(true)
				.displayer(new SimpleBitmapDisplayer()).build();
		app = ((FLActivity) activity).mApp;
		this.categoryId = categoryId;
		initStart();
	}

	public void refresh() {

		refreshStart();
	}

	/**
	 * The id is stored before refreshStart, so the next asyncData requests that category. keyword
	 * is not cleared, so a list built with a keyword keeps searching.
	 */
	public void refreshByid(String categoryId) {
		this.categoryId = categoryId;
		refreshStart();
	}

	/**
	 * 初始化UI 行数
	 */
	@Override
	public void ensureUi() {
		// Set ahead of super.ensureUi; asyncData also passes this 10 to the API as the page size.
		mPerpage = 10;
		super.ensureUi();
		itemClickListener = new PointList3ClickListener(this);
	}

	/**
	 * 在item里面处理特殊的东西
	 */
	@Override
	public void inGetView(View convertView, int abs) {
		super.inGetView(convertView, abs);

		// Only List entries are filled; any other entry keeps what super.inGetView set.
		if (mDataList.get(abs) instanceof List) {
			// Unchecked cast; the list is assumed to hold Good objects only.
			final List<Good> items = (List<Good>) mDataList.get(abs);
			LinearLayout leadLayout = (LinearLayout) convertView
					.findViewById(R.id.point_lead_layout);
			RelativeLayout leadRLayout = (RelativeLayout) convertView
					.findViewById(R.id.point_content_lead);
			ImageView leadImage = (ImageView) convertView
					.findViewById(R.id.point_img_1);
			TextView leadChangeNum = (TextView) convertView
					.findViewById(R.id.point_change_1);
			TextView leadTitle = (TextView) convertView
					.findViewById(R.id.title_1);
			TextView leadScoreNum = (TextView) convertView
					.findViewById(R.id.score_num_1);
			TextView leadMoneyNum = (TextView) convertView
					.findViewById(R.id.money_num_1);
			TextView leadMoneyScore = (TextView) convertView
					.findViewById(R.id.money_score_);
			LinearLayout leadPointTag = (LinearLayout) convertView
					.findViewById(R.id.goods_point_tag);
			LinearLayout secondPointTag = (LinearLayout) convertView
					.findViewById(R.id.goods_point_tag2);
			LinearLayout secondLayout = (LinearLayout) convertView
					.findViewById(R.id.point_second_layout);
			RelativeLayout secondRLayout = (RelativeLayout) convertView
					.findViewById(R.id.point_content_second);
			ImageView secondImage = (ImageView) convertView
					.findViewById(R.id.point_img_2);
			TextView secondChangeNum = (TextView) convertView
					.findViewById(R.id.point_change_2);
			TextView secondTitle = (TextView) convertView
					.findViewById(R.id.title_2);
			TextView secondScoreNum = (TextView) convertView
					.findViewById(R.id.score_num_2);
			TextView secondMoneyNum = (TextView) convertView
					.findViewById(R.id.money_num_2);
			TextView secondMoneyScore = (TextView) convertView
					.findViewById(R.id.money_score_2);
			int width = ((FLActivity) mActivity).getWidth();
			float density = ((FLActivity) mActivity).getMetricsDensity();
			// Square cells: half the screen width after 20 dp. For example, 720 px at density 2.0
			// gives (720-40)/2 = 340, so both cells are 340x340.
			int imgHeight = (int) ((width - density * 20) / 2);
			int imgWidth = (int) ((width - density * 20) / 2);
			LinearLayout.LayoutParams rllp = new LinearLayout.LayoutParams(
					imgWidth, imgHeight);
			rllp.gravity = Gravity.CENTER;
			leadRLayout.setLayoutParams(rllp);
			secondRLayout.setLayoutParams(rllp);
			if (items.size() == 2) {
				// 图片只在未加载过时加载
				if (leadImage.getTag() == null || !leadImage.getTag().equals(items.get(0).pics)) {
					leadImage.setTag(items.get(0).pics);
					ImageLoader.getInstance().displayImage(items.get(0).pics,
							leadImage, imageOptions);
				}
				leadChangeNum.setText("已兑：" + items.get(0).sales_num + " 件");
				leadTitle.setText(items.get(0).name + "");
				leadScoreNum.setText(Validate
						.subZeroAndDot(items.get(0).integral) + " ");
				leadMoneyNum.setText(Validate.subZeroAndDot(items.get(0).price)
						+ " ");
				leadMoneyScore.setText("市场参考价:" + items.get(0).old_price + "元");
				if (items.get(0).buy_type == 1) {
					leadPointTag.setVisibility(View.GONE);
				} else {
					leadPointTag.setVisibility(View.VISIBLE);
				}
				// The lead of a pair uses PointList3FirstGoodClickListener, while a lone good uses
				// PointList3LeadGoodClickListener; both receive the whole items list.
				leadLayout
						.setOnClickListener(new PointList3FirstGoodClickListener(
								PointList3.this, items));
				// Made visible again because a recycled view may last have shown a single-good
				// row, which set this cell INVISIBLE.
				secondLayout.setVisibility(View.VISIBLE);
				if (secondImage.getTag() == null || !secondImage.getTag().equals(items.get(1).pics)) {
					String aaa = "imageGood2-----------" + abs;
					secondImage.setTag(items.get(1).pics);
					ImageLoader.getInstance().displayImage(items.get(1).pics,
							secondImage, imageOptions);
				}
				secondChangeNum.setText("已兑：" + items.get(1).sales_num + " 件");
				secondTitle.setText(items.get(1).name + "");
				secondScoreNum.setText(Validate
						.subZeroAndDot(items.get(1).integral) + " ");
				secondMoneyNum.setText(Validate.subZeroAndDot(items.get(1).price)
						+ " ");
				secondMoneyScore.setText("市场参考价:" + items.get(1).old_price
						+ "元");
				if (items.get(1).buy_type == 1) {
					secondPointTag.setVisibility(View.GONE);
				} else {
					secondPointTag.setVisibility(View.VISIBLE);
				}
				secondLayout
						.setOnClickListener(new PointList3SecondGoodClickListener(
								PointList3.this, items));
			} else if (items.size() == 1) {
				// A lone good hides the second cell but keeps its space. Its image is always
				// reloaded here, and the tag is updated so a later pair binding compares against
				// the correct URL.
				secondLayout.setVisibility(View.INVISIBLE);
				leadImage.setTag(items.get(0).pics);
				ImageLoader.getInstance().displayImage(items.get(0).pics,
						leadImage, imageOptions);
				leadChangeNum.setText("已兑：" + items.get(0).sales_num + " 件");
				leadTitle.setText(items.get(0).name + "");
				leadScoreNum.setText(Validate
						.subZeroAndDot(items.get(0).integral) + " ");
				leadMoneyNum.setText(Validate.subZeroAndDot(items.get(0).price)
						+ " ");
				leadMoneyScore.setText("市场参考价:" + items.get(0).old_price + "元");
				if (items.get(0).buy_type == 1) {
					leadPointTag.setVisibility(View.GONE);
				} else {
					leadPointTag.setVisibility(View.VISIBLE);
				}
				leadLayout
						.setOnClickListener(new PointList3LeadGoodClickListener(
								PointList3.this, items));
			}

		}

	}

	/**
	 * 创建自定义LISTVIEW
	 */
	@Override
	public MSListViewItem matchListItem(Object object, int abs) {
		// Stays null for any entry that is not a List.
		MSListViewItem item = null;
		if (object instanceof List) {
			item = new MSListViewItem(abs, mActivity,
					R.layout.am_point_category_content, itemClickListener);
		}
		return item;
	}

	/**
	 * 请求数据：有关键字时搜索，否则按分类加载
	 */
	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// For example, keyword "tea" calls goodSearch("tea", page, 10). A null or empty keyword
		// calls goodByCategoryId(categoryId, page, 10), where categoryId is null if no constructor
		// or refreshByid set it.
		if (keyword != null && keyword.length() > 0) {
			Api api = new Api(callBack, app);
			api.goodSearch(keyword, this.page, mPerpage);
		} else {
			Api api = new Api(callBack, app);
			api.goodByCategoryId(categoryId, this.page, mPerpage);
		}

	}

}
