/*
 * Handles two broadcasts on the food-selection screen. On "num.price" it sums cartFoods into an
 * item count and a total price, then updates the count text, the total text and the submit button.
 * On "zj360.order.sub" it finishes the activity. The button is enabled only when the total reaches
 * RemainingMoney; otherwise it shows the shortfall.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mslibs.utils.MsStringUtils;
import com.zj360.app.food.TakeoutSelectFoodActivity;

public final class PriceReceiver
  extends BroadcastReceiver
{
  final TakeoutSelectFoodActivity activity;
  
  public PriceReceiver(TakeoutSelectFoodActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    double checkTotal = 0.0D;
    if (intent.getAction().equals("num.price"))
    {
      double total = 0.0D;
      int count = 0;
      // Price strings are converted with MsStringUtils.str2double and multiplied by each entry's
      // num. For example, "12.5" with num 2 and "8" with num 1 give a total of 33.0 and a count of
      // 3.
      for (int k = 0; k < this.activity.cartFoods.size(); k++)
      {
        total += MsStringUtils.str2double(this.activity.cartFoods.get(k).getPrice()) * this.activity.cartFoods.get(k).getNum();
        count += this.activity.cartFoods.get(k).getNum();
      }
      TakeoutSelectFoodActivity.getRemainingText(this.activity).setText(String.valueOf(count) + "份");
      TakeoutSelectFoodActivity.getTotalText(this.activity).setText(String.valueOf(this.activity.setmoney(total)) + "元");
      // checkTotal repeats the same sum as total, and the threshold test below uses checkTotal.
      for (int n = 0; n < this.activity.cartFoods.size(); n++) {
        checkTotal += MsStringUtils.str2double(this.activity.cartFoods.get(n).getPrice()) * this.activity.cartFoods.get(n).getNum();
      }
      // For example, with RemainingMoney 20 and a total of 15, the button is disabled and shows
      // the difference 5 passed through setmoney. A total of 20 or more enables it.
      if (checkTotal >= TakeoutSelectFoodActivity.getRemainingMoney(this.activity))
      {
        TakeoutSelectFoodActivity.getSubmitButton(this.activity).setEnabled(true);
        TakeoutSelectFoodActivity.getSubmitButton(this.activity).setText("提交菜单");
        return;
      }
      TakeoutSelectFoodActivity.getSubmitButton(this.activity).setEnabled(false);
      TakeoutSelectFoodActivity.getSubmitButton(this.activity).setText("还差" + this.activity.setmoney(TakeoutSelectFoodActivity.getRemainingMoney(this.activity) - total) + "元");
      return;
    }
    // Any other action is ignored.
    if (intent.getAction().equals("zj360.order.sub")) {
      this.activity.finish();
    }
  }
}
