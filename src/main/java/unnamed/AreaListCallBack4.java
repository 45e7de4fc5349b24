/*
 * Handles the area-list response for FootListActivity. onSuccess parses the JSON string with Gson
 * into a list of AreaType and stores it on the activity. It puts an id-0 entry at the front and
 * has the activity populate its area list from that list. onFailure defers to CallBack.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.foot.FootListActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AreaListCallBack4 extends CallBack {

    final FootListActivity activity;

    public AreaListCallBack4(FootListActivity footlistactivity) {
        super();
        activity = footlistactivity;
    }

    @Override
    public final void onSuccess(String s) {
        Gson gson = new Gson();
        Type type = (new AreaListTypeToken6(this)).getType();
        try {
            activity.areaTypes = (ArrayList<AreaType>)gson.fromJson(s, type);
            // A null parse result skips the extra entry and the population step; any exception
            // raised in this block is only printed.
            if (activity.areaTypes != null) {
                AreaType areatype = new AreaType();
                areatype.id = 0;
                areatype.name = "全部地区";
                // Inserting at index 0 keeps the id-0 entry ahead of every parsed area.
                activity.areaTypes.add(0,areatype);
                FootListActivity.populateAreaList(activity, activity.areaTypes);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String s) {
        super.onFailure(s);
    }
}
