/*
 * Click handler that finishes SubOrderActivity, closing the order form without submitting
 * anything.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.SubOrderActivity;

public final class SubOrderCloseClickListener3 implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderCloseClickListener3(SubOrderActivity subOrderActivity) {
        activity = subOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
