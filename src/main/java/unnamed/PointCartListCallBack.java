/*
 * Loads the point cart into PointCartActivity. The reply becomes cartItems: a non-empty list is
 * drawn by renderCartItems, and an empty one clears cartContainer and hides clearButton. Both
 * success and failure finish with the loading layout dismissed and the refresh completed.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PointCartActivity;
import com.zj360.app.type.PointCartType;

import java.io.PrintStream;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PointCartListCallBack extends CallBack {
	final PointCartActivity activity;

	public PointCartListCallBack(PointCartActivity paramPointCartActivity) {
		super();
		this.activity = paramPointCartActivity;
	}

	public final void onFailure(String paramString) {
		super.onFailure(paramString);
		this.activity.showMessage(paramString);
		this.activity.dismissLoadingLayout();
		this.activity.refreshScrollView.onRefreshComplete();
	}

	public final void onSuccess(String paramString) {
		Gson localGson = new Gson();
		// A TypeToken subclass keeps the generic element type, which plain ArrayList.class would
		// lose to erasure.
		Type localType = new PointCartTypeToken(this).getType();
		try {
			this.activity.cartItems = ((ArrayList<PointCartType>) localGson.fromJson(
					paramString, localType));
			if (this.activity.cartItems != null) {
				// An empty list removes all rows and hides the clear button.
				if (this.activity.cartItems.size() > 0) {
					PointCartActivity.renderCartItems(this.activity, this.activity.cartItems);
				} else {
					this.activity.cartContainer.removeAllViews();
					this.activity.clearButton.setVisibility(View.GONE);
				}
			}
			PrintStream localPrintStream = System.out;
			if (this.activity.cartItems != null) {
				this.activity.cartItems.size();
			}
		} catch (JsonSyntaxException localJsonSyntaxException) {
			localJsonSyntaxException.printStackTrace();
		}
		// Runs outside the try. After a parse error cartItems keeps its earlier value, and that
		// value decides emptyLayout: visible when null or empty, gone otherwise.
		this.activity.emptyLayout.setVisibility(this.activity.cartItems != null
				&& this.activity.cartItems.size() > 0 ? View.GONE : View.VISIBLE);
		this.activity.dismissLoadingLayout();
		this.activity.refreshScrollView.onRefreshComplete();
	}
}
