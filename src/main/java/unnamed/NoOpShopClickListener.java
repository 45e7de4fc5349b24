/*
 * Click listener whose onClick body is empty, so clicking its view changes no state of
 * KTVViewActivity or its views.
 */
package unnamed;

import android.view.View;

import com.zj360.app.ktv.KTVViewActivity;

public final class NoOpShopClickListener implements View.OnClickListener {
  final KTVViewActivity activity;

  public NoOpShopClickListener(KTVViewActivity activity) {
    this.activity = activity;
  }
  @Override
  public final void onClick(View v) {
    
  }
}
