/*
 * Stores the parsed share settings in the activity, where the share listener reads the base url
 * and parameter names to build a share link.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.cake.CakeView2Activity;
import com.zj360.app.type.ShareType;

public final class CakeView2ShareInfoCallBack extends CallBack {
   final CakeView2Activity activity;

   public CakeView2ShareInfoCallBack(CakeView2Activity a) {
	  activity = a;
   }

   @Override
   public final void onSuccess(String rst) {
	  final Gson g = new Gson();
	  try {
		 // A malformed reply is printed and leaves shareType unchanged; while shareType is null,
		 // the share listener returns without sharing.
		 activity.shareType = g.fromJson(rst, ShareType.class);
	  } catch (JsonSyntaxException e) {
		 e.printStackTrace();
	  }
   }

   @Override
   public final void onFailure(String error) {
	  // Failure adds nothing to the base handling, so shareType keeps its previous value.
	  super.onFailure(error);
   }
}
