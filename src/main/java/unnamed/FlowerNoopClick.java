/*
 * Click listener tied to the flower order view whose onClick has an empty body, so a tap on a view
 * using it has no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.order.OrderFlowerViewActivity;

public final class FlowerNoopClick implements View.OnClickListener {
    final OrderFlowerViewActivity activity;

    public FlowerNoopClick(OrderFlowerViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
