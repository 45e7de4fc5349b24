/*
 * Click listener bound to the takeout order list, with an empty onClick, so clicks are ignored.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderTakeoutList;

public final class TakeoutOrderNoopClickListener implements View.OnClickListener {

	final OrderTakeoutList takeoutList;
	
	public TakeoutOrderNoopClickListener(final OrderTakeoutList takeoutList){
		this.takeoutList = takeoutList;
	}

	@Override
	public final void onClick(View v) {
	}

}
