/*
 * Fills the fun order list from a server reply. onSuccess parses the JSON with Gson, uses
 * actionType to choose between replacing and appending rows, and then sets whether more pages
 * exist. onFailure displays the reply text. Both paths call setFinish and dismiss the loading
 * layout on the list's FLActivity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderFunList;
import com.zj360.app.type.OrderFoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FunOrderListCallBack extends CallBack {

	final OrderFunList funList;

	public FunOrderListCallBack(final OrderFunList funList){
		this.funList = funList;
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
				// A null parse result or absent items shows the empty state immediately. A syntax
				// error instead leaves list null silently.
				funList.showEmpty();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// action types 1 and 2 reset the list, 3 appends to it
		switch (funList.actionType) {
		case 1:
		case 2:
			funList.mLVIsList.clear();
			// The fall-through into case 3 lets a reset also load the new items.
			funList.mDataList.clear();
		case 3:
			if(list!=null){
				if(list.size()>0){
					funList.DisEmpty();
					funList.mDataList.addAll(list);
				}else{
					if(funList.page == 1){
						funList.showEmpty();
					}			 
				}
			}
			break;
		default:
			break;
		}
		// Paging continues only when the reply fills a whole page, for example 10 of mPerpage 10.
		if(list!=null && list.size()>=funList.mPerpage){
			funList.setMorePage(true);
		}else{
			funList.setMorePage(false);
		}		
		funList.setFinish();
		((FLActivity)funList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String result) {
		funList.showMessage(result);
		funList.setFinish();
		((FLActivity)funList.mActivity).dismissLoadingLayout();
	}
}
