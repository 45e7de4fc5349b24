/*
 * Reports a single-city HotCity entry as the selected city. Its code and fir_name travel in the
 * "code" and "name" extras of a broadcast, whose action is go when the list's type is 1 and back
 * otherwise. The list's activity then finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.TrainCityList;
import com.zj360.app.type.HotCity;

/**
 * @func 火车票请求得到的热门城市点击事件
 */

public final class HotCityClickListener3 implements View.OnClickListener{
    final TrainCityList trainCityList;

    private final HotCity city;

    /**
     * @func 外部默认构造函数
     *
     * @param trainCityList 外部类实例
     * @param city 对应城市
     */
    public HotCityClickListener3(TrainCityList trainCityList, HotCity city) {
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
        // This entry type has one code field, unlike the numbered codes of HotCity2 and HotCity3.
        intent.putExtra( "code", city.code);
        intent.putExtra( "name", city.fir_name);
        this.trainCityList.mActivity.sendBroadcast(intent);
        this.trainCityList.mActivity.finish();
    }
}
