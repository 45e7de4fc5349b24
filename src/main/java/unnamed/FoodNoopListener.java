/*
 * A click listener whose handler is empty, so taps on a view it is set on have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodView2Activity;

public final class FoodNoopListener implements View.OnClickListener {
    final FoodView2Activity activity;

    public FoodNoopListener(FoodView2Activity activity) { this.activity = activity; }

    @Override
    public final void onClick(View arg0) { }
}
