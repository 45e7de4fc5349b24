/*
 * Opens the detail page of the item at index 2 of the shop view's list. It starts another
 * ShopViewActivity keyed by that item's id, whether or not the user is signed in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.ShopViewActivity;
import com.zj360.app.type.ShopType;

import java.util.ArrayList;

public final class ShopDetailClickListener2 implements View.OnClickListener {
    private final ArrayList items;
    final ShopViewActivity activity;

    public ShopDetailClickListener2(ShopViewActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.mContext, ShopViewActivity.class);
        // With fewer than three entries, get(2) throws IndexOutOfBoundsException on tap.
        intent.putExtra("id", ((ShopType)this.items.get(2)).id);
        this.activity.mActivity.startActivity(intent);
    }
}
