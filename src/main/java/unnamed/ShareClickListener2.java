/*
 * Builds a share link for the selected item and passes it, with the title, a caption and the
 * picture, to FunShopViewActivity.shareInfo. Logged-out users see photoLayout instead.
 */
package unnamed;

import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;

/**
 * Shares a link to selectedShop. Requires at least three params in shareData.
 */
public final class ShareClickListener2 implements View.OnClickListener {
    final FunShopViewActivity activity;

     public ShareClickListener2(FunShopViewActivity activity) {
          this.activity = activity;
    }
	@Override
	public void onClick(View v) {
		 if (activity.mApp.isLogged()) {
		 // shareData stays null until ShareInfoCallBack2 stores a parsed response, so a tap before
		 // that does nothing.
		 if (activity.shareData == null || activity.selectedShop == null) {
		 return;
		 }
		 String uid = activity.localPhone;
		 // With url "U" and params [a, b, c], the link is U?a=2&b=<localPhone>&c=<item uuid>, and
		 // the values are joined without URL encoding.
		 String shareContent = activity.shareData.url
		 + "?"
		 + activity.shareData.param.get(0)
		 + "=2"
		 + "&"
		 + (activity.shareData.param.get(1) + "=" +
		 activity.localPhone)
		 + "&"
		 + (activity.shareData.param.get(2) + "=" +
		 activity.selectedShop.uuid);
		 FunShopViewActivity.shareInfo(
		 activity, activity.selectedShop.title,
		 shareContent,
		 "分享商家商品：" +
		 activity.selectedShop.title,
		 activity.selectedShop.picture);
		 } else {
		 activity.photoLayout.setVisibility(View.VISIBLE);
		 }
	}
}
