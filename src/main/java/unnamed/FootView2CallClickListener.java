/*
 * Asks before calling the shop. An empty fixed phone shows an alert; otherwise the prompt text
 * gets a question with the number and the confirmation layout becomes visible.
 */
package unnamed;

import android.view.View;

import com.zj360.app.foot.FootView2Activity;

public final class FootView2CallClickListener implements View.OnClickListener {
    final FootView2Activity activity;

    public FootView2CallClickListener(FootView2Activity footView2Activity) {
        this.activity = footView2Activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.shop.fixed_phone.length() == 0) {
            this.activity.showAlert("联系电话为空！");
            return;
        }
        this.activity.loadingHint.setText("是否拨打电话: " + this.activity.shop.fixed_phone + "？");
        this.activity.idleLayout.setVisibility(View.VISIBLE);
    }
}
