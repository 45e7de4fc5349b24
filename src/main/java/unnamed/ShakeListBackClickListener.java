/*
 * Back button handler for ShakeListActivity that closes the list screen by calling finish on its
 * mActivity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shake.ShakeListActivity;

public final class ShakeListBackClickListener implements View.OnClickListener
{
    final ShakeListActivity activity;
    
    public ShakeListBackClickListener(final ShakeListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.mActivity.finish();
    }
}
