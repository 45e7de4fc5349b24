/*
 * Click listener tied to a FootList2 whose onClick does nothing, so taps on a view that uses it
 * have no effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.FootList2;

public final class FootList2NoOpClickListener implements View.OnClickListener {
    final FootList2 list;

    public FootList2NoOpClickListener(FootList2 list) {
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
    }
}
