/*
 * Click handler for one shop group's select button in the cart. It flips the button's selected
 * state and passes the group's flag with the new state to setSelect, then calls refresh. The last
 * argument is 0, where ShopCartSelectAllListener passes 1.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.shop.ShopCartActivity;
import com.zj360.app.type.CartListType;

import java.util.ArrayList;

public final class ShopCartAreaSelectListener implements View.OnClickListener {

	final ShopCartActivity activity;
	private final int itemIndex;
	private final int areaIndex;
	private final CartListType.CartArea area;
	private final Button selectButton;
	private final ArrayList items;

	public ShopCartAreaSelectListener(ShopCartActivity shopcartactivity,
			Button button, CartListType.CartArea cartarea, ArrayList arraylist,
			int i, int j) {
		activity = shopcartactivity;
		selectButton = button;
		area = cartarea;
		items = arraylist;
		areaIndex = i;
		itemIndex = j;
	}

	@Override
	public final void onClick(View view) {
		// The button's own selected state, not the data flag, decides which way the toggle goes.
		if (selectButton.isSelected()) {
			selectButton.setSelected(false);
			activity.setSelect(area.flag, false, items, areaIndex, itemIndex, 0);
		} else {
			selectButton.setSelected(true);
			activity.setSelect(area.flag, true, items, areaIndex, itemIndex, 0);
		}
		activity.refresh();
	}
}
