/*
 * Click listener that hides the call prompt layout on the first food detail screen. This cancels
 * the prompt that PhoneDialogClick opened, without placing a call.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodViewActivity;

public final class HideTipsClick implements View.OnClickListener {
	final FoodViewActivity activity;

	public HideTipsClick(FoodViewActivity foodViewActivity) {
		activity = foodViewActivity;
	}
	
	@Override
	public final void onClick(View view) {
		activity.bookLayout.setVisibility(View.GONE);
	}
}
