/*
 * Closes a screen on click by calling finish on whatever activity ShopCategoryActivity holds in
 * its mActivity field.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopCategoryActivity;

public final class CategoryFinishListener implements View.OnClickListener
{
   
    final ShopCategoryActivity activity;

    public CategoryFinishListener(ShopCategoryActivity shopCategoryActivity)
    {
        activity = shopCategoryActivity;
    }


    public final void onClick(View view)
    {
        activity.mActivity.finish();
    }
}
