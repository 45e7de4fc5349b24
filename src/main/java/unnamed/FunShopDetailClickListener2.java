/*
 * Click handler for a FunList2 shop row. It opens FunShopViewActivity for the row's id and also
 * passes the list's sortField as "s_name" and its listType as "flag".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.fun.FunShopViewActivity;
import com.zj360.app.list.FunList2;
import com.zj360.app.type.FunShopType;

public final class FunShopDetailClickListener2 implements View.OnClickListener {
    public FunShopDetailClickListener2(FunList2 funlist2, FunShopType funshoptype) {
        list = funlist2;
        shopType = funshoptype;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(list.mActivity, FunShopViewActivity.class);
        intent.putExtra("id", shopType.id);
        // Both values are read when the click happens, so the detail screen gets the list's
        // settings at that moment.
        intent.putExtra("s_name", list.sortField);
        intent.putExtra("flag", list.listType);
        list.mActivity.startActivity(intent);
    }

    final FunList2 list;
    private final FunShopType shopType;
}
