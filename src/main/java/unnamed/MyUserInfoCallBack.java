/*
 * Callback for the user profile request on the My tab. On success it stores the parsed
 * UserResponse on the tab activity and fills the avatar, nickname, location, UID, integral and
 * currency views, then shows the content scroll and dismisses the loading layout, even if parsing
 * failed. On failure it dismisses the loading layout and shows a tips layout whose texts depend on
 * the server message. Both paths cast mActivity to FLActivity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.tab.TabMyActivity;
import com.zj360.app.type.UserResponse;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

/**
 * 获取个人信息
 */
public final class MyUserInfoCallBack extends CallBack {
	
	final TabMyActivity activity;
	
	public MyUserInfoCallBack(TabMyActivity activity) {
    	this.activity = activity;
    }
    
	@Override
    public final void onSuccess(String t) {
		Gson gson = new Gson();
        try {
        	UserResponse parsed = gson.fromJson(t, UserResponse.class);
        	// A null parse result is turned into a JsonSyntaxException so it takes the same catch
        	// path, and the earlier userResponse stays in place.
        	if (parsed == null) {
        		throw new JsonSyntaxException("empty response");
        	}
        	activity.userResponse = parsed;
        	//顯示用戶頭像
			if (!TextUtils.isEmpty(activity.userResponse.image)) {
        		float metricsDensity = activity.getMetricsDensity();
        		// The screen density is read here and handed, together with this callback, to
        		// RoundAvatarCallback for the asynchronously loaded image.
        		AsyncImageUtils.loadUrlDrawable(activity.mContext, activity.userResponse.image, new RoundAvatarCallback(MyUserInfoCallBack.this, metricsDensity));
        	} else {
        		activity.avatarImage.setImageResource(2130837671);
        	}
        	//显示用户昵称
        	activity.nicknameText.setText(activity.userResponse.nick);
        	//显示用户所在地
        	if (activity.userResponse.provice_name != null && !"".equals(activity.userResponse.provice_name)) {
        		// The province and city names are joined with one space. When the province name is
        		// null or empty, the fallback text is shown whatever the city name is.
        		activity.levelText.setText(activity.userResponse.provice_name + " " + activity.userResponse.city_name);
        	} else {
        		activity.levelText.setText("暂无设置地址");
        	}
        	//显示用户ID
			activity.pointsText.setText("UID:" + activity.userResponse.id);
			activity.balanceText.setText(activity.userResponse.integral);
        	activity.couponCountText.setText(activity.userResponse.currency);
        } catch (JsonSyntaxException e) {
			e.printStackTrace();
		}
        //显示页面内容及隐藏加载动画
		activity.contentScroll.setVisibility(View.VISIBLE);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
	
	@Override
    public final void onFailure(String strMsg) {
    	super.onFailure(strMsg);
    	((FLActivity) activity.mActivity).dismissLoadingLayout();
    	// The session counts as expired only when the message equals the login-required text
    	// exactly. That flag picks the tips texts and is passed to UserAuthClickListener.
    	boolean sessionExpired = TextUtils.equals("请先登录", strMsg);
    	String tips1, tips2, tips3;
		if(sessionExpired) {
			tips1 = "账户失效";
			tips2 = "该帐号已在其他设备登录，您已被迫退出";
			tips3 = "确定";
		} else {
			// Only the non-expired path also shows the raw failure message before the tips layout.
			activity.showMessage(strMsg);
			tips1 = "连接失败";
			tips2 = "请检查您的网络是否可用";
			tips3 = "重试";
		}
		((FLActivity) activity.mActivity).showTipsLayout(tips1, tips2, tips3, new UserAuthClickListener(MyUserInfoCallBack.this, sessionExpired));
    }
}
