/*
 * One banner page: the constructor inflates the layout and finds its image view, then reload
 * stores a HomeBanner, attaches a click listener built with this item and loads the banner picture
 * with Universal Image Loader.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.mslibs.widget.CPagerItem;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zj360.app.R;
import com.zj360.app.type.HomeBanner;

import unnamed.BannerPagerItemClickListener;

public class BannerPagerItem extends CPagerItem{
	private String tag="BannerPagerItem";
	private Object data;
	ImageView imageView;
	/**
	 * The same image resource shows while loading, for an empty URI and on failure; RGB_565 uses 2
	 * bytes per pixel instead of 4, so a 720x300 banner takes 432,000 bytes rather than 864,000.
	 */
	DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()            
		.showImageOnLoading(2130837641)   
	    .showImageForEmptyUri(2130837641)
	    .showImageOnFail(2130837641)
	    .cacheInMemory(true)
	    .cacheOnDisk(true)
	    .bitmapConfig(Bitmap.Config.RGB_565)
	    .build();

	public BannerPagerItem(Activity activity, Context context) {
		super(activity, context);

		setContentView(R.layout.widget_banner_item);
		linkUiVar();
	}

	public static  Object getData(BannerPagerItem bannerPagerItem) {
		return bannerPagerItem.data;
	}

	public void linkUiVar() {
		imageView = (ImageView)findViewById(R.id.imageView);
	}

	public void bindListener() {
		imageView.setOnClickListener(new BannerPagerItemClickListener(this));
	}
	
	/**
	 * data must be a non-null HomeBanner or ensureUi throws when it casts and reads it.
	 */
	public void reload(Object data){
		this.data = data;
		bindListener();
		
		ensureUi();
	}
	public void ensureUi(){
		HomeBanner bannar=(HomeBanner)data;
		ImageLoader.getInstance().displayImage(bannar.picture, imageView,displayOptions);
	}

	public void reload() {
	}

}
