/*
 * Keeps a PayFilmOrderActivity reference, but onClick has an empty body, so clicks on a view using
 * it have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.film.PayFilmOrderActivity;

public final class PayFilmOrderNoopClickListener implements View.OnClickListener {
    final PayFilmOrderActivity activity;

    public PayFilmOrderNoopClickListener(PayFilmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
