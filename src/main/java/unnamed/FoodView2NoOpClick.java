/*
 * Click listener held for the second food detail screen; its onClick returns at once without
 * touching the view or the activity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodView2Activity;

public final class FoodView2NoOpClick implements View.OnClickListener {
	final FoodView2Activity activity;

	public FoodView2NoOpClick(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		return;
	}
}
