/*
 * Opens ReplyListAcivity for the venue, passing the uuid of activity.funType as its only extra. A
 * click therefore needs the detail reply to have set funType.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.fun.ReplyListAcivity;

public final class FunReplyListClickListener implements View.OnClickListener {
  final FunView2Activity activity;
  
  public FunReplyListClickListener(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onClick(View paramView) {
    Intent intent = new Intent(this.activity.mContext, ReplyListAcivity.class);
    intent.putExtra("uuid", this.activity.funType.uuid);
    this.activity.startActivity(intent);
  }
}
