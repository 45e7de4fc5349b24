/*
 * Receives the picture list response for PhotoActivity. It parses the response as a list of URL
 * strings, stores the list as the activity's picture URLs, and passes it to setCertification.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.fun.PhotoActivity;
import com.zj360.app.widget.FLActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class PhotoListCallBack4 extends CallBack {
  final PhotoActivity activity;

  public PhotoListCallBack4(PhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(String result) {
    Gson gson = new Gson();
    // The TypeToken subclass keeps the ArrayList<String> generic type at runtime, which a plain
    // class literal would lose.
    Type type = new PhotoListTypeToken5(this).getType();
    try {
    	  List<String> allPictureInfos = (List)gson.fromJson(result, type);
      // The cast holds because Gson builds an ArrayList when asked for an ArrayList type.
      PhotoActivity.setPictureUrls(this.activity, (ArrayList<String>) allPictureInfos);
      this.activity.setCertification(PhotoActivity.getPictureUrls(this.activity));
    } catch (JsonSyntaxException e) {
      e.printStackTrace();
    }
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }

  @Override
  public final void onFailure(String message) {
    super.onFailure(message);
    this.activity.showMessage(message);
    ((FLActivity)this.activity.mActivity).dismissLoadingLayout();
  }
}
