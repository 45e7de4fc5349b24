package unnamed;

import android.content.Intent;
import android.view.View;

import com.zj360.app.list.FilmList2;
import com.zj360.app.type.FunShopType;

public final class FunShopIncrementListener implements View.OnClickListener {
	public FunShopIncrementListener(FilmList2 paramFilmList2,
			FunShopType paramFunShopType) {
		this.list = paramFilmList2;
		this.type = paramFunShopType;
	}

	@Override
	public final void onClick(View paramView) {
		// the row count and the cart count are raised separately
		this.type.num = (1 + this.type.num);
		// set once the item is already in the cart
		int i = 0;
		// every cart entry with this id is raised; the loop does not stop at the first match
		for (int j = 0; j < FilmList2.getCartList(this.list).size(); j++) {
			if (((FunShopType) FilmList2.getCartList(this.list).get(j)).getId()
					.equals(this.type.id)) {
				((FunShopType) FilmList2
						.getCartList(this.list)
						.get(j))
						.setNum(
								1 + ((FunShopType) FilmList2.getCartList(this.list).get(j))
										.getNum());
				i = 1;
			}
		}
		// the first tap adds an entry with count 1 and the item's id, price and title; the next
		// tap makes it 2
		if (i == 0)
			FilmList2.getCartList(this.list).add(
					new FunShopType(1, this.type.getId(), this.type.getPrice(),
							this.type.title));
		Intent localIntent = new Intent().setAction("num.price");
		this.list.mActivity.sendBroadcast(localIntent);
		this.list.refresh();
	}

	final FilmList2 list;
	private final FunShopType type;
}
