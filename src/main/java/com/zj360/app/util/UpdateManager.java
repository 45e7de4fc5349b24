/*
 * Holds the state of one installer download. download starts an UpdateDownloadTask on a new
 * thread, and the static getters and setters give that task access to the private paths, sizes,
 * progress, cancel flag and handler. The handler is created together with the manager. installApk
 * passes filePath to MainApplication.installPackage, so the path must be set before it is called.
 */
package com.zj360.app.util;

import android.content.Context;
import android.os.Handler;

import com.zj360.app.MainApplication;
import com.zj360.app.type.Version;

import java.io.File;

import unnamed.UpdateDownloadTask;
import unnamed.UpdateHandler;

/**
 * 下载新版本安装包到SD卡，下完后安装。下载在UpdateDownloadTask的线程里，
 * 结果经UpdateHandler回到主线程
 */
public class UpdateManager {

	public Context context;
	private Version updateInfo;
	private String saveDir;
	private String filePath;
	private String tempFilePath;
	private String totalSize;
	private String downloadedSize;
	private int progress;
	private boolean cancelled;
	/**
	 * Created during field initialisation, so it is built on the thread that constructs the
	 * manager.
	 */
	private Handler handler = new UpdateHandler(this);

	public UpdateManager(Context context, Version updateInfo) {
		this.context = context;
		this.updateInfo = updateInfo;
	}

	public void download() {
		// Each call starts a new thread with its own UpdateDownloadTask, so calling it twice
		// starts two tasks that share this manager's fields.
		new Thread(new UpdateDownloadTask(this)).start();
	}

	/**
	 * These are static accessors that take the manager instead of instance methods; they are the
	 * only route to the private fields from outside the class.
	 */
	public static Version getUpdateInfo(UpdateManager manager) {
		return manager.updateInfo;
	}

	public static String getSaveDir(UpdateManager manager) {
		return manager.saveDir;
	}

	public static void setSaveDir(UpdateManager manager, String saveDir) {
		manager.saveDir = saveDir;
	}

	public static String getFilePath(UpdateManager manager) {
		return manager.filePath;
	}

	public static void setFilePath(UpdateManager manager, String filePath) {
		manager.filePath = filePath;
	}

	public static String getTempFilePath(UpdateManager manager) {
		return manager.tempFilePath;
	}

	public static void setTempFilePath(UpdateManager manager, String tempFilePath) {
		manager.tempFilePath = tempFilePath;
	}

	public static void setTotalSize(UpdateManager manager, String totalSize) {
		manager.totalSize = totalSize;
	}

	public static void setDownloadedSize(UpdateManager manager, String downloadedSize) {
		manager.downloadedSize = downloadedSize;
	}

	public static void setProgress(UpdateManager manager, int progress) {
		manager.progress = progress;
	}

	public static boolean isCancelled(UpdateManager manager) {
		return manager.cancelled;
	}

	public static Handler getHandler(UpdateManager manager) {
		return manager.handler;
	}

	/**
	 * Wraps filePath in a File with no check, so setFilePath must already have run.
	 */
	public static void installApk(UpdateManager manager) {
		((MainApplication) manager.context.getApplicationContext()).installPackage(new File(manager.filePath));
	}
}
