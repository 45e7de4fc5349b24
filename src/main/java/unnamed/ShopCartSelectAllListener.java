/*
 * Click handler for the select-all button. It flips the button's selected state and passes the new
 * state as both leading arguments to setSelect, with the given position, item index 0 and last
 * argument 1, then calls refresh.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.shop.ShopCartActivity;

import java.util.ArrayList;

public final class ShopCartSelectAllListener implements View.OnClickListener {

	final ShopCartActivity activity;
	private final int position;
	private final Button selectButton;
	private final ArrayList items;

	public ShopCartSelectAllListener(ShopCartActivity shopcartactivity,
			Button button, ArrayList arraylist, int i) {
		activity = shopcartactivity;
		selectButton = button;
		items = arraylist;
		position = i;
	}

	@Override
	public final void onClick(View view) {
		if (selectButton.isSelected()) {
			selectButton.setSelected(false);
			activity.setSelect(false, false, items, position, 0, 1);
		} else {
			selectButton.setSelected(true);
			activity.setSelect(true, true, items, position, 0, 1);
		}
		activity.refresh();
	}
}
