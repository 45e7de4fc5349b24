/*
 * Click handler for closing the train city picker; it finishes the activity held in
 * trainSelectCityActivity.mActivity and sends no selection back.
 */
package unnamed;

import android.view.View;

import com.zj360.app.train.TrainSelectCityActivity;

public final class TrainSelectCityCloseClickListener implements View.OnClickListener {
	final TrainSelectCityActivity trainSelectCityActivity;
	
	
	public TrainSelectCityCloseClickListener(TrainSelectCityActivity trainSelectCityActivity) {
		super();
		this.trainSelectCityActivity = trainSelectCityActivity;
	}


	@Override
	public void onClick(View v) {
		trainSelectCityActivity.mActivity.finish();
		
	}
}
