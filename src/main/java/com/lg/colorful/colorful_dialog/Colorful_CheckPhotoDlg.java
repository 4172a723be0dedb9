/*
 * Offers camera, album or cancel through one click handler. Every click dismisses the dialog after
 * acting. Results come back to the activity passed in, not to the dialog.
 */
package com.lg.colorful.colorful_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.lg.colorful.R;
import com.lg.colorful.colorful_utils.Colorful_PhotoToolUtil;

import java.io.File;

/***
 * 选择头像/图片：拍照（请求码5001）或从相册选择（请求码5002），结果回到传入的Activity
 */
public class Colorful_CheckPhotoDlg extends Dialog implements View.OnClickListener {

    private Activity activity;

    public Colorful_CheckPhotoDlg(Activity activity) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        setContentView(R.layout.colorful_dialog_check_photo);
        findViewById(R.id.checkPhotoCamera).setOnClickListener(this);
        findViewById(R.id.checkPhotoAlbum).setOnClickListener(this);
        findViewById(R.id.checkPhotoCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkPhotoCamera:     // 拍照
                // Photos go under the app's internal files directory in photos/. mkdirs does no
                // harm when the directory already exists. The current time in milliseconds names
                // each shot, so a call at time t writes photos/t.jpg.
                File dir = new File(activity.getFilesDir(), "photos");
                dir.mkdirs();
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                // 与清单中的FileProvider及colorful_file_paths.xml对应
                Uri uri = FileProvider.getUriForFile(activity, "com.lg.colorful.fileprovider", file);
                // The URI is kept in a static field because, with EXTRA_OUTPUT set, the camera
                // writes to that URI and the result intent need not carry it. The result handler
                // has to read the URI back from that field.
                Colorful_PhotoToolUtil.imageUriFromCamera = uri;
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The grant flags let the camera app write to this private file through its
                // content URI.
                camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(camera, 5001);
                break;
            case R.id.checkPhotoAlbum:      // 相册
                // ACTION_OPEN_DOCUMENT returns a document URI chosen in the system picker, limited
                // to image types.
                Intent album = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                album.addCategory(Intent.CATEGORY_OPENABLE);
                album.setType("image/*");
                activity.startActivityForResult(album, 5002);
                break;
            default:
                break;
        }
        dismiss();
    }
}
