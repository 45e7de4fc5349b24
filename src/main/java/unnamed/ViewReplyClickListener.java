/*
 * Opens ReplyListAcivity for the product on ShopViewActivity and passes shop.uuid as "uuid".
 * activity.shop must be loaded before the tap.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ReplyListAcivity;
import com.zj360.app.shop.ShopViewActivity;

public final class ViewReplyClickListener implements View.OnClickListener
{
  
    final ShopViewActivity activity;

    public ViewReplyClickListener(ShopViewActivity shopViewActivity)
    {
        activity = shopViewActivity;
    }


    public final void onClick(View view)
    {
        Intent intent = new Intent(activity.mContext, ReplyListAcivity.class);
        intent.putExtra("uuid", activity.shop.uuid);
        activity.startActivity(intent);
    }
}
