/*
 * Reports the first city of a HotCity2 entry as the user's choice. It puts code1 and fir_name into
 * the "code" and "name" extras of a broadcast and then finishes the list's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.TrainCityList;
import com.zj360.app.type.HotCity2;

/**
 * @func  热门城市第一项点击事件
 */
public final class HotCity2FirstClickListener2 implements View.OnClickListener {
    final TrainCityList trainCityList;

    private final HotCity2 city;

    /**
     * @func 默认构造函数
     *
     * @param trainCityList 外部类实例
     * @param city 对应城市
     */
    public HotCity2FirstClickListener2(TrainCityList trainCityList, HotCity2 city) {
        this.trainCityList = trainCityList;
        this.city = city;
    }

    @Override
    public final void onClick(View v) {

        Intent intent;
        // A type of 1 selects the go action, and every other value, 0 included, selects the back
        // action.
        if(trainCityList.type==1) {
            intent = new Intent().setAction("view.select.city.go");
        }else{
            intent = new Intent().setAction("view.select.city.back");
        }
        intent.putExtra( "code", city.code1);
        intent.putExtra( "name", city.fir_name);
        this.trainCityList.mActivity.sendBroadcast(intent);
        // finish runs only after sendBroadcast, so the choice is sent before the screen closes.
        this.trainCityList.mActivity.finish();
    }
}
