/*
 * Opens FunShopAllActivity for the loaded venue, passing its uuid, its name as s_name and a flag
 * of 1. It reads activity.funType, so it depends on the detail reply having arrived; while funType
 * is still null, a click throws.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunShopAllActivity;
import com.zj360.app.fun.FunView2Activity;

public final class FunOpenAllShopsClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunOpenAllShopsClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    Intent intent = new Intent();
    intent.setClass(this.activity.mActivity, FunShopAllActivity.class);
    intent.putExtra("uuid", this.activity.funType.uuid);
    intent.putExtra("s_name", this.activity.funType.name);
    intent.putExtra("flag", 1);
    this.activity.mActivity.startActivity(intent);
  }
}
