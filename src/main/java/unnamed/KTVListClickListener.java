/*
 * Click handler bound to a KTVList; its onClick performs no action.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.KTVList;

public final class KTVListClickListener implements View.OnClickListener {
	final KTVList list;

	public KTVListClickListener(KTVList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
	}
}
