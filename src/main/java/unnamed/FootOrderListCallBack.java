/*
 * Applies a server reply to the foot order list. onSuccess parses JSON into OrderFoodListType and,
 * by actionType, clears the rows and then appends the new page. It flags more pages when a full
 * page arrives. onFailure reports the reply text. Both end by calling setFinish and hiding the
 * FLActivity loading layout.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderFootList;
import com.zj360.app.type.OrderFoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FootOrderListCallBack extends CallBack {

	final OrderFootList footList;

	public FootOrderListCallBack(final OrderFootList footList){
		this.footList = footList;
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
				footList.showEmpty();
			}
		} catch (JsonSyntaxException e) {
			// A malformed reply is only logged, so list remains null, nothing is appended, and
			// paging turns off.
			e.printStackTrace();
		}
		// action types 1 and 2 reset the list, 3 appends to it
		switch (footList.actionType) {
		case 1:
		case 2:
			footList.mLVIsList.clear();
			// Cases 1 and 2 deliberately continue into case 3, because the lists are emptied first
			// and then refilled.
			footList.mDataList.clear();
		case 3:
			if(list!=null){
				if(list.size()>0){
					footList.DisEmpty();
					footList.mDataList.addAll(list);
				}else{
					if(footList.page == 1){
						footList.showEmpty();
					}			 
				}
			}
			break;
		default:
			break;
		}
		// Example: with mPerpage 20, 20 items allow another page, while 19 items end paging.
		if(list!=null && list.size()>=footList.mPerpage){
			footList.setMorePage(true);
		}else{
			footList.setMorePage(false);
		}		
		footList.setFinish();
		((FLActivity)footList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String result) {
		footList.showMessage(result);
		footList.setFinish();
		((FLActivity)footList.mActivity).dismissLoadingLayout();
	}
}
