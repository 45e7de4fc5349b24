/*
 * Receives the result of removing the shop from favourites. RightArrowClickListener deselects and
 * disables the button before sending the request, so both outcomes must re-enable it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodView2Activity;

public final class CancelCollectCallBack3 extends CallBack {
	
	final FoodView2Activity activity;
	
	public CancelCollectCallBack3(FoodView2Activity act) {
		this.activity = act;
		
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			// Shows a cancelled-favourite message; the selected state was already cleared before
			// the request.
			activity.showMessage("取消收藏");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		activity.rightArrowButton.setEnabled(true);
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		activity.showMessage(error);
		// Failure puts back the selected state that the click handler cleared before the request.
		activity.rightArrowButton.setSelected(true);
		activity.rightArrowButton.setEnabled(true);
	}
}
