/*
 * Holds a TrainCityList reference for a click handler whose onClick body is empty, so clicking
 * does nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.TrainCityList;

public final class TrainCityClickListener implements View.OnClickListener {
    final TrainCityList trainCityList;

    public TrainCityClickListener(TrainCityList trainCityList) {
        this.trainCityList = trainCityList;
    }

    @Override
    public final void onClick(View v) {
	}
}
