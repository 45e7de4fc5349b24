/*
 * Callback that discards any successful response without parsing it and leaves failures to the
 * CallBack default onFailure.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.MainActivity;

/**
 * 空回调
 * */
public final class NoopCallBack extends CallBack {

	final MainActivity activity;

	public NoopCallBack(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String result) {
	}

	@Override
	public void onFailure(String msg) {
		super.onFailure(msg);
	}

}
