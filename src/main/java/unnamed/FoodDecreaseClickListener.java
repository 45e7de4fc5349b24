/*
 * Lowers the count of one dish in a FoodList2 and mirrors the change in that list's cart. It then
 * broadcasts the "num.price" action and refreshes the list so that totals and rows redraw.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FoodList2;
import com.zj360.app.type.Food;

public final class FoodDecreaseClickListener implements View.OnClickListener {
    final FoodList2 list;
    private final Food food;

    public FoodDecreaseClickListener(FoodList2 list, Food food) {
        this.list = list;
        this.food = food;
    }

    @Override
    public final void onClick(View view) {
        // The row's Food and the cart's Food are separate objects, so each one's count is lowered
        // on its own.
        food.setNum(food.getNum() - 1);
        // 从购物车列表移除
        for (int i = 0; i < FoodList2.getCartFoods(list).size(); i++) {
            if (((Food) FoodList2.getCartFoods(list).get(i)).getId().equals(food.getId())) {
                // A cart entry whose id matches is removed when its count is 1 and otherwise
                // lowered by one. For example, a count of 3 becomes 2, and a count of 1 drops the
                // entry.
                if (((Food) FoodList2.getCartFoods(list).get(i)).getNum() - 1 == 0) {
                    FoodList2.getCartFoods(list).remove(i);
                } else {
                    ((Food) FoodList2.getCartFoods(list).get(i)).setNum(((Food) FoodList2.getCartFoods(list).get(i)).getNum() - 1);
                }
            }
        }
        Intent intent = new Intent().setAction("num.price");
        list.mActivity.sendBroadcast(intent);
        list.refresh();
    }
}
