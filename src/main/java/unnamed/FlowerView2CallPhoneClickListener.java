/*
 * Hides bottomLayout and starts a call to the shown item's fixed_phone, using a tel: URI with the
 * CALL action. Any failure, such as missing permission to place calls or a null beautyView, is
 * printed and ignored.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;

public final class FlowerView2CallPhoneClickListener implements View.OnClickListener {
    final FlowerView2Activity activity;

    public FlowerView2CallPhoneClickListener(FlowerView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bottomLayout.setVisibility(View.GONE);
        try {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.beautyView.fixed_phone));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
