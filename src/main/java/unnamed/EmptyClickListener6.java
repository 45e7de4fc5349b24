/*
 * A payment-screen click listener whose handler is empty. It keeps a reference to the activity but
 * reacts to no click.
 */
package unnamed;

import android.view.View;

import com.zj360.app.scenery.PayOrderActivity;

public final class EmptyClickListener6 implements View.OnClickListener {
    final PayOrderActivity activity;

    public EmptyClickListener6(PayOrderActivity payOrderActivity) {
        this.activity = payOrderActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
