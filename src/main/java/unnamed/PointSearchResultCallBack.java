/*
 * Builds the keyword chip area of the search screen from a JSON array of strings. Each keyword
 * becomes a TextView chip whose width is measured on its own. Chips are packed left to right into
 * horizontal LinearLayout rows inside the hint layout. A new row starts whenever the next chip
 * would overflow the usable width. Tapping a chip runs a search through the keyword click
 * listener. After the build, the hint layout is shown and the result layout hidden.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PointSearchActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PointSearchResultCallBack extends CallBack
{
    public PointSearchResultCallBack(final PointSearchActivity pointSearchActivity)
    {
        activity = pointSearchActivity;
    }

    @Override
    public final void onSuccess(final String message)
    {
        final Gson gson = new Gson();
        final Type type = new PointSearchKeywordTypeToken(this).getType();
        try
        {
            final ArrayList<String> keywordList = gson.fromJson(message, type);
            // Usable width is the screen width minus 14dp. For example, 720px at density 2 gives
            // 720 - 28 = 692px.
            final int displayWidth = activity.metrics.widthPixels - (int) (14 * activity.metrics.density);
            final String TAG = activity.TAG;
            final StringBuilder displayWidthMessage = new StringBuilder("displayWidth getMeasuredWidth:");
            displayWidthMessage.append(displayWidth);
            // The first row is added before the loop, so a null or empty list still leaves one
            // empty row. Rows are appended to the hint layout without removing any earlier
            // children.
            LinearLayout layLayout = new LinearLayout(activity.mContext);
            LayoutParams layParams = new LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            layLayout.setLayoutParams(layParams);
            layLayout.setOrientation(LinearLayout.HORIZONTAL);
            PointSearchActivity.getHintLayout(activity).addView(layLayout);
            int rowSumWidth = 0;
            // The null check in the loop condition skips all chips when Gson returns null.
            for (int i = 0; keywordList != null && i < keywordList.size(); i++)
            {
                final TextView keywordText = new TextView(activity.mContext);
                final LayoutParams keywordParams = new LayoutParams(
                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                        (int) (38 * activity.metrics.density));
                keywordParams.leftMargin = (int) (6 * activity.metrics.density);
                keywordText.setLayoutParams(keywordParams);

                keywordText.setBackgroundResource(2130837569);
                keywordText.setPadding(
                        (int) (12 * activity.metrics.density),
                        1,
                        (int) (12 * activity.metrics.density),
                        1);
                keywordText.setTextColor(activity.mContext.getResources()
                        .getColorStateList(2131361839));
                keywordText.setGravity(Gravity.CENTER);
                keywordText.setText(keywordList.get(i).toString());
                keywordText.setOnClickListener(new PointSearchKeywordClickListener(this, keywordText));
                // Measuring with UNSPECIFIED specs gives the chip's natural width before it is
                // attached to any layout.
                keywordText.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                // Each chip's counted width includes its 6dp left margin. At density 2, a 100px
                // chip counts as 112px, so six such chips fit in a 692px row.
                final int keywordWidth = keywordText.getMeasuredWidth() + (int) (6 * activity.metrics.density);
                // Wrap to a new row when the keyword does not fit the remaining width
                if (rowSumWidth + keywordWidth > displayWidth)
                {
                    final String newTAG = activity.TAG;
                    // New rows get a 6dp top margin. A chip wider than the whole usable width
                    // still gets a row of its own, and if it is the first chip the initial row is
                    // left empty.
                    layLayout = new LinearLayout(activity.mContext);
                    layParams = new LayoutParams(
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
                    layParams.topMargin = (int) (6 * activity.metrics.density);
                    layLayout.setLayoutParams(layParams);
                    layLayout.setOrientation(LinearLayout.HORIZONTAL);
                    PointSearchActivity.getHintLayout(activity).addView(layLayout);
                    rowSumWidth = 0;
                }
                layLayout.addView(keywordText);
                rowSumWidth += keywordWidth;
            }
        }
        catch (JsonSyntaxException ex)
        {
            ex.printStackTrace();
        }
        // These lines run after the try block, so the hint area is shown even when the JSON was
        // malformed.
        PointSearchActivity.getHintLayout(activity).setVisibility(View.VISIBLE);
        PointSearchActivity.getResultLayout(activity).setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(String message)
    {
        // Failures get only the base handling; this class shows nothing.
        super.onFailure(message);
    }

    final PointSearchActivity activity;
}
