/*
 * Sends the second city of a HotCity2 entry back as the selected city. code2 and sec_name go into
 * the "code" and "name" extras of a broadcast, whose action is go when the list's type is 1 and
 * back for any other type. The list's activity then finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.TrainCityList;
import com.zj360.app.type.HotCity2;

/**
 * @func  热门城市第二项点击事件
 */
public final class HotCity2SecondClickListener3 implements View.OnClickListener{
    final TrainCityList trainCityList;

    private final HotCity2 city;

    public HotCity2SecondClickListener3(TrainCityList trainCityList, HotCity2 city) {
        this.trainCityList = trainCityList;
        this.city = city;
    }

    @Override
    public final void onClick(View v) {

        Intent intent;
        if(trainCityList.type==1) {
            intent = new Intent().setAction("view.select.city.go");
        }else{
            intent = new Intent().setAction("view.select.city.back");
        }
        intent.putExtra( "code", city.code2);
        intent.putExtra( "name", city.sec_name);
        this.trainCityList.mActivity.sendBroadcast(intent);
        this.trainCityList.mActivity.finish();
    }
}
