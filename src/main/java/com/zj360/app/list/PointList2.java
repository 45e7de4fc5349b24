/*
 * Builds the pull-to-refresh list for the points home screen. Each entry in mDataList is either
 * the marker string "title", drawn as an ad banner, or a PointGood, drawn as a category block
 * whose goods are laid out two per line. asyncData shows a loading layout and calls Api.showIndex
 * with the callback built in the constructor. matchListItem then picks each row's layout, and
 * inGetView fills it, reading ads from homeType and goods from each PointGood. refreshByid stores
 * a new categoryId and type before restarting the load.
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
import com.zj360.app.point.PointList2Activity;
import com.zj360.app.type.PointGood;
import com.zj360.app.type.PointGood.Good;
import com.zj360.app.type.PointHomeType;
import com.zj360.app.util.Validate;
import com.zj360.app.widget.BannerLayout_1602;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PointList2CallBack;
import unnamed.PointList2CategoryClickListener;
import unnamed.PointList2ClickListener;
import unnamed.PointList2FirstGoodClickListener;
import unnamed.PointList2LeadGoodClickListener;
import unnamed.PointList2SecondGoodClickListener;

public class PointList2 extends MSPullListView {
	private final String tag = "demo";
	public PointList2Activity activity;
	private int type;
	public ArrayList<PointGood> items;
	/**
	 * inGetView reads ad from this when it draws the "title" row, so it must be set before that
	 * row is bound.
	 */
	public PointHomeType homeType;
	private View.OnClickListener itemClickListener;
	private MainApplication app;
	String categoryId;
	private LayoutInflater inflater;
	CallBack callBack;
	DisplayImageOptions imageOptions;
	LinearLayout topLayout= null;
	LinearLayout bottomLayout=null;
	public PointList2(PullToRefreshListView pullListView, Activity activity, int type) {
		super(pullListView, 2, activity);
		callBack = new PointList2CallBack(this);
		// Used only in inGetView, to inflate one am_point_category_content view per pair of goods.
		inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The activity must be an FLActivity, or this cast throws ClassCastException.
		app = ((FLActivity) activity).mApp;
		this.type = type;
		// Shared by every goods image: the shop_default drawable shows while loading, for an empty
		// URI and on failure. Images are cached on disk but not in memory, decoded as RGB_565,
		// scaled exactly and reset before each load.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.shop_default)
				.showImageForEmptyUri(R.drawable.shop_default).showImageOnFail(R.drawable.shop_default).cacheInMemory(false)
				.cacheOnDisk(true).considerExifParams(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).delayBeforeLoading(0).resetViewBeforeLoading(true).displayer(new SimpleBitmapDisplayer()).build();
		// Kept last so whatever initStart sets off already sees callBack, inflater, app, type and
		// imageOptions assigned.
		initStart();
	}
	// 第二个构造函数
		public PointList2(PullToRefreshListView pullListView,
				PointList2Activity activity, int type) {
			super(pullListView, 2, activity);
			callBack = new PointList2CallBack(this);
			inflater = (LayoutInflater) mActivity.getBaseContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Unlike the first constructor, this one also keeps the typed activity reference in
			// the public activity field.
			this.activity = activity;
			app = activity.mApp;
			this.type = type;
			initStart();
		}
	public void refresh() {

		refreshStart();
	}


	/**
	 * Both values are stored before refreshStart, so the restarted load runs with the new category
	 * and type.
	 */
	public void refreshByid(String categoryId, int type) {
		this.categoryId = categoryId;
		this.type = type;
		refreshStart();
	}

	/**
	 * 初始化UI 行数
	 */
	@Override
	public void ensureUi() {
		// Set ahead of super.ensureUi so the base setup already sees a page size of 10.
		mPerpage = 10;
		super.ensureUi();
		// Created once here and handed to every MSListViewItem that matchListItem builds, whether
		// banner or category.
		itemClickListener = new PointList2ClickListener(this);
	}

	/**
	 * 在item里面处理特殊的东西
	 */
	@Override
	public void inGetView(View convertView, int abs) {
		super.inGetView(convertView, abs);
		// The marker is matched with equals on the entry itself; any entry that is neither the
		// marker nor a PointGood is left as super.inGetView drew it.
		if (mDataList.get(abs).equals("title")) {
			BannerLayout_1602 mBannerLayout = (BannerLayout_1602) convertView.findViewById(R.id.bannerLayout);
			// The banner is shown only when there is at least one ad; otherwise it is set to GONE
			// so the row takes no space.
			if (homeType.ad != null && homeType.ad.size() > 0) {
				mBannerLayout.update(mActivity);
				mBannerLayout.refresh(homeType.ad);
			}else{
				mBannerLayout.setVisibility(View.GONE);
			}
		}else if (mDataList.get(abs) instanceof PointGood) {
			final PointGood good = (PointGood) mDataList.get(abs);
			TextView goodTitle = (TextView) convertView.findViewById(R.id.category_title);
			TextView goodPoint = (TextView) convertView.findViewById(R.id.category_point);
			LinearLayout goodContainer = (LinearLayout) convertView.findViewById(R.id.container);
			goodTitle.setText(good.name);
			// The point label opens with a listener bound to this whole category, not to a single
			// good.
			goodPoint.setOnClickListener(new PointList2CategoryClickListener(PointList2.this, good));
			ArrayList<Good> goods = good.goods;
			ArrayList<List<Good>> lists = new ArrayList<List<Good>>();
			// 每两个商品分成一行
			for (int i = 0; i < goods.size(); i += 2) {
				// Example with 5 goods: i=0 adds [0,2) and i=2 adds [2,4). At i=4, 4+2<=5 fails
				// but 4+1<=5 holds, so [4,5) is added and the loop stops, giving three lines. An
				// empty goods list adds none.
				if (i + 2 <= goods.size()) {
					lists.add(goods.subList(i, i + 2));
				} else {
					if (i + 1 <= goods.size()) {
						lists.add(goods.subList(i, i + 1));
						break;
					}
				}
			}
			// The convertView may be recycled from another category, so the old lines are cleared
			// first; without this, lines would pile up on each bind.
			goodContainer.removeAllViews();
			
			for (int i = 0; i < lists.size(); i++) {
				final List<Good> subnews = lists.get(i);
				// Each pair gets a freshly inflated view with no parent; it is attached only by
				// addView at the end of the loop.
				View v = inflater.inflate(R.layout.am_point_category_content,
						null);
				LinearLayout leadLayout = (LinearLayout) v.findViewById(R.id.point_lead_layout);
				RelativeLayout leadRLayout = (RelativeLayout) v.findViewById(R.id.point_content_lead);
				ImageView leadImage = (ImageView) v.findViewById(R.id.point_img_1);
				TextView leadChangeNum = (TextView) v.findViewById(R.id.point_change_1);
				TextView leadTitle = (TextView) v.findViewById(R.id.title_1);
				TextView leadScoreNum = (TextView) v.findViewById(R.id.score_num_1);
				TextView leadMoneyNum = (TextView) v.findViewById(R.id.money_num_1);
				TextView leadMoneyScore = (TextView) v.findViewById(R.id.money_score_);
				LinearLayout leadPointTag = (LinearLayout)v.findViewById(R.id.goods_point_tag);
				LinearLayout secondPointTag = (LinearLayout)v.findViewById(R.id.goods_point_tag2);
				LinearLayout secondLayout = (LinearLayout) v.findViewById(R.id.point_second_layout);
				RelativeLayout secondRLayout = (RelativeLayout) v.findViewById(R.id.point_content_second);
				ImageView secondImage = (ImageView) v.findViewById(R.id.point_img_2);
				TextView secondChangeNum = (TextView) v.findViewById(R.id.point_change_2);
				TextView secondTitle = (TextView) v.findViewById(R.id.title_2);
				TextView secondScoreNum = (TextView) v.findViewById(R.id.score_num_2);
				TextView secondMoneyNum = (TextView) v.findViewById(R.id.money_num_2);
				TextView secondMoneyScore = (TextView) v.findViewById(R.id.money_score_2);
				int width = ((FLActivity) mActivity).getWidth();
				float density = ((FLActivity) mActivity).getMetricsDensity();
				// Square cells: half the screen width after 20 dp. For example, 1080 px at density
				// 3.0 gives (1080-60)/2 = 510, so both cells are 510x510 and share this one params
				// object.
				int imgHeight = (int) ((width - density * 20) / 2);
				int imgWidth = (int) ((width - density * 20) / 2);
				LinearLayout.LayoutParams rllp = new LinearLayout.LayoutParams(imgWidth, imgHeight);
				rllp.gravity = Gravity.CENTER;
				leadRLayout.setLayoutParams(rllp);
				secondRLayout.setLayoutParams(rllp);
				// In a full pair each cell gets its own data and listener, and each listener
				// receives the whole two-good sublist.
				if(subnews.size() == 2){
					ImageLoader.getInstance().displayImage(subnews.get(0).pics, leadImage, imageOptions);
					leadChangeNum.setText("已兑：" + subnews.get(0).sales_num + " 件");
					leadTitle.setText(subnews.get(0).name + "");
					leadScoreNum.setText(Validate.subZeroAndDot(subnews.get(0).integral) + " ");
					leadMoneyNum.setText(Validate.subZeroAndDot(subnews.get(0).price) + " ");
					leadMoneyScore.setText("市场参考价:" + subnews.get(0).old_price + "元");
					// buy_type 1 hides the points tag; any other value shows it.
					if(subnews.get(0).buy_type == 1){
						leadPointTag.setVisibility(View.GONE);
					}else{
						leadPointTag.setVisibility(View.VISIBLE);
					}
					leadLayout.setOnClickListener(new PointList2LeadGoodClickListener(PointList2.this, subnews));
					ImageLoader.getInstance().displayImage(subnews.get(1).pics, secondImage, imageOptions);
					secondChangeNum.setText("已兑：" + subnews.get(1).sales_num+ " 件");
					secondTitle.setText(subnews.get(1).name + "");
					secondScoreNum.setText(Validate.subZeroAndDot(subnews.get(1).integral) + " ");
					secondMoneyNum.setText(Validate.subZeroAndDot(subnews.get(1).price) + " ");
					secondMoneyScore.setText("市场参考价:" + subnews.get(1).old_price + "元");
					if(subnews.get(1).buy_type == 1){
						secondPointTag.setVisibility(View.GONE);
					}else{
						secondPointTag.setVisibility(View.VISIBLE);
					}
					secondLayout.setOnClickListener(new PointList2SecondGoodClickListener(PointList2.this, subnews));
				}else if(subnews.size() == 1){
					// For the odd good at the end, the second cell is set INVISIBLE rather than
					// GONE, so it still takes its place in the layout.
					secondLayout.setVisibility(View.INVISIBLE);
				ImageLoader.getInstance().displayImage(subnews.get(0).pics, leadImage, imageOptions);
				leadChangeNum.setText("已兑：" + subnews.get(0).sales_num + " 件");
				leadTitle.setText(subnews.get(0).name + "");
				leadScoreNum.setText(Validate.subZeroAndDot(subnews.get(0).integral) + " ");
				leadMoneyNum.setText(Validate.subZeroAndDot(subnews.get(0).price) + " ");
				leadMoneyScore.setText("市场参考价:" + subnews.get(0).old_price + "元");
				if(subnews.get(0).buy_type == 1){
					leadPointTag.setVisibility(View.GONE);
				}else{
					leadPointTag.setVisibility(View.VISIBLE);
				}
				// A lone good uses PointList2FirstGoodClickListener, while the lead of a full pair
				// uses PointList2LeadGoodClickListener.
				leadLayout.setOnClickListener(new PointList2FirstGoodClickListener(PointList2.this, subnews));
				}
				goodContainer.addView(v);
			}
		}
	}
	/**
	 * 创建自定义LISTVIEW
	 */
	@Override
	public MSListViewItem matchListItem(Object object, int abs) {
		// Stays null for any entry that is neither the "title" marker nor a PointGood.
		MSListViewItem item = null;
		if (object.equals("title")) {
			item = new MSListViewItem(abs, mActivity, R.layout.banner_layout, itemClickListener);
		}else if( object instanceof PointGood){
			item = new MSListViewItem(abs, mActivity, R.layout.am_point_list_category, itemClickListener);
		}
		return item;
	}

	/**
	 * 请求数据
	 */
	@Override
	public void asyncData() {
		((FLActivity) mActivity).showLoadingLayout("努力加载中...");
		// A new Api is built for each request around the shared callBack; showIndex is given no
		// page or category arguments.
		Api api = new Api(callBack, app);
		api.showIndex();
	}


}
