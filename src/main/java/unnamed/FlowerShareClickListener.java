/*
 * Shares the shown item from FlowerView2Activity. Guests are shown mapLayout instead. For a
 * logged-in user nothing happens until both shareInfo and beautyView have loaded; otherwise a link
 * is built from shareInfo's URL and its parameter names, and openShare is called with the item's
 * name and cover image.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;

public final class FlowerShareClickListener implements View.OnClickListener {
    final FlowerView2Activity activity;

    public FlowerShareClickListener(FlowerView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.mApp.isLogged()) {
            if (this.activity.shareInfo == null || this.activity.beautyView == null) {
                return;
            }
            String phone = this.activity.phone;
            // Example: with URL "u" and parameter names a, b, c the link is
            // "u?a=1&b=<phone>&c=<uuid>". param must hold at least three names, or get(2) throws.
            FlowerView2Activity.openShare(this.activity, this.activity.beautyView.name, "分享商家：" + this.activity.beautyView.name, this.activity.beautyView.cover_image, this.activity.shareInfo.url + "?" + this.activity.shareInfo.param.get(0) + "=1&" + this.activity.shareInfo.param.get(1) + "=" + this.activity.phone + "&" + this.activity.shareInfo.param.get(2) + "=" + this.activity.beautyView.uuid);
        } else {
            this.activity.mapLayout.setVisibility(View.VISIBLE);
        }
    }
}
