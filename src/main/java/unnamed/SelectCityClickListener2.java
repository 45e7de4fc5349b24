/*
 * Opens the SelectCity screen from the food list and passes the extra "first" as 2. The food list
 * activity is not finished, so it stays beneath the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.food.FoodListActivity;

public final class SelectCityClickListener2 implements View.OnClickListener {
    final FoodListActivity activity;

    public SelectCityClickListener2(FoodListActivity foodListActivity) {
        this.activity = foodListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this.activity.mActivity, SelectCity.class);
        intent.putExtra("first", 2);
        this.activity.mActivity.startActivity(intent);
    }
}
