/*
 * Click handler in ShakeActivity that builds an explicit intent for ShakeListActivity and starts
 * it from mActivity, leaving the shake screen on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shake.ShakeActivity;
import com.zj360.app.shake.ShakeListActivity;

public final class ShakeListOpenListener2 implements View.OnClickListener
{
    final ShakeActivity activity;
    
    public ShakeListOpenListener2(final ShakeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, ShakeListActivity.class);
        this.activity.mActivity.startActivity(intent);
    }
}
