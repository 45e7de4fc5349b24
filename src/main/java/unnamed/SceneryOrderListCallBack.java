/*
 * Feeds server replies into the scenery order list. onSuccess parses JSON with Gson, uses
 * actionType to reset or keep rows before appending the new page, and sets the more-page flag from
 * the page size. onFailure shows the reply text as a message. Both paths end the refresh and hide
 * the FLActivity loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderSceneryList;
import com.zj360.app.type.OrderFoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class SceneryOrderListCallBack extends CallBack {

	final OrderSceneryList sceneryList;

	public SceneryOrderListCallBack(final OrderSceneryList sceneryList){
		this.sceneryList = sceneryList;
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
				sceneryList.showEmpty();
			}
		} catch (JsonSyntaxException e) {
			// A malformed reply is only logged: list stays null, nothing is added, and paging is
			// switched off below.
			e.printStackTrace();
		}
		// action types 1 and 2 reset the list, 3 appends to it
		switch (sceneryList.actionType) {
		case 1:
		case 2:
			sceneryList.mLVIsList.clear();
			sceneryList.mDataList.clear();
		// There is no break above, so action types 1 and 2 clear the lists and then load the items
		// here.
		case 3:
			if(list!=null){
				if(list.size()>0){
					sceneryList.DisEmpty();
					sceneryList.mDataList.addAll(list);
				}else{
					if(sceneryList.page == 1){
						sceneryList.showEmpty();
					}			 
				}
			}
			break;
		default:
			break;
		}
		// Example: mPerpage 15 and 15 scenery orders keeps paging on, while 12 orders turns it
		// off.
		if(list!=null && list.size()>=sceneryList.mPerpage){
			sceneryList.setMorePage(true);
		}else{
			sceneryList.setMorePage(false);
		}		
		sceneryList.setFinish();
		((FLActivity)sceneryList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String result) {
		sceneryList.showMessage(result);
		sceneryList.setFinish();
		((FLActivity)sceneryList.mActivity).dismissLoadingLayout();
	}
}
