/*
 * Runs the one-click login screen. On creation it asks for storage permissions on Android M and
 * later, checks for an app update on a background thread, seeds the local database and sends an
 * already logged-in user onward. initData inserts a default user with a fixed id and a month of
 * memo rows, and when the circle table is empty it also stores circle and user rows fetched from
 * the API; memos and circles both take their prompts from the topic array. For a user who is
 * already logged in, initData opens the password-setup or password-check screen and init then
 * closes this one. Otherwise LoginHandler, bound to the layout, does the same when the login
 * button is tapped.
 */
package com.lg.colorful.colorful_activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.google.gson.Gson;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful._greeddao.Colorful_CircleDao;
import com.lg.colorful._greeddao.Colorful_MemoDao;
import com.lg.colorful._greeddao.Colorful_UserDao;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.colorful_db.Colorful_Circle;
import com.lg.colorful.colorful_db.Colorful_CircleManager;
import com.lg.colorful.colorful_db.Colorful_Memo;
import com.lg.colorful.colorful_db.Colorful_MemoManager;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_db.Colorful_UserManager;
import com.lg.colorful.colorful_entity.Colorful_BaseEntity;
import com.lg.colorful.colorful_entity.Colorful_TotalCircleEntity;
import com.lg.colorful.colorful_net.Colorful_Api;
import com.lg.colorful.colorful_net.Colorful_NetUtils;
import com.lg.colorful.colorful_update.UpdateActivity;
import com.lg.colorful.colorful_update.UpdateBean;
import com.lg.colorful.colorful_utils.Colorful_GetDayOfMonthUtil;
import com.lg.colorful.databinding.ColorfulActivityOneclickLoginBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 一键登录界面
 */

public class Colorful_OneClickLoginActivity extends Colorful_BaseActivity {

