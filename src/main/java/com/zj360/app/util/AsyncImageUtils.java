/*
 * Loads remote images into ImageView widgets through either UrlImageViewHelper or Picasso, showing
 * a local drawable resource when the URL is empty. The Picasso variants decode that resource with
 * readBitMap, which uses a 16-bit pixel format to save memory, before starting the asynchronous
 * request. clearCache empties the cache of the Picasso instance shared through Picasso.with.
 */
package com.zj360.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;
import com.squareup.picasso.RequestCreator;

import java.io.InputStream;

public class AsyncImageUtils {

	public static void setImage(ImageView img, String imgurl, int defaultImageId) {
		// TextUtils.isEmpty is true for both null and "", so neither starts a request and the
		// default resource is set at once.
		if (TextUtils.isEmpty(imgurl)) {
			img.setImageResource(defaultImageId);
		} else {
			UrlImageViewHelper.setUrlDrawable(img, imgurl, defaultImageId);
		}
	}

	public static void loadUrlDrawable(final Context context, String imgurl,
			UrlImageViewCallback callback) {
		UrlImageViewHelper.loadUrlDrawable(context, imgurl, callback);
	}

	public static void setImagePicasso(Context context, ImageView img,
			String imgurl, int defaultImageId) {
		if (TextUtils.isEmpty(imgurl)) {
			img.setImageBitmap(readBitMap(context, defaultImageId));
		} else {
			// Only a positive id is drawn as a placeholder and used as the error image, so 0 means
			// neither.
			if(defaultImageId > 0){
			    img.setImageBitmap(readBitMap(context, defaultImageId));
			}
			RequestCreator request = Picasso.with(context).load(imgurl);
			if (defaultImageId > 0) {
				request.error(defaultImageId);
			}
			request.into(img);
		}
	}

	public static void clearCache(Context context) {
		PicassoTools.clearCache(Picasso.with(context));
	}

	public static void setImagePicasso(Context context, ImageView img,
			String imgurl, int defaultImageId,int width,int height) {
		if (TextUtils.isEmpty(imgurl)) {
			img.setImageBitmap(readBitMap(context, defaultImageId));
		} else {
			String message = "resize width:"+width+" height:"+height+" url:"+imgurl;
			// centerCrop scales the image to cover width by height and trims the excess; a 400x300
			// source into 100x100 scales to about 133x100 and loses the side strips.
			Picasso.with(context).load(imgurl).resize(width, height).centerCrop().into(img);
		}
	}

	/**
	 * 以最省内存的方式读取本地资源的图片
	 */
	public static Bitmap readBitMap(Context context, int resIds) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving memory but dropping
		// alpha.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		InputStream is = context.getResources().openRawResource(resIds);
		return BitmapFactory.decodeStream(is, null, opt);
	}
}
