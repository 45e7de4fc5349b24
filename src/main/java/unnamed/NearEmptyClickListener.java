/*
 * Click handler for the near tab whose onClick body is empty, so a click on its view triggers no
 * action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.tab.TabNearActivity;

public final class NearEmptyClickListener implements View.OnClickListener {
    final TabNearActivity activity;

    public NearEmptyClickListener(final TabNearActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
    }

}
