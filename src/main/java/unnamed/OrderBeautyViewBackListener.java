/*
 * Click listener that finishes the beauty order detail activity directly, unlike the list
 * listeners, which finish through mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderBeautyViewActivity;

public final class OrderBeautyViewBackListener implements View.OnClickListener {
    final OrderBeautyViewActivity activity;

    public OrderBeautyViewBackListener(final OrderBeautyViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v)
    {
        this.activity.finish();
    }
}
