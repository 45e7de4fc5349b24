/*
 * Sends the user to sign in from the KTV shop detail screen: it hides bookLayout, then starts
 * UserSigninActivity with an int extra type of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.ktv.KTVShopViewActivity;
import com.zj360.app.user.UserSigninActivity;

public final class KTVShopViewSigninListener implements View.OnClickListener {

    final KTVShopViewActivity activity;

    public KTVShopViewSigninListener(KTVShopViewActivity paramKTVShopViewActivity) {
        this.activity = paramKTVShopViewActivity;
    }

    public final void onClick(View paramView)
    {
        // Hiding the layout first means it is already gone when the user comes back.
        this.activity.bookLayout.setVisibility(View.GONE);
        Intent localIntent = new Intent(this.activity.mContext, UserSigninActivity.class);
        localIntent.putExtra("type", 1);
        this.activity.startActivity(localIntent);
    }
}
