/*
 * Opens PhotoListActivity for the venue, passing its uuid and a type extra of 19. Because the uuid
 * is read from activity.funType, the click needs the detail reply to have been loaded first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.hoteltehui.PhotoListActivity;

public final class FunPhotoListClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunPhotoListClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    Intent intent = new Intent(this.activity.mContext, PhotoListActivity.class);
    intent.putExtra("uuid", this.activity.funType.uuid);
    intent.putExtra("type", 19);
    this.activity.startActivity(intent);
  }
}
