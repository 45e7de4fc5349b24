/*
 * Click listener tied to a FoodList2 whose onClick does nothing, so taps on a view that uses it
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FoodList2;

public final class FoodList2NoOpClickListener implements View.OnClickListener {
    final FoodList2 list;

    public FoodList2NoOpClickListener(FoodList2 list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
    }
}
