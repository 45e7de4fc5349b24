/*
 * Click listener that only hides the book-or-takeout choice layout, closing the dialog opened by
 * OrderClick without choosing either option.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.FoodView2Activity;

/** 隐藏预购/外卖选择框 */
public final class HideDialogClick implements View.OnClickListener {
	final FoodView2Activity activity;

	public HideDialogClick(FoodView2Activity foodView2Activity) {
		activity = foodView2Activity;
	}
	
	@Override
	public final void onClick(View view) {
		FoodView2Activity.getReserveLayout(activity).setVisibility(View.GONE);
	}
}
