package unnamed;

import android.view.View;

import com.zj360.app.list.OrderKTVList;

/**
 * Click listener holding the KTV order list, with an empty onClick, so clicks do nothing.
 */
public final class KtvOrderNoopClickListener implements View.OnClickListener {

	final OrderKTVList ktvList;
	
	public KtvOrderNoopClickListener(final OrderKTVList ktvList){
		this.ktvList = ktvList;
	}

	@Override
	public final void onClick(View v) {
	}

}
