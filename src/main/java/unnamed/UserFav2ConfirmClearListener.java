/*
 * Runs when the user confirms clearing favourites. It hides the dialog and joins the ids of the
 * current tab's data with commas. It passes them to Api.delCollect with pageIndex as the second
 * argument and activity.callBack for the reply. An empty tab shows a message and sends nothing,
 * and a pageIndex other than 1, 2 or 3 sends nothing.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserFav2Activity;

public final class UserFav2ConfirmClearListener implements View.OnClickListener {

	final UserFav2Activity activity;

	public UserFav2ConfirmClearListener(UserFav2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The dialog closes before any check, so it is gone even when no request is sent.
		this.activity.layout.setVisibility(View.GONE);
		String ids = "";
	    if (this.activity.pageIndex == 1) {
	      if (this.activity.shopData.size() == 0) {
	    	this.activity.showMessage("没有要清空的商家");
	        return;
	      }
	      // The last element gets no trailing comma: ids 4, 7 and 9 give "4,7,9", and a single id
	      // 4 gives "4".
	      for (int i = 0; i < this.activity.shopData.size(); i++) {
	        if (i == -1 + this.activity.shopData.size()) {
	          ids = ids + this.activity.shopData.get(i).id;
	        } else {
	        	ids = ids + this.activity.shopData.get(i).id + ",";

	        }
	      }
	     new Api(this.activity.callBack, this.activity.mApp).delCollect(ids, 1);
	    } else if (this.activity.pageIndex == 2) {
	      if (this.activity.goodsData.size() == 0) {
	    	  this.activity.showMessage("没有要清空的宝贝");
	        return;
	      }
	      for (int i = 0; i < this.activity.goodsData.size(); i++) {
	        if (i == -1 + this.activity.goodsData.size()) {
	          ids = ids + this.activity.goodsData.get(i).id;
	        } else {
	        	ids = ids + this.activity.goodsData.get(i).id + ",";

	        }
	      }
	     new Api(this.activity.callBack, this.activity.mApp).delCollect(ids, 2);
	    } else if (this.activity.pageIndex == 3) {
	      if (this.activity.cityData.size() == 0) {
	    	  this.activity.showMessage("没有要清空的商品");
	        return;
	      }
	      // The third tab reads cityData and is the same join as above, sent with 3 as the second
	      // argument.
	      for (int i = 0; i < this.activity.cityData.size(); i++) {
	        if (i == -1 + this.activity.cityData.size()) {
	            ids = ids + this.activity.cityData.get(i).id;
	        } else {
	        	ids = ids + this.activity.cityData.get(i).id + ",";

	        }
	      }
	      new Api(this.activity.callBack, this.activity.mApp).delCollect(ids, 3);
	    }
	}
}
