/*
 * Sends a category click to one of two screens, chosen by which constructor built the listener:
 * each constructor sets one of list and activity and leaves the other null. onClick checks
 * activity first, so only a listener built without an activity uses the list's activity to start
 * the search screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.SortList;
import com.zj360.app.point.SortSreachListActivity;
import com.zj360.app.shop.CityShopHomeActivity;
import com.zj360.app.shop.ShopCategory2Activity;
import com.zj360.app.type.CategoryType;

/**
 * Opens the search list for one category, passing its id and name; from the city shop's front,
 * opens ShopCategory2Activity with the category's id as the "id" extra.
 */
public final class CategoryClickListener
  implements View.OnClickListener
{
  private final CategoryType category;
  final SortList list;
  final CityShopHomeActivity activity;

  public CategoryClickListener(SortList paramSortList, CategoryType paramCategoryType)
  {
    this.list = paramSortList;
    this.activity = null;
    this.category = paramCategoryType;
  }

  public CategoryClickListener(CityShopHomeActivity activity, CategoryType category)
  {
    this.list = null;
    this.activity = activity;
    this.category = category;
  }

  @Override
  public final void onClick(View paramView)
  {
    // A non-null activity marks city-shop mode; the return keeps the list branch from running,
    // since list is null here.
    if (this.activity != null)
    {
      final Intent intent = new Intent(this.activity.mContext, ShopCategory2Activity.class);
      intent.putExtra("id", this.category.id);
      this.activity.startActivity(intent);
      return;
    }
    Intent localIntent = new Intent();
    localIntent.setClass(this.list.mActivity, SortSreachListActivity.class);
    // The id goes in as its String form, so 12 becomes "12", while the city-shop branch puts the
    // field unchanged.
    localIntent.putExtra("id", new StringBuilder(String.valueOf(this.category.id)).toString());
    localIntent.putExtra("name", this.category.name);
    this.list.mActivity.startActivity(localIntent);
  }
}
