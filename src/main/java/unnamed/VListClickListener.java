/*
 * Keeps its VList reference; onClick has an empty body and touches neither that field nor the
 * view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.VList;

/**
 * Click listener of the VList rows; a click has no effect.
 */
public final class VListClickListener implements View.OnClickListener {
	final VList list;

	public VListClickListener(VList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
	}
}
