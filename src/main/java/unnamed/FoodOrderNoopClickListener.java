package unnamed;

import android.view.View;

import com.zj360.app.list.OrderFoodList;

/**
 * Click listener tied to the food order list whose onClick is empty, so clicking the view does
 * nothing.
 */
public final class FoodOrderNoopClickListener implements View.OnClickListener {

	final OrderFoodList foodList;
	
	public FoodOrderNoopClickListener(final OrderFoodList foodList){
		this.foodList = foodList;
	}

	@Override
	public final void onClick(View v) {
	}

}
