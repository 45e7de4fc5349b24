/*
 * Minus-button handler for a FunList2 shop row. It lowers the row's num by one, then lowers each
 * cart entry with the same id or drops it when the count would reach zero. Finally it broadcasts
 * "num.price" and refreshes the list so totals and rows are redrawn.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FunList2;
import com.zj360.app.type.FunShopType;

public final class FunShopMinusClickListener implements View.OnClickListener {
    public FunShopMinusClickListener(FunList2 funlist2, FunShopType funshoptype) {
        list = funlist2;
        shopType = funshoptype;
    }

    public final void onClick(View view) {
        shopType.num = -1 + shopType.num;
        int i = 0;
        do {
            if (i >= FunList2.getCartItems(list).size())
                break;
            // Entries match by id. An entry at num 1 is removed from the cart, and one at num 3 is
            // set to 2.
            if (((FunShopType) FunList2.getCartItems(list).get(i)).id.equals(shopType.id))
                if (-1 + ((FunShopType) FunList2.getCartItems(list).get(i)).num == 0)
                    FunList2.getCartItems(list).remove(i);
                else
                    ((FunShopType) FunList2.getCartItems(list).get(i)).setNum(-1 + ((FunShopType) FunList2.getCartItems(list).get(i)).num);
            i++;
        } while (true);
        Intent intent = (new Intent()).setAction("num.price");
        list.mActivity.sendBroadcast(intent);
        list.refresh();
    }

    final FunList2 list;
    private final FunShopType shopType;
}
