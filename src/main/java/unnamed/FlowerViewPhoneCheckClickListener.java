/*
 * Checks that the shop has a phone number before offering a call. An empty number shows an alert.
 * Otherwise it writes a confirm question with the number into hoursText and shows mapLayout, where
 * the call and hide listeners act next.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerViewActivity;

public final class FlowerViewPhoneCheckClickListener implements View.OnClickListener {
    final FlowerViewActivity activity;

    public FlowerViewPhoneCheckClickListener(FlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.beautyView.fixed_phone.length() == 0) {
            this.activity.showAlert("联系电话为空！");
            return;
        }
        this.activity.hoursText.setText("是否拨打电话: " + this.activity.beautyView.fixed_phone + "？");
        this.activity.mapLayout.setVisibility(View.VISIBLE);
    }
}
