/*
 * Click listener for one category button in FoodSelectMenuActivity, built with the category list
 * and the button's index. On click it lets the activity mark the button via set and shows the
 * loading layout. It then requests that category's foods through categoryCallBack, using
 * getResFood when orderType is 2 and getTakeoutFood otherwise.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.api.Api;
import com.zj360.app.food.FoodSelectMenuActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

//选中分类
public final class SortButtonClick implements View.OnClickListener {
    final FoodSelectMenuActivity activity;
    
    private final int index;
    /**
     * Raw list read by index at click time; each element must be a TableSort or the cast throws.
     */
    private final ArrayList list;
    
    public SortButtonClick(
        FoodSelectMenuActivity activity,
        ArrayList list,
        int index
    ) {
        this.activity = activity;
        this.list = list;
        this.index = index;
    }
    
    
    @Override
    public final void onClick(View v) {
        activity.set((Button)v);
        ((FLActivity)activity.mActivity).showLoadingLayout("努力加载中...");
        if (activity.orderType == 2) {
            new Api(activity.categoryCallBack).getResFood(FoodSelectMenuActivity.getUuid(activity), ((TableSort)list.get(index)).id);
        }
        else {
            new Api(activity.categoryCallBack).getTakeoutFood(FoodSelectMenuActivity.getUuid(activity), ((TableSort)list.get(index)).id);
        }
    }
}
