/*
 * Serves as the shared base for screens. onCreate caches the application and this activity in
 * fields the helpers read, so the helpers work only after it has run. Each content-view call walks
 * the new view tree and hides parts tagged for other pages. The loading and tips layers are
 * inflated on first use and then reused. Payment calls go to a pay thread, the UnionPay plugin or
 * a failure broadcast, and the image pickers store one callback that onActivityResult later gives
 * a saved JPEG path.
 */
package com.zj360.app.widget;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mslibs.api.CallBack;
import com.unionpay.UPPayAssistEx;
import com.zj360.app.MainApplication;
import com.zj360.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;

import unnamed.AlipayPayThread;
import unnamed.AlipayResultHandler;
import unnamed.DialogDismissClickListener;
import unnamed.DialogNoOpClickListener;
import unnamed.OpenCameraClickListener;
import unnamed.OpenGalleryClickListener;
import unnamed.UnionPayInstallClickListener;

/**
 * 所有页面的基类：加载层、提示、支付、选图、分享。
 * 子类在 onCreate 中依次调用 linkUiVar、bindListener、ensureUi。
 */
public class FLActivity extends NavbarActivity {

	public String TAG = getClass().getSimpleName();

	public MainApplication mApp;
	public Application mainApp;
	public Activity mActivity;
	public Context mContext;

	// 支付宝结果处理；payFromType 和 orderType 决定支付成功后的去向
	public Handler payHandler = new AlipayResultHandler(this);
	/**
	 * alipay sets these before its pay thread starts, so they are in place when the result comes
	 * back; they keep the values of the last call.
	 */
	public int payFromType;
	public int orderType;

	private static final int REQUEST_CAMERA = 301;
	private static final int REQUEST_GALLERY = 302;
	/**
	 * All three picker entry points share this one slot: a later call replaces an earlier
	 * callback, and the slot is not cleared after delivery.
	 */
	private CallBack imageCallBack;

