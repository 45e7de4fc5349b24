/*
 * Retry handler for the comment list's failure tips: on a click it dismisses the loading layout
 * and then calls refreshStart on the list reached through the stored callback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.widget.FLActivity;

final class PointCommentRetryListener
  implements View.OnClickListener
{
  final PointCommentListCallBack callBack;

  PointCommentRetryListener(PointCommentListCallBack paramPointCommentListCallBack)
  {
    this.callBack = paramPointCommentListCallBack;
  }

  public final void onClick(View paramView)
  {
    ((FLActivity)this.callBack.list.mActivity).dismissLoadingLayout();
    this.callBack.list.refreshStart();
  }
}
