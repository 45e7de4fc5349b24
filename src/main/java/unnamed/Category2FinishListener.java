/*
 * Closes a screen on click by calling finish on whatever activity ShopCategory2Activity holds in
 * its mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopCategory2Activity;

public final class Category2FinishListener implements View.OnClickListener
{
 
    final ShopCategory2Activity activity;

    public Category2FinishListener(ShopCategory2Activity shopCategory2Activity)
    {
        activity = shopCategory2Activity;
    }


    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }
}
