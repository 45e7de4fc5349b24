/*
 * Hides checkoutLayout and opens UserSigninActivity from the food-selection screen, passing a
 * "type" extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.TakeoutSelectFoodActivity;
import com.zj360.app.user.UserSigninActivity;

public final class SigninClickListener2
  implements View.OnClickListener
{
  final TakeoutSelectFoodActivity activity;
  
  public SigninClickListener2(TakeoutSelectFoodActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onClick(View view)
  {
    // Hiding first means the prompt is gone when the user comes back from the sign-in screen.
    this.activity.checkoutLayout.setVisibility(View.GONE);
    Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
    intent.putExtra("type", 1);
    this.activity.startActivity(intent);
  }
}
