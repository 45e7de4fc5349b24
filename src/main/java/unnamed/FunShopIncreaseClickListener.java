/*
 * Raises the count of one FunShopType item in a FootList2 and adds or updates the matching cart
 * entry. It then broadcasts the "num.price" action and refreshes the list so that totals and rows
 * redraw.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FootList2;
import com.zj360.app.type.FunShopType;

public final class FunShopIncreaseClickListener implements View.OnClickListener {
    final FootList2 list;
    private final FunShopType type;

    public FunShopIncreaseClickListener(FootList2 list, FunShopType type) {
        this.list = list;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // The row's count goes up by one, and each cart entry with the same id also goes up by one
        // and marks the item as present.
        type.num = type.num + 1;
        // 加入到购物车列表
        boolean isHas = false;
        for (int i = 0; i < FootList2.getCartItems(list).size(); i++) {
            if (((FunShopType) FootList2.getCartItems(list).get(i)).getId().equals(type.id)) {
                ((FunShopType) FootList2.getCartItems(list).get(i)).setNum(((FunShopType) FootList2.getCartItems(list).get(i)).getNum() + 1);
                isHas = true;
            }
        }
        // If no entry matches, a new FunShopType with count 1 and the item's id, price and title
        // is added, so the cart keeps its own object.
        if (!isHas) {
            FunShopType f = new FunShopType(1, type.getId(), type.getPrice(), type.title);
            FootList2.getCartItems(list).add(f);
        }
        Intent intent = new Intent().setAction("num.price");
        list.mActivity.sendBroadcast(intent);
        list.refresh();
    }
}
