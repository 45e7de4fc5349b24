/*
 * Turns a JSON list of suggested keywords into rows of tappable chips inside the search screen's
 * keywords panel. A row may use the screen width less 14 dp. Each chip is styled and measured, and
 * a new row starts when the chip plus its 6 dp gap would overflow the current one. Every chip gets
 * a KeywordClickListener that searches for its text. Afterwards the keywords panel is shown and
 * the results panel hidden.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.scenery.ScenerySearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchKeywordsCallBack2 extends CallBack {
   final ScenerySearchActivity activity;

   public SearchKeywordsCallBack2(ScenerySearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSuccess(String response) {
      Gson gson = new Gson();
      Type type = new KeywordListToken(this).getType();

      try {
         ArrayList keywords = (ArrayList) gson.fromJson(response, type);
         int screenWidth = this.activity.displayMetrics.widthPixels;
         float size = 14.0F * this.activity.displayMetrics.density;
         // Example: a screen 1080 px wide at density 3 leaves 1080 - 42 = 1038 px per row.
         int maxRowWidth = screenWidth - (int)size;
         String tag = this.activity.TAG;
         StringBuilder message = (new StringBuilder("displayWidth getMeasuredWidth:")).append(maxRowWidth);
         Context context = this.activity.mContext;
         message.toString();
         // The first row is added before any keyword is read, so an empty or null list still
         // leaves one empty row in the panel.
         LinearLayout row = new LinearLayout(context);
         int width = -2;
         int height = -2;
         LayoutParams params = new LayoutParams(width, height);
         row.setLayoutParams(params);
         row.setOrientation(LinearLayout.HORIZONTAL);
         LinearLayout keywordsLayout = ScenerySearchActivity.getKeywordsLayout(this.activity);
         keywordsLayout.addView(row);
         int rowWidth = 0;
         int index = 0;

         TextView keywordView;
         // Lay out keyword chips in rows, starting a new row when the next one would not fit
         while(keywords != null && index < keywords.size()) {
            keywordView = new TextView(this.activity.mContext);
            width = -2;
            size = 38.0F * this.activity.displayMetrics.density;
            height = (int)size;
            // Chips wrap their text in width, are fixed at 38 dp high, and get a 6 dp left margin
            // as the gap between them.
            params = new LayoutParams(width, height);
            size = 6.0F * this.activity.displayMetrics.density;
            params.leftMargin = (int)size;
            keywordView.setLayoutParams(params);
            keywordView.setBackgroundResource(2130837569);
            size = 12.0F * this.activity.displayMetrics.density;
            int paddingLeft = (int)size;
            size = 12.0F * this.activity.displayMetrics.density;
            int paddingRight = (int)size;
            keywordView.setPadding(paddingLeft, 1, paddingRight, 1);
            Context viewContext = this.activity.mContext;
            int colorId = 2131361839;
            ColorStateList colors = viewContext.getResources()
               .getColorStateList(colorId);
            keywordView.setTextColor(colors);
            keywordView.setGravity(Gravity.CENTER);
            String keyword = ((String)keywords.get(index)).toString();
            keywordView.setText(keyword);
            KeywordClickListener listener = new KeywordClickListener(this, keywordView);
            keywordView.setOnClickListener(listener);
            // Mode 0 is MeasureSpec.UNSPECIFIED, so the chip reports the natural width of its text
            // and padding.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            keywordView.measure(widthSpec, heightSpec);
            int itemWidth = keywordView.getMeasuredWidth();
            size = 6.0F * this.activity.displayMetrics.density;
            // Adding the 6 dp margin gives the space the chip really takes in a row.
            itemWidth += (int)size;
            // Example with 1038 px per row: if 900 px are used and the next chip needs 200, then
            // 1100 exceeds the limit and the chip starts a new row. A chip wider than a whole row
            // sits alone on a fresh row.
            if(rowWidth + itemWidth > maxRowWidth) {
               String rowTag = this.activity.TAG;
               LinearLayout newRow = new LinearLayout(this.activity.mContext);
               width = -2;
               int rowHeight = -2;
               LayoutParams rowParams = new LayoutParams(width, rowHeight);
               size = 6.0F * this.activity.displayMetrics.density;
               // Rows after the first get a 6 dp top margin to separate them vertically.
               rowParams.topMargin = (int)size;
               newRow.setLayoutParams(rowParams);
               newRow.setOrientation(LinearLayout.HORIZONTAL);
               LinearLayout parent = ScenerySearchActivity.getKeywordsLayout(this.activity);
               parent.addView(newRow);
               rowWidth = 0;
               row = newRow;
            }

            // rowWidth counts the chip only after the break test, so a new row starts with just
            // this chip's width.
            row.addView(keywordView);
            rowWidth += itemWidth;
            ++index;
         }
      } catch (JsonSyntaxException e) {
         // JsonSyntaxException can only come from fromJson, so malformed input adds no rows or
         // chips at all.
         e.printStackTrace();
      }

      // Shows keywords and hides results whether parsing worked or not.
      ScenerySearchActivity.getKeywordsLayout(this.activity).setVisibility(View.VISIBLE);
      ScenerySearchActivity.getListLayout(this.activity).setVisibility(View.GONE);
   }

   @Override
   public final void onFailure(String message) {
      super.onFailure(message);
   }
}
