/*
 * Click handler that starts the SelectCity screen from the activity's mActivity context. It passes
 * an int extra "first" set to 2 for that screen to read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.foot.FootListActivity;

public final class SelectCityClick implements View.OnClickListener {

    final FootListActivity activity;

    public SelectCityClick(FootListActivity footlistactivity) {
        activity = footlistactivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, SelectCity.class);
        intent.putExtra("first", 2);
        activity.mActivity.startActivity(intent);
    }
}
