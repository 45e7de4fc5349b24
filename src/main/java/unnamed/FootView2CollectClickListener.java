/*
 * Toggles favorites for a signed-in user. It flips the selected state first, then sends the
 * collect or cancel request with the shop uuid and type 1, and disables the button until a
 * callback replies.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.foot.FootView2Activity;

public final class FootView2CollectClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2CollectClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged()) {
            if (this.activity.collectButton.isSelected()) {
                this.activity.collectButton.setSelected(false);
                new Api(this.activity.cancelCollectCallBack, this.activity.mApp).cancelCollect(this.activity.shop.uuid, 1);
            } else {
                this.activity.collectButton.setSelected(true);
                new Api(this.activity.collectCallBack, this.activity.mApp).collectAction(this.activity.shop.uuid, 1);
            }
            this.activity.collectButton.setEnabled(false);
            return;
        }
        // Unlike the product screen, a guest gets a text message here rather than the sign-in
        // panel.
        this.activity.showMessage("登陆后才能收藏");
    }
}
