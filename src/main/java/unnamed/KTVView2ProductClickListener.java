/*
 * Opens the KTV shop detail screen for one product of the record shown on KTVView2Activity; the
 * product is taken from a list by position when the view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.ktv.KTVShopViewActivity;
import com.zj360.app.ktv.KTVView2Activity;
import com.zj360.app.type.BeautyView;

import java.util.ArrayList;

public final class KTVView2ProductClickListener
  implements View.OnClickListener
{
  final KTVView2Activity activity;
  /**
   * The list is held by reference and indexed at click time, so position must still be valid then,
   * or get throws.
   */
  private final ArrayList products;
  private final int position;

  public KTVView2ProductClickListener(KTVView2Activity paramKTVView2Activity, ArrayList paramArrayList, int paramInt)
  {
    this.activity = paramKTVView2Activity;
    this.products = paramArrayList;
    this.position = paramInt;
  }

  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.activity.mActivity, KTVShopViewActivity.class);
    localIntent.putExtra("id", ((BeautyView.Product)this.products.get(this.position)).id);
    localIntent.putExtra("s_name", this.activity.beautyView.name);
    this.activity.mActivity.startActivity(localIntent);
  }
}
