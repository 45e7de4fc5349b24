/*
 * Keeps the generic ArrayList<CategoryType> type for Gson at run time. The activity reference is
 * stored but never read in this class.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zj360.app.point.PointList2Activity;
import com.zj360.app.type.CategoryType;

import java.util.ArrayList;

public final class PointList2CategoryTypeToken extends TypeToken<ArrayList<CategoryType>>
{
    public PointList2CategoryTypeToken(final PointList2Activity pointList2Activity)
    {
        activity = pointList2Activity;
    }

    private final PointList2Activity activity;
}
