/*
 * Serves prebuilt page views from the photo activity's page list to a ViewPager. Each page's view
 * is also its key object, so adding, removing and matching pages all work on the same View
 * instance.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.zj360.app.hoteltehui.PhotoActivity;

public final class PhotoPagerAdapter extends PagerAdapter {
    final PhotoActivity activity;


    public PhotoPagerAdapter(PhotoActivity photoActivity) {
        this.activity = photoActivity;
    }

    @Override
    public final boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public final int getCount() {
        // The page count is the size of that list, read anew on each call.
        return PhotoActivity.getPageViews(activity).size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition(Object object) {
        // Delegating to the base class keeps the default behaviour, under which existing pages
        // keep their positions after notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The same view that is attached is returned as the key, and isViewFromObject compares it
        // by identity.
        container.addView(PhotoActivity.getPageViews(activity).get(position));
        return PhotoActivity.getPageViews(activity).get(position);
    }
}
