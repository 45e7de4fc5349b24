/*
 * Hides the prompt layout on the place view screen when its close control is tapped.
 */
package unnamed;

import android.view.View;

import com.zj360.app.flower.FlowerView2Activity;

/**
 * 隐藏提示
 * 
 */
public final class FlowerView2HideTipClick implements View.OnClickListener {

	final FlowerView2Activity activity;

	public FlowerView2HideTipClick(final FlowerView2Activity mactivity) {
		this.activity = mactivity;
	}

	@Override
	public final void onClick(View v) {
		activity.mapLayout.setVisibility(View.GONE);
	}
}