    /**
     * Holds the binding made in onCreate, which also gives the layout a LoginHandler so the
     * layout's clicks reach it.
     */
    private ColorfulActivityOneclickLoginBinding loginBinding;
    /**
     * Thirty prompts shared by two users: setNoteData cycles through them by day, and the circle
     * download picks one per item by its position in the response.
     */
    private String[] topic = new String[]{
            "你的对象哪些方面会让你觉得很不舒服？",
            "你会愿意和陌生人交流吗？",
            "你的口头禅是什么？",
            "你希望在社交网站上看到异性什么样的照片？",
            "喜欢什么性格的异性？",
            "你相信男女之间会有纯友谊吗？",
            "你爱看的综艺节目类型是什么？",
            "去KTV必点的一首歌是什么？",
            "你最想去哪个地方旅游？",
            "你的初吻是在什么时候？",
            "会以外貌来评价一个人吗？",
            "最希望得到的礼物是什么？",
            "约会时允许对方迟到一个小时吗？",
            "会把你的闺蜜介绍给身边需要的人吗？",
            "你觉得游戏重要还是女朋友重要？",
            "你认为是性还是感情维持着一段完美的恋情？",
            "你觉得网恋算是真正的恋爱吗？",
            "你认为一夫一妻制很重要吗？",
            "如果你的生命只剩下一天，你会如何度过？",
            "你最喜欢的动物是？",
            "你最喜欢的文学类型是什么？",
            "你的对象掉下水里了，你的专业/行业可以做什么？",
            "你的手机铃声是什么？",
            "你最喜欢的明星是谁？",
            "垃圾分类你全部认识吗？",
            "会抗拒另一半抽烟吗？",
            "一年四季中你最喜欢哪个季节？",
            "你觉得男人有房子重要吗？",
            "周末都喜欢干什么？",
            "你身体的哪一个部位最让你满意呢？"
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil inflates the layout and returns the generated binding; the handler set
        // next receives clicks for loginBtn, privacyAgreement and useAgreement.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_oneclick_login);
        loginBinding.setLoginHandler(new LoginHandler());
        // Runtime permission prompts exist only from API 23; on earlier versions, manifest
        // permissions are granted at install, so the check is skipped there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initPermission();
        }
        // checkVersion returns at once because it works on its own thread. init has to follow
        // initData, since initData may already have started the lock or verification screen that
        // init leaves in place when it finishes this activity.
        checkVersion();
        initData();
        init();
    }

    private void init() {
        // A logged-in user passes the lock screen that initData started, which opens the main screen.
        if (Colorful_MyApplication.getLoginState()) {
            finish();
        }
    }

    private void initData() {
        // Looks up the same fixed id that the login button later saves as the login state.
        List<Colorful_User> userList = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao().queryBuilder().where(Colorful_UserDao.Properties.UserId.eq(13000000000L)).list();
        // Read before any download starts; only whether the result is empty is used, at the end,
        // to decide whether the circle fetch runs.
        List<Colorful_Circle> circleList = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CircleDao().queryBuilder().offset(0).limit(100).orderAsc(Colorful_CircleDao.Properties.Id).list();
        // The default user is inserted only on a launch that finds no row for that id; later
        // launches skip it.
        if (userList.size() == 0) {
            Colorful_User user = new Colorful_User();
            user.setUserId(Long.valueOf("13000000000"));
            user.setUserNick("测试");
            user.setUserHeadPortrait("http://images.example/15330303190864977.jpg");
            Colorful_UserManager.getINSTANCE().insert(user);
        }
        // Only the first memo's yearMonth is compared, because setNoteData writes a single month
        // at a time and stamps every row with that month's key.
        List<Colorful_Memo> memoList = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao().queryBuilder().offset(0).limit(100).orderAsc(Colorful_MemoDao.Properties.Id).list();
        if (memoList.size() != 0) {
            Date mDate = new Date();
            Date date = Colorful_GetDayOfMonthUtil.getMonthStart(mDate);
            String currentMonth = Colorful_GetDayOfMonthUtil.Year_Month.format(date);

            String originalMonth = memoList.get(0).getYearMonth();
            // For example, if the stored rows carry the previous month's key and the formatted
            // start of today's month differs, all memos are deleted and the current month is
            // regenerated; a matching key leaves the rows untouched.
            if (!currentMonth.equals(originalMonth)) {
                Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao().deleteAll();
                setNoteData();
            }
        } else {
            setNoteData();
        }
        // The thread only builds and subscribes the Rx chain: the request runs on the io
        // scheduler, and results arrive on the main thread, so onNext and onError can show toasts
        // there. The thread is created on every call but started only when the circle table was
        // empty.
        final Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Colorful_NetUtils.getInstance().createService(Colorful_Api.class)
                            .getCircleData(0, 30, 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Colorful_BaseEntity<Colorful_TotalCircleEntity>>() {

                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Colorful_BaseEntity<Colorful_TotalCircleEntity> entity) {
                                    // The counter i serves as the commentId, as the index into
                                    // topic and as the cut-off for the new flag.
                                    int i = 0;
                                    for (Colorful_TotalCircleEntity totalCircleEntity : entity.getData()) {
                                        Colorful_Circle circle = new Colorful_Circle();
                                        circle.setUserId(totalCircleEntity.getCircleVo().getUserId());
                                        // The circle id and image URL come from the first resource
                                        // entry of each item, so an item with an empty resource
                                        // list throws at get(0).
                                        circle.setCircleId(totalCircleEntity.getCircleResourceVos().get(0).getCircleId());
                                        circle.setUserNick(totalCircleEntity.getUserVo().getNick());
                                        circle.setUserHeadPortrait(totalCircleEntity.getUserVo().getFace());
                                        circle.setContent(totalCircleEntity.getCircleVo().getContent());
                                        circle.setImgUrl(totalCircleEntity.getCircleResourceVos().get(0).getUrl());
                                        circle.setHasLike(false);
                                        circle.setCommentId(i);
                                        circle.setLikeNum((int) totalCircleEntity.getCircleVo().getLikes());
                                        // With 30 items, positions 0 to 14 are flagged new and 15
                                        // to 29 are not.
                                        if (i <= 14) {
                                            circle.setIsNew(true);
                                        } else {
                                            circle.setIsNew(false);
                                        }
                                        // The topic is indexed directly rather than modulo, as
                                        // setNoteData does, so this relies on the response holding
                                        // no more than topic.length (30) items.
                                        circle.setTopic(topic[i]);
                                        i++;

                                        // A user row is built from the same item's user data, so
                                        // every circle author is also stored locally next to the
                                        // circle.
                                        Colorful_User user = new Colorful_User();
                                        user.setUserId(totalCircleEntity.getCircleVo().getUserId());
                                        user.setUserHeadPortrait(totalCircleEntity.getUserVo().getFace());
                                        user.setUserNick(totalCircleEntity.getUserVo().getNick());

                                        Colorful_CircleManager.getINSTANCE().insert(circle);
                                        Colorful_UserManager.getINSTANCE().insert(user);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Request and mapping errors reach here on the main thread and
                                    // are shown only as a toast; nothing is retried.
                                    showToast(e.getMessage());
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } catch (Exception e) {
                    // This catch covers only building and subscribing the chain; errors that
                    // happen after subscription go to onError instead.
                    e.printStackTrace();
                }
            }
        };
        // Circles are downloaded only into an empty table, so the first successful fetch is kept
        // and reused on later launches.
        if (circleList.size() == 0) {
            thread.start();
        }
        if (Colorful_MyApplication.getLoginState()) {
            // An empty stored password (the default is "") opens SecurityLockActivity with type 0;
            // any stored value opens VerifyPasswordActivity instead.
            if (Colorful_MyApplication.getPassword().getString("userPassword", "").equals("")) {
                Intent intent = new Intent(getBaseContext(), Colorful_SecurityLockActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
            } else {
                startActivity(new Intent(getBaseContext(), Colorful_VerifyPasswordActivity.class));
            }
        }
    }

    /**
     * Inserts one memo per day from the first to the last day of the current month. Each memo gets
     * the yearMonth key, the day text, the weekday, a cycled topic, empty content and no
     * signature. In a 31-day month, i runs from 0 to 30, so day 31 gets topic[30 % 30], which is
     * topic[0].
     */
    private void setNoteData() {
        int i = 0;
        Date mDate = new Date();
        Date start = Colorful_GetDayOfMonthUtil.getMonthStart(mDate);
        Date end = Colorful_GetDayOfMonthUtil.getMonthEnd(start);
        // The loop tests !after(end), so the end date itself is included; start moves forward
        // through getNext until it passes end.
        while (!start.after(end)) {
            Colorful_Memo memo = new Colorful_Memo();
            memo.setYearMonth(Colorful_GetDayOfMonthUtil.Year_Month.format(start));
            memo.setDay(Colorful_GetDayOfMonthUtil.DAY.format(start));
            memo.setWeek(Colorful_GetDayOfMonthUtil.getDayOfWeekByDate(start));
            memo.setTopic(topic[i % topic.length]);
            i++;
            memo.setContent("");
            memo.setHasSignature(false);
            Colorful_MemoManager.getINSTANCE().insert(memo);
            start = Colorful_GetDayOfMonthUtil.getNext(start);
        }
    }

    /**
     * The check runs on a plain thread because OkHttp's execute() blocks, and Android does not
     * allow network calls on the main thread. The form sends the package name, the versionName and
     * the TD_CHANNEL_ID meta-data.
     */
    private void checkVersion() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
                    String version = String.valueOf(packageInfo.versionName);
                    String channelId = Colorful_OneClickLoginActivity.this.getPackageManager().getApplicationInfo(Colorful_OneClickLoginActivity.this.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("TD_CHANNEL_ID");
                    OkHttpClient okHttpClient = new OkHttpClient();
                    RequestBody requestBody = new FormBody.Builder()
                            .add("app_name", getApplicationContext().getPackageName())
                            .add("app_version", version)
                            .add("app_channel", channelId)
                            .build();
                    Request request = new Request.Builder()
                            .url("http://api.example/checkAppVersion")
                            .post(requestBody)
                            .build();
                    Response response = okHttpClient.newCall(request).execute();
                    // If the body is null, json stays null and Gson returns null for it. The
                    // getCode call then throws, and like any missing meta-data, failed request or
                    // unexpected reply, the exception is only printed below, so the update check
                    // never stops this screen.
                    String json = null;
                    if (response.body() != null) {
                        json = response.body().string();
                    }
                    Gson gson = new Gson();
                    UpdateBean updateBean = gson.fromJson(json, UpdateBean.class);
                    int code = updateBean.getCode();
                    String title = updateBean.getData().getTitle();
                    String description = updateBean.getData().getDescription();
                    String app_download_url = updateBean.getData().getApp_download_url();
                    String color = updateBean.getData().getColor();
                    String background_image = updateBean.getData().getBackground_image();
                    String update_state = updateBean.getData().getApp_channel_status();
                    // The update screen opens only when code is 1000 and the channel status is
                    // "2"; any other reply is ignored silently.
                    if (code == 1000 && update_state.equals("2")) {
                        UpdateActivity.jump(getBaseContext(), title, description, app_download_url, color, background_image);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * An inner class, so its click code can start activities and finish this one; the binding
     * routes layout clicks to onClick by view id.
     */
    public class LoginHandler {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.loginBtn:
                    // Stores the fixed id as logged in through the base class, then routes to the
                    // same two password screens as initData.
                    saveLoginState(13000000000L);
                    if (Colorful_MyApplication.getPassword().getString("userPassword", "").equals("")) {
                        Intent intent = new Intent(getBaseContext(), Colorful_SecurityLockActivity.class);
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getBaseContext(), Colorful_VerifyPasswordActivity.class);
                        startActivity(intent);
                    }
                    // Finishing here means pressing back from the password screen does not return
                    // to this login page.
                    finish();
                    break;
                case R.id.privacyAgreement:
                    // Both agreement links open RW_WebViewActivity with a url extra and leave this
                    // activity open underneath.
                    Intent privacyAgreementIntent = new Intent(getBaseContext(), RW_WebViewActivity.class);
                    String ysUrl = "http://agreement.example/?name=";
                    privacyAgreementIntent.putExtra("url", ysUrl);
                    startActivity(privacyAgreementIntent);
                    break;
                case R.id.useAgreement:

                    Intent userAgreementIntent = new Intent(getBaseContext(), RW_WebViewActivity.class);
                    String yhUrl = "http://agreement.example/yonghuxieyi.html?name=";
                    userAgreementIntent.putExtra("url", yhUrl);
                    startActivity(userAgreementIntent);
                    break;
            }
        }
    }

    /**
     * The request code links the permission result back to the request made in initPermission.
     */
    private final int mRequestCode = 100;
    AlertDialog mPermissionDialog;
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    List<String> mPermissionList = new ArrayList<>();

    /**
     * Collects the permissions not yet granted, but once any is missing it requests the full
     * array; the system reports already-granted entries as granted, so the result handling still
     * works.
     */
    private void initPermission() {
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;
            // A single denial among the results is enough to show the settings dialog.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (hasPermissionDismiss) {
                showPermissionDialog();
            }
        }
    }

    private void showPermissionDialog() {
        // The dialog is built on first use and reused afterwards; its positive button opens this
        // app's details page in system settings through a package: URI.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            Uri packageURI = Uri.parse("package:" + getBaseContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    })
                    .create();
        }
        mPermissionDialog.show();
    }

    private void cancelPermissionDialog() {
        // Both buttons call this, so the dialog closes before the settings page opens or when the
        // user declines.
        mPermissionDialog.cancel();
    }
}
