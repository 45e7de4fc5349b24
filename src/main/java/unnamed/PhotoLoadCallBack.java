/*
 * Handles the picture-groups response for the photo screen. onSuccess parses the body with
 * PhotoListTypeToken, stores the groups on the activity, splits each group into the picture and
 * certification lists, and passes the picture list to setList. On failure it shows the message.
 * Both outcomes dismiss the loading layout.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.beauty.PhotoActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PhotoLoadCallBack extends CallBack {
    final PhotoActivity photoActivity;

    public PhotoLoadCallBack(PhotoActivity photoActivity) {
        this.photoActivity = photoActivity;
    }

    @Override
    public final void onSuccess(String paramsJson) {
        Gson gson = new Gson();
        Type type = new PhotoListTypeToken(this).getType();
        try {
            PhotoActivity.setPictureGroups(this.photoActivity, (ArrayList) gson.fromJson(paramsJson, type));
            // A null or empty parse result skips the split and setList, but the scroll view is
            // still shown below.
            if (PhotoActivity.getPictureGroups(this.photoActivity) != null && PhotoActivity.getPictureGroups(this.photoActivity).size() > 0) {
                for (int i = 0; i < PhotoActivity.getPictureGroups(this.photoActivity).size(); i++) {
                    // Each group needs at least two entries: index 0 goes to pictureList and index
                    // 1 to certificationList, so the two lists grow in step. For example,
                    // [[a,b],[c,d]] appends [a,c] and [b,d].
                    PhotoActivity.getPictureList(this.photoActivity).add((String) ((ArrayList) PhotoActivity.getPictureGroups(this.photoActivity).get(i)).get(0));
                    PhotoActivity.getCertificationList(this.photoActivity).add((String) ((ArrayList) PhotoActivity.getPictureGroups(this.photoActivity).get(i)).get(1));
                }
                this.photoActivity.setList(PhotoActivity.getPictureList(this.photoActivity));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Shown, with loading dismissed, even after a parse error.
        this.photoActivity.scrollView.setVisibility(View.VISIBLE);
        ((FLActivity) this.photoActivity.mActivity).dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        super.onFailure(message);
        this.photoActivity.showMessage(message);
        ((FLActivity) this.photoActivity.mActivity).dismissLoadingLayout();
    }
}
