/*
 * Click listener tied to a FoodList whose onClick does nothing, so taps on a view that uses it
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FoodList;

public final class FoodListNoOpClickListener implements View.OnClickListener {
    final FoodList list;

    public FoodListNoOpClickListener(FoodList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
    }
}
