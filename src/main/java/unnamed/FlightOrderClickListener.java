/*
 * Click handler for one flight order row: it opens OrderFligthsViewActivity and passes that
 * order's order_sn under the extra key "order_sn".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderFlightsList;
import com.zj360.app.order.OrderFligthsViewActivity;
import com.zj360.app.type.OrderFligntList;

public final class FlightOrderClickListener implements View.OnClickListener {

	private final OrderFligntList flightOrder;
	
	final OrderFlightsList flightsList;
	
	public FlightOrderClickListener(final OrderFlightsList flightsList, final OrderFligntList flightOrder){
		this.flightsList = flightsList;
		this.flightOrder = flightOrder;
	}

	@Override
	public final void onClick(View v) {
		// The intent is built from the list's mContext but started through its mActivity, and the
		// detail screen must read the same "order_sn" key.
		Intent intent = new Intent(flightsList.mContext,OrderFligthsViewActivity.class);
		intent.putExtra("order_sn", flightOrder.order_sn);
		flightsList.mActivity.startActivity(intent);		
	}

}
