/*
 * Click listener on the food list screen that starts FoodSearchActivity. It uses an explicit
 * Intent built from the activity's mContext and passes no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodListActivity;
import com.zj360.app.food.FoodSearchActivity;

public final class OpenSearchClick implements View.OnClickListener {
    final FoodListActivity activity;
    
    public OpenSearchClick(
        FoodListActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.mContext, FoodSearchActivity.class);
        activity.startActivity(intent);
    }
    
}
