package unnamed;

import android.view.View;

import com.zj360.app.MainActivity;

//何もしないクリックリスナー
public final class MainNoopClickListener implements View.OnClickListener {
	/**
	 * Clicks are consumed and do nothing.
	 */
	final MainActivity mainActivity;
	
	public MainNoopClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public final void onClick(View v) {
	}
}
