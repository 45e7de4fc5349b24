/*
 * Click handler that passes one entry of the given Time's items to TimeActivity.showMessage when
 * tapped. The entry is the one at the index fixed at construction.
 */
package unnamed;

import android.view.View;

import com.zj360.app.food.TimeActivity;
import com.zj360.app.type.Time;

public final class TimeItemFirstClick implements View.OnClickListener {

    private final int index;
    private final Time time;
    final TimeActivity activity;

    public TimeItemFirstClick(TimeActivity timeactivity, Time time1, int i) {
        activity = timeactivity;
        time = time1;
        index = i;
    }

    @Override
    public final void onClick(View view) {
        activity.showMessage(time.items.get(index));
   }
}
