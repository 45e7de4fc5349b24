/*
 * Handles the photo-list reply. On success it parses the JSON into Picture objects through
 * PictureListTypeToken, stores them on the activity and attaches a new image adapter to its grid.
 * On failure it shows the server's message.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.hoteltehui.PhotoListActivity;

import java.lang.reflect.Type;

public final class PhotoListCallBack5 extends CallBack {
    final PhotoListActivity listActivity;


    public PhotoListCallBack5(PhotoListActivity photoListActivity) {
        this.listActivity = photoListActivity;
    }

    @Override
    public final void onSuccess(String t) {
        Gson gson = new Gson();
        Type type = new PictureListTypeToken(this).getType();
        try {
            // The adapter is attached only after pictures is assigned. A JsonSyntaxException skips
            // both steps and is only printed.
            listActivity.pictures = gson.fromJson(t, type);
            listActivity.gridView.setAdapter(new PhotoListActivity.MyImageAdapter(listActivity, listActivity.mContext));
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String context) {
        super.onFailure(context);
        this.listActivity.showMessage(context);
    }
}
