/*
 * Fills the KTV shop detail screen from a JSON shop record. Gson parses the record into the
 * activity's funShop, whose fields feed the name, address, phone, hours, price and rating texts
 * and the shop image. The info and scroll views are then shown and the loading layout dismissed,
 * whether or not parsing worked; a failed request only shows its message.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVShopViewActivity;
import com.zj360.app.type.FunShopType;
import com.zj360.app.util.AsyncImageUtils;

public final class KTVShopViewInfoCallBack
  extends CallBack
{
  final KTVShopViewActivity activity;

  public KTVShopViewInfoCallBack(KTVShopViewActivity paramKTVShopViewActivity)
  {
    this.activity = paramKTVShopViewActivity;
  }

  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      // While funShop is null, the order and share listeners return without acting.
      this.activity.funShop = localGson.fromJson(paramString, FunShopType.class);
      if (this.activity.funShop != null)
      {
        this.activity.nameText.setText(this.activity.funShop.title);
        this.activity.addressText.setText(this.activity.funShop.subtitle);
        this.activity.phoneText.setText(this.activity.funShop.detail);
        this.activity.hoursText.setText(this.activity.funShop.notice);
        this.activity.priceText.setText("￥" + this.activity.funShop.price);
        this.activity.ratingText.setText(this.activity.funShop.order_num + "人预购");
        if (this.activity.pageNum != 0)
          this.activity.infoLayout.setVisibility(View.GONE);
        else
          this.activity.infoLayout.setVisibility(View.VISIBLE);
        AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.shopImage, this.activity.funShop.picture, 2130837645);
      }
    }
    catch (Exception localException)
    {
      // Any exception, whether from parsing or from the view updates, is only logged.
      localException.printStackTrace();
    }
    this.activity.infoLayout.setVisibility(View.VISIBLE);
    this.activity.scrollView.setVisibility(View.VISIBLE);
    this.activity.dismissLoadingLayout();
  }

  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
  }
}
