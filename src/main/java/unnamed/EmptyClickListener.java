/*
 * Click listener bound to a BeautyShopViewActivity whose onClick does nothing, so taps on its view
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyShopViewActivity;

public final class EmptyClickListener implements View.OnClickListener {
    final BeautyShopViewActivity activity;

    public EmptyClickListener(BeautyShopViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

    }
}
