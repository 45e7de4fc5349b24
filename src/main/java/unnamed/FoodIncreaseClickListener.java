/*
 * Raises the count of one dish in a FoodList2 and adds or updates the matching cart entry. It then
 * broadcasts the "num.price" action and refreshes the list so that totals and rows redraw.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FoodList2;
import com.zj360.app.type.Food;

public final class FoodIncreaseClickListener implements View.OnClickListener {
    final FoodList2 list;
    private final Food food;

    public FoodIncreaseClickListener(FoodList2 list, Food food) {
        this.list = list;
        this.food = food;
    }

    @Override
    public final void onClick(View view) {
        food.setNum(food.getNum() + 1);
        // 加入到购物车列表
        boolean isHas = false;
        // Every cart entry with the same id goes up by one, and the dish is marked as already
        // present in the cart.
        for (int i = 0; i < FoodList2.getCartFoods(list).size(); i++) {
            if (((Food) FoodList2.getCartFoods(list).get(i)).getId().equals(food.getId())) {
                ((Food) FoodList2.getCartFoods(list).get(i)).setNum(((Food) FoodList2.getCartFoods(list).get(i)).getNum() + 1);
                isHas = true;
            }
        }
        // If no entry matches, a new Food with count 1 and the dish's id and price is appended, so
        // the cart holds its own object rather than the row's.
        if (!isHas) {
            Food f = new Food(1, food.getId(), food.getPrice());
            FoodList2.getCartFoods(list).add(f);
        }
        Intent intent = new Intent().setAction("num.price");
        list.mActivity.sendBroadcast(intent);
        list.refresh();
    }
}
