/*
 * Runs a KTV search for typed text: the trimmed input, the activity's location and its numeric
 * city id build a new KTVList over the result list, and the screen switches from the tag container
 * to the results.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.zj360.app.ktv.KTVSearchActivity;
import com.zj360.app.list.KTVList;

public final class KTVSearchSubmitListener implements View.OnClickListener {

    final KTVSearchActivity activity;

    public KTVSearchSubmitListener(KTVSearchActivity paramKTVSearchActivity) {
        this.activity = paramKTVSearchActivity;
    }

    @Override
    public final void onClick(View paramView) {
        String str = KTVSearchActivity.getSearchInput(this.activity).getText().toString().trim();
        // Blank or whitespace-only input shows a prompt and starts no search.
        if (TextUtils.isEmpty(str)) {
            this.activity.showMessage("请输入要搜索的商品！");
            return;
        }
        this.activity.ktvList = new KTVList(KTVSearchActivity.getResultList(this.activity), this.activity, this.activity.latitude, this.activity.longitude, Integer.valueOf(this.activity.cityId).intValue(), str);
        // contentLayout shows the results, while resultContainer, which holds the suggested tags,
        // is hidden.
        KTVSearchActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
        KTVSearchActivity.getResultContainer(this.activity).setVisibility(View.GONE);
        this.activity.closeKeyboard(KTVSearchActivity.getSearchInput(this.activity));
    }
}
