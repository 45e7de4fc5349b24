/*
 * Reports an ordinary city row as the selected city. Its code and name go into the "code" and
 * "name" extras of a broadcast, whose action is go when the list's type is 1 and back for any
 * other type. The list's activity then finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.TrainCityList;
import com.zj360.app.type.Viewcity;

/**
 * @func 处理城市点击事件
 */
public final class ViewCityClickListener2 implements View.OnClickListener{
    /**
     * @func 外部类
     */
    final TrainCityList trainCityList;

    /**
     * @func  对应实例
     */
    private final Viewcity viewCity;


    /**
     * @func 外部默认构造函数
     *
     * @param trainCityList 外部类实例
     * @param viewCity 对应实例
     */
    public ViewCityClickListener2(TrainCityList trainCityList, Viewcity viewCity) {
        this.trainCityList = trainCityList;
        this.viewCity = viewCity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        if(trainCityList.type==1) {
            intent = new Intent().setAction("view.select.city.go");
        }else{
            intent = new Intent().setAction("view.select.city.back");
        }
        intent.putExtra( "code", this.viewCity.code);
        intent.putExtra( "name", this.viewCity.name);
        this.trainCityList.mActivity.sendBroadcast(intent);
        // Finishing right after the broadcast leaves the receiver of the go or back action to
        // apply the choice.
        this.trainCityList.mActivity.finish();
    }
}
