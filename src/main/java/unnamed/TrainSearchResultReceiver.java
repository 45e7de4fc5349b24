/*
 * Receives results from the train search screen's pickers and updates that screen according to the
 * action. "to.setjoin" sets the selected date and shows it with its weekday. "view.select.city.go"
 * fills in the departure city name and code, and "view.select.city.back" fills in the arrival
 * ones. Other actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zj360.app.train.TrainSearchActivity;

public final class TrainSearchResultReceiver extends BroadcastReceiver {
	final TrainSearchActivity trainSearchActivity;
	
	
	public TrainSearchResultReceiver(TrainSearchActivity trainSearchActivity) {
		super();
		this.trainSearchActivity = trainSearchActivity;
	}


	@Override
	public final void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("to.setjoin")) {
			// The stored date keeps only the "Time" extra, while the label appends a space and the
			// "dayweek" extra.
			TrainSearchActivity.setSelectedDate(trainSearchActivity, intent.getStringExtra("Time"));
			TrainSearchActivity.getDateView(trainSearchActivity)
					.setText(intent.getStringExtra("Time") + " "
							+ intent.getStringExtra("dayweek"));
		} else if (intent.getAction().equals("view.select.city.go")) {
			TrainSearchActivity.getFromCityView(trainSearchActivity).setText(intent.getStringExtra("name"));
			TrainSearchActivity.setFromCode(trainSearchActivity, intent.getStringExtra("code"));
			
		} else if (intent.getAction().equals("view.select.city.back")) {
			TrainSearchActivity.getToCityView(trainSearchActivity).setText(intent.getStringExtra("name"));
			TrainSearchActivity.setToCode(trainSearchActivity, intent.getStringExtra("code"));
		}

	}
}
