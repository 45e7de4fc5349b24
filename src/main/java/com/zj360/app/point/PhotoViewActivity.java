/*
 * Shows a swipeable pager of HomeBanner images from the images extra, opening at the position
 * given by the index extra, which defaults to 0. The adapter is built with this activity, and
 * getBanners exposes the private list to code outside the class.
 */
package com.zj360.app.point;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zj360.app.R;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.widget.FLActivity;
import com.zj360.app.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoViewBackListener;
import unnamed.PhotoViewPageListener;
import unnamed.PhotoViewPagerAdapter2;

public class PhotoViewActivity extends FLActivity {

	private HackyViewPager viewPager;
	private ArrayList<HomeBanner> banners;
	private List<View> pageViews = new ArrayList<View>();
	private TextView titleText;
	int startIndex;

	public LayoutInflater inflater;

	public static ArrayList getBanners(PhotoViewActivity activity) {
		return activity.banners;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		this.setContentView(R.layout.photo_view_page);
		inflater = (LayoutInflater) getBaseContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the pager's hold on the adapter before the explicit garbage-collection request
		// below.
		if (viewPager != null) {
			viewPager.setAdapter(null);
		}
		System.gc();

	}

	
	@Override
	public void linkUiVar() {
		viewPager = (HackyViewPager) findViewById(R.id.viewpager);
		titleText = (TextView) findViewById(R.id.title_text);
		titleText.setText("图片查看");
		ImageView backButton = (ImageView) findViewById(R.id.order_info_back_button);
		backButton.setOnClickListener(new PhotoViewBackListener(this));
		 
	}
	
	@Override
	public void bindListener() {
		viewPager.setOnPageChangeListener(new PhotoViewPageListener(this));
	}
	
	@Override
	public void ensureUi() {
		Intent intent = this.getIntent();
		// The images extra must be present and must be an ArrayList; the cast does not check the
		// element type.
		banners = (ArrayList<HomeBanner>) intent.getSerializableExtra("images");
		startIndex = intent.getIntExtra("index", 0);
		banners.size();
	 
	 
			 
		PhotoViewPagerAdapter2 adapter = new PhotoViewPagerAdapter2(this);
		viewPager.setAdapter(adapter);
		// The adapter is set first, because setCurrentItem chooses among the pages the adapter
		// supplies.
		viewPager.setCurrentItem(startIndex);
	}

}
