/*
 * Full-screen update prompt. jump packs the title, description, APK URL, text color and background
 * image URL into extras and starts this activity. onCreate fills the texts, applies the color and
 * loads the background. Tapping the update row shows a non-cancelable progress dialog and passes
 * the URL to UpdateManager.startDownload. Back presses are swallowed, and PermissionManager checks
 * permissions with request code 11222 on every resume.
 */
package com.lg.colorful.colorful_update;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;

public class UpdateActivity extends AppCompatActivity {
    public static void jump(Context context, String title, String description, String urlApk,String color,String img_bg_url) {
        Intent intent = new Intent(context, UpdateActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("urlApk", urlApk);
        intent.putExtra("color", color);
        intent.putExtra("img_bg_url", img_bg_url);
        // NEW_TASK lets a non-activity context, such as a service or the application, start this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The empty body swallows the Back key, so the prompt cannot be dismissed that way.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a permission dialog.
        PermissionManager.getInstance().checkPermission(UpdateActivity.this, 11222);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.colorful_update_activity);
        String title = getIntent().getStringExtra("title");
        String description = getIntent().getStringExtra("description");
        String urlApk = getIntent().getStringExtra("urlApk");
        String color = getIntent().getStringExtra("color");
        String img_bg_url = getIntent().getStringExtra("img_bg_url");
        TextView mTvTitle = findViewById(R.id.title);
        TextView mTvDescription = findViewById(R.id.description);
        TextView mTvBtn = findViewById(R.id.btn);
        mTvTitle.setText(title);
        mTvDescription.setText(description);
        ImageView mIvBg = findViewById(R.id.bg);

        // Color and image are applied only when both extras are present; otherwise the default
        // animated background and the layout's text colors stay. Color.parseColor accepts forms
        // like "#FF0000" and throws IllegalArgumentException on anything it cannot parse.
        if (color != null && img_bg_url != null) {
            mTvTitle.setTextColor(Color.parseColor(color));
            mTvBtn.setTextColor(Color.parseColor(color));
            mTvDescription.setTextColor(Color.parseColor(color));
            // Matches "gif" anywhere in the URL: a URL ending ".../bg.gif" loads as an animation,
            // while ".../bg.png" loads as a still image.
            if (img_bg_url.contains("gif")) {
                Glide.with(this).asGif().load(Uri.parse(img_bg_url)).into(mIvBg);

            } else {
                Glide.with(this).load(Uri.parse(img_bg_url)).into(mIvBg);
            }
        } else {
            Glide.with(this).asGif().load("http://static.app.example/pack/upload/100-21/15641303911511877.gif").into(mIvBg);
        }

        LinearLayout clickUpdate = findViewById(R.id.click_update);
        clickUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Handler is created on the main thread in the click callback, and post defers
                // the dialog and download to the next pass of the main loop.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialog mProgress = new ProgressDialog(UpdateActivity.this);
                        mProgress.setTitle("更新");
                        mProgress.setMessage("更新中。。。");
                        mProgress.setIndeterminate(true);
                        // Non-cancelable, like the swallowed Back key, so the user cannot leave
                        // while the download runs.
                        mProgress.setCancelable(false);
                        mProgress.show();
                        // UpdateManager gets the application context, not this activity.
                        UpdateManager updateManager = new UpdateManager(Colorful_MyApplication.getContext());
                        //开始下载
                        updateManager.startDownload(urlApk);
                    }
                });
            }

        });
    }
}
