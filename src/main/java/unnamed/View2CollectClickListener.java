/*
 * Toggles the favorite state of the venue in BeautyView2Activity, or shows the login prompt for a
 * user who is not logged in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.beauty.BeautyView2Activity;

public final class View2CollectClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public View2CollectClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            // The selected state flips before the request is sent; the request passes 1 where the
            // shop screen passes 2.
            if (activity.collectButton.isSelected()) {
                activity.collectButton.setSelected(false);
                new Api(activity.cancelCollectCallBack, activity.mApp).cancelCollect(activity.beautyView.uuid, 1);
            } else {
                activity.collectButton.setSelected(true);
                new Api(activity.collectCallBack, activity.mApp).collectAction(activity.beautyView.uuid, 1);
            }
            // The button stays disabled until something re-enables it, which blocks repeat taps
            // while the request runs.
            activity.collectButton.setEnabled(false);
        } else {
            activity.noneLayout.setVisibility(View.VISIBLE);
        }
    }
}
