/*
 * Click handler that makes the takeout screen's address layout visible, the panel for editing the
 * consignee's address.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TakeoutActivity;

public final class TakeoutShowPanelClickListener implements View.OnClickListener {
  final TakeoutActivity activity;

  public TakeoutShowPanelClickListener(TakeoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    // 显示收货人地址编辑信息面板
    TakeoutActivity.getAddressLayout(activity).setVisibility(View.VISIBLE);
  }
}
