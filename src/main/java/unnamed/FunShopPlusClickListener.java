/*
 * Plus-button handler for a FunList2 shop row. It raises the row's num, adds one to every cart
 * entry with the same id, or appends a new entry with quantity 1 when none matched. It then
 * broadcasts "num.price" and refreshes the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FunList2;
import com.zj360.app.type.FunShopType;

public final class FunShopPlusClickListener implements View.OnClickListener {
    public FunShopPlusClickListener(FunList2 funlist2, FunShopType funshoptype) {
        list = funlist2;
        shopType = funshoptype;
    }

    public final void onClick(View view) {
        shopType.num = 1 + shopType.num;
        boolean flag = false;
        int i = 0;
        do {
            if (i >= FunList2.getCartItems(list).size())
                break;
            if (((FunShopType) FunList2.getCartItems(list).get(i)).getId().equals(shopType.id)) {
                ((FunShopType) FunList2.getCartItems(list).get(i)).setNum(1 + ((FunShopType) FunList2.getCartItems(list).get(i)).getNum());
                flag = true;
            }
            i++;
        } while (true);
        // flag stays false only when no cart entry matched. The new entry copies the row's id,
        // price and title.
        if (!flag)
            FunList2.getCartItems(list).add(new FunShopType(1, shopType.getId(), shopType.getPrice(), shopType.title));
        Intent intent = (new Intent()).setAction("num.price");
        list.mActivity.sendBroadcast(intent);
        list.refresh();
    }

    final FunList2 list;
    private final FunShopType shopType;
}
