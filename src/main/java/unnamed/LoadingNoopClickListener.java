/*
 * Accepts clicks and ignores them, because onClick has no body, so a view given this listener
 * takes taps without any action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.LoadingActivity;

// 何もしないクリックリスナー
public final class LoadingNoopClickListener implements View.OnClickListener {
	
	final LoadingActivity activity;
	
	public LoadingNoopClickListener(LoadingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
	}
}
