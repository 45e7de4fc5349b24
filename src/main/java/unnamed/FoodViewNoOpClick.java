/*
 * Click listener held for the first food detail screen; its onClick returns at once without
 * touching the view or the activity.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodViewActivity;

public final class FoodViewNoOpClick implements View.OnClickListener {
	final FoodViewActivity activity;

	public FoodViewNoOpClick(FoodViewActivity foodViewActivity) {
		activity = foodViewActivity;
	}
	
	@Override
	public final void onClick(View view) {
		return;
	}
}
