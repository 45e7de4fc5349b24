/*
 * Back-button handler for the help detail screen. A click finishes that activity directly, closing
 * the article view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.HelpViewActivity;

public final class HelpViewBackClickListener implements View.OnClickListener {
    final HelpViewActivity activity;

    public HelpViewBackClickListener(HelpViewActivity helpViewActivity) {
        this.activity = helpViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
