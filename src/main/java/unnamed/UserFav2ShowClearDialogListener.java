/*
 * Opens the clear-favourites confirmation. It fills the title and question for the current
 * pageIndex, then makes activity.layout visible.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.UserFav2Activity;

public final class UserFav2ShowClearDialogListener implements View.OnClickListener {

	final UserFav2Activity activity;

	public UserFav2ShowClearDialogListener(UserFav2Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
	    // shopCountText and goodsCountText serve here as the title and prompt: 1 names shops, 2
	    // saved items and 3 goods. Any other value keeps the previous texts, but the layout is
	    // still shown.
	    if (this.activity.pageIndex == 1) {
	        this.activity.shopCountText.setText("清空收藏的商家");
	        this.activity.goodsCountText.setText("确认要清空收藏的商家么？");
	      } else if (this.activity.pageIndex == 2) {
	        this.activity.shopCountText.setText("清空收藏的宝贝");
	        this.activity.goodsCountText.setText("确认要清空收藏的宝贝么？");
	      } else if (this.activity.pageIndex == 3) {
	        this.activity.shopCountText.setText("清空收藏的商品");
	        this.activity.goodsCountText.setText("确认要清空收藏的商品么？");
	      }
	      this.activity.layout.setVisibility(View.VISIBLE);
	}
}
