/*
 * Receives the result of adding the shop to favourites. RightArrowClickListener selects and
 * disables the button before sending the request, so both outcomes must re-enable it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.food.FoodView2Activity;

public final class CollectCallBack2 extends CallBack {
	
	final FoodView2Activity activity;
	
	public CollectCallBack2(FoodView2Activity act) {
		this.activity = act;
		
	}

	@Override
	public final void onSuccess(String content) {
		Gson gson = new Gson();
		try {
			// Shows a saved-to-favourites message; the selected state was already set before the
			// request.
			activity.showMessage("收藏成功");
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
		activity.rightArrowButton.setEnabled(true);
	}

	@Override
	public final void onFailure(String error) {
		super.onFailure(error);
		activity.showMessage(error);
		// Failure undoes the selection that the click handler made before the request.
		activity.rightArrowButton.setSelected(false);
		activity.rightArrowButton.setEnabled(true);
	}
}
