/*
 * Runs a search from the typed text. Blank input only shows a prompt; otherwise a new FunList is
 * built for the query and the results panel replaces the tag hints.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.fun.FunSearchActivity;
import com.zj360.app.list.FunList;

public final class FunSearchSubmitClickListener implements View.OnClickListener {
    final FunSearchActivity activity;

    public FunSearchSubmitClickListener(FunSearchActivity activity) {
        this.activity = activity;
    }

    @Override
	final public void onClick(View view) {
		// trim makes input of only spaces count as empty in the check below.
		String searchText = FunSearchActivity.getSearchInput(activity).getText().toString().trim();
       	
   		if (TextUtils.isEmpty(searchText)){
   			activity.showMessage("请输入要搜索的商品！");
   		} else {
        	// A new FunList is built for each search and replaces activity.funList; it gets the
        	// activity's coordinates and cityId along with the query.
        	activity.funList = new FunList(FunSearchActivity.getResultList(activity), activity, activity.latitude, activity.longitude, activity.cityId, searchText);
        	
        	FunSearchActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
            FunSearchActivity.getHintLayout(activity).setVisibility(View.GONE);
            
            activity.closeKeyboard(FunSearchActivity.getSearchInput(activity));
   		}	   		
	}
}
