/*
 * Closes the shop view screen on click by finishing the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;

public final class FootShopCloseClickListener implements View.OnClickListener {
    final FootShopViewActivity activity;

    public FootShopCloseClickListener(FootShopViewActivity footShopViewActivity) {
        this.activity = footShopViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
