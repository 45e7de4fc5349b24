package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.SortList;
import com.zj360.app.point.SortSreachListActivity;
import com.zj360.app.type.CategoryType;

/**
 * Opens the search list for one category, passing its id and name.
 */
public final class CategoryClickListener
  implements View.OnClickListener
{
  private final CategoryType category;
  final SortList list;

  public CategoryClickListener(SortList paramSortList, CategoryType paramCategoryType)
  {
    this.list = paramSortList;
    this.category = paramCategoryType;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this.list.mActivity, SortSreachListActivity.class);
    // The id is sent as a String extra, so the receiving screen has to read it with
    // getStringExtra.
    localIntent.putExtra("id", new StringBuilder(String.valueOf(this.category.id)).toString());
    localIntent.putExtra("name", this.category.name);
    this.list.mActivity.startActivity(localIntent);
  }
}
