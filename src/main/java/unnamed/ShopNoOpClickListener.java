/*
 * Click listener bound to a CakeShopViewActivity whose onClick has an empty body, so a click on
 * its view has no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.cake.CakeShopViewActivity;

public final class ShopNoOpClickListener implements View.OnClickListener {
    final CakeShopViewActivity activity;

    public ShopNoOpClickListener(CakeShopViewActivity activityInstance) {
        this.activity = activityInstance;
    }

    public final void onClick(View view) {
    }
}
