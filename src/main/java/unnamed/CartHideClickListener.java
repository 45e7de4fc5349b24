package unnamed;

import android.view.View;

import com.zj360.app.shop.ShopCartActivity;

/**
 * Hides the select-all bar, so it stops taking layout space.
 */
public final class CartHideClickListener implements View.OnClickListener
{
   
    final ShopCartActivity activity;

    public CartHideClickListener(ShopCartActivity shopCartActivity)
    {
        activity = shopCartActivity;
    }


    public final void onClick(View view)
    {
        activity.selectAllLayout.setVisibility(View.GONE);
    }
}
