/*
 * Opens the SelectCity screen from the cake list on click, passing the extra "first" with the
 * value 2. The list activity is not finished and stays beneath it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.cake.CakeListActivity;

public final class SelectCityClickListener implements View.OnClickListener {
    final CakeListActivity activity;

    public SelectCityClickListener(CakeListActivity activityInstance) {
        this.activity = activityInstance;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity,SelectCity.class);
        intent.putExtra("first", 2);
        activity.mActivity.startActivity(intent);
    }
}
