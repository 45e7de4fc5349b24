/*
 * Builds the nearby tab. onCreate reads the display metrics, inflates the layout, then calls
 * linkUi, bindList and ensureUI in that order: bindList and ensureUI use the views linkUi looks
 * up, and ensureUI sizes items from the metrics read first. ensureUI loads the stored latitude,
 * longitude and city id through mApp and hands them, with the pull-to-refresh list view, to a new
 * TabNearList. It then lays out ten category buttons three to a row. The back key needs two
 * presses before the app-out broadcast is sent and the activity finishes.
 */
package com.zj360.app.tab;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zj360.app.R;
import com.zj360.app.list.TabNearList;
import com.zj360.app.type.SortType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.NearEmptyClickListener;
import unnamed.NearToggleClickListener;
import unnamed.SortTypeClickListener;

public class TabNearActivity extends FLActivity {

	public PullToRefreshListView pullListView;
	public LinearLayout areaLayout;
	public ImageView headerImage;

	LinearLayout sortLayout;
	LinearLayout categoryContainer;
	/**
	 * density, screenWidth and itemWidth are filled in ensureUI from metrics; itemWidth is the
	 * pixel width given to every category button.
	 */
	float density;
	int screenWidth;
	int itemWidth;
	DisplayMetrics metrics;
	
	
	public boolean autoRefresh=true;
	public TabNearList nearList;
	
	/**
	 * These are read from preferences once per onCreate and passed straight into TabNearList.
	 */
	public String latitude;
	public String longitude;
	public String cityId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		this.setContentView(R.layout.tab_near);

		linkUi();
		bindList();
		ensureUI();

	}

	public void linkUi() {
		pullListView = (PullToRefreshListView) this
				.findViewById(R.id.home_products);

		headerImage = (ImageView) this.findViewById(R.id.product_gallery_image);

		sortLayout = (LinearLayout) this.findViewById(R.id.near_list_sort);

		areaLayout = (LinearLayout) this.findViewById(R.id.near_list_area);
		
		categoryContainer = (LinearLayout) this
				.findViewById(R.id.product_sort_box);
	}

	public void bindList() {
		areaLayout.setOnClickListener(new NearEmptyClickListener(this));
		sortLayout.setOnClickListener(new NearToggleClickListener(this));
	}

	public void ensureUI() {

		density = metrics.density;
		// Worked example for the width below: widthPixels 1080 and density 3 give (1080 - 120) / 3
		// = 320 px per item; with a 30 px left margin on each, a row takes 3 × 350 = 1050 px.
		screenWidth = metrics.widthPixels;

		// 每行三项，扣除各项左边距
		itemWidth = (screenWidth - (int) (40 * density)) / 3;

		latitude=this.mApp.getPreference("local.zj360.lat");		
		longitude=this.mApp.getPreference("local.zj360.lng");
		cityId=this.mApp.getPreference("local.zj360.city.id");
		// The last argument -1 is the same id the 全部 entry carries below.
		nearList=new TabNearList(pullListView,mActivity,this.latitude,this.longitude,this.cityId,-1);

		ArrayList<SortType> categoryList = new ArrayList<SortType>();

		// The list index is the position handed to each SortTypeClickListener, so the add order
		// decides which entry a button stands for.
		categoryList.add(0, new SortType(-1, "全部"));
		categoryList.add(1, new SortType(1, "美食"));
		categoryList.add(2, new SortType(2, "丽人"));
		categoryList.add(3, new SortType(3, "KTV"));
		categoryList.add(4, new SortType(4, "鲜花"));
		categoryList.add(5, new SortType(5, "蛋糕甜点"));
		categoryList.add(6, new SortType(6, "休闲娱乐"));
		categoryList.add(7, new SortType(7, "看电影"));
		categoryList.add(8, new SortType(8, "足浴按摩"));
		categoryList.add(9, new SortType(9, "景点"));

		buildCategoryRows(categoryList);

	}

	private void buildCategoryRows(ArrayList<SortType> categoryList) {

		// Clearing first keeps a repeated call from stacking a second grid.
		categoryContainer.removeAllViews();

		// 第一行 category row
		LinearLayout containerRow = new LinearLayout(mContext);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		containerRow.setLayoutParams(rowParams);
		containerRow.setOrientation(LinearLayout.HORIZONTAL);

		categoryContainer.addView(containerRow);

		for (int i = 0; i < categoryList.size(); i++) {

			TextView itemView = new TextView(mContext);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					this.itemWidth, (int) (38 * metrics.density));
			params.leftMargin = (int) (10 * metrics.density);
			itemView.setLayoutParams(params);

			itemView.setBackgroundResource(R.drawable.nar_items_bg);
			itemView.setTextColor(mContext.getResources().getColorStateList(
					R.color.main_bottle_item));
			itemView.setGravity(Gravity.CENTER);
			itemView.setText(categoryList.get(i).name);
			itemView.setOnClickListener(new SortTypeClickListener(this,
					categoryList,i));

			// 每三项换一行
			if (i > 2 && i % 3 == 0) {
				// The test fires at i = 3, 6 and 9, so ten entries land in rows of 3, 3, 3 and 1;
				// every row after the first gets an 8 dp top margin.
				containerRow = new LinearLayout(mContext);
				LinearLayout.LayoutParams rowParams2 = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				rowParams2.topMargin = (int) (8 * metrics.density);
				containerRow.setLayoutParams(rowParams2);
				containerRow.setOrientation(LinearLayout.HORIZONTAL);
				categoryContainer.addView(containerRow);
			}

			containerRow.addView(itemView);

		}

	}

	int exitStep = 1;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// True is returned for the back key so default back handling does not run; the first press
		// only warns and sets exitStep to 2, and the next press sends the app-out broadcast and
		// finishes.
		boolean b = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitStep == 1) {
				showMessage("再按一次离开指尖360");
				exitStep = 2;
			} else if (exitStep == 2) {
				sendBroadcast("zj360.APP.out");
				finish();
			}
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}
}
