/*
 * Turns the shop detail reply into a FunType, stores it as the activity's shop, and fills the
 * detail screen. That covers name, price, phone, cover, address, pre-order count, products,
 * rating, an info block, two photos, the latest comment and the collect state. The other listeners
 * on this screen read the stored shop afterwards.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.foot.FootView2Activity;
import com.zj360.app.type.FunType;
import com.zj360.app.util.AsyncImageUtils;

public final class FootView2DetailCallBack extends CallBack {
    final FootView2Activity activity;

    public FootView2DetailCallBack(FootView2Activity footView2Activity) {
        super();
        this.activity = footView2Activity;
    }

    @Override
    public final void onSuccess(String content) {
        Gson gson = new Gson();
        try {
            // An empty reply gives null. Nothing is then filled, but the layouts below are still
            // shown.
            this.activity.shop = gson.fromJson(content, FunType.class);
            if (this.activity.shop != null) {
                this.activity.nameText.setText(this.activity.shop.name);
                this.activity.priceText.setText("￥" + this.activity.shop.per_capita);
                // The phone text always ends with one trailing space after the number.
                this.activity.callText.setText(new StringBuilder(String.valueOf(this.activity.shop.fixed_phone)).append(" ").toString());
                AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.shopImage, this.activity.shop.cover_image, 2130837645);
                this.activity.addressText.setText(this.activity.shop.address);
                this.activity.discountText.setText(new StringBuilder(String.valueOf(this.activity.shop.order_num)).append("人预购").toString());
                // The product rows are built only when the reply carries a product list.
                if (this.activity.shop.product_list != null) {
                    this.activity.setFoods(this.activity.shop.product_list);
                }
                if (this.activity.shop.score != null) {
                    // The score is divided by ten for both the icon and the text. Example: "35"
                    // gives 3.5, which falls in the band from 3 up to 4 and picks the fourth icon.
                    double str2double = MsStringUtils.str2double(this.activity.shop.score);
                    // Pick the rating icon by the score's tens
                    if ((str2double / 10.0d) - 0.0d >= 0.0d && (str2double / 10.0d) - 1.0d < 0.0d) {
                        // Scores from 0 up to just below 10 use this icon. The final else uses it
                        // too, for negative scores and for NaN, which fails every comparison.
                        this.activity.image1.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837875));
                    } else if ((str2double / 10.0d) - 2.0d < 0.0d && (str2double / 10.0d) - 1.0d >= 0.0d) {
                        this.activity.image1.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837870));
                    } else if ((str2double / 10.0d) - 3.0d < 0.0d && (str2double / 10.0d) - 2.0d >= 0.0d) {
                        this.activity.image1.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837871));
                    } else if ((str2double / 10.0d) - 4.0d < 0.0d && (str2double / 10.0d) - 3.0d >= 0.0d) {
                        this.activity.image1.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837872));
                    } else if ((str2double / 10.0d) - 5.0d < 0.0d && (str2double / 10.0d) - 4.0d >= 0.0d) {
                        this.activity.image1.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837873));
                    } else if ((str2double / 10.0d) - 5.0d >= 0.0d) {
                        this.activity.image1.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837874));
                    } else {
                        this.activity.image1.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837875));
                    }
                    // The text is the raw quotient, so 35 shows 3.5 and 33 shows 3.3.
                    this.activity.ratingText.setText(new StringBuilder(String.valueOf(str2double / 10.0d)).toString());
                }
                // The info text is built line by line in a fixed order: notice, hours, atmosphere,
                // services, bus lines. Each empty field gets a placeholder instead of being
                // dropped.
                String openTimeStr = "";
                // When notice is null, no notice line is added, so the text begins with the
                // newline before the hours line.
                if (this.activity.shop.notice != null) {
                    if (this.activity.shop.notice == null || this.activity.shop.notice.length() <= 0) {
                        openTimeStr = new StringBuilder(String.valueOf("")).append("预购须知：无").toString();
                    } else {
                        openTimeStr = new StringBuilder(String.valueOf("")).append("预购须知：").append(this.activity.shop.notice).toString();
                    }
                }
                // An open_24_hours value of "0" shows the stored hours or a not-set placeholder.
                // Any other value shows the all-day text.
                if (this.activity.shop.open_24_hours.equals("0")) {
                    if (this.activity.shop.hours_between == null || this.activity.shop.hours_between.length() <= 0) {
                        openTimeStr = new StringBuilder(String.valueOf(openTimeStr)).append("\n营业时间：未设置").toString();
                    } else {
                        openTimeStr = new StringBuilder(String.valueOf(openTimeStr)).append("\n营业时间：").append(this.activity.shop.hours_between).toString();
                    }
                } else {
                    openTimeStr = new StringBuilder(String.valueOf(openTimeStr)).append("\n营业时间：24小时营业").toString();
                }
                if (this.activity.shop.atmospheres == null || this.activity.shop.atmospheres.length() <= 0) {
                    openTimeStr = new StringBuilder(String.valueOf(openTimeStr)).append("\n氛围：无").toString();
                } else {
                    openTimeStr = new StringBuilder(String.valueOf(openTimeStr)).append("\n氛围：").append(this.activity.shop.atmospheres).toString();
                }
                if (this.activity.shop.features == null || this.activity.shop.features.length() <= 0) {
                    openTimeStr = new StringBuilder(String.valueOf(openTimeStr)).append("\n服务：无").toString();
                } else {
                    openTimeStr = new StringBuilder(String.valueOf(openTimeStr)).append("\n服务：").append(this.activity.shop.features).toString();
                }
                if (this.activity.shop.bus_lines == null || this.activity.shop.bus_lines.length() <= 0) {
                    openTimeStr = new StringBuilder(String.valueOf(openTimeStr)).append("\n公交线路：无").toString();
                } else {
                    openTimeStr = new StringBuilder(String.valueOf(openTimeStr)).append("\n公交线路：").append(this.activity.shop.bus_lines).toString();
                }
                this.activity.selectShopButton.setText("预购");
                this.activity.infoText.setText(openTimeStr);
                this.activity.subtitleText.setText(this.activity.shop.pic_num);
                // Only the first two pictures are shown. With a single picture, the second image
                // view keeps whatever it showed before.
                if (this.activity.shop.pictures.size() >= 2) {
                    AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.photoImage, this.activity.shop.pictures.get(0), 2130837641);
                    AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.image3, this.activity.shop.pictures.get(1), 2130837641);
                } else if (this.activity.shop.pictures.size() == 1) {
                    AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.photoImage, this.activity.shop.pictures.get(0), 2130837641);
                }
                // The comment is shown only when both nick and created_at are present. It appears
                // as nick, four spaces, the date, then the content on the next line.
                if (this.activity.shop.comment == null || this.activity.shop.comment.nick == null || this.activity.shop.comment.created_at == null) {
                    this.activity.titleText.setText("暂无评论");
                } else {
                    this.activity.titleText.setText(new StringBuilder(String.valueOf(this.activity.shop.comment.nick)).append("    ").append(this.activity.shop.comment.created_at).append("\n").append(this.activity.shop.comment.content).toString());
                }
                // Any nonzero is_collect selects the button, so the first tap sends a cancel
                // request.
                if (this.activity.shop.is_collect == 0) {
                    this.activity.collectButton.setSelected(false);
                } else {
                    this.activity.collectButton.setSelected(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These are reached even when parsing failed or gave no shop, so the screen always leaves
        // the loading state on success.
        this.activity.contentLayout.setVisibility(View.VISIBLE);
        this.activity.bottomLayout.setVisibility(View.VISIBLE);
        this.activity.dismissLoadingLayout();
    }

    @Override
    public final void onFailure(String message) {
        // This path dismisses the loading layout but keeps the content hidden.
        super.onFailure(message);
        this.activity.dismissLoadingLayout();
        this.activity.showMessage(message);
    }
}
