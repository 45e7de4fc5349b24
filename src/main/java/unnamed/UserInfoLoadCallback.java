/*
 * Fills the profile edit screen from the user info reply and handles failure of that request. On
 * success it parses the JSON into UserResponse, stores it on the activity, and copies its fields
 * into the avatar, the text fields, the region state, shared preferences and the sex selection. On
 * failure it shows a tip whose button is a LogoutOrRetryListener. Both paths dismiss the loading
 * overlay.
 */
package unnamed;

import android.text.TextUtils;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.type.UserResponse;
import com.zj360.app.user.UserInfoEditActivity;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

public final class UserInfoLoadCallback extends CallBack {
    final UserInfoEditActivity activity;

    public UserInfoLoadCallback(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }

    @Override // com.mslibs.api.CallBack
    public final void onSuccess(String response) {
        Gson gsonBuilder = new Gson();
        try {
            // The parsed object replaces the activity's userInfo, so later reads there see this
            // reply.
            this.activity.userInfo = gsonBuilder.fromJson(response, UserResponse.class);
            // A non-empty image URL starts an asynchronous load that AvatarLoadedCallback finishes
            // later; an empty or null URL shows a fixed drawable at once instead.
            if (!TextUtils.isEmpty(this.activity.userInfo.image)) {
                // Density is read now and passed to AvatarLoadedCallback so it can scale the
                // corner radius.
                float metricsDensity = this.activity.getMetricsDensity();
                AsyncImageUtils.loadUrlDrawable(this.activity.mContext, this.activity.userInfo.image, new AvatarLoadedCallback(this, metricsDensity));
            } else {
                this.activity.avatarImage.setImageResource(2130837671);
            }
            this.activity.nicknameEdit.setText(this.activity.userInfo.nick);
            // The name field goes into phoneEdit, which UserInfoSaveListener later sends back as
            // the name.
            this.activity.phoneEdit.setText(this.activity.userInfo.name);
            // The region indexes are converted from the string ids with MsStringUtils.str2int, so
            // the activity holds the same state that the save request reads.
            UserInfoEditActivity.setProvinceIndex(this.activity, MsStringUtils.str2int(this.activity.userInfo.province_id));
            UserInfoEditActivity.setCityIndex(this.activity, MsStringUtils.str2int(this.activity.userInfo.city_id));
            UserInfoEditActivity.setAreaIndex(this.activity, MsStringUtils.str2int(this.activity.userInfo.area_id));
            UserInfoEditActivity.setProvinceName(this.activity, this.activity.userInfo.provice_name);
            UserInfoEditActivity.setCityName(this.activity, this.activity.userInfo.city_name);
            UserInfoEditActivity.setAreaName(this.activity, this.activity.userInfo.area_name);
            // The label is built as province, city and area, each of the first two followed by "/"
            // only when non-empty.
            String cityPart = "";
            String provincePart = this.activity.userInfo.provice_name;
            // For example, "A", "B", "C" gives "A/B/C"; "A", "", "" gives "A/"; and "", "", "C"
            // gives "C".
            if (provincePart.length() > 0) {
                provincePart = new StringBuilder(String.valueOf(provincePart)).append("/").toString();
            }
            String cityName = this.activity.userInfo.city_name;
            if (cityName.length() > 0) {
                cityPart = new StringBuilder(String.valueOf(cityName)).append("/").toString();
            }
            // The three region names are written to shared preferences, each with its own edit and
            // commit.
            UserInfoEditActivity.getPrefs(this.activity).edit().putString("provinceName", this.activity.userInfo.provice_name).commit();
            UserInfoEditActivity.getPrefs(this.activity).edit().putString("cityName", this.activity.userInfo.city_name).commit();
            UserInfoEditActivity.getPrefs(this.activity).edit().putString("districtName", this.activity.userInfo.area_name).commit();
            this.activity.addressText.setText(new StringBuilder(String.valueOf(provincePart)).append(cityPart).append(this.activity.userInfo.area_name).toString());
            this.activity.signatureEdit.setText(this.activity.userInfo.signed);
            // Only the exact values "男" and "女" select a sex; any other value leaves editable and
            // the buttons as they were.
            if (TextUtils.equals("男", this.activity.userInfo.gender)) {
                this.activity.editable = true;
                this.activity.setSex(this.activity.maleButton);
            } else if (TextUtils.equals("女", this.activity.userInfo.gender)) {
                this.activity.editable = false;
                this.activity.setSex(this.activity.femaleButton);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // The scroll view is shown at the end, after the fields are filled.
        this.activity.scrollView.setVisibility(View.VISIBLE);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
    }

    @Override // com.mslibs.api.CallBack
    public final void onFailure(String message) {
        String title;
        String content;
        String buttonText;
        super.onFailure(message);
        ((FLActivity) this.activity.mActivity).dismissLoadingLayout();
        // Only the exact "please log in first" text counts as an expired session; every other
        // message is treated as a connection failure.
        boolean equals = TextUtils.equals("请先登录", message);
        // The expired-session tip shows the "account expired" title and a confirm button; the
        // message is not shown.
        if (equals) {
            title = "账户失效";
            content = "请重新登录或注册";
            buttonText = "确定";
        } else {
            // For other failures, the server message is shown first, then a network tip whose
            // button retries.
            this.activity.showMessage(message);
            title = "连接失败";
            content = "请检查您的网络是否可用";
            buttonText = "重试";
        }
        ((FLActivity) this.activity.mActivity).showTipsLayout(title, content, buttonText, new LogoutOrRetryListener(this, equals));
    }
}
