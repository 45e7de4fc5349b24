/*
 * Reports the second city of a HotCity3 entry as the chosen city. code2 and sec_name are broadcast
 * in the "code" and "name" extras under the go action when the list's type is 1, or the back
 * action otherwise. The list's activity then finishes, so the broadcast is the only way the choice
 * leaves this screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.TrainCityList;
import com.zj360.app.type.HotCity3;

/**
 * @func 处理热门城市第二项的点击事件
 */
public final class HotCity3SecondClickListener3 implements View.OnClickListener {
    /**
     * @func 外部类
     */
    final TrainCityList trainCityList;

    private final HotCity3 city;

    /**
     * @func 外部默认构造函数
     *
     * @param trainCityList 外部类实例
     * @param city 对应城市
     */
    public HotCity3SecondClickListener3(TrainCityList trainCityList, HotCity3 city) {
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
