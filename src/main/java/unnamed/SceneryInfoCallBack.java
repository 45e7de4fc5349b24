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
			activity.shopInfo = gson.fromJson(response, BeautyView.class);

			if (activity.shopInfo != null) {
				activity.nameText.setText(activity.shopInfo.name);
				activity.perCapitaText
						.setText(activity.shopInfo.per_capita + "");
				activity.environmentText.setText(activity.shopInfo.environment
						+ "" + activity.shopInfo.service);
				activity.commentCountText
						.setText(activity.shopInfo.total_comment + "");
				activity.phoneText
						.setText(activity.shopInfo.fixed_phone + " ");
				activity.addressText.setText(activity.shopInfo.address);

				AsyncImageUtils.setImagePicasso(activity.mContext,
						activity.coverImage, activity.shopInfo.cover_image,
						2130837639);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		activity.contentLayout.setVisibility(View.VISIBLE);
		activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String msg) {
		super.onFailure(msg);
		((FLActivity) activity.mActivity).showTipsLayout("", msg, "",
				new SceneryRetryListener(this));
	}
}
