/*
 * Click handler that holds a BeautyList reference and does nothing when clicked, so taps on its
 * view are absorbed.
 */
package unnamed;

import android.view.View;

import com.zj360.app.list.BeautyList;

public final class BeautyListNoopClickListener implements View.OnClickListener {
    final BeautyList beautyList;

    public BeautyListNoopClickListener(BeautyList beautyList) {
        this.beautyList = beautyList;
    }

    @Override
    public final void onClick(View view) {
    }
}
