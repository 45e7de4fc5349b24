/*
 * Response handler for a BanksList request: success shows a deletion-confirmed message and
 * refreshes the list; failure runs the base handler, then shows the server's message.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.list.BanksList;

public final class BankDeleteCallback extends CallBack {
	final BanksList list;

	public BankDeleteCallback(BanksList banksList) {
		super();
		list = banksList;
	}
	
	@Override
	public final void onSuccess(String json) {
		list.showMessage("删除成功");
		list.refresh();

	}
	
	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		list.showMessage(msg);
	}
}
