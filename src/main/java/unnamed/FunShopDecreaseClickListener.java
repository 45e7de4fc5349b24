/*
 * Lowers the count of one FunShopType item in a FootList2 and mirrors the change in the list's
 * cart. It then broadcasts the "num.price" action and refreshes the list so that totals and rows
 * redraw.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FootList2;
import com.zj360.app.type.FunShopType;

public final class FunShopDecreaseClickListener implements View.OnClickListener {
    final FootList2 list;
    private final FunShopType type;

    public FunShopDecreaseClickListener(FootList2 list, FunShopType type) {
        this.list = list;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // The row's object and the cart's objects are separate, so the row's count is changed here
        // and each matching cart entry is changed below.
        type.num = type.num - 1;
        // 从购物车列表移除
        for (int i = 0; i < FootList2.getCartItems(list).size(); i++) {
            if (((FunShopType) FootList2.getCartItems(list).get(i)).id.equals(type.id)) {
                // A cart entry whose id matches is removed when its count is 1 and otherwise set
                // one lower. For example, a count of 2 becomes 1, and a count of 1 removes the
                // entry.
                if (((FunShopType) FootList2.getCartItems(list).get(i)).num - 1 == 0) {
                    FootList2.getCartItems(list).remove(i);
                } else {
                    ((FunShopType) FootList2.getCartItems(list).get(i)).setNum(((FunShopType) FootList2.getCartItems(list).get(i)).num - 1);
                }
            }
        }
        Intent intent = new Intent().setAction("num.price");
        list.mActivity.sendBroadcast(intent);
        list.refresh();
    }
}
