/*
 * Hides FlowerView2Activity's bottomLayout, the same panel the call listener hides before dialing,
 * and does nothing else.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;

public final class HideDialogClickListener implements View.OnClickListener {
    final FlowerView2Activity activity;

    public HideDialogClickListener(FlowerView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.bottomLayout.setVisibility(View.GONE);
    }
}
