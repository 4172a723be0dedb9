/*
 * Runs the login screen. On start it asks for missing storage and phone-state permissions, checks
 * for an app update on a background thread, and seeds the local database with a default user, a
 * month of daily memos and, when no circle posts are stored yet, posts fetched from the server. If
 * a login is already saved, it skips straight to the password-setup or password-check screen and
 * closes itself. Otherwise the LoginHandler bound to the layout tracks the typed phone number. On
 * the code button it either logs in directly for the fixed number 13000000000 or passes the number
 * on to the verification screen. The topic array supplies topics both to the daily memos and to
 * the fetched circle posts.
 */
package com.lg.colorful.colorful_activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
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
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.view.View;

import com.google.gson.Gson;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful._greeddao.Colorful_CircleDao;
import com.lg.colorful._greeddao.Colorful_MemoDao;
import com.lg.colorful._greeddao.Colorful_UserDao;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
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
import com.lg.colorful.databinding.ColorfulActivityLoginBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * description :用户登录界面
 **/
public class Colorful_LoginActivity extends Colorful_BaseActivity {

    /**
     * Assigned in onCreate before any handler callback can fire; LoginHandler uses it to swap the
     * code button's background as the user types.
     */
    private ColorfulActivityLoginBinding colorfulLoginBinding;

