/*
 * Handles a tap on the call entry of the food detail screen: with no phone number it shows an
 * alert, otherwise it writes a confirmation prompt and reveals the booking layout.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodView2Activity;

/**
 * 拨打电话
 */
public final class FoodCallConfirmListener implements View.OnClickListener {
    final FoodView2Activity activity;

    public FoodCallConfirmListener(FoodView2Activity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        if (activity.foodType.fixed_phone.length() == 0) {
            activity.showAlert("联系电话为空！");
        } else {
            // The prompt is written into shopAddressText, so the address shown there is
            // overwritten by the question.
            activity.shopAddressText.setText("是否拨打电话: " + activity.foodType.fixed_phone + "？");
            activity.bookLayout.setVisibility(View.VISIBLE);
        }
    }
}
