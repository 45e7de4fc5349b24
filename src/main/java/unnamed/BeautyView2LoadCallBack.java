/*
 * Handles the venue detail response. onSuccess parses the JSON with Gson into a BeautyView and
 * stores it on the activity. It then fills the activity's text views, images, rating icon, info
 * block, photos, latest comment and collect button from that object. onFailure shows the error
 * text. Whatever happens while parsing or filling, onSuccess ends by showing the scroll view and
 * dismissing the loading layout, so the loader is removed even when parsing fails.
 */
package unnamed;

import android.view.View;
import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.beauty.BeautyView2Activity;
import com.zj360.app.type.BeautyView;
import com.zj360.app.util.AsyncImageUtils;

public final class BeautyView2LoadCallBack extends CallBack {
  final BeautyView2Activity activity;

  public BeautyView2LoadCallBack(BeautyView2Activity paramBeautyView2Activity)
  {
    this.activity = paramBeautyView2Activity;
  }

  /**
   * The base CallBack handles the failure first, then the error text is shown to the user.
   */
  public final void onFailure(String paramString)
  {
    super.onFailure(paramString);
    this.activity.showMessage(paramString);
  }

  public final void onSuccess(String paramString)
  {
    Gson localGson = new Gson();
    try
    {
      // The parsed object replaces the activity's beautyView; the call listener reads fixed_phone
      // from it, so a call made before this runs does not use the new data.
      this.activity.beautyView = localGson.fromJson(paramString, BeautyView.class);
      // Gson returns null for an empty body, and in that case none of the views below are touched.
      if (this.activity.beautyView != null)
      {
        this.activity.nameView.setText(this.activity.beautyView.name);
        // Shows order_num followed by a pre-order suffix, for example 12 becomes "12人预购".
        this.activity.extraView.setText(new StringBuilder(String.valueOf(this.activity.beautyView.order_num)).append("人预购").toString());
        this.activity.priceView.setText("￥" + this.activity.beautyView.per_capita);
        this.activity.phoneView.setText(new StringBuilder(String.valueOf(this.activity.beautyView.fixed_phone)).append(" ").toString());
        // Loads cover_image into picture1 asynchronously through the shared Picasso helper.
        AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.picture1, this.activity.beautyView.cover_image, 2130837645);
        this.activity.addressView.setText(this.activity.beautyView.address);
        // setFoods is called only when a product list is present; otherwise the food views stay as
        // they were.
        if (this.activity.beautyView.product_list != null)
          this.activity.setFoods(this.activity.beautyView.product_list);
        if (this.activity.beautyView.score != null)
        {
          // score is shown on a 0-5 scale, one icon per whole step
          double d = MsStringUtils.str2double(this.activity.beautyView.score);
          // The raw score is divided by 10 and sorted into the ranges [0,1), [1,2), [2,3), [3,4),
          // [4,5) and 5 or more. For example, "35" gives 3.5 and picks the fourth icon. Values
          // below zero fall to the final else, which reuses the first range's drawable.
          if ((d / 10.0D >= 0.0D) && (d / 10.0D < 1.0D))
            this.activity.picture3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837875));
          else if ((d / 10.0D < 2.0D) && (d / 10.0D >= 1.0D))
            this.activity.picture3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837870));
          else if ((d / 10.0D < 3.0D) && (d / 10.0D >= 2.0D))
            this.activity.picture3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837871));
          else if ((d / 10.0D < 4.0D) && (d / 10.0D >= 3.0D))
            this.activity.picture3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837872));
          else if ((d / 10.0D < 5.0D) && (d / 10.0D >= 4.0D))
            this.activity.picture3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837873));
          else if (d / 10.0D >= 5.0D)
            this.activity.picture3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837874));
          else
            this.activity.picture3.setImageDrawable(this.activity.mContext.getResources().getDrawable(2130837875));
          // The label shows the same divided value, so "35" displays as 3.5 and "40" as 4.0.
          this.activity.tagView.setText(new StringBuilder(String.valueOf(d / 10.0D)).toString());
        }
        // infoText builds up to five lines: notice, hours, atmosphere, services and bus lines.
        // Each section after the notice begins with a newline.
        String infoText = "";
        // The notice line is added only when notice is non-null; an empty notice prints the "无"
        // placeholder instead of text.
        if (this.activity.beautyView.notice != null)
        {
          if ((this.activity.beautyView.notice != null) && (this.activity.beautyView.notice.length() > 0))
            infoText = new StringBuilder(String.valueOf(infoText)).append("预购须知：").append(this.activity.beautyView.notice).toString();
          else
            infoText = new StringBuilder(String.valueOf(infoText)).append("预购须知：无").toString();
        }
        // When open_24_hours equals "0", the hours line uses hours_between, or a not-set
        // placeholder when that is empty; any other value prints the 24-hour text. A null
        // open_24_hours throws here, and the catch skips all later fields.
        if (this.activity.beautyView.open_24_hours.equals("0"))
        {
          if ((this.activity.beautyView.hours_between != null) && (this.activity.beautyView.hours_between.length() > 0))
            infoText = new StringBuilder(String.valueOf(infoText)).append("\n营业时间：").append(this.activity.beautyView.hours_between).toString();
          else
            infoText = new StringBuilder(String.valueOf(infoText)).append("\n营业时间：未设置").toString();
        }
        else
          infoText = new StringBuilder(String.valueOf(infoText)).append("\n营业时间：24小时营业").toString();
        // Atmosphere, services and bus lines follow the same rule: the field text when non-empty,
        // otherwise "无". All three lines are therefore present whenever this point is reached.
        if ((this.activity.beautyView.atmospheres != null) && (this.activity.beautyView.atmospheres.length() > 0))
          infoText = new StringBuilder(String.valueOf(infoText)).append("\n氛围：").append(this.activity.beautyView.atmospheres).toString();
        else
          infoText = new StringBuilder(String.valueOf(infoText)).append("\n氛围：无").toString();
        if ((this.activity.beautyView.features != null) && (this.activity.beautyView.features.length() > 0))
          infoText = new StringBuilder(String.valueOf(infoText)).append("\n服务：").append(this.activity.beautyView.features).toString();
        else
          infoText = new StringBuilder(String.valueOf(infoText)).append("\n服务：无").toString();
        if ((this.activity.beautyView.bus_lines != null) && (this.activity.beautyView.bus_lines.length() > 0))
          infoText = new StringBuilder(String.valueOf(infoText)).append("\n公交线路：").append(this.activity.beautyView.bus_lines).toString();
        else
          infoText = new StringBuilder(String.valueOf(infoText)).append("\n公交线路：无").toString();
        this.activity.actionButton.setText("预购");
        this.activity.infoView.setText(infoText);
        this.activity.descView.setText(this.activity.beautyView.pic_num);
        // Two or more pictures fill photoListView and picture4 with the first two; exactly one
        // fills only photoListView; none leaves both untouched.
        if (this.activity.beautyView.pictures.size() >= 2)
        {
          AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.photoListView, this.activity.beautyView.pictures.get(0), 2130837641);
          AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.picture4, this.activity.beautyView.pictures.get(1), 2130837641);
        }
        else if (this.activity.beautyView.pictures.size() == 1)
          AsyncImageUtils.setImagePicasso(this.activity.mContext, this.activity.photoListView, this.activity.beautyView.pictures.get(0), 2130837641);
        // The comment line needs comment, nick and created_at to be non-null, and content is
        // appended as it is; otherwise a no-comments text is shown.
        if ((this.activity.beautyView.comment != null) && (this.activity.beautyView.comment.nick != null) && (this.activity.beautyView.comment.created_at != null))
          this.activity.replyView.setText(new StringBuilder(String.valueOf(this.activity.beautyView.comment.nick)).append("    ").append(this.activity.beautyView.comment.created_at).append("\n").append(this.activity.beautyView.comment.content).toString());
        else
          this.activity.replyView.setText("暂无评论");
        // is_collect of 0 unselects the collect button, and any other value selects it.
        if (this.activity.beautyView.is_collect == 0)
          this.activity.collectButton.setSelected(false);
        else
          this.activity.collectButton.setSelected(true);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // These calls sit after the try and catch, so they run both after success and after a caught
    // exception.
    this.activity.scrollView.setVisibility(View.VISIBLE);
    this.activity.dismissLoadingLayout();
  }
}
