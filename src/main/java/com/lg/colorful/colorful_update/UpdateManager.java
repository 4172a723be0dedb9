/*
 * Hands an APK download to the system download service and records the id it returns. Each call
 * builds and enqueues one request, then stores the new id under KEY_DOWNLOAD_ID.
 */
package com.lg.colorful.colorful_update;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

/**
 * 交给系统DownloadManager下载新版本安装包，下载id记在SpUtils（"download_sp"）
 */
public class UpdateManager {
    public static final String KEY_DOWNLOAD_ID = "downloadId";
    private Context context;

    public UpdateManager(Context context) {
        this.context = context;
    }

    public void startDownload(String url) {
        Uri uri = Uri.parse(url);
        // The file name is the URL's last path segment, e.g. ".../files/app.apk" gives "app.apk";
        // a URL with no path segment falls back to "colorful.apk".
        String name = uri.getLastPathSegment() == null ? "colorful.apk" : uri.getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setTitle("Colorful");
        request.setDescription("新版本下载中");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = manager.enqueue(request);
        SpUtils.getInstance(context).putLong(KEY_DOWNLOAD_ID, id);
    }
}
