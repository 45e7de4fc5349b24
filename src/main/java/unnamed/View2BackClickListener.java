/*
 * Back button handler for BeautyView2Activity: a tap finishes the activity and does nothing else.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;

public final class View2BackClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public View2BackClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
