/*
 * Runs a search for a keyword chip built by SearchKeywordsCallBack2. It reads the chip's current
 * text and gives the search activity a new SceneryList for that keyword. It then swaps the
 * keywords panel out for the results panel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zj360.app.list.SceneryList;
import com.zj360.app.scenery.ScenerySearchActivity;

final class KeywordClickListener implements View.OnClickListener {
   final SearchKeywordsCallBack2 owner;
   private final TextView textView;

   KeywordClickListener(SearchKeywordsCallBack2 owner, TextView textView) {
      this.owner = owner;
      this.textView = textView;
   }

   @Override
   public final void onClick(View view) {
      String keyword = this.textView.getText().toString();
      SearchKeywordsCallBack2 callBack = this.owner;
      // The list uses the activity's stored coordinates and cityId, which must parse as an int.
      callBack.activity.sceneryList = new SceneryList(ScenerySearchActivity.getListView(this.owner.activity), this.owner.activity, this.owner.activity.latitude, this.owner.activity.longitude, Integer.valueOf(this.owner.activity.cityId).intValue(), keyword);
      LinearLayout layout = ScenerySearchActivity.getListLayout(this.owner.activity);
      // 0 is View.VISIBLE and the 8 below is View.GONE, so the results show and the keywords hide.
      int visibility = 0;
      layout.setVisibility(visibility);
      layout = ScenerySearchActivity.getKeywordsLayout(this.owner.activity);
      visibility = 8;
      layout.setVisibility(visibility);
   }
}
