/*
 * Click listener tied to a FootList whose onClick does nothing, so taps on a view that uses it
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FootList;

public final class FootListNoOpClickListener implements View.OnClickListener {
    final FootList list;

    public FootListNoOpClickListener(FootList list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
    }
}
