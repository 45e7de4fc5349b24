/*
 * Runs a search from the typed keyword. Blank input only shows a prompt message. Otherwise the
 * search activity gets a new SceneryList for that keyword, the results panel replaces the keywords
 * panel, and the keyboard closes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zj360.app.list.SceneryList;
import com.zj360.app.scenery.ScenerySearchActivity;

public final class SearchSubmitListener3 implements View.OnClickListener {
   final ScenerySearchActivity activity;

   public SearchSubmitListener3(ScenerySearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Trimming first means input of only spaces counts as empty and is rejected.
      String keyword = ScenerySearchActivity.getKeywordInput(this.activity).getText().toString().trim();
      if(TextUtils.isEmpty(keyword)) {
         this.activity.showMessage("请输入要搜索的商品！");
      } else {
         // cityId must parse as an int here, as in KeywordClickListener, which builds the list the
         // same way.
         this.activity.sceneryList = new SceneryList(ScenerySearchActivity.getListView(this.activity), this.activity, this.activity.latitude, this.activity.longitude, Integer.valueOf(this.activity.cityId).intValue(), keyword);
         LinearLayout layout = ScenerySearchActivity.getListLayout(this.activity);
         layout.setVisibility(View.VISIBLE);
         layout = ScenerySearchActivity.getKeywordsLayout(this.activity);
         layout.setVisibility(View.GONE);
         this.activity.closeKeyboard(ScenerySearchActivity.getKeywordInput(this.activity));
      }

   }
}
