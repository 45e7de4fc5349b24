/*
 * Click listener that closes the FoodListActivity it was built with by calling finish() on every
 * click.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodListActivity;

public final class CloseActivityClick implements View.OnClickListener {
    final FoodListActivity activity;
    
    public CloseActivityClick(
        FoodListActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
