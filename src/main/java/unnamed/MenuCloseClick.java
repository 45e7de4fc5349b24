/*
 * Click listener that calls finish() on the FoodSelectMenuActivity's mActivity; unlike
 * SubmitFoodSelectionClick, it sends no broadcast.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodSelectMenuActivity;

//关闭
public final class MenuCloseClick implements View.OnClickListener {
    final FoodSelectMenuActivity activity;
    
    public MenuCloseClick(
        FoodSelectMenuActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onClick(View v) {
        activity.mActivity.finish();
    }
}
