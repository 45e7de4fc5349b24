/*
 * Loads network images into an ImageView through the Universal Image Loader singleton, which must
 * already be initialised with a configuration. The one default image covers every state that is
 * not a success.
 */
package com.zj360.app.util;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 用universal-image-loader加载网络图片，加载中、地址为空和失败时都显示默认图
 */
public class ImageLoaderUtil {

	public static void setImage(ImageView imageView, String url, int defaultImageId) {
		// A null or empty URL skips the loader and sets the default image immediately.
		if (TextUtils.isEmpty(url)) {
			imageView.setImageResource(defaultImageId);
			return;
		}
		// The options are rebuilt on every call because the default image varies. RGB_565 uses two
		// bytes per pixel instead of four and drops transparency, and images are cached both in
		// memory and on disk.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(defaultImageId)
				.showImageForEmptyUri(defaultImageId)
				.showImageOnFail(defaultImageId)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}

	/**
	 * 清掉内存里的图片缓存
	 */
	public static void clreaCache() {
		// Only the memory cache is cleared; files in the disk cache stay and are reused on the
		// next load.
		ImageLoader.getInstance().clearMemoryCache();
	}
}
