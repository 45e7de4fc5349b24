/*
 * Click handler that holds a CakeList reference and does nothing when clicked, so taps on its view
 * are absorbed.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.CakeList;

public final class CakeListNoopClickListener implements View.OnClickListener {
    final CakeList cakeList;

    public CakeListNoopClickListener(CakeList cakeList) {
        this.cakeList = cakeList;
    }

    @Override
    public final void onClick(View view) {
    }
}
