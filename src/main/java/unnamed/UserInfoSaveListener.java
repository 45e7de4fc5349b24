/*
 * Collects the profile edit form and sends it with userInfo_change, routing the reply to the
 * activity's sexCallBack. The region indexes and names come from the activity's state, which
 * UserInfoLoadCallback and RegionBroadcastReceiver keep up to date.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.user.UserInfoEditActivity;
import com.zj360.app.widget.FLActivity;

public final class UserInfoSaveListener implements View.OnClickListener {
    final UserInfoEditActivity activity;

    public UserInfoSaveListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String nickname = this.activity.nicknameEdit.getText().toString();
        // The name is taken from phoneEdit, which UserInfoLoadCallback fills from the user's name
        // field.
        String name = this.activity.phoneEdit.getText().toString();
        String signature = this.activity.signatureEdit.getText().toString();
        // Only the nickname is required; an empty signature or name is still sent.
        if (nickname.length() == 0) {
            this.activity.showMessage("请填写账户昵称！");
            // The method returns before the loading overlay appears, so a rejected form leaves no
            // overlay to dismiss.
            return;
        }
        ((FLActivity) this.activity.mActivity).showLoadingLayout("努力加载中...");
        // Sex is taken from the editable flag: true sends "男" and false sends "女", matching
        // SexMaleListener and SexFemaleListener.
        String gender = "男";
        if (!this.activity.editable) {
            gender = "女";
        }
        // Arguments follow the order nickname, gender, province, city and area as index and name
        // pairs, then an empty string, the signature and the name.
        new Api(this.activity.sexCallBack, this.activity.mApp).userInfo_change(nickname, gender, UserInfoEditActivity.getProvinceIndex(this.activity), UserInfoEditActivity.getProvinceName(this.activity), UserInfoEditActivity.getCityIndex(this.activity), UserInfoEditActivity.getCityName(this.activity), UserInfoEditActivity.getAreaIndex(this.activity), UserInfoEditActivity.getAreaName(this.activity), "", signature, name);
    }
}
