/*
 * Click listener that holds the flower order list, with an empty onClick body, so clicks have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderFlowerList;

public final class FlowerOrderNoopClickListener implements View.OnClickListener {

	final OrderFlowerList flowerList;
	
	public FlowerOrderNoopClickListener(final OrderFlowerList flowerList){
		this.flowerList = flowerList;
	}

	@Override
	public final void onClick(View v) {
	}

}
