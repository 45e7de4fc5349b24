/*
 * Click listener for the bank card screen whose onClick takes no action, so taps on it have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.zj360.app.user.MybanksActivity;

public final class MybanksNoopClickListener implements View.OnClickListener {
    final MybanksActivity activity;

    public MybanksNoopClickListener(MybanksActivity mybanksActivity) {
        this.activity = mybanksActivity;
    }

    @Override
    public final void onClick(View view) {
    }
}
