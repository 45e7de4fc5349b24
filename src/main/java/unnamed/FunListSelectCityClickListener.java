/*
 * Starts the SelectCity screen from FunListActivity with an explicit Intent that carries the int
 * extra "first" set to 2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.fun.FunListActivity;

public final class FunListSelectCityClickListener implements View.OnClickListener {
    final FunListActivity activity;

    public FunListSelectCityClickListener(FunListActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity.mActivity, SelectCity.class);
        intent.putExtra("first", 2);
        activity.mActivity.startActivity(intent);
	}
}
