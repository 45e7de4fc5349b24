/*
 * Turns the goods-detail reply into the points goods page. The JSON is parsed into mallInfo.
 * Pictures then become banners and spec groups are filtered for the spec picker. Price, shipping,
 * rating and comment texts are filled, the HTML description is loaded, and both parameter lists
 * are laid out three per row. On request failure, the message is shown and the page finishes.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mslibs.api.CallBack;
import com.zj360.app.point.PointInfoActivity;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.type.MallInfo;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PointInfoDetailCallBack extends CallBack {
    final PointInfoActivity activity;

    public PointInfoDetailCallBack(PointInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String msg) {
        Gson gson = new Gson();

        try {
            // A JsonSyntaxException jumps straight to the catch and skips the lines that show the
            // scroll view and dismiss the loading layout. A null result skips only the filling.
            activity.mallInfo = gson.fromJson(msg, MallInfo.class);
            if (activity.mallInfo != null) {
                // Pictures arrive as one comma-separated string, so a,b gives two banners. The
                // split array is kept on the activity, and the share listener uses its first entry
                // as the share image. Banners are appended to the existing list rather than
                // replacing it.
                PointInfoActivity.setSortValues(activity, activity.mallInfo.getPics().split(","));

                for (int i = 0; i < PointInfoActivity.getSortValues(activity).length; i++) {
                    HomeBanner banner = new HomeBanner(PointInfoActivity.getSortValues(activity)[i]);

                    activity.banners.add(banner);
                }

                if (activity.mallInfo.is_spec != 0) {
                    ArrayList<MallInfo.Specs> specs = new ArrayList<MallInfo.Specs>();

                    int count = 0;

                    // Only groups with spec_type 1 are kept and counted, so count always equals
                    // specs.size() when setStandard2 is called.
                    for (int i = 0; i < activity.mallInfo.spec_detail.size(); i++) {
                        if (activity.mallInfo.spec_detail.get(i).spec_type == 1) {
                            count++;

                            ArrayList<MallInfo.Spec> spec = activity.mallInfo.spec_detail.get(i).spec;

                            if (spec.size() > 0) {
                                // Options with type 0 are removed from the group in place. The j--
                                // makes the loop recheck the slot the next option slid into, so
                                // option types 0,0,1 leave just the 1.
                                for (int j = 0; j < spec.size(); j++) {
                                    if (spec.get(j).type == 0) {
                                        spec.remove(j);
                                        j--;
                                    }
                                }
                            }

                            specs.add(activity.mallInfo.spec_detail.get(i));
                        }
                    }

                    activity.setStandard2(specs, count);

                    // The cart layout is visible for goods with specs and hidden for goods without
                    // them.
                    activity.cartLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.cartLayout.setVisibility(View.GONE);
                }

                PointInfoActivity.getTitleText(activity).setText((activity.mallInfo.getName()));

                PointInfoActivity.getBrandText(activity).setText((activity.mallInfo.getIntegral()));

                PointInfoActivity.getSellerText(activity).setText((activity.mallInfo.getPrice()));
                // A free flag of 1 overrides the integral and price texts with 0. It also disables
                // the quantity field and the left and right images, so the amount can't be
                // changed.
                if (PointInfoActivity.getFreeFlag(activity) == 1) {
                    PointInfoActivity.getBrandText(activity).setText(("0"));
                    PointInfoActivity.getSellerText(activity).setText(("0"));
                    activity.messageEdit.setEnabled(false);

                    PointInfoActivity.getLeftImage(activity).setEnabled(false);
                    PointInfoActivity.getRightImage(activity).setEnabled(false);
                }

                // Missing or empty shipping, score and comment count fall back to 0.0元, 0 and
                // 0人评论; a comment_num of 12 shows 12人评论.
                if ((activity.mallInfo.courier_price != null) && (activity.mallInfo.courier_price.length() > 0)) {
                    activity.goodsNameText.setText(activity.mallInfo.courier_price + "元");
                } else {
                    activity.goodsNameText.setText("0.0元");
                }

                if ((activity.mallInfo.comment_score != null) && (activity.mallInfo.comment_score.length() > 0)) {
                    activity.priceText.setText("" + activity.mallInfo.comment_score);
                } else {
                    activity.priceText.setText("0");
                }

                if ((activity.mallInfo.comment_num != null) && (activity.mallInfo.comment_num.length() > 0)) {
                    activity.originalPriceText.setText(activity.mallInfo.comment_num + "人评论");
                } else {
                    activity.originalPriceText.setText("0人评论");
                }

                // The newest-comment block is shown only when the reply carries a comment with an
                // id.
                if ((activity.mallInfo.newComment != null) && (activity.mallInfo.newComment.id != null)) {
                    activity.sortLayout1.setVisibility(View.VISIBLE);
                    activity.setComment(activity.mallInfo.newComment);
                } else {
                    activity.sortLayout1.setVisibility(View.GONE);
                }

                // The description is wrapped by buildDetailHtml and loaded as UTF-8 HTML.
                activity.detailWebView.loadData(PointInfoActivity.buildDetailHtml(activity.mallInfo.getDesc()), "text/html; charset=utf-8", "utf-8");

                PointInfoActivity.getStrikePriceText(activity).setText((activity.mallInfo.getOld_price()));

                // Putting the constant first keeps a null buy_type from throwing. Values other
                // than 1 and 2 leave the spec layout's visibility unchanged.
                if ("1".equals(activity.mallInfo.getBuy_type())) {
                    PointInfoActivity.getSpecLayout(activity).setVisibility(View.GONE);
                } else if ("2".equals(activity.mallInfo.getBuy_type())) {
                    PointInfoActivity.getSpecLayout(activity).setVisibility(View.VISIBLE);
                }

                // Refreshes the banner view with the full list built above.
                PointInfoActivity.getBannerLayout(activity).refresh(activity.banners);

                String param1 = activity.mallInfo.param1;
                String param2 = activity.mallInfo.param2;
                // An empty param1 hides the first tag layout. Otherwise the tags are grouped three
                // per row, so a,b,c,d,e gives [a,b,c] and [d,e]. The i+3 check cuts the last chunk
                // short so subList never runs past the end.
                if (param1.length() == 0) {
                    activity.tagLayout1.setVisibility(View.GONE);
                } else {
                    // A string of only commas splits to an empty list, because trailing empty
                    // strings are dropped, and that case hides the layout. Text without a comma is
                    // treated as one tag.
                    if (param1.contains(",")) {
                        List<String> tagList = Arrays.asList(param1.split(","));
                        if (tagList.size() != 0) {
                            List<List<String>> tagNewList = new ArrayList<List<String>>();
                            for (int i = 0; i < tagList.size(); i = i + 3) {
                                if (i + 3 > tagList.size()) {
                                    tagNewList.add(tagList.subList(i, tagList.size()));
                                    break;
                                }
                                tagNewList.add(tagList.subList(i, i + 3));
                            }
                            activity.setParams(tagNewList);
                            activity.tagLayout1.setVisibility(View.VISIBLE);
                        } else {
                            activity.tagLayout1.setVisibility(View.GONE);
                        }
                    } else {
                        // The single-tag path reuses the same chunking and yields one row holding
                        // one tag.
                        List<String> tagList = new ArrayList<String>();
                        tagList.add(param1);
                        if (tagList.size() != 0) {
                            List<List<String>> tagNewList = new ArrayList<List<String>>();
                            for (int i = 0; i < tagList.size(); i = i + 3) {
                                if (i + 3 > tagList.size()) {
                                    tagNewList.add(tagList.subList(i, tagList.size()));
                                    break;
                                }
                                tagNewList.add(tagList.subList(i, i + 3));
                            }
                            activity.setParams(tagNewList);
                            activity.tagLayout1.setVisibility(View.VISIBLE);
                        } else {
                            activity.tagLayout1.setVisibility(View.GONE);
                        }
                    }

                }

                // param2 gets the same empty check, comma split and three-per-row grouping, and
                // fills the second tag layout through setParams2.
                if (param2.length() == 0) {
                    activity.tagLayout2.setVisibility(View.GONE);
                } else {
                    if (param2.contains(",")) {
                        List<String> tagList = Arrays.asList(param2.split(","));
                        if (tagList.size() == 0) {
                            activity.tagLayout2.setVisibility(View.GONE);
                        } else {
                            List<List<String>> tagNewList = new ArrayList<List<String>>();
                            for (int i = 0; i < tagList.size(); i = i + 3) {
                                if (i + 3 > tagList.size()) {
                                    tagNewList.add(tagList.subList(i, tagList.size()));
                                    break;
                                }
                                tagNewList.add(tagList.subList(i, i + 3));
                            }
                            activity.setParams2(tagNewList);
                            activity.tagLayout2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        List<String> tagList = new ArrayList<String>();
                        tagList.add(param2);
                        if (tagList.size() == 0) {
                            activity.tagLayout2.setVisibility(View.GONE);
                        } else {
                            List<List<String>> tagNewList = new ArrayList<List<String>>();
                            for (int i = 0; i < tagList.size(); i = i + 3) {
                                if (i + 3 > tagList.size()) {
                                    tagNewList.add(tagList.subList(i, tagList.size()));
                                    break;
                                }
                                tagNewList.add(tagList.subList(i, i + 3));
                            }
                            activity.setParams2(tagNewList);
                            activity.tagLayout2.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            // Reached after the fill or when mallInfo parsed to null, so the page is revealed even
            // without goods data.
            PointInfoActivity.getScrollView(activity).setVisibility(View.VISIBLE);

            ((FLActivity) activity.mActivity).dismissLoadingLayout();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(String msg) {
        // A failed detail request shows the message and closes the page, then dismisses the
        // loading layout.
        super.onFailure(msg);
        activity.showMessage(msg);

        activity.finish();

        ((FLActivity) activity.mActivity).dismissLoadingLayout();
    }
}
