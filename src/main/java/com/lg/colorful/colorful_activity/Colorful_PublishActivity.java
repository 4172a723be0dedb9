/*
 * Lets the logged-in user write a post with text and one photo, and stores it locally as a circle
 * record. onCreate binds the layout to a PublishHandler, then initData reads the release type,
 * year-month, day and topic from the launching intent and loads the current user and the memo for
 * that year-month and day from the greenDAO session. Typing updates content through
 * onAfterTextChanged, and onActivityResult sets photo from the camera or picker result. On confirm
 * both must be non-empty; the record is inserted, the memo text is updated when releaseType is 1,
 * and a "refreshData" broadcast goes out before the activity closes.
 */
package com.lg.colorful.colorful_activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lg.colorful.Colorful_MyApplication;
import com.lg.colorful.R;
import com.lg.colorful._greeddao.Colorful_MemoDao;
import com.lg.colorful._greeddao.Colorful_UserDao;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_db.Colorful_Circle;
import com.lg.colorful.colorful_db.Colorful_CircleManager;
import com.lg.colorful.colorful_db.Colorful_Memo;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_dialog.Colorful_CheckPhotoDlg;
import com.lg.colorful.colorful_utils.Colorful_PhotoToolUtil;
import com.lg.colorful.colorful_utils.Colorful_RoundImageUtil;
import com.lg.colorful.databinding.ColorfulActivityPublishBinding;

/**
 * 单独发布和记忆小结发布通用
 */

public class Colorful_PublishActivity extends Colorful_BaseActivity {

    private ColorfulActivityPublishBinding publishBinding;
    private String yearMonth;
    private String day;
    /**
     * Empty means no photo has been chosen, and confirm refuses to publish while it stays empty;
     * only onActivityResult assigns it.
     */
    private String photo = "";    //发布照片
    private String content = "";  //发布内容
    private String topic;         //话题
    /**
     * Defaults to 0 when the intent has no extra; 1 also copies the text into the memo on confirm,
     * and any non-zero value sends type 1 in the broadcast.
     */
    private int releaseType = 0;  //发布类型，记忆小结或平日单独发布
    /**
     * Loaded in initData and written back only when releaseType is 1.
     */
    private Colorful_Memo note;
    private Colorful_User user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PublishHandler publishHandler = new PublishHandler();
        // The binding must exist before initData runs, because initData writes into its text
        // views.
        publishBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_publish);
        publishBinding.setPublishHandler(publishHandler);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        releaseType = intent.getIntExtra("releaseType", 0);
        yearMonth = intent.getStringExtra("yearMonth");
        day = intent.getStringExtra("day");
        topic = intent.getStringExtra("topic");
        // Requires at least one user row for the login id, because get(0) on an empty list throws
        // IndexOutOfBoundsException; the memo query below has the same precondition for its
        // year-month and day.
        user = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao()
                .queryBuilder().where(Colorful_UserDao.Properties.UserId.eq(Colorful_MyApplication.getLoginUserId()))
                .list().get(0);
        note = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao()
                .queryBuilder().where(Colorful_MemoDao.Properties.YearMonth.eq(yearMonth))
                .where(Colorful_MemoDao.Properties.Day.eq(day))
                .list().get(0);
        publishBinding.publishYearMonth.setText(yearMonth);
        publishBinding.publishTopic.setText(topic);
    }

    public class PublishHandler extends Colorful_BaseHandler {
        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.publish_addPhoto:
                    checkPhoto();
                    break;
                case R.id.cancelBtn:
                    finish();
                    break;
                case R.id.publish_confirmBtn:
                    //验证数据的合法性
                    if(content.equals("")){
                        showToast("请输入内容");
                        return;
                    }
                    if(photo.equals("")){
                        showToast("请选择照片");
                        return;
                    }
                    //保存本地数据
                    Colorful_Circle circle = new Colorful_Circle();
                    circle.setUserId(user.getUserId());
                    circle.setUserNick(user.getUserNick());
                    circle.setUserHeadPortrait(user.getUserHeadPortrait());
                    circle.setContent(content);
                    circle.setImgUrl(photo);
                    circle.setTopic(topic);
                    circle.setIsNew(true);
                    // The comment id and the circle id each come from their own currentTimeMillis
                    // call, so they are usually equal but can differ by a millisecond or more.
                    circle.setCommentId(System.currentTimeMillis());
                    circle.setHasLike(false);
                    circle.setLikeNum(0);
                    circle.setCircleId(System.currentTimeMillis());
                    Colorful_CircleManager.getINSTANCE().insert(circle);
                    //发送刷新数据广播
                    Intent intent = new Intent("refreshData");
                    // Example: releaseType 0 sends type 0; releaseType 1 or 2 sends type 1.
                    intent.putExtra("type",releaseType!=0?1:0);
                    // The memo is updated before sendBroadcast, so the row is already written when
                    // the broadcast goes out.
                    if(releaseType == 1){
                        note.setContent(content);
                        Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_MemoDao().update(note);
                    }
                    sendBroadcast(intent);
                    finish();
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            // Runs on every edit, so content always holds the latest trimmed text when confirm is
            // pressed.
            content = s.toString().trim();
        }
    }

    //选择照片
    private void checkPhoto() {
        Colorful_CheckPhotoDlg photoDlg = new Colorful_CheckPhotoDlg(this);
        photoDlg.show();
    }

    //拍照或选取照片的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //相机获取图片
            case 5001:
                // Any other result, including a cancel, leaves photo unchanged.
                if (resultCode == RESULT_OK) {
                    // The camera image is taken from the static imageUriFromCamera field and not
                    // from data, so this branch never reads the result intent.
                    photo = String.valueOf(Colorful_PhotoToolUtil.imageUriFromCamera);
                    // The chosen image is drawn into the add-photo view itself, replacing its
                    // placeholder.
                    Glide.with(getActivity()).load(photo).apply(RequestOptions.bitmapTransform(new Colorful_RoundImageUtil(getActivity(), 0))).into(publishBinding.publishAddPhoto);
                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            //本地获取图片
            case 5002:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // Only the read and write grant bits of the result are kept;
                    // takePersistableUriPermission keeps that access after a restart, and a
                    // SecurityException from a non-persistable grant is only logged, so the photo
                    // is still used.
                    int modeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        Colorful_MyApplication.getContext().getContentResolver().takePersistableUriPermission(uri, modeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    // photo is replaced only when the picker returned a uri; otherwise the earlier
                    // choice stays.
                    if (uri != null) {
                        photo = uri.toString();
                        Glide.with(getActivity()).load(photo).apply(RequestOptions.bitmapTransform(new Colorful_RoundImageUtil(getActivity(), 0))).into(publishBinding.publishAddPhoto);
                    }
                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
