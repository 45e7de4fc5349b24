/*
 * Click listener that stores the scenery order list and has an empty onClick, so clicking has no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.OrderSceneryList;

public final class SceneryOrderNoopClickListener implements View.OnClickListener {

	final OrderSceneryList sceneryList;
	
	public SceneryOrderNoopClickListener(final OrderSceneryList sceneryList){
		this.sceneryList = sceneryList;
	}

	@Override
	public final void onClick(View v) {
	}

}
