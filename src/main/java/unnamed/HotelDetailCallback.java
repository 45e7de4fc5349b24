/*
 * Fills the hotel detail screen from the server's JSON reply. The reply is parsed into a
 * TehuiHotelType stored on the activity, and that object drives the text fields, the cover image
 * or banner, rooms, album previews, facility icons and the collect button state. Once the attempt
 * ends, the scroll content is made visible and the loading layout is dismissed, even if parsing or
 * a view update failed. On failure only the reason is shown.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.mslibs.api.CallBack;
import com.mslibs.utils.MsStringUtils;
import com.zj360.app.hoteltehui.HotelViewActivity;
import com.zj360.app.type.HomeBanner;
import com.zj360.app.type.TehuiHotelType;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.util.Validate;

import java.util.ArrayList;
import java.util.Arrays;

public final class HotelDetailCallback extends CallBack {
    final HotelViewActivity activity;
    public HotelDetailCallback(HotelViewActivity a) {
        this.activity = a;
    }
	
	@Override
	public final void onSuccess(final String response) {
		Gson gson = new Gson();
		try {
			// A parse failure or a null hotel skips all field setup, but the content view is still
			// shown below.
			activity.hotel = gson.fromJson(response, TehuiHotelType.class);
	   	    if(activity.hotel != null) { 	    	    
	   	        //设置各参数
	   	        activity.subtitleText.setText(activity.hotel.score + "分");
	   	        activity.infoText.setText(activity.hotel.comment_num + "条评论");
	   	        activity.addressText.setText(activity.hotel.address+"");
	   	        activity.descText.setText(activity.hotel.hotel_open_year + "年开业");
	   	        activity.titleText.setText(activity.hotel.name + "");
	   	        //设置名称下方摄影集
	   	        if(activity.hotel.cover_image != null && activity.hotel.cover_image.length() > 0) {
	   	        	// A comma-separated cover value becomes a banner with one entry per address,
	   	        	// and the single cover image is hidden. A single address goes straight into
	   	        	// coverImage instead.
	   	        	if(activity.hotel.cover_image.contains(",")) {
	   	        		//拆分图片地址
	   	        		String[] image = activity.hotel.cover_image.split(",");
	   	        		ArrayList<String> images = new ArrayList<String>(Arrays.asList(image));
	   	        		ArrayList<HomeBanner> banner = new ArrayList<HomeBanner>();
						for (int i = 0; i < images.size(); i++) {
							HomeBanner picture = new HomeBanner(
									images.get(i), "");
							banner.add(picture);
						}
						// The banner is prepared with the activity first and then given the new
						// list.
						activity.banner.update(activity.mActivity);
						activity.banner.refresh(banner);
						activity.coverImage.setVisibility(View.GONE);
	   	        	} else {	   	        	
		   	        	AsyncImageUtils.setImagePicasso(activity.mContext, activity.coverImage, activity.hotel.cover_image, 2130837645);
		   	        	activity.coverImage.setVisibility(View.VISIBLE);
	   	        	}
	   	        }
	   	        //评分除以10并去掉多余的零
	   	        activity.subtitleText.setText(Validate.subZeroAndDot(String.valueOf(MsStringUtils.str2double(activity.hotel.score)/10))+"分");
	   	        activity.infoText.setText(activity.hotel.comment_num+"条评论");	   	       
	   	        //产品设置
	   	        if(activity.hotel.product_list != null && activity.hotel.product_list.size() > 0) {
	   	        	// setRooms is only called for a non-empty product list, so with no products
	   	        	// the room area is left as it was.
	   	        	activity.setRooms(activity.hotel.product_list);
	   	        }
	   	        //相册根据个数设置多少个照片
	   	        if(activity.hotel.album != null && activity.hotel.album.size() > 0) {
	   	        	// priceText shows how many album entries there are, so five entries give "5";
	   	        	// an empty or missing album shows "0" below.
	   	        	activity.priceText.setText(activity.hotel.album.size()+"");
	   	        	// Only the first two album entries are shown; element 1 of each entry is the
	   	        	// image, so every entry needs at least two elements.
	   	        	if(activity.hotel.album.size() >= 2) {
	   	        		AsyncImageUtils.setImagePicasso(activity.mContext, activity.thumbImage, activity.hotel.album.get(0).get(1), 2130837641);
	   	        		AsyncImageUtils.setImagePicasso(activity.mContext, activity.photoImage, activity.hotel.album.get(1).get(1), 2130837641);
	   	        	} else if(activity.hotel.album.size() == 1){
	   	        		AsyncImageUtils.setImagePicasso(activity.mContext, activity.thumbImage, activity.hotel.album.get(0).get(1), 2130837641);	   	        		
	   	        	}	   	        	
	   	        } else {	   	        	
	   	        	activity.priceText.setText("0");
	   	        }
	   	        if(activity.hotel.facilities != null && activity.hotel.facilities.size() > 0) {	   	        	
	   	        	// Each facility gets a new ImageView, added to the end of extraLayout; nothing
	   	        	// here removes views already in it.
	   	        	for(TehuiHotelType.Facility facility: activity.hotel.facilities) {
	   	        		ImageView imageView = new ImageView(activity.mContext);
	   	        		// Icons scale to screen width on a 320 base: at 1080 px each is 47 px
	   	        		// square with a 6 px right margin.
	   	        		int width = activity.getWidth();
		   	        	android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
		   	        		width*14/320, width*14 / 320);
		   	        	params.setMargins(0, 0, width*2/320, 0);
		   	        	imageView.setLayoutParams(params);
		   	        	imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		   	        	AsyncImageUtils.setImagePicasso(activity.mContext, imageView, facility.picture, 2130837638);
		   	        	activity.extraLayout.addView(imageView);
	   	        	}
	   	        }	   	     
	   	     // An is_collect value of 1 selects the button; any other value clears it.
	   	     if(activity.hotel.is_collect == 1) {
					activity.collectButton.setSelected(true);
				}else{
					activity.collectButton.setSelected(false);
				}
		   	   }
      	    	
   	   	 } catch(Exception e){
   	   		// Any exception, including one from the view updates, is only logged, and the
   	   		// remaining setup is skipped.
   	   		e.printStackTrace();
   	   	 }	
	     //读取到内容后显示主内容区域，同时隐藏加载更多区域
	   	 activity.scrollView.setVisibility(View.VISIBLE);
	   	 activity.dismissLoadingLayout();
	}

	@Override
	public final void onFailure(String reason) {
		super.onFailure(reason);
		// Unlike onSuccess, this path does not change scrollView's visibility or call
		// dismissLoadingLayout.
		activity.showMessage(reason);
	}
}
