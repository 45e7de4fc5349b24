/*
 * Click listener tied to a FunList whose onClick does nothing, so taps on a view that uses it have
 * no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FunList;

public final class FunListNoOpClickListener implements View.OnClickListener {
    final FunList list;

    public FunListNoOpClickListener(FunList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {

    }
}
