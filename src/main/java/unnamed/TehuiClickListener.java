/*
 * Holds a Tehuilist reference for a click handler whose onClick body is empty, so clicks change no
 * state.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.Tehuilist;

public final class TehuiClickListener implements View.OnClickListener {
    final Tehuilist tehuiList;

    public TehuiClickListener(Tehuilist tehuiList) {
        this.tehuiList = tehuiList;
    }

    @Override
    public final void onClick(View v) {
    }
}
