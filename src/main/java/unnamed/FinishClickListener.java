/*
 * Closes the city picker by finishing the activity stored in its mActivity field when clicked.
 */
package unnamed;

import android.view.View;

import com.zj360.app.SelectCity;

public final class FinishClickListener implements View.OnClickListener {

	final SelectCity selectCity;

	public FinishClickListener(SelectCity selectCity) {
		this.selectCity = selectCity;
	}

	@Override
	public void onClick(View v) {
		selectCity.mActivity.finish();
	}
}
