/*
 * Hides bookLayout on the KTV shop detail screen when clicked; the collect, order and share
 * listeners show that layout to users who are not signed in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVShopViewActivity;

public final class KTVShopViewHideDialogListener implements View.OnClickListener {

    final KTVShopViewActivity activity;

    public KTVShopViewHideDialogListener(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onClick(View paramView) {
        this.activity.bookLayout.setVisibility(View.GONE);
    }
}
