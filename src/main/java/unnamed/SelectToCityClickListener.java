/*
 * Opens the city picker for the arrival city, marking it with the "type" extra "to". It uses
 * startActivity, so no result returns through onActivityResult, and the search's to city is not
 * changed here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.train.TrainSearchActivity;
import com.zj360.app.train.TrainSelectCityActivity;

public final class SelectToCityClickListener implements View.OnClickListener {
    final TrainSearchActivity activity;

    public SelectToCityClickListener(TrainSearchActivity trainSearchActivity) {
        this.activity = trainSearchActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent mIntent = new Intent();
        mIntent.setClass(this.activity.mActivity, TrainSelectCityActivity.class);
        mIntent.putExtra("type", "to");
        this.activity.mActivity.startActivity(mIntent);
    }
}
