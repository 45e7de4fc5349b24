/*
 * Handles the shake-intro response: the JSON becomes activity.shakeInfo, which fills the
 * time-window text, the amount and the point total before the intro layout is shown. On failure a
 * tips layout offers a ShakeRetryListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.shake.Shake2Activity;
import com.zj360.app.type.ShakeInfo;
import com.zj360.app.widget.FLActivity;

public final class ShakeInfoCallBack extends CallBack {

	final Shake2Activity activity;

	public ShakeInfoCallBack(Shake2Activity activity) {
		super();

		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();

		try {
			activity.shakeInfo = (gson.fromJson(response, ShakeInfo.class));

			if (activity.shakeInfo != null) {

				if ((activity.shakeInfo.start_time != null)
						&& (activity.shakeInfo.start_time.length() > 0)) {
					// Times are split on colons and only hour and minute are kept, so 12:00:00 to
					// 12:20:00 displays as 12:00 - 12:20; each value needs at least one colon.
					String[] bTime = activity.shakeInfo.start_time
							.split(":");
					String[] eTime = activity.shakeInfo.end_time
							.split(":");
					activity.unitText.setText("( 摇 红 包 时 间 为 " + bTime[0] + ":"
							+ bTime[1] + " - " + eTime[0] + ":" + eTime[1]
							+ " )");
				} else
					activity.unitText.setText("( 摇 红 包 时 间 为 12:00 - 12:20 )");

				activity.amountText.setText(activity.shakeInfo.currencyNum);

				// A negative point count shows as 0: -5 displays 0, while 30 displays 30.
				if (MsStringUtils.str2int(activity.shakeInfo.pointNum) < 0)
					activity.totalText.setText("0");
				else
					activity.totalText.setText(activity.shakeInfo.pointNum);
			}

		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		}

		// This runs after the try, so the intro appears even when the body fails to parse.
		activity.introLayout.setVisibility(View.VISIBLE);
		((FLActivity) activity.mActivity).dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		((FLActivity) activity.mActivity).dismissLoadingLayout();

		boolean type = false;
		String title = "";
		String message = "";
		String retryString = "";

		// The flag set here becomes ShakeRetryListener.tokenExpired: true makes retry clear the
		// token and open sign-in, false makes it reload the intro after msg is shown.
		if (TextUtils.equals("", msg)) {
			type = true;
			title = "";
			message = "";
			retryString = "";
		} else {
			activity.showMessage(msg);
			message = "请检查您的网络是否可用";
			title = "";
			retryString = "";
		}

		((FLActivity) activity.mActivity).showTipsLayout(title, message,
				retryString, new ShakeRetryListener(this, type));
	}
}
