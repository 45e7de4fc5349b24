/*
 * Opens MapNavActivity for the venue shown in BeautyView2Activity, passing a full address and the
 * venue name as the marker tip.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.map.MapNavActivity;

public final class NavigateMapClickListener implements View.OnClickListener {
    final BeautyView2Activity activity;

    public NavigateMapClickListener(BeautyView2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 地址中没有省、市时，在前面加上当前城市名
        String addr = activity.beautyView.address.contains("省") | activity.beautyView.address.contains("市") ? activity.beautyView.address : activity.mApp.getPreference("local.zj360.city.name") + activity.beautyView.address;
        Intent intent = new Intent(activity.mContext, MapNavActivity.class);
        intent.putExtra("zj360.extra.map.addr", addr);
        intent.putExtra("zj360.extra.map.marker.tip", activity.beautyView.name);
        activity.startActivity(intent);
    }
}
