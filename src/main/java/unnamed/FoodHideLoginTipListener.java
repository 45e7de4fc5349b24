/*
 * Hides the ticket layout of the food detail screen, the same panel FoodSigninListener hides
 * before it opens sign-in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodView2Activity;

public final class FoodHideLoginTipListener implements View.OnClickListener {
    final FoodView2Activity activity;

    public FoodHideLoginTipListener(FoodView2Activity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) { activity.ticketLayout.setVisibility(View.GONE); }
}
