/*
 * Closes the KTV shop detail screen by finishing KTVShopViewActivity when clicked; nothing is
 * saved or sent first.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVShopViewActivity;

public final class KTVShopViewCloseListener implements View.OnClickListener {

    final KTVShopViewActivity activity;

    public KTVShopViewCloseListener(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onClick(View paramView) {
        this.activity.finish();
    }
}
