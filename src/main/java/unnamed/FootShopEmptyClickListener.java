/*
 * Click listener whose handler does nothing, so a view it is attached to ignores taps.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;

public final class FootShopEmptyClickListener implements View.OnClickListener {
    final FootShopViewActivity activity;

    public FootShopEmptyClickListener(FootShopViewActivity footShopViewActivity) {
        this.activity = footShopViewActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
