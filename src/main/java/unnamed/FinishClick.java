/*
 * Click listener that closes the held food detail activity by calling its finish method, which
 * returns to the previous screen.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodViewActivity;

public final class FinishClick implements View.OnClickListener {
	final FoodViewActivity activity;

	public FinishClick(FoodViewActivity foodViewActivity) {
		activity = foodViewActivity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
