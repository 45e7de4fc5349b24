/*
 * Opens the city picker for the departure city, marking it with the "type" extra "go". It uses
 * startActivity, so no result returns through onActivityResult, and the search's from city is not
 * changed here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.train.TrainSearchActivity;
import com.zj360.app.train.TrainSelectCityActivity;

public final class SelectFromCityClickListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public SelectFromCityClickListener(TrainSearchActivity trainSearchActivity) {
        this.activity = trainSearchActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent mIntent = new Intent();
        mIntent.setClass(this.activity.mActivity, TrainSelectCityActivity.class);
        mIntent.putExtra("type", "go");
        this.activity.mActivity.startActivity(mIntent);
    }
}
