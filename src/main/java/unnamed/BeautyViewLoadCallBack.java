/*
 * Response handler for the simpler venue screen. onSuccess parses the JSON with Gson into a
 * BeautyView kept on the activity and fills the name, price, ratings, comment count, phone,
 * address and cover image. onFailure only passes the failure to the base CallBack, so no message
 * is shown here.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.BeautyViewActivity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;

public final class BeautyViewLoadCallBack extends CallBack
{
  final BeautyViewActivity activity;

  public BeautyViewLoadCallBack(BeautyViewActivity paramBeautyViewActivity)
  {
    this.activity = paramBeautyViewActivity;
  }

  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
  }

  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      // Gson yields null for an empty body, and then the views keep their previous content.
      this.activity.beautyView = localGson.fromJson(paramString, BeautyView.class);
      if (this.activity.beautyView != null)
      {
        this.activity.nameView.setText(this.activity.beautyView.name);
        this.activity.priceView.setText("￥" + this.activity.beautyView.per_capita);
        // Puts environment and service side by side on one line, for example "环境：4   服务：5".
        this.activity.tagView.setText("环境：" + this.activity.beautyView.environment + "   服务：" + this.activity.beautyView.service);
        this.activity.infoView.setText(new StringBuilder(String.valueOf(this.activity.beautyView.total_comment)).append("条评价").toString());
        this.activity.callView.setText(new StringBuilder(String.valueOf(this.activity.beautyView.fixed_phone)).append(" ").toString());
        this.activity.addressView.setText(this.activity.beautyView.address);
        AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.pictureView, this.activity.beautyView.cover_image, 2130837639);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // These calls run after the try and catch, so the content becomes visible and the loader goes
    // away even when parsing throws.
    this.activity.scrollView.setVisibility(View.VISIBLE);
    this.activity.dismissLoadingLayout();
  }
}
