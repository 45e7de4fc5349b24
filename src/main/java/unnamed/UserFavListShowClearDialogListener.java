/*
 * Shows the clear-favourites prompt in bottomLayout, using shopTitleText and goodsTitleText as its
 * title and question for the tab in pageIndex.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserFavListActivity;

public final class UserFavListShowClearDialogListener implements View.OnClickListener {

	final UserFavListActivity activity;

	public UserFavListShowClearDialogListener(UserFavListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.actionButton.getText().toString();
	    // 1 names shops and 2 saved items; any other value keeps the earlier texts, and the prompt
	    // still appears.
	    if (this.activity.pageIndex == 1) {
	        this.activity.shopTitleText.setText("清空收藏的商家");
	        this.activity.goodsTitleText.setText("确认要清空收藏的商家么？");
	      } else if (this.activity.pageIndex == 2) {
	        this.activity.shopTitleText.setText("清空收藏的宝贝");
	        this.activity.goodsTitleText.setText("确认要清空收藏的宝贝么？");
	      } 
	      this.activity.bottomLayout.setVisibility(View.VISIBLE);
	}
}
