/*
 * Submit handler for the train search. If a date has been chosen, it saves the departure and
 * arrival codes and city names as preferences. It then opens TrainListActivity with those values,
 * the selected date, the toggle state and the date label as extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.train.TrainListActivity;
import com.zj360.app.train.TrainSearchActivity;

public final class TrainSearchSubmitClickListener implements View.OnClickListener {
	final TrainSearchActivity trainSearchActivity;
	
	
	public TrainSearchSubmitClickListener(TrainSearchActivity trainSearchActivity) {
		super();
		this.trainSearchActivity = trainSearchActivity;
	}


	@Override
	public final void onClick(android.view.View v) {

		// Only the date label is checked; the city codes and names are passed on without
		// validation.
		if (TrainSearchActivity.getDateView(trainSearchActivity).getText().toString().length()==0) {
			trainSearchActivity.showMessage("请选择出发日期");
		} else {
			// The preferences are written before the list screen is started, so they already hold
			// this search's values when that screen runs.
			trainSearchActivity.mApp.setPreference("train_code1", TrainSearchActivity.getFromCode(trainSearchActivity));
			
			trainSearchActivity.mApp.setPreference("train_code2", TrainSearchActivity.getToCode(trainSearchActivity));
			
			trainSearchActivity.mApp.setPreference("train_adr1", TrainSearchActivity.getFromCityView(trainSearchActivity).getText().toString());
			trainSearchActivity.mApp.setPreference("train_adr2", TrainSearchActivity.getToCityView(trainSearchActivity).getText().toString());
			
			final Intent intent = new Intent();
			intent.setClass(trainSearchActivity.mActivity, TrainListActivity.class);
			intent.putExtra("code1", TrainSearchActivity.getFromCode(trainSearchActivity));
			intent.putExtra("code2", TrainSearchActivity.getToCode(trainSearchActivity));
			intent.putExtra("adr1", TrainSearchActivity.getFromCityView(trainSearchActivity).getText().toString());
			intent.putExtra("adr2", TrainSearchActivity.getToCityView(trainSearchActivity).getText().toString());
			// "Time" carries the stored date and "join" carries the label with its weekday;
			// "ishigh" carries the flag set by TrainSearchToggleClickListener.
			intent.putExtra("Time", TrainSearchActivity.getSelectedDate(trainSearchActivity));
			intent.putExtra("ishigh", TrainSearchActivity.isHasJoined(trainSearchActivity));
			intent.putExtra("join", TrainSearchActivity.getDateView(trainSearchActivity).getText().toString());
			trainSearchActivity.mActivity.startActivity(intent);
		}
	
	
	}
}
