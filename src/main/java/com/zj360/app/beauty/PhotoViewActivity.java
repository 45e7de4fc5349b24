/*
 * Shows a list of image strings from the launching Intent as a swipeable pager that opens at a
 * given position. onCreate runs linkUiVar, then bindListener, then ensureUi. bindListener and
 * ensureUi both use the viewPager that linkUiVar looks up. The adapter and listeners are all built
 * with this activity. getImages hands out the private list, and ensureUi assigns that list before
 * it creates the adapter.
 */
package com.zj360.app.beauty;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj360.app.R;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoViewCloseListener;
import unnamed.PhotoViewPageChangeListener;
import unnamed.PhotoViewPagerAdapter;

public class PhotoViewActivity extends FLActivity {
	private List<View> pageViews = new ArrayList<View>();
	public LayoutInflater inflater;
	private ArrayList<String> images;

	private ViewPager viewPager;
	private TextView titleView;


	int currentIndex;

	/**
	 * Static accessor for the private images list, for code that holds this activity; it returns
	 * null until ensureUi has run.
	 */
	public static ArrayList getImages(PhotoViewActivity activity) {
		return activity.images;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_view);

		// The inflater comes from the base context and sits in a public field, so any code holding
		// this activity can reach it.
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Service.LAYOUT_INFLATER_SERVICE);

		// 获取控件实例
		linkUiVar();
		// 绑定事件
		bindListener();
		// 获取数据
		ensureUi();

	}

	@Override
	public void linkUiVar() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		titleView = (TextView) findViewById(R.id.title_view);
		titleView.setText("商家相册");

		ImageView closeButton = (ImageView) findViewById(R.id.ButtonBack);
		closeButton.setOnClickListener(new PhotoViewCloseListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The guard covers a destroy that happens before linkUiVar assigned the pager; clearing
		// the adapter detaches the one built in ensureUi.
		if (viewPager != null) {
			viewPager.setAdapter(null);
		}
		System.gc();
	}

	@Override
	public void bindListener() {
		viewPager.setOnPageChangeListener(new PhotoViewPageChangeListener(this));
	}

	@Override
	public void ensureUi() {
		Intent intent = getIntent();
		// A missing "images" extra leaves images null, and images.size() below then throws
		// NullPointerException; a missing "index" defaults to 0, the first page.
		images = (ArrayList<String>) intent.getSerializableExtra("images");
		currentIndex = intent.getIntExtra("index", 0);

		int num = images.size();

		PhotoViewPagerAdapter pagerAdapter = new PhotoViewPagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		// setCurrentItem is called after setAdapter so the position refers to the new adapter's
		// pages.
		viewPager.setCurrentItem(currentIndex);

	}
}
