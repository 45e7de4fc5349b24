/*
 * Closes the payment screen on click by calling finish() on PayFilmOrderActivity's mActivity
 * field; no order or payment state is touched.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderCloseClickListener implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderCloseClickListener(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mActivity.finish();
    }
}
