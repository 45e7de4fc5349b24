/*
 * Opens the shop selection screen for a signed-in user. It passes the shop's uuid, its name and a
 * flag of 1, the same extras FootView2AllShopClickListener sends.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootSelectShopActivity;
import com.zj360.app.foot.FootView2Activity;

public final class FootView2SelectShopClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2SelectShopClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged()) {
            Intent intent = new Intent();
            intent.setClass(this.activity.mActivity, FootSelectShopActivity.class);
            intent.putExtra("uuid", this.activity.shop.uuid);
            intent.putExtra("s_name", this.activity.shop.name);
            intent.putExtra("flag", 1);
            this.activity.mActivity.startActivity(intent);
            return;
        }
        // Guests see the sign-in panel and no screen starts.
        this.activity.placeholderLayout.setVisibility(View.VISIBLE);
    }
}
