/*
 * Back button handler for the order form: it finishes the activity directly and sends no request
 * and changes no other state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.SubOrderActivity;

public final class SubOrderBackListener implements View.OnClickListener {
    final SubOrderActivity activity;

    public SubOrderBackListener(SubOrderActivity subOrderActivity) {
        this.activity = subOrderActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
