/*
 * Click listener bound to a FoodListActivity; its onClick takes no action, so attaching it changes
 * nothing on click.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodListActivity;

public final class AreaTabClick implements View.OnClickListener {
    final FoodListActivity activity;
    
    public AreaTabClick(
        FoodListActivity activity
    ) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
    }
}
