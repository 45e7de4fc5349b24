/*
 * Asks the API for a shop's album using the "uuid" extra and shows the pictures in a grid. The
 * result goes to PhotoListCallBack5, which receives this activity, and the public pictures and
 * gridView fields are open to it. MyImageAdapter takes activity.pictures when it is constructed
 * and uses the activity's inflater, display metrics and getWidth to size each cell. A click on a
 * cell's image goes to PhotoItemClickListener along with that cell's Picture.
 */
package com.zj360.app.hoteltehui;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mslibs.api.CallBack;
import com.zj360.app.R;
import com.zj360.app.api.Api;
import com.zj360.app.type.Picture;
import com.zj360.app.util.AsyncImageUtils;
import com.zj360.app.widget.FLActivity;

import java.util.ArrayList;

import unnamed.PhotoItemClickListener;
import unnamed.PhotoListCallBack5;

public class PhotoListActivity extends FLActivity {
    CallBack callBack = new PhotoListCallBack5(this);
    LayoutInflater inflater;
    public ArrayList<Picture> pictures;
    DisplayMetrics metrics;
    public GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navSetContentView(R.layout.activity_photo_list);
        inflater = (LayoutInflater) mActivity.getBaseContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The metrics are filled before ensureUi runs, and getView later reads their density to
        // turn dp margins into pixels.
        metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        linkUiVar();
        bindListener();
        ensureUi();
    }

    @Override
    public void linkUiVar() {
        gridView = (GridView) findViewById(R.id.picGrid);
    }

    @Override
    public void bindListener() {
    }

    @Override
    public void ensureUi() {
        setNavbarTitleText("商家相册");
        String uuid = getIntent().getStringExtra("uuid");
        Api api = new Api(callBack, mApp);
        api.getShopAlbum(uuid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * The constructor copies the reference in activity.pictures, so pictures must already be set
     * when the adapter is built, because getCount calls images.size().
     */
    public static class MyImageAdapter extends BaseAdapter{
    	public ArrayList<Picture> images = null;
    	private Context context;
    	final PhotoListActivity activity;
	

    	public MyImageAdapter(PhotoListActivity activity, Context context) {
    		 super();
    	     this.activity = activity;
    		this.context = context;
    		images = activity.pictures;

    	}

    	@Override
    	public int getCount() {
    		return images.size();
    	}

    	@Override
    	public Object getItem(int position) {
    		// Returns the position itself, not the Picture at that position.
    		return position;
    	}

    	@Override
    	public long getItemId(int position) {
    		return position;
    	}

    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    		// A recycled convertView is reused as it is, so every field shown in the cell is set
    		// again below for the current position.
    		if (convertView == null) {
    			convertView = activity.inflater.inflate(R.layout.item_photo, null);
    		}
    		final Picture info = images.get(position);
    		ImageView picture = (ImageView) convertView.findViewById(R.id.picture);
    		TextView ts      = (TextView) convertView.findViewById(R.id.place_name);
    		TextView ts1      = (TextView) convertView.findViewById(R.id.num);
    		RelativeLayout layout = (RelativeLayout) convertView.findViewById(R.id.layout_complex);
    		int width = activity.getWidth();
    		// The cell height is width*105/320 in integer math; for example, a width of 720 gives
    		// 75600/320 = 236 pixels.
    		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width * 105 / 320);
    		lp.weight = 1;
    		// 图片对齐
    		lp.setMargins((int) (5  * activity.metrics.density),
    				(int) (5  * activity.metrics.density),
    				(int) (5  * activity.metrics.density), (int) (5  * activity.metrics.density));
    		// The layout gets 5 dp margins on all sides, converted by density; at density 2.0 each
    		// margin is 10 px.
    		layout.setLayoutParams(lp);
    		// The URL is read as img.get(0).get(1), so each Picture needs a non-empty img whose
    		// first entry has at least two elements.
    		AsyncImageUtils.setImagePicasso(activity.mContext, picture,
    				images.get(position).img.get(0).get(1),
    				R.drawable.icon_empty_xxhdpi);
		
    		// A new listener is made on each bind, so a recycled view's image click carries this
    		// position's Picture rather than an earlier one.
    		picture.setOnClickListener(new PhotoItemClickListener(this,info));
    		ts.setText(images.get(position).name);
    		ts1.setText(images.get(position).num);
    		return convertView;

    	}

    	public static PhotoListActivity getActivity(MyImageAdapter adapter) {
    		return adapter.activity;
    	}


	
    }
}
