/*
 * Sign-in prompt handler. It hides bottomLayout, then starts UserSigninActivity with an int extra
 * named type set to 1. The select-shop screen is not finished, so it stays beneath the sign-in
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmSelectShopActivity;
import com.zj360.app.user.UserSigninActivity;

public final class SigninClickListener implements View.OnClickListener {
    final FilmSelectShopActivity activity;

    public SigninClickListener(FilmSelectShopActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(View v) {
        activity.bottomLayout.setVisibility(View.GONE);
        Intent login = new Intent(activity.mContext, UserSigninActivity.class);
        login.putExtra("type", 1);
        activity.startActivity(login);
    }
}
