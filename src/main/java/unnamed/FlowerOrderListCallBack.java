/*
 * Turns a server reply into rows of the flower order list. onSuccess parses the JSON with Gson,
 * resets or extends mDataList according to the list's actionType, and decides whether a further
 * page may exist. onFailure shows the reply text as a message. Both paths then end the refresh and
 * hide the loading layout, which requires the list's mActivity to be an FLActivity.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.list.OrderFlowerList;
import com.zj360.app.type.OrderFoodListType;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class FlowerOrderListCallBack extends CallBack {

	final OrderFlowerList flowerList;

	public FlowerOrderListCallBack(final OrderFlowerList flowerList){
		this.flowerList = flowerList;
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
				// This runs on a null parse result or a reply without items. A syntax error skips
				// it, so list stays null and no rows are added.
				flowerList.showEmpty();
			}
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		// action types 1 and 2 reset the list, 3 appends to it
		switch (flowerList.actionType) {
		case 1:
		case 2:
			// There is no break here, so after clearing, cases 1 and 2 fall into case 3 and load
			// the new page.
			flowerList.mLVIsList.clear();
			flowerList.mDataList.clear();
		case 3:
			if(list!=null){
				if(list.size()>0){
					flowerList.DisEmpty();
					flowerList.mDataList.addAll(list);
				}else{
					if(flowerList.page == 1){
						flowerList.showEmpty();
					}			 
				}
			}
			break;
		default:
			break;
		}
		// A full page means more may follow: with mPerpage 10, a reply of 10 items turns paging
		// on, while 7 items or a failed parse turn it off.
		if(list!=null && list.size()>=flowerList.mPerpage){
			flowerList.setMorePage(true);
		}else{
			flowerList.setMorePage(false);
		}		
		flowerList.setFinish();
		((FLActivity)flowerList.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String result) {
		flowerList.showMessage(result);
		flowerList.setFinish();
		((FLActivity)flowerList.mActivity).dismissLoadingLayout();
	}
}
