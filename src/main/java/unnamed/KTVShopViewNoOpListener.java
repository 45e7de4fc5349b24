/*
 * Ignores every click; setting it still makes the view clickable, so clicks on the view go no
 * further.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVShopViewActivity;

public final class KTVShopViewNoOpListener implements View.OnClickListener {

    final KTVShopViewActivity activity;

    public KTVShopViewNoOpListener(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onClick(View paramView) {
    }
}
