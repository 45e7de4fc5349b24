/*
 * Opens one product of the venue. Each instance is built for a list and a fixed index, and a click
 * sends that product's id, together with the venue name as s_name, to FunShopViewActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;
import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.type.FunType;

import java.util.ArrayList;

public final class FunProductItemClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  /**
   * The raw list is cast element by element to FunType.Product when clicked, so an element of any
   * other type throws ClassCastException.
   */
  private final ArrayList list;
  
  /**
   * The index is fixed at construction, and the list must still hold an element there when the
   * click happens.
   */
  private final int position;
  
  public FunProductItemClickListener(FunView2Activity paramFunView2Activity, ArrayList paramArrayList, int paramInt) {
    this.activity = paramFunView2Activity;
    this.list = paramArrayList;
    this.position = paramInt;
  }
  
  @Override
  public final void onClick(View paramView) {
    Intent intent = new Intent();
    intent.setClass(this.activity.mActivity, FunShopViewActivity.class);
    intent.putExtra("id", ((FunType.Product)this.list.get(this.position)).id);
    intent.putExtra("s_name", this.activity.funType.name);
    this.activity.mActivity.startActivity(intent);
  }
}
