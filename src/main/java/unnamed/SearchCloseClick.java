/*
 * Click listener that closes the FoodSearchActivity it was built with by calling finish() on every
 * click.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodSearchActivity;

public final class SearchCloseClick implements View.OnClickListener {
    final FoodSearchActivity activity;
    
    public SearchCloseClick(
        FoodSearchActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
