/*
 * Click handler in ShakeActivity that opens ShakeListActivity with an explicit intent started from
 * mActivity. It does not finish the shake screen, so that screen stays beneath the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shake.ShakeActivity;
import com.zj360.app.shake.ShakeListActivity;

public final class ShakeHistoryClickListener implements View.OnClickListener
{
    final ShakeActivity activity;
    
    public ShakeHistoryClickListener(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, ShakeListActivity.class);
        this.activity.mActivity.startActivity(intent);
    }
}
