package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.ktv.KTVSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Lays out the JSON tag strings as clickable chips in horizontal rows that wrap by measured width.
 * It then shows the tag container and hides the content layout.
 */
public final class KTVSearchTagsCallBack extends CallBack {

    final KTVSearchActivity activity;

    public KTVSearchTagsCallBack(KTVSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String msg) {
        Gson localGson = new Gson();
        Type localType = new KTVSearchTagsTypeToken(this).getType();

        try {
            ArrayList<String> localObject = (ArrayList<String>) localGson.fromJson(msg, localType);
            // The row budget is screen width minus 14dp. At 1080px wide and density 3 that is 1080
            // - 42 = 1038px.
            int i = this.activity.displayMetrics.widthPixels - (int) (14.0F * this.activity.displayMetrics.density);
            String str = this.activity.TAG;
            String msga = "displayWidth getMeasuredWidth:" + i;
            LinearLayout localLinearLayout1 = new LinearLayout(this.activity.mContext);
            // -2 is WRAP_CONTENT and orientation 0 is horizontal. This first row is added even
            // when the list is empty.
            localLinearLayout1.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            localLinearLayout1.setOrientation(0);
            KTVSearchActivity.getResultContainer(this.activity).addView(localLinearLayout1);
            int j = 0;
            for (int k = 0; localObject != null && k < localObject.size(); k++) {
                TextView localTextView = new TextView(this.activity.mContext);
                LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-2, (int) (38.0F * this.activity.displayMetrics.density));
                localLayoutParams.leftMargin = (int) (6.0F * this.activity.displayMetrics.density);
                localTextView.setLayoutParams(localLayoutParams);
                localTextView.setBackgroundResource(2130837569);
                localTextView.setPadding((int) (12.0F * this.activity.displayMetrics.density), 1, (int) (12.0F * this.activity.displayMetrics.density), 1);
                localTextView.setTextColor(this.activity.mContext.getResources().getColorStateList(2131361839));
                localTextView.setGravity(17);
                localTextView.setText(localObject.get(k).toString());
                localTextView.setOnClickListener(new KTVSearchTagClickListener(this, localTextView));
                // UNSPECIFIED specs give the chip's natural width before it is attached to a row.
                localTextView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                // The cost includes the 6dp left margin. For example, a 200px chip at density 3
                // takes 218px of the budget.
                int l = localTextView.getMeasuredWidth() + (int) (6.0F * this.activity.displayMetrics.density);
                // Start a new row when the tag no longer fits into the current one
                if (j + l > i) {
                    String localObject1 = this.activity.TAG;
                    localLinearLayout1 = new LinearLayout(this.activity.mContext);
                    LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-2, -2);
                    localLayoutParams1.topMargin = (int) (6.0F * this.activity.displayMetrics.density);
                    localLinearLayout1.setLayoutParams(localLayoutParams1);
                    localLinearLayout1.setOrientation(0);
                    KTVSearchActivity.getResultContainer(this.activity).addView(localLinearLayout1);
                    j = 0;
                }
                // A chip wider than the whole budget always ends up alone in its own row.
                localLinearLayout1.addView(localTextView);
                j += l;
            }
        } catch (JsonSyntaxException localJsonSyntaxException) {
            localJsonSyntaxException.printStackTrace();
        }
        // This is also reached after a parse error, so the tag container replaces the content
        // layout either way.
        KTVSearchActivity.getResultContainer(this.activity).setVisibility(View.VISIBLE);
        KTVSearchActivity.getContentLayout(this.activity).setVisibility(8);
    }

    @Override
    public final void onFailure(String paramString) {
        super.onFailure(paramString);
    }
}
