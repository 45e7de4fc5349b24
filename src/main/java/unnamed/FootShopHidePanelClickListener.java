/*
 * Hides the activity's sign-in prompt layout on click. The collect and share listeners show that
 * layout to guests.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootShopViewActivity;

public final class FootShopHidePanelClickListener implements View.OnClickListener {
    final FootShopViewActivity activity;

    public FootShopHidePanelClickListener(FootShopViewActivity footShopViewActivity) {
        this.activity = footShopViewActivity;
    }

    @Override
    public final void onClick(View view) {
        // This closes the sign-in panel without opening sign-in.
        this.activity.callLayout.setVisibility(View.GONE);
    }
}
