package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FilmList2;
import com.zj360.app.type.FunShopType;

public final class FunShopDecrementListener implements View.OnClickListener {
	public FunShopDecrementListener(final FilmList2 list, final FunShopType type) {
		this.list = list;
		this.type = type;
	}

	@Override
	public final void onClick(View paramView) {
		// the row's own count drops first, then the cart entry with the same id
		this.type.num = (-1 + this.type.num);
		for (int i = 0; i < FilmList2.getCartList(this.list).size(); i++)
			if (((FunShopType) FilmList2.getCartList(this.list).get(i)).id
					.equals(this.type.id))
				if (-1 + ((FunShopType) FilmList2.getCartList(this.list).get(i)).num == 0) {
					// a cart count of 1 removes the entry; a count of 3 becomes 2
					FilmList2.getCartList(this.list).remove(i);
				} else {
					((FunShopType) FilmList2.getCartList(this.list)
							.get(i))
							.setNum(
									-1 + ((FunShopType) FilmList2.getCartList(this.list)
											.get(i)).num);
				}
		// the "num.price" broadcast follows the cart change so receivers see the new count
		Intent localIntent = new Intent().setAction("num.price");
		this.list.mActivity.sendBroadcast(localIntent);
		this.list.refresh();
	}

	final FilmList2 list;
	private final FunShopType type;
}
