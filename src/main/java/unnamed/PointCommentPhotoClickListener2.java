/*
 * Opens the photo viewer for one comment on the goods page, starting at the tapped picture. Each
 * of the comment's picture strings is wrapped in a HomeBanner and sent as the images extra, with
 * the tap position fixed at construction sent as index. For example, tapping the third of four
 * pictures sends four images and index 2.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.point.PhotoViewActivity;
import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.type.MallInfo;

import java.util.ArrayList;

public final class PointCommentPhotoClickListener2 implements View.OnClickListener {
    final PointInfoActivity activity;
    private final MallInfo.Comment comment;
    private final int position;

    public PointCommentPhotoClickListener2(PointInfoActivity activity, MallInfo.Comment comment, int position) {
        this.activity = activity;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ArrayList<HomeBanner> images = new ArrayList<HomeBanner>();

        // An empty picsArr still starts the viewer, with an empty images list.
        for (int i = 0; i < comment.picsArr.size(); i++) {
            HomeBanner image = new HomeBanner(comment.picsArr.get(i));

            images.add(image);
        }

        // The intent is built from mContext but started through mActivity. The ArrayList is passed
        // through the Serializable overload of putExtra.
        Intent follow = new Intent(activity.mContext, PhotoViewActivity.class);
        follow.putExtra("images", images);
        follow.putExtra("index", position);
        activity.mActivity.startActivity(follow);
    }
}
