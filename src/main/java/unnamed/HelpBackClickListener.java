/*
 * Back-button handler for the help screen. It finishes the activity object itself, not an
 * mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.HelpActivity;

public final class HelpBackClickListener implements View.OnClickListener {
    final HelpActivity activity;

    public HelpBackClickListener(HelpActivity helpActivity) {
        this.activity = helpActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
