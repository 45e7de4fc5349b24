/*
 * Click listener bound to a FunList2 whose onClick body is empty, so a click leaves the list
 * unchanged.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FunList2;

public final class FunList2EmptyClickListener implements View.OnClickListener {
    public FunList2EmptyClickListener(FunList2 funlist) {
        list = funlist;
    }

    public final void onClick(View view) {
    }

    final FunList2 list;
}
