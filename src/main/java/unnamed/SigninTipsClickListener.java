/*
 * Sign-in button on the searchLayout panel. It hides the panel first, then opens
 * UserSigninActivity with the extra type set to 1, the same value LoginPromptClickListener passes
 * for an expired login.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.shop.CityShopHomeActivity;
import com.zj360.app.user.UserSigninActivity;

public final class SigninTipsClickListener implements View.OnClickListener
{
    final CityShopHomeActivity activity;
    
    public SigninTipsClickListener(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.searchLayout.setVisibility(View.GONE);
        final Intent intent = new Intent(this.activity.mContext, UserSigninActivity.class);
        intent.putExtra("type", 1);
        this.activity.startActivity(intent);
    }
}
