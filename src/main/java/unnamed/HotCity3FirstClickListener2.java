/*
 * Reports the first of the three cities in a HotCity3 entry. code1 and fir_name are broadcast as
 * "code" and "name", and the list's activity is then closed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.TrainCityList;
import com.zj360.app.type.HotCity3;

public final class HotCity3FirstClickListener2 implements View.OnClickListener{

    final TrainCityList trainCityList;

    private final HotCity3 city;

    public HotCity3FirstClickListener2(TrainCityList trainCityList, HotCity3 city) {
        this.trainCityList = trainCityList;
        this.city = city;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        // The action depends only on the list's type field: 1 gives go, and anything else gives
        // back.
        if(trainCityList.type==1) {
            intent = new Intent().setAction("view.select.city.go");
        }else{
            intent = new Intent().setAction("view.select.city.back");
        }
        intent.putExtra( "code", city.code1);
        intent.putExtra( "name", city.fir_name);
        this.trainCityList.mActivity.sendBroadcast(intent);
        this.trainCityList.mActivity.finish();
    }
}
