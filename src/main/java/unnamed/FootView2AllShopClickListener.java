/*
 * Opens the all-shops list for the current shop, passing its uuid, its name and a flag of 1. It
 * reads activity.shop, so it expects the detail reply to have set it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.foot.FootShopAllActivity;
import com.zj360.app.foot.FootView2Activity;

public final class FootView2AllShopClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2AllShopClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, FootShopAllActivity.class);
        intent.putExtra("uuid", this.activity.shop.uuid);
        intent.putExtra("s_name", this.activity.shop.name);
        intent.putExtra("flag", 1);
        this.activity.mActivity.startActivity(intent);
    }
}
