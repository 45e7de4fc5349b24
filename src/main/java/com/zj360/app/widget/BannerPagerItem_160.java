/*
 * One titled banner page: the constructor inflates the layout and finds the image and title views;
 * reload stores a HomeBanner (and, in the two-argument form, the full banner list in banners),
 * rebinds the click listener and shows the picture and title.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.mslibs.widget.CPagerItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zj360.app.R;
import com.zj360.app.type.HomeBanner;

import java.util.ArrayList;

import unnamed.BannerPagerItem160ClickListener;

public class BannerPagerItem_160 extends CPagerItem{
	private String tag="BannerPagerItem";
	private Object data;
	ImageView imageView;
	private TextView titleView;
	public ArrayList<HomeBanner> banners;
	/**
	 * Loading, empty-URI and failure all show one image resource; RGB_565 halves bitmap memory, 2
	 * bytes per pixel instead of 4.
	 */
	DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()            
		.showImageOnLoading(2130837641)   
	    .showImageForEmptyUri(2130837641)
	    .showImageOnFail(2130837641)
	    .cacheInMemory(true)
	    .cacheOnDisk(true)
	    .bitmapConfig(Bitmap.Config.RGB_565)
	    .build();

	public BannerPagerItem_160(Activity activity, Context context) {
		super(activity, context);

		// Must run before linkUiVar, whose findViewById calls search this layout.
		setContentView(R.layout.widget_goods_banner_item_160);
		linkUiVar();
	}

	public static  Object getData(BannerPagerItem_160 bannerPagerItem) {
		return bannerPagerItem.data;
	}

	public void linkUiVar() {
		imageView = (ImageView)findViewById(R.id.imageView);
		titleView = (TextView)findViewById(R.id.p_bp_item_title);
	}

	public void bindListener() {
		imageView.setOnClickListener(new BannerPagerItem160ClickListener(this));
	}
	
	public void reload(Object data){
		this.data = data;
		bindListener();
		
		ensureUi();
	}
	public void ensureUi(){
		HomeBanner bannar=(HomeBanner)data;
		ImageLoader.getInstance().displayImage(bannar.picture, imageView,displayOptions);
		titleView.setText((bannar.title));
	}

	public void reload() {
	}

	/**
	 * The adapter's entry point; data must be a non-null HomeBanner, since ensureUi casts it and
	 * reads its fields.
	 */
	public void reload(Object data, ArrayList<HomeBanner> mBanners) {
		this.data = data;
		this.banners = mBanners;
		bindListener();
		
		ensureUi();
	}

}
