/*
 * Turns a JSON array of tag strings into clickable TextViews laid out in rows inside the search
 * screen's result container, starting a new row when the next tag would pass the usable width.
 * Each tag gets a KTVSearchTagClickListener, and the container then takes the place of the content
 * layout on screen.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class KTVSearchTagsCallBack extends CallBack {

    final KTVSearchActivity activity;

    public KTVSearchTagsCallBack(KTVSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String msg) {
        Gson localGson = new Gson();
        // A TypeToken subclass keeps the ArrayList<String> generic type, which a plain class
        // literal would lose to erasure.
        Type localType = new KTVSearchTagsTypeToken(this).getType();

        try {
            ArrayList<String> tags = (ArrayList<String>) localGson.fromJson(msg, localType);
            // Usable width is the screen width minus 14dp; at density 3 on a 1080px screen that is
            // 1080 - 42 = 1038px.
            int maxRowWidth = this.activity.displayMetrics.widthPixels - (int) (14.0F * this.activity.displayMetrics.density);
            String str = this.activity.TAG;
            String msga = "displayWidth getMeasuredWidth:" + maxRowWidth;
            // The first row is added before the loop, so an empty or null tag list still leaves
            // one empty row in the container.
            LinearLayout row = new LinearLayout(this.activity.mContext);
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            KTVSearchActivity.getResultContainer(this.activity).addView(row);
            int rowWidth = 0;
            for (int index = 0; tags != null && index < tags.size(); index++) {
                TextView tagView = new TextView(this.activity.mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int) (38.0F * this.activity.displayMetrics.density));
                params.leftMargin = (int) (6.0F * this.activity.displayMetrics.density);
                tagView.setLayoutParams(params);
                tagView.setBackgroundResource(2130837569);
                tagView.setPadding((int) (12.0F * this.activity.displayMetrics.density), 1, (int) (12.0F * this.activity.displayMetrics.density), 1);
                tagView.setTextColor(this.activity.mContext.getResources().getColorStateList(2131361839));
                tagView.setGravity(Gravity.CENTER);
                tagView.setText(tags.get(index).toString());
                tagView.setOnClickListener(new KTVSearchTagClickListener(this, tagView));
                // Measuring with unspecified specs makes the view report its natural width before
                // it is attached, and the wrap check needs that width.
                tagView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                // The 6dp left margin is added so the width counts the gap before the tag; at
                // density 3, a 200px view plus 18px gives 218px.
                int itemWidth = tagView.getMeasuredWidth() + (int) (6.0F * this.activity.displayMetrics.density);
                // Start a new row when the tag no longer fits into the current one
                if (rowWidth + itemWidth > maxRowWidth) {
                    String rowTag = this.activity.TAG;
                    // With rowWidth 900, 900 + 218 > 1038, so this tag opens a new row with a 6dp
                    // top margin and rowWidth restarts at 0 before the tag is added.
                    row = new LinearLayout(this.activity.mContext);
                    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    rowParams.topMargin = (int) (6.0F * this.activity.displayMetrics.density);
                    row.setLayoutParams(rowParams);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    KTVSearchActivity.getResultContainer(this.activity).addView(row);
                    rowWidth = 0;
                }
                row.addView(tagView);
                rowWidth += itemWidth;
            }
        } catch (JsonSyntaxException localJsonSyntaxException) {
            localJsonSyntaxException.printStackTrace();
        }
        // This also runs after a parse error, so the container is shown with whatever rows were
        // built.
        KTVSearchActivity.getResultContainer(this.activity).setVisibility(View.VISIBLE);
        KTVSearchActivity.getContentLayout(this.activity).setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(String paramString) {
        super.onFailure(paramString);
    }
}
