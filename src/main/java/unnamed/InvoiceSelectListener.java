/*
 * Reports a chosen invoice title to the rest of the app by broadcast and closes the list screen;
 * each listener is built for one entry.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.InvoiceList;
import com.zj360.app.type.InvoiceType;

public final class InvoiceSelectListener implements View.OnClickListener {
	final InvoiceList list;
	private final InvoiceType type;

	public InvoiceSelectListener(InvoiceList list,InvoiceType type) {
		this.list = list;
		this.type = type;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("name", type.title);
		// Receivers registered for this action get the title under the "name" extra; the list's
		// activity finishes after the broadcast is sent.
		intent.setAction("set.takeout.invoice");
		list.mActivity.sendBroadcast(intent);
		list.mActivity.finish();
	}
}
