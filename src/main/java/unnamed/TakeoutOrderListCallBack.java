/*
 * Loads takeout order pages from a server reply. onSuccess parses the JSON into OrderFoodListType,
 * clears or keeps rows by actionType, appends new items, and decides whether another page may
 * exist. onFailure shows the reply text as a message. Both then call setFinish and dismiss the
 * loading layout, so the list's mActivity must be an FLActivity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderTakeoutList;
import com.zj360.app.type.OrderFoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class TakeoutOrderListCallBack extends CallBack {

	final OrderTakeoutList takeoutList;

	public TakeoutOrderListCallBack(final OrderTakeoutList takeoutList){
		this.takeoutList = takeoutList;
	}

	@Override
	public final void onSuccess(String result) {
		ArrayList<OrderFoodListType.OrderFoodType > list = null;
		Gson gson = new Gson();
		try {
			OrderFoodListType foodsType = gson.fromJson(result,OrderFoodListType.class);
			if(foodsType!=null && foodsType.items !=null){
				list = foodsType.items;
			}else{
				// This runs on a null parse result or missing items. A syntax error instead skips
				// to the catch, with list still null.
				takeoutList.showEmpty();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// action types 1 and 2 reset the list, 3 appends to it
		switch (takeoutList.actionType) {
		case 1:
		case 2:
			takeoutList.mLVIsList.clear();
			takeoutList.mDataList.clear();
		// The fall-through from cases 1 and 2 is needed so a reset also repopulates the list.
		case 3:
			if(list!=null){
				if(list.size()>0){
					takeoutList.DisEmpty();
					takeoutList.mDataList.addAll(list);
				}else{
					if(takeoutList.page == 1){
						takeoutList.showEmpty();
					}			 
				}
			}
			break;
		default:
			break;
		}
		// A reply at least mPerpage long allows another page: 10 of 10 sets it true, while 4 of 10
		// sets it false.
		if(list!=null && list.size()>=takeoutList.mPerpage){
			takeoutList.setMorePage(true);
		}else{
			takeoutList.setMorePage(false);
		}		
		takeoutList.setFinish();
		((FLActivity)takeoutList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String result) {
		takeoutList.showMessage(result);
		takeoutList.setFinish();
		((FLActivity)takeoutList.mActivity).dismissLoadingLayout();
	}
}
