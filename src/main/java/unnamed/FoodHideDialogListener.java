/*
 * Dismisses the call confirmation by hiding the booking layout that FoodCallConfirmListener makes
 * visible.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodView2Activity;

public final class FoodHideDialogListener implements View.OnClickListener {
    final FoodView2Activity activity;

    public FoodHideDialogListener(FoodView2Activity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) { activity.bookLayout.setVisibility(View.GONE); }
}
