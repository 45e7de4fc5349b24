/*
 * Closes SubOrderActivity when the attached view is clicked, by calling finish() on the activity
 * passed in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.SubOrderActivity;

public final class SubOrderCloseListener3 implements View.OnClickListener {

    public SubOrderCloseListener3(SubOrderActivity activity) {
        this.activity = activity;
    }

    final SubOrderActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
