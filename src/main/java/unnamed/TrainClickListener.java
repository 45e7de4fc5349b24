/*
 * Holds a TrainList reference for a click handler whose onClick body is empty.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.TrainList;

public final class TrainClickListener implements View.OnClickListener {
	final TrainList trainList;

	public TrainClickListener(TrainList trainList) {
		this.trainList = trainList;
	}

	@Override
	public final void onClick(View v) {
	}
}
