/*
 * Click listener that returns the current menu selection by broadcasting "select.food" through the
 * application context, then finishes mActivity. The extras are the food list, the selected foods
 * and the text of the count and price labels.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodSelectMenuActivity;

public final class SubmitFoodSelectionClick implements View.OnClickListener {
    final FoodSelectMenuActivity activity;
    
    public SubmitFoodSelectionClick(
        FoodSelectMenuActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onClick(View v) {
        Intent i = new Intent().setAction("select.food");
        i.putExtra("food", activity.foodList);
        i.putExtra("foodselect", activity.selectedFoods);
        // The labels' display text is sent as-is, including the 份 and 元 suffixes that
        // FoodPriceReceiver writes.
        i.putExtra("textnum", FoodSelectMenuActivity.getCountView(activity).getText().toString());
        i.putExtra("textprice", FoodSelectMenuActivity.getPriceView(activity).getText().toString());
        activity.getApplicationContext().sendBroadcast(i);
        activity.mActivity.finish();
    }
}
