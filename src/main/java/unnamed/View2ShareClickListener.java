package unnamed;

import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;

public final class View2ShareClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public View2ShareClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (((BeautyView2Activity)activity).mApp.isLogged()) {
            // shareInfo.param must hold at least three entries, used as query key names.
            String key = (String) activity.shareInfo.param.get(0);
            String user = (String) activity.shareInfo.param.get(1);
            String trueId = (String) activity.shareInfo.param.get(2);
            // With url "u" and params "k", "p", "i" this gives u?k=1&p=<userPhone>&i=<shop uuid>.
            String url = activity.shareInfo.url + "?" + key + "=1&" + user + "=" + activity.userPhone + "&" + trueId + "=" + activity.shop.uuid;
            BeautyView2Activity.shareShop(activity, activity.shop.name, url, "分享商家：" + activity.shop.name, activity.shop.cover_image);
        } else {
            activity.loginPromptLayout.setVisibility(View.VISIBLE);
        }
    }
}
