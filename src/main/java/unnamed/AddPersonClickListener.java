/*
 * Handles the add-passenger button on the train order form. A logged-in user with fewer than five
 * passengers is sent to the person list, a logged-in user with five gets a limit message, and a
 * user who is not logged in gets the login dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.people.PersonListActivity;
import com.zj360.app.train.TrainOrderWriteActivity;

public final class AddPersonClickListener implements View.OnClickListener {
    final TrainOrderWriteActivity activity;

    public AddPersonClickListener(TrainOrderWriteActivity train) {
        activity = train;
    }

    @Override
    public final void onClick(View v) {
        if (activity.mApp.isLogged()) {
            // The cap is checked before the list opens, so a quantity of 5 or more stops here,
            // while 4 still opens the list.
            if (TrainOrderWriteActivity.getQuantity(activity) >= 5) {
                activity.showMessage("最多能添加5人");
                return;
            }
            Intent intent = new Intent();
            intent.setClass(activity.mActivity, PersonListActivity.class);
            intent.putExtra("type", 2);
            activity.mActivity.startActivity(intent);
            return;
        }
        // Reached only when isLogged() is false, because the logged-in branch always returns.
        activity.showDialog("", "", "", "登陆");
    }
}
