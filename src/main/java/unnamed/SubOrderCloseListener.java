/*
 * Click listener that closes the order-form screen by calling finish() on the SubOrderActivity it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.zj360.app.beauty.SubOrderActivity;

public final class SubOrderCloseListener implements View.OnClickListener {
    final SubOrderActivity subOrderActivity;

    public SubOrderCloseListener(SubOrderActivity subOrderActivity) {
        this.subOrderActivity = subOrderActivity;
    }

    @Override
    public final void onClick(View paramView) {
        this.subOrderActivity.finish();
    }
}
