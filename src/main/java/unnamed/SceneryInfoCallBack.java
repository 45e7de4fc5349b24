/*
 * Handles the shop-info response for the scenery screen. The JSON is parsed into a BeautyView
 * stored on the activity, and its fields fill the title, price, comment count, phone, address and
 * other text views and load the cover image. On failure a tips layout offers a retry through
 * SceneryRetryListener.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.SceneryViewActivity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

public final class SceneryInfoCallBack extends CallBack {

	final SceneryViewActivity activity;

	public SceneryInfoCallBack(SceneryViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String response) {
		Gson gson = new Gson();

		try {
			// The parsed object replaces activity.beautyView, which the call and map listeners
			// read later; if parsing throws, the assignment is skipped and the earlier value
			// stays.
			activity.beautyView = gson.fromJson(response, BeautyView.class);

			if (activity.beautyView != null) {
				activity.titleView.setText(activity.beautyView.name);
				activity.priceView
						.setText(activity.beautyView.per_capita + "");
				activity.distanceView.setText(activity.beautyView.environment
						+ "" + activity.beautyView.service);
				activity.hoursView
						.setText(activity.beautyView.total_comment + "");
				activity.phoneView
						.setText(activity.beautyView.fixed_phone + " ");
				activity.addressView.setText(activity.beautyView.address);

				AsyncImageUtils.setImagePicasso(activity.mContext,
						activity.picture, activity.beautyView.cover_image,
						2130837639);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// These run after the try, so the content becomes visible and the loading overlay is
		// removed even when parsing failed or produced null.
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String msg) {
		// The retry listener gets this callback so that it can reach the activity and request the
		// shop info again.
		super.onFailure(msg);
		((FLActivity) activity.mActivity).showTipsLayout("", msg, "",
				new SceneryRetryListener(this));
	}
}