	private View loadingLayout;
	private View tipsLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainApp = getApplication();
		mApp = (MainApplication) mainApp;
		mActivity = this;
		mContext = this;
	}

	// 几个页面共用一个布局时，各页面自己的部分标有 android:tag="only:包.页面"（如 only:film.SubOrderActivity，
	// 多个页面以逗号分开），别的页面的部分隐去
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// The walk runs on every call, after super has inflated the layout, and starts at the
		// decor view so it covers the whole window.
		hideOtherParts(getWindow().getDecorView());
	}

	@Override
	public void navSetContentView(int layoutResID) {
		super.navSetContentView(layoutResID);
		hideOtherParts(getWindow().getDecorView());
	}

	private void hideOtherParts(View view) {
		Object tag = view.getTag();
		if (tag instanceof String && ((String) tag).startsWith("only:")) {
			// The page key is the class name without the package prefix:
			// com.zj360.app.film.SubOrderActivity gives film.SubOrderActivity.
			String page = getClass().getName().substring("com.zj360.app.".length());
			// substring(5) drops "only:", and the rest is split on commas without trimming, so a
			// space after a comma stops that entry from matching. A view that does not list this
			// page is hidden, and its children are not visited because they are hidden with it.
			if (!Arrays.asList(((String) tag).substring(5).split(",")).contains(page)) {
				view.setVisibility(View.GONE);
				return;
			}
		}
		// Untagged views and tagged views that list this page are searched further, so tagged
		// parts can be nested.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				hideOtherParts(group.getChildAt(i));
			}
		}
	}

	/**
	 * The three hooks are empty here, and FLActivity.onCreate calls none of them, so each subclass
	 * must call them itself.
	 */
	public void linkUiVar() {
	}

	public void bindListener() {
	}

	public void ensureUi() {
	}

	// 应用内广播只在本应用内收发：API 33 以下用本应用的签名级权限
	public static final String RECEIVER_PERMISSION = "com.zj360.app.permission.RECEIVER";

	/**
	 * Overrides the two-argument form, so a plain registerReceiver call from a subclass gets the
	 * not-exported flag on API 33 and up and RECEIVER_PERMISSION below that; the null scheduler
	 * runs onReceive on the main thread.
	 */
	@Override
	public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			return super.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		}
		return super.registerReceiver(receiver, filter, RECEIVER_PERMISSION, null);
	}

	public void sendBroadcast(String action) {
		sendBroadcast(new Intent(action));
	}

	public void showMessage(String msg) {
		// mContext is set in onCreate, so the toast and dialog helpers must not be called before
		// it.
		Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
	}

	public void showAlert(String msg) {
		new AlertDialog.Builder(mContext).setTitle("提示").setMessage(msg)
				.setPositiveButton("确定", new DialogDismissClickListener(this)).show();
	}

	/**
	 * 加载层盖在页面内容上（有导航栏时只盖内容区）
	 */
	public void showLoadingLayout(String msg) {
		if (loadingLayout == null) {
			loadingLayout = addOverlay(R.layout.over_view_loading);
		}
		((TextView) loadingLayout.findViewById(R.id.loading_text)).setText(msg);
		loadingLayout.setVisibility(View.VISIBLE);
		loadingLayout.bringToFront();
	}

	/**
	 * 加载失败的提示层，按钮用于重试
	 */
	public void showTipsLayout(String title, String msg, String button, View.OnClickListener listener) {
		// Showing the tips hides the loading layer, so a failure message replaces the loading
		// message instead of sitting on top of it.
		if (loadingLayout != null) {
			loadingLayout.setVisibility(View.GONE);
		}
		if (tipsLayout == null) {
			tipsLayout = addOverlay(R.layout.over_view_tips);
		}
		((TextView) tipsLayout.findViewById(R.id.tips_title)).setText(title);
		((TextView) tipsLayout.findViewById(R.id.tips_message)).setText(msg);
		Button tipsButton = (Button) tipsLayout.findViewById(R.id.tips_button);
		tipsButton.setText(button);
		// An empty or null label hides the button; the listener is still attached, but a hidden
		// button takes no clicks.
		tipsButton.setVisibility(TextUtils.isEmpty(button) ? View.GONE : View.VISIBLE);
		tipsButton.setOnClickListener(listener);
		tipsLayout.setVisibility(View.VISIBLE);
		tipsLayout.bringToFront();
	}

	public void dismissLoadingLayout() {
		if (loadingLayout != null) {
			loadingLayout.setVisibility(View.GONE);
		}
		if (tipsLayout != null) {
			tipsLayout.setVisibility(View.GONE);
		}
	}

	public void dismissProgress() {
		dismissLoadingLayout();
	}

	private View addOverlay(int layoutId) {
		// navbar_content is tried first so the navigation bar stays uncovered; layouts without it
		// fall back to the window's content view. Inflating against the parent with attachToRoot
		// false gives the overlay that parent's layout params before addView.
		ViewGroup parent = (ViewGroup) findViewById(R.id.navbar_content);
		if (parent == null) {
			parent = (ViewGroup) findViewById(android.R.id.content);
		}
		View overlay = LayoutInflater.from(this).inflate(layoutId, parent, false);
		parent.addView(overlay);
		return overlay;
	}

	public void hideSoftInput(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public void closeKeyboard(EditText editText) {
		hideSoftInput(editText);
	}

	public int getWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	public float getMetricsDensity() {
		return getResources().getDisplayMetrics().density;
	}

	/**
	 * 支付宝支付
	 * 
	 * @param payFromType
	 *            1 支付后关闭页面，2 订单详情页
	 * @param orderType
	 *            订单类型，支付成功后打开对应的订单列表
	 */
	public void alipay(String payInfo, int payFromType, int orderType) {
		this.payFromType = payFromType;
		this.orderType = orderType;
		new AlipayPayThread(this, payInfo).start();
	}

	/**
	 * 银联支付，结果由子类的 onActivityResult 读取 pay_result
	 */
	public void uppay(String tn) {
		int ret = UPPayAssistEx.startPay(mActivity, null, null, tn, "00");
		// Only the upgrade-needed and not-found codes lead to the install prompt; for any other
		// code the plugin handles the payment and reports through onActivityResult.
		if (ret == UPPayAssistEx.PLUGIN_NEED_UPGRADE || ret == UPPayAssistEx.PLUGIN_NOT_FOUND) {
			new AlertDialog.Builder(mContext).setTitle("提示")
					.setMessage("完成购买需要安装银联支付控件，是否安装？")
					.setPositiveButton("确定", new UnionPayInstallClickListener(this))
					.setNegativeButton("取消", new DialogNoOpClickListener(this)).show();
		}
	}

	/**
	 * 微信支付：本应用未集成微信客户端，按未支付处理
	 */
	public void wxpay(String payInfo) {
		// payInfo is not used; the user gets a toast, and screens listening for
		// "order.wechat.fail" learn of the failure.
		showMessage(getString(R.string.wechat_client_inavailable));
		sendBroadcast("order.wechat.fail");
	}

	public void showShare(boolean silent, String platform, String title, String text, String imageUrl, String url) {
		// Both overloads pass through share(), which drops the flags, the image URL and the
		// bitmap. A non-empty url is added after a space, so text "hi" with url "u" sends "hi u";
		// an empty url sends the text alone.
		share(title, TextUtils.isEmpty(url) ? text : text + " " + url);
	}

	public void showShare(String title, String text, String url, Bitmap bitmap) {
		share(title, TextUtils.isEmpty(url) ? text : text + " " + url);
	}

	private void share(String title, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
	}

	/**
	 * 选择图片（拍照或相册），图片保存为 jpg 后以路径交给 callBack，图片本身放在 extra 中
	 */
	public void BuildImageDialog(Context context, CallBack callBack) {
		imageCallBack = callBack;
		new AlertDialog.Builder(context).setTitle("选择图片")
				.setPositiveButton("拍照", new OpenCameraClickListener(this))
				.setNeutralButton("相册", new OpenGalleryClickListener(this))
				.setNegativeButton("取消", new DialogDismissClickListener(this)).show();
	}

	// 拍照
	public void BuildImageDialog2(Context context, CallBack callBack) {
		imageCallBack = callBack;
		startCameraIntent();
	}

	// 相册
	public void BuildImageDialog3(Context context, CallBack callBack) {
		imageCallBack = callBack;
		startGalleryIntent();
	}

	public void startCameraIntent() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Without EXTRA_OUTPUT the camera app returns only a small bitmap under the "data" extra,
		// which is what onActivityResult reads.
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	public void startGalleryIntent() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		startActivityForResult(intent, REQUEST_GALLERY);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks, empty results and results with no stored callback end here, and the
		// callback is not called.
		if (resultCode != RESULT_OK || data == null || imageCallBack == null) {
			return;
		}
		Bitmap bitmap = null;
		if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
			bitmap = (Bitmap) data.getExtras().get("data");
		} else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
			bitmap = readBitmap(data.getData());
		}
		if (bitmap == null) {
			return;
		}
		try {
			// The file name uses the current time in milliseconds, so each pick writes a new file
			// in the cache directory, at JPEG quality 80.
			File file = new File(getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.close();
			// The bitmap goes into the extra before onSuccess, so the callback can read it while
			// it handles the path.
			imageCallBack.setExtra(bitmap);
			imageCallBack.onSuccess(file.getAbsolutePath());
		} catch (Exception e) {
			e.printStackTrace();
			showMessage("图片读取失败");
		}
	}

	// 大图按比例缩小到边长不超过 800
	private Bitmap readBitmap(Uri uri) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the dimensions; the stream is opened again because this
			// decode used it up.
			options.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			int sample = 1;
			// The sample size doubles until both sides divided by it are at most 800. A 3000×2000
			// image goes 1, 2, 4 and decodes at 750×500, while images already within 800 keep a
			// sample size of 1.
			while (options.outWidth / sample > 800 || options.outHeight / sample > 800) {
				sample *= 2;
			}
			options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			in = getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
