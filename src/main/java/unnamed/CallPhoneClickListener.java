/*
 * Handles a tap on the phone entry of a BeautyView2Activity. It either shows an alert that no
 * number exists, or fills in a call prompt and reveals it.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;

public final class CallPhoneClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public CallPhoneClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An empty fixed_phone ends with the alert only, and clickLayout stays as it was.
        if (activity.beautyView.fixed_phone.length() == 0) {
            activity.showAlert("联系电话为空！");
        } else {
            activity.subtitleView.setText("是否拨打电话: " + activity.beautyView.fixed_phone + "？");
            activity.clickLayout.setVisibility(View.VISIBLE);
        }
    }
}
