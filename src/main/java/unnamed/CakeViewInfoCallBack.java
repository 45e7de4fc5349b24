/*
 * Parses the shop detail reply into the activity's beauty field and fills the name, price, taste,
 * environment and service scores, comment count, phone, address and cover image. The content is
 * then shown and the loading layout dismissed, even if parsing or filling throws. On failure it
 * shows a tips layout whose retry button sends the shop info request again through the retry
 * listener.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.CakeViewActivity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

public final class CakeViewInfoCallBack extends CallBack {
   final CakeViewActivity activity;

   public CakeViewInfoCallBack(CakeViewActivity a) {
	  activity = a;
   }

   @Override
   public final void onSuccess(String rst) {
	  final Gson g = new Gson();
	  try {
		 activity.beauty = g.fromJson(rst, BeautyView.class);
		 if (activity.beauty != null) {
			activity.nameText.setText(activity.beauty.name);
			activity.priceText.setText("￥" + activity.beauty.per_capita);
			activity.descText.setText("口味：" + activity.beauty.taste + "   环境："
			      + activity.beauty.environment + "   服务：" + activity.beauty.service);
			activity.tipText.setText(activity.beauty.total_comment + "条评价");
			activity.orderText.setText(activity.beauty.fixed_phone + " ");
			activity.addressText.setText(activity.beauty.address);
			AsyncImageUtils.setImagePicasso(activity.mContext, activity.cakeImage,
			      activity.beauty.cover_image, 2130837639);
		 }
	  } catch (Exception e) {
		 e.printStackTrace();
	  }
	  // This runs outside the try, so a partial or failed parse still leaves the loading state.
	  activity.contentScroll.setVisibility(View.VISIBLE);
	  activity.dismissLoadingLayout();
   }

   @Override
   public final void onFailure(String error) {
	  super.onFailure(error);
	  ((FLActivity) activity.mActivity).showTipsLayout("连接失败", error, "重试", new CakeViewRetryListener(this));
   }
}
