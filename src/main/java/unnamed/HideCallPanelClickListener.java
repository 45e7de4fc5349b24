/*
 * Hides mapLayout, closing the call confirmation panel that the phone-check listener opens,
 * without placing a call.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerViewActivity;

public final class HideCallPanelClickListener implements View.OnClickListener {
    final FlowerViewActivity activity;

    public HideCallPanelClickListener(FlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mapLayout.setVisibility(View.GONE);
    }
}
