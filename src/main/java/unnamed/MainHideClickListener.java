/*
 * Dismisses the city change prompt by hiding its layout, without saving the city or sending a
 * broadcast, unlike the confirm listener.
 */
package unnamed;

import android.view.View;

import com.zj360.app.MainActivity;

//非表示
public final class MainHideClickListener implements View.OnClickListener {
	final MainActivity mainActivity;
	public MainHideClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	@Override
	public final void onClick(View v) {
		mainActivity.cityChangeLayout.setVisibility(View.GONE);
	}
}
