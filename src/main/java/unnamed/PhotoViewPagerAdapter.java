/*
 * Pager adapter for the photo viewer, giving one page per URL in PhotoViewActivity.getImages. Each
 * page inflates item__view and loads its URL into the PhotoView through AsyncImageUtils with
 * default_avatar_two. The inflated view is added to the container and returned as the page key.
 * isViewFromObject and destroyItem both rely on that key being the view itself.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zj360.app.R;
import com.zj360.app.beauty.PhotoViewActivity;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.photoview.PhotoView;

public final class PhotoViewPagerAdapter extends PagerAdapter {
    final PhotoViewActivity photoViewActivity;

    public PhotoViewPagerAdapter(PhotoViewActivity photoViewActivity) {
        this.photoViewActivity = photoViewActivity;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Identity test works because instantiateItem returns the page view itself as its key.
        return view == obj;
    }

    @Override
    public final int getCount() {
        // The list is read again on each call, so the count follows its current size.
        return PhotoViewActivity.getImages(this.photoViewActivity).size();
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getItemPosition(Object obj) {
        return super.getItemPosition(obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // Inflated with a null parent because the container adds the view itself a few lines
        // below.
        View inflate = this.photoViewActivity.inflater.inflate(R.layout.item__view, null);
        PhotoView photoView = (PhotoView) inflate.findViewById(R.id.image_view);
        AsyncImageUtils.setImagePicasso(this.photoViewActivity.mActivity, photoView, (String) PhotoViewActivity.getImages(this.photoViewActivity).get(i), R.drawable.default_avatar_two);
        viewGroup.addView(inflate);
        return inflate;
    }
}
