/*
 * Click handler that closes CityShopHomeActivity by calling finish, without looking at the clicked
 * view.
 */
package unnamed;

import android.view.View;

import com.zj360.app.shop.CityShopHomeActivity;

public final class FinishClickListener6 implements View.OnClickListener
{
    final CityShopHomeActivity activity;
    
    public FinishClickListener6(final CityShopHomeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        this.activity.finish();
    }
}
