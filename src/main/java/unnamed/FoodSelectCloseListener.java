/*
 * Closes the table selection screen by finishing the activity held in its mActivity field, without
 * broadcasting any choice.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodSelectTableActivity;

/**
 * 关闭Activity
 */
public final class FoodSelectCloseListener implements View.OnClickListener {
    final FoodSelectTableActivity activity;

    public FoodSelectCloseListener(FoodSelectTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        activity.mActivity.finish();
    }
}
