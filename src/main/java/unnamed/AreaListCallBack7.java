/*
 * Receives the area list for the current city and parses it with Gson into AreaType entries stored
 * in the activity's areaTypes. It then prepends one extra entry and passes the whole list to
 * fillAreaButtons.
 */
package unnamed;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.SceneryListActivity;
import com.zj360.app.type.AreaType;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AreaListCallBack7 extends CallBack {
   final SceneryListActivity activity;

   public AreaListCallBack7(SceneryListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(String response) {
      Gson gson = new Gson();
      Type type = new AreaListToken(this).getType();

      try {
         SceneryListActivity listActivity = this.activity;
         ArrayList areas = (ArrayList)gson.fromJson(response, type);
         listActivity.areaTypes = areas;
         // Gson yields null for an empty body; in that case nothing is prepended and no buttons
         // are built.
         if(this.activity.areaTypes != null) {
            AreaType allAreas = new AreaType();
            // The added entry has id 0 and sits at index 0, so the stored list is one longer than
            // the response.
            allAreas.id = 0;
            allAreas.name = "全部地区";
            this.activity.areaTypes.add(0, allAreas);
            SceneryListActivity.fillAreaButtons(this.activity, this.activity.areaTypes);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onFailure(String message) {
      super.onFailure(message);
   }
}
