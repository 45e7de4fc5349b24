/*
 * Opens the invoice-adding screen when its view is clicked, starting InvoiceAddActivity from the
 * list's activity with an integer "type" extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.InvoiceList;
import com.zj360.app.user.InvoiceAddActivity;

public final class InvoiceAddClickListener implements View.OnClickListener {
	final InvoiceList list;

	public InvoiceAddClickListener(InvoiceList list) {
		this.list = list;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(list.mActivity,
				InvoiceAddActivity.class);
		intent.putExtra("type", 1);
		list.mActivity.startActivity(intent);
	}
}
