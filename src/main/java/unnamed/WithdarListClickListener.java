package unnamed;

import android.view.View;

import com.zj360.app.list.WithdarList;

/**
 * Click listener of the WithdarList rows; a click has no effect.
 */
public final class WithdarListClickListener implements View.OnClickListener {
	final WithdarList list;

	public WithdarListClickListener(WithdarList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View view) {
	}
}
