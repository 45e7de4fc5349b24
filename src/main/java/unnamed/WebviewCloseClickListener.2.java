package unnamed;

import android.view.View;

import com.zj360.app.tab.WebviewActivity;

/**
 * Close button. Finishing the activity returns to the screen that launched the web view.
 */
public final class WebviewCloseClickListener implements View.OnClickListener {
    final WebviewActivity activity;

    public WebviewCloseClickListener(final WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.finish();
    }
}
