/*
 * Closes the food detail screen by finishing its activity when the bound view is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodView2Activity;

public final class FoodCloseListener implements View.OnClickListener {
    final FoodView2Activity activity;

    public FoodCloseListener(FoodView2Activity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) { activity.finish(); }
}
