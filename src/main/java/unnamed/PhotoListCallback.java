/*
 * Receives the picture list for PhotoActivity, parses it as a JSON array of path strings, stores
 * it and shows it via setCertification; the loading layout is dismissed in every outcome.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.film.PhotoActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PhotoListCallback extends CallBack {
    final PhotoActivity activity;

    public PhotoListCallback(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String result) {
        Gson gson = new Gson();
        // PhotoListTypeToken2 supplies the full ArrayList<String> type, since a class literal
        // loses the element type to erasure.
        Type listType = new PhotoListTypeToken2(this).getType();
        try {
            // 设置图片集合
            PhotoActivity.setPhotoPaths(activity, (ArrayList<String>) gson.fromJson(result, listType));
            // 显示图集
            activity.setCertification(PhotoActivity.getPhotoPaths(activity));
        } catch (JsonSyntaxException e) {
            // A malformed response leaves the stored paths as they were and still falls through to
            // dismiss the loading layout.
            e.printStackTrace();
        }
        // 隐藏加载提示
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String str) {
        super.onFailure(str);
        activity.showMessage(str);
        // 隐藏加载提示
        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
