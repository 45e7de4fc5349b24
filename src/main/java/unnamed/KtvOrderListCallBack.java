/*
 * Handles the KTV order list request. onSuccess decodes the reply into OrderFoodListType, clears
 * the rows for action types 1 and 2, appends the new items, and sets whether another page may
 * load. onFailure shows the reply text. Both then call setFinish and dismiss the loading layout,
 * which requires the list's activity to be an FLActivity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderKTVList;
import com.zj360.app.type.OrderFoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class KtvOrderListCallBack extends CallBack {

	final OrderKTVList ktvList;

	public KtvOrderListCallBack(final OrderKTVList ktvList){
		this.ktvList = ktvList;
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
				// This covers a null parse result or missing items. A JsonSyntaxException skips it
				// and is only logged.
				ktvList.showEmpty();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// action types 1 and 2 reset the list, 3 appends to it
		switch (ktvList.actionType) {
		case 1:
		case 2:
			ktvList.mLVIsList.clear();
			ktvList.mDataList.clear();
		// Cases 1 and 2 reach here by fall-through, so cleared lists are refilled with this page.
		case 3:
			if(list!=null){
				if(list.size()>0){
					ktvList.DisEmpty();
					ktvList.mDataList.addAll(list);
				}else{
					// An empty page after the first keeps existing rows and shows no empty state.
					if(ktvList.page == 1){
						ktvList.showEmpty();
					}			 
				}
			}
			break;
		default:
			break;
		}
		if(list!=null && list.size()>=ktvList.mPerpage){
			ktvList.setMorePage(true);
		}else{
			ktvList.setMorePage(false);
		}		
		ktvList.setFinish();
		((FLActivity)ktvList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String result) {
		ktvList.showMessage(result);
		ktvList.setFinish();
		((FLActivity)ktvList.mActivity).dismissLoadingLayout();
	}
}
