/*
 * Click handler that flips the activity's hasJoined flag and swaps the toggle drawable to match:
 * off becomes on with toggle_right, and on becomes off with toggle_left.
 */
package unnamed;

import android.view.View;

import com.zj360.app.R;
import com.zj360.app.train.TrainSearchActivity;

public final class TrainSearchToggleClickListener implements View.OnClickListener {
	final TrainSearchActivity trainSearchActivity;
	
	
	public TrainSearchToggleClickListener(TrainSearchActivity trainSearchActivity) {
		super();
		this.trainSearchActivity = trainSearchActivity;
	}


	@Override
	public final void onClick(android.view.View v) {


		// The flag changed here is later sent as the "ishigh" extra by
		// TrainSearchSubmitClickListener.
		if ((TrainSearchActivity.isHasJoined(trainSearchActivity)) == false) {
			TrainSearchActivity.getArrowImage(trainSearchActivity).setBackgroundResource(R.drawable.toggle_right);
			TrainSearchActivity.setHasJoined(trainSearchActivity, true);
		} else {
			TrainSearchActivity.getArrowImage(trainSearchActivity).setBackgroundResource(R.drawable.toggle_left);
			TrainSearchActivity.setHasJoined(trainSearchActivity, false);
		}
	}
}
