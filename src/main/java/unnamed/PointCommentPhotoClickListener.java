/*
 * Opens the photo viewer for a comment's pictures. On a click it wraps each picsArr entry in a
 * HomeBanner and starts PhotoViewActivity, passing that list as "images" and the stored position
 * as "index".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.PointCommentlist;
import com.zj360.app.point.PhotoViewActivity;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.type.PointCommentListType;

import java.util.ArrayList;

public final class PointCommentPhotoClickListener
  implements View.OnClickListener
{
  final PointCommentlist list;
  private final PointCommentListType.Comment.CommentItem item;
  private final int position;

  public PointCommentPhotoClickListener(PointCommentlist paramPointCommentlist, PointCommentListType.Comment.CommentItem paramCommentItem, int paramInt)
  {
    this.list = paramPointCommentlist;
    this.item = paramCommentItem;
    this.position = paramInt;
  }

  public final void onClick(View paramView)
  {
    // A new list is built on each click. Example: three pictures with position 1 give three
    // banners and index 1.
    ArrayList localArrayList = new ArrayList();
    for (int i = 0; i < this.item.picsArr.size(); i++)
      localArrayList.add(new HomeBanner(this.item.picsArr.get(i)));
    Intent localIntent = new Intent(this.list.mContext, PhotoViewActivity.class);
    // The ArrayList travels as a Serializable extra, so every HomeBanner inside it must serialize
    // as well.
    localIntent.putExtra("images", localArrayList);
    localIntent.putExtra("index", this.position);
    this.list.mActivity.startActivity(localIntent);
  }
}
