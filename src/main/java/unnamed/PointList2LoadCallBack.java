/*
 * Handles the initial load response for the second point list screen: the response is rendered as
 * categories, then a goods list is attached.
 */
package unnamed;

import com.mslibs.api.CallBack;
import com.zj360.app.list.PointList2;
import com.zj360.app.point.PointList2Activity;

public final class PointList2LoadCallBack extends CallBack
{
    public PointList2LoadCallBack(final PointList2Activity pointList2Activity)
    {
        activity = pointList2Activity;
    }

    @Override
    public final void onSuccess(final String message)
    {
        PointList2Activity.renderCategories(activity, message);
        // The goods list is built from goodListView with a final argument of 0, and only after the
        // categories have been rendered.
        PointList2Activity.setGoodList(activity, new PointList2(activity.goodListView, activity, 0));
    }

    @Override
    public final void onFailure(final String message)
    {
        final String TAG = activity.TAG;
        // On failure, only the loading layout is dismissed and no message is shown.
        activity.dismissLoadingLayout();
    }

    private final PointList2Activity activity;
}
