/*
 * Handles a tap on a category button of FunSelectShopActivity. It marks the button through set,
 * shows the loading layout and requests the products for the category at a fixed index, with the
 * response going to infoCallBack.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.zj360.app.api.Api;
import com.zj360.app.fun.FunSelectShopActivity;
import com.zj360.app.type.TableSort;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

public final class TypeButtonClickListener implements View.OnClickListener {
     private final ArrayList types;
     /**
      * Set once in the constructor. onClick throws if the index is out of range for types or the
      * element there is not a TableSort.
      */
     private final int index;
     final FunSelectShopActivity activity;

     public TypeButtonClickListener(FunSelectShopActivity activity, ArrayList types
			, int index) {
		this.types = types;
		this.index = index;
          this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.set((Button) v);
		((FLActivity) (activity.mActivity)).showLoadingLayout("努力加载中...");
		Api api = new Api(activity.infoCallBack);
		api.getEnjoyProduct(FunSelectShopActivity.getUuid(activity),
				(((TableSort) this.types.get(index)).id));
	}
}
