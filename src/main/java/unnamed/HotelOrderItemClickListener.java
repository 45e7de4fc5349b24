/*
 * Click handler for one hotel order row: it opens OrderHotelViewActivity and passes the order's
 * order_sn under the extra key "order_sn".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.OrderHotelList;
import com.zj360.app.order.OrderHotelViewActivity;
import com.zj360.app.type.OrderHotel;

public final class HotelOrderItemClickListener implements View.OnClickListener {

	private final OrderHotel hotelOrder;
	
	final OrderHotelList hotelList;
	
	public HotelOrderItemClickListener(final OrderHotelList hotelList, final OrderHotel hotelOrder){
		this.hotelList = hotelList;
		this.hotelOrder = hotelOrder;
	}

	@Override
	public final void onClick(View v) {
		// The intent's context is the list's mContext, while the start goes through mActivity. The
		// detail screen must read the "order_sn" key.
		Intent intent = new Intent(hotelList.mContext,OrderHotelViewActivity.class);
		intent.putExtra("order_sn", hotelOrder.order_sn);
		hotelList.mActivity.startActivity(intent);		
	}
}
