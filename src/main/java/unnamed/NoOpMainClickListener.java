/*
 * Click listener for the main screen whose empty onClick leaves every state unchanged.
 */
package unnamed;

import android.view.View;

import com.zj360.app.MainActivity;

public final class NoOpMainClickListener implements View.OnClickListener {

	final MainActivity activity;

	public NoOpMainClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
