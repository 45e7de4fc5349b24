/*
 * Fills the venue detail screen from the JSON reply to the detail request. It parses the reply
 * into a FunType and stores it as activity.funType, where the click listeners and share code later
 * read it. It then writes the name, price, phone, address, order count, products, score image,
 * info block, pictures, latest comment and favourite state into the views. Whether parsing and
 * filling succeed or throw, the content is made visible and the loading layout is dismissed at the
 * end.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.fun.FunView2Activity;
import com.zj360.app.type.FunType;
import com.zj360.app.util.AsyncImageUtils;

public final class FunDetailCallBack extends CallBack {
  final FunView2Activity activity;
  
  public FunDetailCallBack(FunView2Activity paramFunView2Activity) {
    this.activity = paramFunView2Activity;
  }
  
  @Override
  public final void onFailure(String paramString) {
    super.onFailure(paramString);
    // This path only shows the message: dismissLoadingLayout is not called and funType keeps its
    // earlier value.
    this.activity.showMessage(paramString);
  }
  
  @Override
  public final void onSuccess(String paramString) {
    Gson gson = new Gson();
    try {
      // funType is replaced before the null check. An empty reply makes Gson return null, which
      // skips every view update below.
      this.activity.funType = gson.fromJson(paramString, FunType.class);
      if (this.activity.funType != null) {
        this.activity.shopNameText.setText(this.activity.funType.name);
        // ratingText gets the per-capita price, so per_capita 80 shows as ￥80. distanceText gets
        // the fixed phone plus a space, and a null phone shows as the text null.
        this.activity.ratingText.setText("￥" + this.activity.funType.per_capita);
        this.activity.distanceText.setText(String.valueOf(this.activity.funType.fixed_phone) + " ");
        AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.iconView, this.activity.funType.cover_image, 2130837645);
        this.activity.hoursText.setText(this.activity.funType.address);
        this.activity.countText.setText(String.valueOf(this.activity.funType.order_num) + "人预购");
        // setFoods is called only when product_list is present.
        if (this.activity.funType.product_list != null)
          this.activity.setFoods(this.activity.funType.product_list); 
        if (this.activity.funType.score != null) {
          // Example: a score of "37" gives 3.7, which lands in the [3, 4) branch. A negative value
          // fails every range test and reaches the final else, which uses the same image as the
          // first branch.
          double d = MsStringUtils.str2double(this.activity.funType.score);
          // The score is out of 50; pick the star image for each whole point
          if (d / 10.0D >= 0.0D && d / 10.0D < 1.0D) {
            this.activity.cardView.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837875));
          } else if (d / 10.0D < 2.0D && d / 10.0D >= 1.0D) {
            this.activity.cardView.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837870));
          } else if (d / 10.0D < 3.0D && d / 10.0D >= 2.0D) {
            this.activity.cardView.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837871));
          } else if (d / 10.0D < 4.0D && d / 10.0D >= 3.0D) {
            this.activity.cardView.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837872));
          } else if (d / 10.0D < 5.0D && d / 10.0D >= 4.0D) {
            this.activity.cardView.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837873));
          } else if (d / 10.0D >= 5.0D) {
            this.activity.cardView.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837874));
          } else {
            this.activity.cardView.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837875));
          } 
          // The subtitle shows the same scaled double, so 37 reads 3.7 and 40 reads 4.0.
          this.activity.subtitleView.setText((new StringBuilder(String.valueOf(d / 10.0D))).toString());
        } 
        String noticeText = "";
        // With a null notice, noticeText stays empty and the text below starts with a newline.
        if (this.activity.funType.notice != null)
          if (this.activity.funType.notice == null || this.activity.funType.notice.length() <= 0) {
            noticeText = String.valueOf("") + "预购须知：无";
          } else {
            noticeText = String.valueOf("") + "预购须知：" + this.activity.funType.notice;
          }  
        String infoText;
        // Any open_24_hours other than "0" counts as open all day. A null value throws here, and
        // the catch then skips every step that follows.
        if (!this.activity.funType.open_24_hours.equals("0")) {
          infoText = String.valueOf(noticeText) + "\n营业时间：24小时营业";
        } else if (this.activity.funType.hours_between == null || this.activity.funType.hours_between.length() <= 0) {
          infoText = String.valueOf(noticeText) + "\n营业时间：未设置";
        } else {
          infoText = String.valueOf(noticeText) + "\n营业时间：" + this.activity.funType.hours_between;
        } 
        // Atmosphere, service and bus-line lines each add their value, or a placeholder when the
        // value is null or empty. With a notice present, the block therefore has five lines.
        if (this.activity.funType.atmospheres == null || this.activity.funType.atmospheres.length() <= 0) {
          infoText = String.valueOf(infoText) + "\n氛围：无";
        } else {
          infoText = String.valueOf(infoText) + "\n氛围：" + this.activity.funType.atmospheres;
        } 
        if (this.activity.funType.features == null || this.activity.funType.features.length() <= 0) {
          infoText = String.valueOf(infoText) + "\n服务：无";
        } else {
          infoText = String.valueOf(infoText) + "\n服务：" + this.activity.funType.features;
        } 
        if (this.activity.funType.bus_lines == null || this.activity.funType.bus_lines.length() <= 0) {
          infoText = String.valueOf(infoText) + "\n公交线路：无";
        } else {
          infoText = String.valueOf(infoText) + "\n公交线路：" + this.activity.funType.bus_lines;
        } 
        this.activity.actionButton.setText("预购");
        this.activity.tagText.setText(infoText);
        this.activity.titleView.setText(this.activity.funType.pic_num);
        // Only the first two pictures are used. Two or more fill logoView and photoView, one fills
        // only logoView, and an empty list leaves both views unchanged.
        if (this.activity.funType.pictures.size() >= 2) {
          AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.logoView, this.activity.funType.pictures.get(0), 2130837641);
          AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.photoView, this.activity.funType.pictures.get(1), 2130837641);
        } else if (this.activity.funType.pictures.size() == 1) {
          AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.logoView, this.activity.funType.pictures.get(0), 2130837641);
        } 
        // A comment is shown only when it has both a nick and created_at. A null content is
        // appended as the text null.
        if (this.activity.funType.comment == null || this.activity.funType.comment.nick == null || this.activity.funType.comment.created_at == null) {
          this.activity.descText.setText("暂无评论");
        } else {
          this.activity.descText.setText(String.valueOf(this.activity.funType.comment.nick) + "    " + this.activity.funType.comment.created_at + "\n" + this.activity.funType.comment.content);
        } 
        // Any nonzero is_collect marks the button selected, and FunCollectToggleClickListener
        // reads that state to choose between collect and cancel.
        if (this.activity.funType.is_collect == 0) {
          this.activity.rightButton.setSelected(false);
        } else {
          this.activity.rightButton.setSelected(true);
        } 
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
    // These lines run after the try, so the content appears and loading ends even when parsing or
    // filling stopped partway.
    this.activity.scrollContent.setVisibility(View.VISIBLE);
    this.activity.scrollView.setVisibility(View.VISIBLE);
    this.activity.dismissLoadingLayout();
  }
}
