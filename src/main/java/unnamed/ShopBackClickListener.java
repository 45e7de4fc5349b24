/*
 * Back button handler for BeautyShopViewActivity: a tap finishes the activity and does nothing
 * else.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyShopViewActivity;

public final class ShopBackClickListener implements View.OnClickListener {
    final BeautyShopViewActivity activity;

    public ShopBackClickListener(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
