/*
 * Handles the server's area-list reply for the KTV list screen. It parses the JSON into AreaType
 * objects through AreaListTypeToken9 and stores them on the activity. It then prepends a catch-all
 * entry and has the activity build its area filter from the result.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVListActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;

public final class AreaListCallBack6 extends CallBack {
    final KTVListActivity ktvListActivity;


    public AreaListCallBack6(KTVListActivity ktvListActivity) {
        this.ktvListActivity = ktvListActivity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        Type type = new AreaListTypeToken9(this).getType();
        try {
            // Gson returns null for empty input, and the null check below skips that case. A parse
            // error is caught and only printed; because the assignment never happens, areaTypes
            // keeps its earlier value.
            this.ktvListActivity.areaTypes = gson.fromJson(t, type);
            if (this.ktvListActivity.areaTypes != null) {
                AreaType areaType = new AreaType();
                // Id 0 is the catch-all entry's id, and inserting it at index 0 keeps it ahead of
                // every parsed area.
                areaType.id = 0;
                areaType.name = "全部地区";
                this.ktvListActivity.areaTypes.add(0, areaType);
                KTVListActivity.buildAreaList(ktvListActivity, this.ktvListActivity.areaTypes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String arg0) {
        super.onFailure(arg0);
    }
}
