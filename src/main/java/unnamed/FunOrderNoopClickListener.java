/*
 * Click listener that keeps the fun order list and has an empty onClick, so clicking does nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderFunList;

public final class FunOrderNoopClickListener implements View.OnClickListener {

	final OrderFunList funList;
	
	public FunOrderNoopClickListener(final OrderFunList funList){
		this.funList = funList;
	}

	@Override
	public final void onClick(View v) {
	}

}
