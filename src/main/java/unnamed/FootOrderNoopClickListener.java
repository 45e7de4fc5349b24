/*
 * Click listener referencing the foot order list, with an empty onClick, so clicks are ignored.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderFootList;

public final class FootOrderNoopClickListener implements View.OnClickListener {

	final OrderFootList footList;
	
	public FootOrderNoopClickListener(final OrderFootList footList){
		this.footList = footList;
	}

	@Override
	public final void onClick(View v) {
	}

}
