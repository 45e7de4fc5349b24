/*
 * Click handler that hides the activity's searchLayout, the panel OrderListClickListener shows to
 * logged-out users, without starting sign-in.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.CityShopHomeActivity;

public final class HideTipsClickListener implements View.OnClickListener
{
    final CityShopHomeActivity activity;
    
    public HideTipsClickListener(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.searchLayout.setVisibility(View.GONE);
    }
}
