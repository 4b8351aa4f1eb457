/*
 * Queues an APK download through the system DownloadManager into one fixed file under
 * AppConstants.EXTERNAL_DIR. The target path and the id returned by enqueue are kept in static
 * fields, so other code can later match the finished download and find the file. An empty URL
 * returns quietly. If external storage is not mounted, or anything throws, the update_error toast
 * is shown instead.
 */
package com.lanrevik.deporganization.utils.update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.config.AppConstants;
import com.lanrevik.middlelibrary.utils.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

public class UpdateDownloader {

  private static final String LOG_TAG = "a";

  public static String apkPath;
  /**
   * Stays -1 until an enqueue succeeds, and each later successful call overwrites it with the
   * newest id.
   */
  public static long downloadId = -1L;//下载Id

  public static void startDownload(Context context, String apkUrl) {
    if (TextUtils.isEmpty(apkUrl)) {
      return;
    }
    try {
      Uri uri = Uri.parse(apkUrl);
      DownloadManager dm = (DownloadManager) context
          .getSystemService(Context.DOWNLOAD_SERVICE);
      DownloadManager.Request req = new DownloadManager.Request(uri);
      req.setVisibleInDownloadsUi(true);
      req.setTitle(context.getResources().getString(R.string.app_name));

      if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        ToastUtils.show(context.getResources().getString(R.string.update_error));
        return;
      }

      apkPath = AppConstants.EXTERNAL_DIR + "organization.apk";
      // Removes any earlier file at this fixed path before the request is pointed at it; the
      // delete result is ignored.
      deleteFile(apkPath);
      req.setDestinationUri(Uri.fromFile(new File(apkPath)));
      downloadId = dm.enqueue(req);

    } catch (Exception e) {
      e.printStackTrace();
      CrashReport.postCatchedException(e);
      ToastUtils.show(context.getResources().getString(R.string.update_error));
    }
  }

  private static boolean deleteFile(String absFileName) {
    return new File(absFileName).delete();
  }
}
