/*
 * Empty click handler for kb_earnings rows: the constructor stores the list, and onClick reads
 * neither it nor the clicked view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.kb_earnings;

/**
 * Click listener of the kb_earnings rows; a click has no effect.
 */
public final class EarningsClickListener implements View.OnClickListener {
	final kb_earnings list;

	public EarningsClickListener(kb_earnings list) {
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
	}
}
