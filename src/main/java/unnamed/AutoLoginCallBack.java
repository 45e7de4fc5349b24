package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.MainActivity;
import com.zj360.app.api.Api;

/**
 * 成功后用保存的UUID重新登录的回调
 * */
public final class AutoLoginCallBack extends CallBack {

	final MainActivity activity;

	public AutoLoginCallBack(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
		String uuid = activity.app.getPreference("local.zj360.UUID");
		Api api = new Api(null, activity.app);
		api.onlyLogin(uuid);
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
	} 
}
