/*
 * Flips the near tab's autoRefresh flag on each click and keeps the header background and the area
 * layout in step with the new value.
 */
package unnamed;

import android.view.View;

import com.zj360.app.tab.TabNearActivity;

public final class NearToggleClickListener implements View.OnClickListener {
    final TabNearActivity activity;

    public NearToggleClickListener(final TabNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // Turning autoRefresh off reveals the area layout, and turning it on hides it again, with
        // a different header resource set for each state.
        if (this.activity.autoRefresh) {
            this.activity.autoRefresh = false;
            this.activity.headerImage.setBackgroundResource(2130837886);
            this.activity.areaLayout.setVisibility(View.VISIBLE);
        } else {
            this.activity.autoRefresh = true;
            this.activity.headerImage.setBackgroundResource(2130837884);
            this.activity.areaLayout.setVisibility(View.GONE);
        }
    }
}
