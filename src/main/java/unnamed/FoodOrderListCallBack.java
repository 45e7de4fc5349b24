/*
 * Loads pages of the food order list from a server reply. onSuccess decodes the JSON into
 * OrderFoodListType, clears or keeps the current rows by actionType, appends the new items, and
 * sets paging. onFailure shows the reply as a message. Either way the list is marked finished and
 * the FLActivity loading layout is dismissed.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderFoodList;
import com.zj360.app.type.OrderFoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FoodOrderListCallBack extends CallBack {

	final OrderFoodList foodList;

	public FoodOrderListCallBack(final OrderFoodList foodList){
		this.foodList = foodList;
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
				// This runs on a null parse result or missing items. After a JSON syntax error,
				// list simply stays null.
				foodList.showEmpty();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// action types 1 and 2 reset the list, 3 appends to it
		switch (foodList.actionType) {
		case 1:
		case 2:
			foodList.mLVIsList.clear();
			// Falling through into case 3 is required, so that a reset also adds the fresh items.
			foodList.mDataList.clear();
		case 3:
			if(list!=null){
				if(list.size()>0){
					foodList.DisEmpty();
					foodList.mDataList.addAll(list);
				}else{
					// An empty later page leaves earlier rows visible, and only an empty first
					// page shows the empty state.
					if(foodList.page == 1){
						foodList.showEmpty();
					}			 
				}
			}
			break;
		default:
			break;
		}
		if(list!=null && list.size()>=foodList.mPerpage){
			foodList.setMorePage(true);
		}else{
			foodList.setMorePage(false);
		}		
		foodList.setFinish();
		((FLActivity)foodList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String result) {
		foodList.showMessage(result);
		foodList.setFinish();
		((FLActivity)foodList.mActivity).dismissLoadingLayout();
	}
}
