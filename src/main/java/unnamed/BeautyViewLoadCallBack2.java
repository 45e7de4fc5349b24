/*
 * Parses a shop detail JSON response into a BeautyView, stores it on the FunViewActivity, and
 * fills that screen's text fields and cover image from it. The phone and map click listeners in
 * this package later read the stored beautyView, so they rely on this load having completed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.fun.FunViewActivity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;

public final class BeautyViewLoadCallBack2 extends CallBack {
  final FunViewActivity activity;

  public BeautyViewLoadCallBack2(FunViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String result) {
    Gson gson = new Gson();
    try {
      this.activity.beautyView = gson.fromJson(result, BeautyView.class);
      // Gson returns null for an empty body, so this guard skips filling the views and they keep
      // their previous contents.
      if (this.activity.beautyView != null) {
        this.activity.nameText.setText(this.activity.beautyView.name);
        this.activity.addressText.setText("￥" + this.activity.beautyView.per_capita);
        this.activity.phoneText.setText("环境：" + this.activity.beautyView.environment + "   " + "服务：" + this.activity.beautyView.service);
        this.activity.timeText.setText(this.activity.beautyView.total_comment + "条评价");
        this.activity.actionText.setText(this.activity.beautyView.fixed_phone + " ");
        this.activity.infoText.setText(this.activity.beautyView.address);
        AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.shopImage, this.activity.beautyView.cover_image, R.drawable.fu_default);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // This sits outside the try so the content is revealed and the loading layout dismissed even
    // when parsing throws or yields null.
    this.activity.scrollView.setVisibility(View.VISIBLE);
    this.activity.dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String message) {
    super.onFailure(message);
  }
}
