/*
 * Opens the city picker from the KTV list screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.SelectCity;
import com.zj360.app.ktv.KTVListActivity;

public final class KtvSelectCityListener implements View.OnClickListener {
    final KTVListActivity ktvActivity;


    public KtvSelectCityListener(KTVListActivity ktvActivity) {
        this.ktvActivity = ktvActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent mIntent = new Intent();
        // It is started with plain startActivity, so no result comes back here. The integer extra
        // "first" is set to 2 for SelectCity to read.
        mIntent.setClass(this.ktvActivity.mActivity, SelectCity.class);
        mIntent.putExtra("first", 2);
        this.ktvActivity.mActivity.startActivity(mIntent);
    }
}
