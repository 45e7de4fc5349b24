/*
 * On confirmation it hides bottomLayout and joins the ids of every favourite in the current tab
 * with commas. It sends them to Api.delCollect with pageIndex as the second argument. An empty tab
 * shows a message instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserFavListActivity;

public final class UserFavListConfirmClearListener implements View.OnClickListener {

	final UserFavListActivity activity;

	public UserFavListConfirmClearListener(UserFavListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.bottomLayout.setVisibility(View.GONE);
	    String ids = "";
	    // Only pageIndex 1 and 2 send anything; other values just leave the prompt hidden.
	    if (this.activity.pageIndex == 1) {
	      if (this.activity.shops.size() == 0) {
	    	  activity.showMessage("没有要清空的商家");
	        return;
	      }
	      // The break after the last id skips the comma append, so ids 4, 7 and 9 give "4,7,9".
	      for (int i = 0; i < this.activity.shops.size(); i++) {
		        if (i == -1 + this.activity.shops.size()) {
		          ids = ids + this.activity.shops.get(i).id;
		          break;
		        } 
	         
	        ids = ids + this.activity.shops.get(i).id + ",";
	      }
	     new Api(this.activity.callBack, this.activity.mApp).delCollect(ids, 1);
	    } else if (this.activity.pageIndex == 2) {
	      if (this.activity.goods.size() == 0) {
	    	  activity.showMessage("没有要清空的宝贝");
	        return;
	      }
	      for (int i = 0; i < this.activity.goods.size(); i++) {
	        if (i == -1 + this.activity.goods.size()) {
	          ids = ids + this.activity.goods.get(i).id;
	          break;
	        }
	        ids = ids + this.activity.goods.get(i).id + ",";
	      }
	     new Api(this.activity.callBack, this.activity.mApp).delCollect(ids, 2);
	    } 
	}
}
