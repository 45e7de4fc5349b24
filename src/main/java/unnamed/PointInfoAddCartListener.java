/*
 * Add-to-cart handler for the points goods page. Logged-out users get the login hint layout.
 * Otherwise the typed quantity is checked, the chosen specs are joined into comma lists when the
 * goods has specs, and addCart is sent through defaultCallback.
 */
package unnamed;

import android.view.View;

import com.zj360.app.api.Api;
import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.MallInfo;

public final class PointInfoAddCartListener implements View.OnClickListener {
    final PointInfoActivity activity;

    public PointInfoAddCartListener(PointInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (!((PointInfoActivity) activity).mApp.isLogged()) {
            activity.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            String count = activity.messageEdit.getText().toString().trim();

            // Empty input and anything that isn't a non-negative number are rejected with separate
            // messages. The quantity is sent as the trimmed text, so 2.5 or 0 pass.
            if (count.length() == 0) {
                activity.showMessage("请输入兑换数量！");
            } else if (isNegativeOrInvalid(count)) {
                activity.showMessage("请输入正确的兑换数量！");
            } else {
                if (activity.mallInfo.is_spec != 0) {
                    // Each selected spec appends one value and a comma to both strings, and the
                    // trailing comma is cut below. For spec ids 5 and 7, selectedSpecNames becomes
                    // 5,7.
                    for (Integer key : activity.selectedSpecs.keySet()) {
                        MallInfo.Spec spec = activity.selectedSpecs.get(key);

                        new StringBuilder(String.valueOf(spec.id)).append("---------").toString();

                        activity.selectedSpecNames += new StringBuilder(String.valueOf(spec.id)).append(",").toString();
                        activity.selectedSpecIds += new StringBuilder(String.valueOf(spec.name)).append(",").toString();
                    }

                    if (activity.selectedSpecNames.length() > 0) {
                        activity.selectedSpecNames = activity.selectedSpecNames.substring(0, activity.selectedSpecNames.length() - 1);
                    }
                    if (activity.selectedSpecIds.length() > 0) {
                        activity.selectedSpecIds = activity.selectedSpecIds.substring(0, activity.selectedSpecIds.length() - 1);
                    }

                    new StringBuilder(String.valueOf(activity.selectedSpecIds)).append("-----------").toString();
                } else {
                    activity.selectedSpecIds = "";
                    activity.selectedSpecNames = "";
                }

                Api api = new Api(activity.defaultCallback, ((PointInfoActivity) activity).mApp);

                api.addCart(activity.mallInfo.uuid, count, activity.selectedSpecNames, activity.selectedSpecIds);
                // Both strings are reset after sending because the loop appends with +=; without
                // the reset, the next click would carry this selection into its request.
                activity.selectedSpecIds = "";
                activity.selectedSpecNames = "";
            }
        }
    }

    /**
     * Double.valueOf accepts decimals and exponents, so only text that fails to parse or is below
     * zero counts as invalid; -1 and abc both return true.
     */
    private static boolean isNegativeOrInvalid(String count) {
        try {
            return Double.valueOf(count) < 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
