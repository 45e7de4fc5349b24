/*
 * Applies a server reply to the hotel order list. onSuccess parses the JSON into
 * OrderHotelListType, stores it on the list's hotelType field, then resets or extends mDataList by
 * actionType and updates paging. It finishes the refresh and hides the FLActivity loading layout.
 * onFailure only shows the reply text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderHotelList;
import com.zj360.app.type.OrderHotel;
import com.zj360.app.type.OrderHotelListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class HotelOrderListCallBack extends CallBack {
	
	final OrderHotelList hotelList;

	public HotelOrderListCallBack(final OrderHotelList hotelList){
		this.hotelList = hotelList;
	}

	@Override
	public final void onSuccess(String result) {
		ArrayList<OrderHotel> list = null;
		Gson gson = new Gson();
		try {
			// The parsed object is kept on hotelList.hotelType for other list code. A syntax error
			// leaves the previous value in place.
			hotelList.hotelType = gson.fromJson(result,OrderHotelListType.class);
			// A null result does not show the empty state here, and list just stays null.
			if(hotelList.hotelType!=null){
				list = hotelList.hotelType.items;
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// action types 1 and 2 reset the list, 3 appends to it
		switch (hotelList.actionType) {
		case 1:
		case 2:
			hotelList.mLVIsList.clear();
			hotelList.mDataList.clear();
		case 3:
			if(list!=null){
				if(list.size()>0){
					hotelList.DisEmpty();
					hotelList.mDataList.addAll(list);
				}else{
					if(hotelList.page == 1){
						hotelList.showEmpty();
					}	
				}
			}
			break;
		default:
			break;
		}
		// With mPerpage 10, a page of 10 hotels enables loading more, while fewer, or none parsed,
		// disables it.
		if(list!=null && list.size()>=hotelList.mPerpage){
			hotelList.setMorePage(true);
		}else{
			hotelList.setMorePage(false);
		}		
		hotelList.setFinish();
		((FLActivity)hotelList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String result) {
      hotelList.showMessage(result);
		
	}
}
