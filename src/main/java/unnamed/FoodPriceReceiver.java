/*
 * Broadcast receiver that recomputes the order total for FoodSelectMenuActivity on each
 * "num.price" broadcast. It sums price times quantity, and the quantities alone, over
 * selectedFoods. It writes the count and the formatted total to the two summary views. The submit
 * button is enabled only when the total reaches the activity's minimum amount; otherwise the
 * button shows the shortfall.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.food.FoodSelectMenuActivity;
import com.zj360.app.util.Validate;

public final class FoodPriceReceiver extends BroadcastReceiver {
    final FoodSelectMenuActivity activity;
    
    public FoodPriceReceiver(
        FoodSelectMenuActivity activity
    ) {
        this.activity = activity;
    }
    
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("num.price")) {
            int num = 0;
            double price = 0;
            for(int i = 0; i < activity.selectedFoods.size(); i++) {
                // Prices are strings converted with str2double; two items at "12.5" and one at "8"
                // give price 33.0 and num 3.
                price += MsStringUtils.str2double(activity.selectedFoods.get(i).getPrice()) * activity.selectedFoods.get(i).getNum();
                num += activity.selectedFoods.get(i).getNum();
            }
            FoodSelectMenuActivity.getCountView(activity).setText(num + "份");
            FoodSelectMenuActivity.getPriceView(activity).setText(Validate.setmoney(price) + "元");


            // A total exactly equal to the minimum already enables submission.
            if (FoodSelectMenuActivity.getMinMoney(activity) <= price) {
                FoodSelectMenuActivity.getSubmitButton(activity).setText("提交菜单");
                FoodSelectMenuActivity.getSubmitButton(activity).setEnabled(true);
            }
            else {
                FoodSelectMenuActivity.getSubmitButton(activity).setText("还差" + Validate.setmoney((FoodSelectMenuActivity.getMinMoney(activity) - price)) + "元");
                FoodSelectMenuActivity.getSubmitButton(activity).setEnabled(false);
            }
        }
    }
}
