/*
 * Close button handler for ShakeActivity. It finishes the activity and then calls stop on its
 * shakeListener; finish does not end the method, so both calls run.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shake.ShakeActivity;

public final class ShakeCloseClickListener implements View.OnClickListener
{
    final ShakeActivity activity;
    
    public ShakeCloseClickListener(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.finish();
        this.activity.shakeListener.stop();
    }
}
