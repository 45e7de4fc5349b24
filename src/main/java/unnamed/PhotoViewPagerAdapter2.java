/*
 * Shows PhotoViewActivity's banners as zoomable pages, one per HomeBanner. Each page inflates
 * list_item_bigimage, loads the banner picture into its pop_image PhotoView and adds itself to the
 * container, and destroyItem removes it. The inflated view is the page key, compared by identity.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zj360.app.R;
import com.zj360.app.point.PhotoViewActivity;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.util.ImageLoaderUtil;

import uk.co.senab.photoview.PhotoView;

public final class PhotoViewPagerAdapter2 extends PagerAdapter {
	final PhotoViewActivity activity;

	public PhotoViewPagerAdapter2(PhotoViewActivity paramPhotoViewActivity) {
		this.activity = paramPhotoViewActivity;
	}

	public final void destroyItem(ViewGroup paramViewGroup, int paramInt,
			Object paramObject) {
		paramViewGroup.removeView((View) paramObject);
	}

	public final int getCount() {
		// The count is read from the banner list on each call.
		return PhotoViewActivity.getBanners(this.activity).size();
	}

	public final int getItemPosition(Object paramObject) {
		return super.getItemPosition(paramObject);
	}

	public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		// Inflated with a null parent, so the addView below is the only attach.
		View localView = this.activity.inflater.inflate(R.layout.list_item_bigimage, null);
		PhotoView localPhotoView = (PhotoView) localView
				.findViewById(R.id.pop_image);
		ImageLoaderUtil.setImage(
				localPhotoView,
				((HomeBanner) PhotoViewActivity.getBanners(this.activity).get(paramInt)).picture,
				2130837640);
		paramViewGroup.addView(localView);
		return localView;
	}

	public final boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}
}
