/*
 * Hides the ticket layout and opens UserSigninActivity with a type extra of 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.food.FoodView2Activity;
import com.zj360.app.user.UserSigninActivity;

public final class FoodSigninListener implements View.OnClickListener {
    final FoodView2Activity activity;

    public FoodSigninListener(FoodView2Activity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        // The panel is hidden before the sign-in screen starts, so it is already gone when the
        // user comes back to this screen.
        activity.ticketLayout.setVisibility(View.GONE);
        Intent intent = new Intent(activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
