/*
 * Reports a chosen order time. If the TextView fixed at construction has text, it broadcasts
 * "select.order.time" through the application context, with "time" as that text and "type" as "2",
 * then finishes mActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zj360.app.food.TimeActivity;

public final class TimeSelectType2Third implements View.OnClickListener {

    private final TextView view;
    final TimeActivity activity;

    public TimeSelectType2Third(TimeActivity timeactivity, TextView textview) {
        activity = timeactivity;
        view = textview;
    }

    @Override
    public final void onClick(View view1) {
        // Checks the stored TextView field, not the clicked view1, at click time; empty text does
        // nothing.
        if (view.getText().toString().length() > 0) {
            Intent intent = new Intent().setAction("select.order.time");
            intent.putExtra("time", view.getText().toString());
            intent.putExtra("type", "2");
            activity.getApplicationContext().sendBroadcast(intent);
            activity.mActivity.finish();
        }
    }
}