    /**
     * Holds the trimmed text of the phone field, updated on every edit; it starts empty, so
     * pressing the code button before typing fails isPhoneNumber and shows the error toast.
     */
    private String phone = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must be attached to the binding right after inflation so the layout's click
        // and text-change bindings reach it.
        LoginHandler loginHandler = new LoginHandler();
        colorfulLoginBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_login);
        colorfulLoginBinding.setLoginHandler(loginHandler);

        //权限设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runtime permission requests only exist from Android 6.0 (API 23, VERSION_CODES.M);
            // on older versions the manifest grants them at install, so no check is made.
            checkPermission();
        }
        // Runs before initData because initData may call finish(); the update check still runs on
        // its own thread either way.
        checkVersion();
        initData();
    }

    /**
     * Seeds the database and then decides whether to leave this screen. The local queries here run
     * on the calling thread, but the circle download runs asynchronously, so the activity can
     * finish before that download completes.
     */
    private void initData() {
        // Looks for the built-in account with id 13000000000; an empty result means it has never
        // been inserted.
        List<Colorful_User> userList = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao().queryBuilder()
                .where(Colorful_UserDao.Properties.UserId.eq(Long.valueOf("13000000000")))
                .list();
        // Only the emptiness of this result is used: it decides at the bottom whether the circle
        // download thread is started.
        List<Colorful_Circle> circleList = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_CircleDao().queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(Colorful_CircleDao.Properties.Id)
                .list();

        // Inserting the default user only when the query came back empty keeps a second launch
        // from adding a duplicate row.
        if (userList.size() == 0) {
            Colorful_User user = new Colorful_User();
            user.setUserId(Long.valueOf("13000000000"));
            user.setUserNick("测试");
            user.setUserHeadPortrait("http://image.example/15330303190864977.jpg");
            Colorful_UserManager.getINSTANCE().insert(user);
        }

        // Ordered by Id ascending, so element 0 is the oldest memo; its year-month tells which
        // month the stored set belongs to.
        List<Colorful_Memo> memoList = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao().queryBuilder()
                .offset(0)
                .limit(100)
                .orderAsc(Colorful_MemoDao.Properties.Id)
                .list();

        // The memo table holds only one month. If the oldest memo's year-month differs from the
        // current one, for example "2024-05" stored while the current month formats as "2024-06"
        // in the Year_Month format, everything is deleted and the current month is regenerated; an
        // empty table is generated directly.
        if (memoList.size() != 0) {
            Date currentDate = Colorful_GetDayOfMonthUtil.getMonthStart(new Date());
            String currentYearMonth = Colorful_GetDayOfMonthUtil.Year_Month.format(currentDate);
            if (!currentYearMonth.equals(memoList.get(0).getYearMonth())) {
                Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao().deleteAll();
                setNoteData();
            }
        } else {
            setNoteData();
        }

        // The thread only subscribes: subscribeOn(Schedulers.io()) moves the request itself off
        // the main thread, and observeOn(mainThread) makes onNext and onError run on the main
        // thread, where the inserts and the toast happen.
        Thread initDataThread = new Thread() {
            @Override
            public void run() {
                try {
                    Colorful_NetUtils.getInstance().createService(Colorful_Api.class).getCircleData(0, 30, 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Colorful_BaseEntity<Colorful_TotalCircleEntity>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Colorful_BaseEntity<Colorful_TotalCircleEntity> circleEntity) {
                                    // Counts the posts inserted so far; it is stored as the
                                    // comment id, chooses the topic and decides the new flag.
                                    int insertIndex = 0;
                                    for (Colorful_TotalCircleEntity item : circleEntity.getData()) {
                                        Colorful_Circle circle = new Colorful_Circle();
                                        circle.setUserId(item.getCircleVo().getUserId());
                                        // Only the first resource of each post is stored, both for
                                        // its circle id and for its image URL.
                                        circle.setCircleId(item.getCircleResourceVos().get(0).getCircleId());
                                        circle.setUserNick(item.getUserVo().getNick());
                                        circle.setUserHeadPortrait(item.getUserVo().getFace());
                                        circle.setContent(item.getCircleVo().getContent());
                                        circle.setImgUrl(item.getCircleResourceVos().get(0).getUrl());
                                        circle.setHasLike(false);
                                        circle.setCommentId(insertIndex);
                                        circle.setLikeNum((int) item.getCircleVo().getLikes());
                                        // Posts at positions 0 to 14, the first fifteen received,
                                        // are marked new; position 15 and later are not.
                                        if (insertIndex > 14) {
                                            circle.setIsNew(false);
                                        } else {
                                            circle.setIsNew(true);
                                        }
                                        // The topic is picked by position, not by modulo as in
                                        // setNoteData, so the post at index 3 gets the fourth
                                        // entry of topic.
                                        circle.setTopic(topic[insertIndex]);
                                        ++insertIndex;

                                        // A user row is built from the same post so the author's
                                        // nick and face are stored locally along with the circle.
                                        Colorful_User user = new Colorful_User();
                                        user.setUserId(item.getCircleVo().getUserId());
                                        user.setUserHeadPortrait(item.getUserVo().getFace());
                                        user.setUserNick(item.getUserVo().getNick());

                                        Colorful_CircleManager.getINSTANCE().insert(circle);
                                        Colorful_UserManager.getINSTANCE().insert(user);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed request only shows the error message; nothing is
                                    // retried, so the circle table stays empty and the download
                                    // runs again on the next launch.
                                    showToast(e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Downloads only when no circle rows were found at the top of initData, so a populated
        // table is never refilled.
        if (circleList.size() == 0) {
            initDataThread.start();
        }

        // With a saved login the screen is skipped. An empty stored password sends the user to the
        // lock screen with type 0; otherwise it goes to the password check. finish() keeps this
        // screen out of the back stack.
        if (Colorful_MyApplication.getLoginState()) {
            if(Colorful_MyApplication.getPassword().getString("userPassword","").equals("")){
                Intent lockIntent = new Intent(getBaseContext(), Colorful_SecurityLockActivity.class);
                lockIntent.putExtra("type", 0);
                startActivity(lockIntent);
                finish();
            }else{
                startActivity(new Intent(getBaseContext(), Colorful_VerifyPasswordActivity.class));
                finish();
            }

        }
    }

    /**
     * Receives the layout's click and after-text-changed events through the data binding set in
     * onCreate; it reads and writes the outer phone field and binding.
     */
    public class LoginHandler extends Colorful_BaseHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.loginGetCodeBtn:
                    // Validation uses the trimmed number stored by onAfterTextChanged, not the
                    // live field text.
                    if (!isPhoneNumber(phone)) {
                        showToast("请输入正确的手机号");
                    } else {
                        // The fixed number skips SMS verification. It saves the login and then
                        // routes exactly as the saved-login branch of initData does: lock setup
                        // with type 0 if no password is stored, password check otherwise.
                        if (phone.equals("13000000000")) {
                            saveLoginState(Long.valueOf(phone));
                            if(Colorful_MyApplication.getPassword().getString("userPassword","").equals("")){
                                Intent lockIntent = new Intent(getBaseContext(), Colorful_SecurityLockActivity.class);
                                lockIntent.putExtra("type", 0);
                                startActivity(lockIntent);
                            }else{
                                Intent intent = new Intent(getBaseContext(), Colorful_VerifyPasswordActivity.class);
                                startActivity(intent);
                            }
                            // Finishing here keeps Back from returning to login once logged in.
                            // The verification branch below does not finish, so the user can come
                            // back to correct the number.
                            finish();
                        } else {
                            Intent verifyIntent = new Intent(getBaseContext(), Colorful_VerifyActivity.class);
                            verifyIntent.putExtra("phone", phone);
                            startActivity(verifyIntent);
                        }
                    }
                    break;
                // Both agreement entries open the same web page activity and differ only in the
                // URL passed through the "url" extra.
                case R.id.loginUseAgreement:
                    Intent userAgreementIntent = new Intent(getBaseContext(), Colorful_NetPagerActivity.class);
                    userAgreementIntent.putExtra("url", "https://static.example/version/yonghuxieyi.html?name=");
                    startActivity(userAgreementIntent);
                    break;
                case R.id.loginPrivacyAgreement:
                    Intent privacyAgreementIntent = new Intent(getBaseContext(), Colorful_NetPagerActivity.class);
                    privacyAgreementIntent.putExtra("url", "https://static.example/version/yinsi.html?name=");
                    startActivity(privacyAgreementIntent);
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable editable) {
            // The trimmed text is stored, but the button highlight below tests the untrimmed
            // length, so eleven characters including spaces already switch the background.
            phone = editable.toString().trim();
            if (editable.length() >= 11) {
                colorfulLoginBinding.loginGetCodeBtn.setBackgroundResource(R.drawable.colorful_click_login_btn);
            } else {
                colorfulLoginBinding.loginGetCodeBtn.setBackgroundResource(R.drawable.colorful_normal_login_btn);
            }
        }
    }



    /*
     * 正则去判断手机号输入是否合格
     * */

    public static boolean isPhoneNumber(String str) {
        // Accepts exactly 11 digits: a "1", then a digit from 3 to 8, then any digit (together the
        // three-character group), then eight more digits. "13000000000" matches as "130" plus
        // "00000000"; "12000000000" fails on the second digit, and any surrounding space fails
        // because of ^ and $.
        Pattern p = Pattern
                .compile("^((13[0-9])|(15[0-9])|(18[0-9])|(16[0-9])|(14[0-9])|(17[0-9]))\\d{8}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Holds thirty topics. setNoteData cycles through them with modulo, so in a 31-day month the
     * 31st day gets entry 0 again. The circle download indexes them directly by post position.
     */
    private String[] topic = {"你的对象哪些方面会让你觉得很不舒服？", "你会愿意和陌生人交流吗？", "你的口头禅是什么？", "你希望在社交网站上看到异性什么样的照片？",
            "喜欢什么性格的异性？", "你相信男女之间会有纯友谊吗？", "你爱看的综艺节目类型是什么？", "去KTV必点的一首歌是什么？", "你最想去哪个地方旅游？",
            "你的初吻是在什么时候？", "会以外貌来评价一个人吗？", "最希望得到的礼物是什么？", "约会时允许对方迟到一个小时吗？", "会把你的闺蜜介绍给身边需要的人吗？",
            "你觉得游戏重要还是女朋友重要？", "你认为是性还是感情维持着一段完美的恋情？", "你觉得网恋算是真正的恋爱吗？", "你认为一夫一妻制很重要吗？", "如果你的生命只剩下一天，你会如何度过？",
            "你最喜欢的动物是？", "你最喜欢的文学类型是什么？", "你的对象掉下水里了，你的专业/行业可以做什么？", "你的手机铃声是什么？", "你最喜欢的明星是谁？", "垃圾分类你全部认识吗？", "会抗拒另一半抽烟吗？", "一年四季中你最喜欢哪个季节？",
            "你觉得男人有房子重要吗？", "周末都喜欢干什么？", "你身体的哪一个部位最让你满意呢？"
    };

    private SharedPreferences getRegisterData() {
        return getSharedPreferences("state", Context.MODE_PRIVATE);
    }

    /**
     * Inserts one memo per day from the first to the last day of the current month, each with an
     * empty content and no signature. Days are stepped with getNext until the date passes the
     * month end, so a 30-day month yields 30 rows using topics 0 to 29.
     */
    private void setNoteData() {
        Date currentDate = Colorful_GetDayOfMonthUtil.getMonthStart(new Date());
        Date currentMonthEndDate = Colorful_GetDayOfMonthUtil.getMonthEnd(currentDate);
        //为当月每一天生成一条备忘，话题循环使用
        int topicIndex = 0;
        while (!currentDate.after(currentMonthEndDate)) {
            Colorful_Memo memoDate = new Colorful_Memo();
            memoDate.setYearMonth(Colorful_GetDayOfMonthUtil.Year_Month.format(currentDate));
            memoDate.setDay(Colorful_GetDayOfMonthUtil.DAY.format(currentDate));
            memoDate.setWeek(Colorful_GetDayOfMonthUtil.getDayOfWeekByDate(currentDate));
            memoDate.setTopic(topic[topicIndex++ % topic.length]);
            memoDate.setContent("");
            memoDate.setHasSignature(false);
            Colorful_MemoManager.getINSTANCE().insert(memoDate);
            currentDate = Colorful_GetDayOfMonthUtil.getNext(currentDate);
        }
    }



    /**
     * The network call is blocking (execute()), so it runs on a new thread; Android rejects
     * network access on the main thread. Any failure, such as a missing response field or a null
     * parse result, ends in the catch block and only prints the stack trace, so login continues
     * without the update screen.
     */
    private void checkVersion() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PackageInfo pInfo = getApplicationContext().getPackageManager()
                            .getPackageInfo(getApplicationContext().getPackageName(), 0);
                    String version =  pInfo.versionName + "";
                    // The channel comes from the TD_CHANNEL_ID meta-data entry, which needs
                    // GET_META_DATA; it is sent with the package name and version so the server
                    // can answer per channel.
                    ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    String channel = info.metaData.getString("TD_CHANNEL_ID");
                    OkHttpClient client = new OkHttpClient();
                    RequestBody body = new FormBody.Builder()
                            .add("app_name", getApplicationContext().getPackageName())
                            .add("app_version", version)
                            .add("app_channel", channel)
                            .build();
                    Request request = new Request.Builder().url("http://api.example/checkAppVersion")
                            .post(body)
                            .build();
                    Response response = client.newCall(request).execute();
                    String result = null;
                    // If the body is missing, result stays null and the parse below yields nothing
                    // usable, which falls into the catch block.
                    if (response.body() != null) {
                        result = response.body().string();
                    }
                    Gson gson = new Gson();
                    UpdateBean updateBean = gson.fromJson(result, UpdateBean.class);
                    /*
                     * code 为 1000 且渠道状态为 "2" 时跳转更新页
                     */
                    int code = updateBean.getCode();
                    // All fields are read before the code is checked, so a response with no data
                    // object fails here even when the code is not 1000.
                    String title = updateBean.getData().getTitle();
                    String des = updateBean.getData().getDescription();
                    String downUrl = updateBean.getData().getApp_download_url();
                    String color = updateBean.getData().getColor();
                    String backgroundImage = updateBean.getData().getBackground_image();
                    if (code == 1000) {
                        if (updateBean.getData().getApp_channel_status().equals("2")) {
                            UpdateActivity.jump(getBaseContext(), title, des, downUrl, color, backgroundImage);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The permissions requested at startup; checkPermission asks for the whole array whenever any
     * one of them is missing.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Rebuilt on each checkPermission call; it only decides whether a request is needed and is not
     * what gets passed to requestPermissions.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult so that results of other requests made by this
     * activity are ignored.
     */
    private final int mRequestCode = 100;
    /**
     * Created on first use and reused afterwards, so repeated denials show the same dialog instead
     * of stacking new ones.
     */
    AlertDialog mPermissionDialog;

    private void checkPermission() {
        // Clearing first prevents entries left over from an earlier call from triggering a request
        // when everything is now granted.
        mPermissionList.clear();
        //判断哪些权限未授予
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        /**
         * 判断是否为空
         */
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requestCode即所声明的权限申请码
        if (mRequestCode == requestCode) {
            // Becomes true if any single permission in the result was denied; one denial among the
            // three is enough to show the dialog.
            boolean flag = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    flag = true;
                }

            }
            // 未获取权限
            if (flag) {
                showPermissionDialog();
            }
        }
    }
    private void showPermissionDialog() {
        // Built lazily so both buttons close the same instance that cancelPermissionDialog refers
        // to.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            // The "package:" URI opens the system details page for this app, where
                            // the user can grant the permissions by hand.
                            Uri packageURI = Uri.parse("package:" + getBaseContext().getPackageName());
                            Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(settingsIntent);
                        }
                    })
                    .setNegativeButton("取消",new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    })
                    .create();

        }
        mPermissionDialog.show();
    }

    //关闭对话框
    private void cancelPermissionDialog() {
        // Only called from the dialog's own buttons, by which time showPermissionDialog has
        // created mPermissionDialog, so it is not null here.
        mPermissionDialog.cancel();
    }
}
