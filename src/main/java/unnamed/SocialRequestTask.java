/*
 * Runs a social request off the main thread. doInBackground fetches and parses the reply into a d
 * result, and onPostExecute hands that result with the platform data to the callback. The
 * constructor leaves the callback null, so both callback hooks do nothing unless it is assigned.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.umeng.analytics.social.UMPlatformData;
import com.umeng.analytics.social.UMSocialService;
import com.umeng.analytics.social.c;
import com.umeng.analytics.social.d;

import org.json.JSONObject;

// ソーシャルリクエスト用AsyncTask
public final class SocialRequestTask extends AsyncTask {

	UMPlatformData[] platformData;

	String extra;
	UMSocialService.b callback;
	@Override
	protected final Object doInBackground(Object args[]) {

		return fetchResult();
	}

	@Override
	protected final void onPostExecute(Object result) {
		d sharingResult = (d) result;

		if (this.callback != null) {
			this.callback.a(sharingResult, platformData);
		}
	}

	public SocialRequestTask(String[] params, UMPlatformData[] platformData)

	{
		// params must hold at least two entries, the URL first and the extra second, or this line
		// throws.
		this.url = params[0];
		this.extra = params[1];
		this.callback = null;
		this.platformData = platformData;
	}

	// 実行前コールバック
	@Override
	protected final void onPreExecute() {


		if (this.callback != null) {

			this.callback.a();
		}
	}
	
	String url;

	private d fetchResult() {
		String content;
		// An empty or null extra selects the one-argument c.a; otherwise the extra is passed as a
		// second argument.
		if (TextUtils.isEmpty(this.extra))
			content = c.a(this.url);
		else {
			content = c.a(this.url, this.extra);
		}
		d sharingResult;
		try {
			JSONObject jsonObj = new JSONObject(content);
			int status = jsonObj.optInt("st");
			// optInt gives 0 when st is absent or not a number, and that 0 is stored as -404; for
			// example, {"msg":"x"} yields status -404 with message x.
			if (status == 0){
				status = -404;
			}
			sharingResult = new d(status);

			String msg = jsonObj.optString("msg");
			if (!TextUtils.isEmpty(msg)) {
				sharingResult.a(msg);
			}

			String data = jsonObj.optString("data");
			if (!TextUtils.isEmpty(data))
				sharingResult.b(data);
		}
		catch (Exception ex) {

			// Any exception, including content that isn't valid JSON, yields status -99 carrying
			// that exception.
			sharingResult = new d(-99, ex);
		}
		return sharingResult;
	}
}
