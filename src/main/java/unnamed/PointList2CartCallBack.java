/*
 * Turns the cart query response for the second point list screen into a total item count. The JSON
 * array of cart items is parsed, and the count is shown in or hidden from countText.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PointList2Activity;
import com.zj360.app.type.PointCartType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public final class PointList2CartCallBack extends CallBack {
    public PointList2CartCallBack(final PointList2Activity pointList2Activity) {
        activity = pointList2Activity;
    }

    @Override
    public final void onSuccess(final String message) {
        final Gson gson = new Gson();
        // The token subclass keeps the generic ArrayList<PointCartType> type at run time, so Gson
        // builds typed elements.
        final Type type = new PointList2CartTypeToken(this).getType();
        try {
            final ArrayList<PointCartType> list = (ArrayList<PointCartType>)gson.fromJson(message, type);
            // A null parse result leaves countText exactly as it was, while an empty list hides
            // it.
            if (list != null) {
                if (list.size() > 0) {
                    int n = 0;
                    for (final Iterator<PointCartType> iterator = list.iterator(); iterator.hasNext();) {
                        // Quantities are summed rather than entries counted, so entries with num 2
                        // and 3 show 5.
                        n += iterator.next().num;
                    }
                    this.activity.countText.setText(new StringBuilder(String.valueOf(n)).toString());
                    this.activity.countText.setVisibility(View.VISIBLE);
                }
                else {
                    this.activity.countText.setVisibility(View.GONE);
                }
            }
        }
        catch (JsonSyntaxException ex) {
            // Malformed JSON is only logged, so the count keeps its previous text and visibility.
            ex.printStackTrace();
        }
    }

    @Override
    public final void onFailure(final String message) {
        super.onFailure(message);
        // After the base handling, the failure text is shown to the user.
        this.activity.showMessage(message);
    }

    final PointList2Activity activity;
}
