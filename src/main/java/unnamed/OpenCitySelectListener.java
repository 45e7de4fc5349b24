/*
 * Opens the city picker from the beauty screen with an explicit intent started through mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.beauty.BeautyListActivity;

public final class OpenCitySelectListener implements View.OnClickListener {

	final BeautyListActivity activity;
	
	public OpenCitySelectListener(BeautyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent it = new Intent();
		it.setClass(activity.mActivity, SelectCity.class);
        // Passed as the int literal 2, so it is stored as an int extra under the key first.
        it.putExtra("first", 2);
        activity.mActivity.startActivity(it);
	}
}
