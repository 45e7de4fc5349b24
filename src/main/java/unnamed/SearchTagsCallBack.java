/*
 * Turns a JSON array of tag strings into rows of clickable tag chips in the hint area of
 * BeautySearchActivity. Chips go left to right into horizontal LinearLayouts. A running row width
 * is kept, and a new row starts when the next chip would pass the screen width minus 14dp. Each
 * chip gets a TagClickListener that searches for its text. Whether parsing succeeds or not, the
 * hint area ends up shown and the result area hidden.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.BeautySearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class SearchTagsCallBack extends CallBack {

    final BeautySearchActivity activity;

    public SearchTagsCallBack(BeautySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        // TagListType carries the generic ArrayList<String> type that Gson needs to build a typed
        // list.
        Type type = new TagListType(this).getType();
        try {
            // If Gson returns null, the loop guard below adds no chips.
            ArrayList<String> list = gson.fromJson(result, type);
            // Usable row width in pixels: widthPixels 720 at density 2 gives 720 - 28 = 692.
            int testDisplayWidth = activity.displayMetrics.widthPixels - (int) (14 * activity.displayMetrics.density);
            // 显示标签
            LinearLayout testFlowLayout = new LinearLayout(activity.mContext);
            testFlowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            testFlowLayout.setOrientation(LinearLayout.HORIZONTAL);
            BeautySearchActivity.getHintLayout(activity).addView(testFlowLayout);
            int testFlowLayoutWidth = 0;
            for (int i = 0; list != null && i < list.size(); i++) {
                // 新增加的view的宽度=TextView + margin
                final TextView textView = new TextView(activity.mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, (int)(38 * activity.displayMetrics.density));
                // 标签间距6dp
                params.leftMargin = (int) (6 * activity.displayMetrics.density);
                textView.setLayoutParams(params);
                textView.setBackgroundResource(2130837569);
                textView.setPadding((int)(12 * activity.displayMetrics.density), 1, (int)(12 * activity.displayMetrics.density), 1);
                textView.setTextColor(activity.mContext.getResources().getColorStateList(2131361839));
                textView.setGravity(Gravity.CENTER);
                textView.setText(list.get(i).toString());
                // 点击事件
                textView.setOnClickListener(new TagClickListener(this, textView));
                // UNSPECIFIED specs give the chip's natural width before it is attached to any
                // parent.
                textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int testViewWidth = textView.getMeasuredWidth();
                // The space a chip takes in its row includes its 6dp left margin.
                int tempWidth = testViewWidth + (int) (6 * activity.displayMetrics.density);
                testFlowLayoutWidth += tempWidth;
                // With 692 available and chips of 212 each, three fit (636). The fourth brings the
                // total to 848, so it opens a new row.
                if (testFlowLayoutWidth > testDisplayWidth) {
                    // 换下一行
                    testFlowLayout = new LinearLayout(activity.mContext);
                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    linearParams.topMargin = (int) (6 * activity.displayMetrics.density);
                    testFlowLayout.setLayoutParams(linearParams);
                    testFlowLayout.setOrientation(LinearLayout.HORIZONTAL);
                    BeautySearchActivity.getHintLayout(activity).addView(testFlowLayout);
                    // The new row's running width starts with just this chip.
                    testFlowLayoutWidth = tempWidth;
                }
                testFlowLayout.addView(textView);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Also runs after a parse error, so the hint area shows whatever rows were added.
        BeautySearchActivity.getHintLayout(activity).setVisibility(View.VISIBLE);
        BeautySearchActivity.getResultLayout(activity).setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(String result) {
        super.onFailure(result);
    }
}
