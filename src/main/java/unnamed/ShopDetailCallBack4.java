/*
 * Fills the KTVViewActivity shop screen from a shop-info reply. The JSON becomes beautyView, which
 * the call and navigation listeners later read for the phone, address and name, and its fields are
 * written into text views and the cover image. On failure a tips layout is shown whose retry
 * button is RetryLoadClickListener.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.ktv.KTVViewActivity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

public final class ShopDetailCallBack4 extends CallBack {
  final KTVViewActivity activity;

  public ShopDetailCallBack4(KTVViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String rs) {
    Gson gson = new Gson();
    try {
      activity.beautyView = gson.fromJson(rs, BeautyView.class);
      if (activity.beautyView != null) {
        // Field-to-view mapping: name to titleView, per_capita with a yuan sign to addressView,
        // environment and service values to phoneView, total_comment as a review count to
        // nameView, fixed_phone to shopNameView, and address to descriptionView.
        activity.titleView.setText(activity.beautyView.name);
        activity.addressView.setText("￥" + activity.beautyView.per_capita);
        activity.phoneView.setText("环境：" + activity.beautyView.environment+"   "+"服务："+activity.beautyView.service);
        activity.nameView.setText("" + activity.beautyView.total_comment + "条评价");
        activity.shopNameView.setText(activity.beautyView.fixed_phone + " ");
        activity.descriptionView.setText(activity.beautyView.address);
        AsyncImageUtils.setImagePicasso(activity.mContext, activity.shopImage, activity.beautyView.cover_image, R.drawable.store_thumb_default1);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // These lines sit outside the try, so the content is revealed and the loading layout removed
    // even when parsing or filling throws.
    activity.contentScroll.setVisibility(View.VISIBLE);
    activity.dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String msg) {
    super.onFailure(msg);
    ((FLActivity)activity.mActivity).showTipsLayout("连接失败", msg, "重试", new RetryLoadClickListener(this));
  }
}
