/*
 * Opens MapNavActivity for the venue shown in FilmViewActivity. On click it builds a searchable
 * address from beautyView's address and the stored city name, then starts the map screen with that
 * address and the venue name as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.film.FilmViewActivity;
import com.zj360.app.map.MapNavActivity;

public final class FilmViewReserveClickListener implements View.OnClickListener {
    final FilmViewActivity activity;

    public FilmViewReserveClickListener(FilmViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Always overwritten by one of the two branches below, so the empty starting value never
        // reaches the intent.
        String address = "";
        // Addresses containing 省 or 市 are searched as is; others get the stored city name
        // prefixed, e.g. "A" + "B road" gives "AB road".
        if(activity.beautyView.address.contains("省") || activity.beautyView.address.contains("市")){
            //包含省，或市，则直接取裸的地址来搜索，不再添加所在城市
            address = activity.beautyView.address;
        }else{
            //添加所在城市
            address = new StringBuilder(String.valueOf(activity.mApp.getPreference("local.zj360.city.name"))).append(activity.beautyView.address).toString();
        }
        Intent intent = new Intent(activity.mContext, MapNavActivity.class);
        // The map screen reads the search address and marker tip from these two extras.
        intent.putExtra("zj360.extra.map.addr", address);
        intent.putExtra("zj360.extra.map.marker.tip", activity.beautyView.name);
        // Started from the film activity itself, so going back from the map returns to it.
        activity.startActivity(intent);
    }
}
