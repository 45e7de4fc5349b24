/*
 * On click, asks the owning InvoiceList to delete the entry this listener was built with,
 * identified by its id.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.InvoiceList;
import com.zj360.app.type.InvoiceType;

public final class InvoiceDeleteListener implements View.OnClickListener {
	final InvoiceList list;
	private final InvoiceType type;

	public InvoiceDeleteListener(InvoiceList list,InvoiceType type) {
		this.list = list;
		this.type = type;
	}

	@Override
	public final void onClick(View v) {
		// The id is passed to delbank as its text form, so an id of 42 arrives as "42".
		list.delbank(new StringBuilder(String.valueOf(type.id)).toString());
	}
}
