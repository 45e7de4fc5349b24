/*
 * Closes the call prompt by hiding mapLayout, then dials the shop's fixed_phone through a tel: URI
 * with the CALL action. Errors, such as missing call permission, are printed and ignored, so the
 * tap then does nothing visible.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zj360.app.flower.FlowerViewActivity;

public final class FlowerViewCallPhoneClickListener implements View.OnClickListener {
    final FlowerViewActivity activity;

    public FlowerViewCallPhoneClickListener(FlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mapLayout.setVisibility(View.GONE);
        try {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.activity.beautyView.fixed_phone));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
