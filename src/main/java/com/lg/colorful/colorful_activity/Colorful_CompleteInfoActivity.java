/*
 * Finishes sign-up for the phone number passed in by the previous screen. Step 1 requires an
 * avatar from the camera (request code 5001) or the gallery (5002), received in onActivityResult.
 * Step 2 requires a nickname. Then it saves the login state, inserts a new Colorful_User keyed by
 * the phone number, and routes on the "userPassword" preference. With no password set, it opens
 * Colorful_SecurityLockActivity; otherwise it opens Colorful_VerifyPasswordActivity. It then
 * finishes itself.
 */
package com.lg.colorful.colorful_activity;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_db.Colorful_UserManager;
import com.lg.colorful.colorful_dialog.Colorful_CheckPhotoDlg;
import com.lg.colorful.colorful_utils.Colorful_PhotoToolUtil;
import com.lg.colorful.colorful_utils.Colorful_RoundImageUtil;
import com.lg.colorful.databinding.ColorfulActivityCompleteInfoBinding;

/***
 * 注册完善资料
 */
public class Colorful_CompleteInfoActivity extends Colorful_BaseActivity {
    private ColorfulActivityCompleteInfoBinding completeInfoBinding;        // 布局文件物件
    private String name = "";                                               // 昵称
    private String phone = "";                                              // 手机号
    /**
     * Empty until an image result arrives; step 1 will not advance while it stays empty.
     */
    private String headPortrait = "";                                       // 头像
    /**
     * Moves from 1 to 2 only after an avatar is set, and never goes back.
     */
    private int state = 1;                                                  // 状态（1上传头像 2输入昵称）

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取控件监听事件
        CompleteInfoHandler completeInfoHandler = new CompleteInfoHandler();
        completeInfoBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_complete_info);
        completeInfoBinding.setCompleteHandler(completeInfoHandler);

        // 获取上一页传来的手机号
        phone = getIntent().getStringExtra("phone");
    }

    /**
     * 选择图片
     */
    private void choosePhoto(){
        Colorful_CheckPhotoDlg dlg = new Colorful_CheckPhotoDlg(this);
        dlg.show();
    }

    /**
     * 回调结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 5001:     //相机获取
                if (resultCode == RESULT_OK) {
                    // 获取图片地址
                    headPortrait = String.valueOf(Colorful_PhotoToolUtil.imageUriFromCamera);
                    Glide.with(getActivity())
                            .load(headPortrait)
                            .apply(RequestOptions.bitmapTransform(new Colorful_RoundImageUtil(getActivity(), 10)))
                            .into(completeInfoBinding.changeHeadPortrait);
                }
                else
                {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5002:   // 相册选择
                if(resultCode == RESULT_OK){
                    // 获取uri
                    Uri uri = data.getData();
                    // Keeps only the read and write grant bits, the flags that
                    // takePersistableUriPermission accepts.
                    int flag = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // 保持对该Uri的访问权限
                    try{
                        // A SecurityException, thrown when no persistable grant was offered, is
                        // only printed, and the URI is still shown and saved.
                        Colorful_MyApplication.getContext().getContentResolver().takePersistableUriPermission(uri, flag);
                    }catch(SecurityException e){
                        e.printStackTrace();
                    }
                    // 获取路径
                    if(uri != null){
                        headPortrait = uri.toString();
                        // 获取图片，圆角
                        Glide.with(getActivity())
                                .load(headPortrait)
                                .apply(RequestOptions.bitmapTransform(new Colorful_RoundImageUtil(getActivity(), 10)))
                                .into(completeInfoBinding.changeHeadPortrait);
                    }
                }
                else
                {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 点击事件处理
     */
    public class CompleteInfoHandler extends Colorful_BaseHandler{
        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.changeBack:           // 关闭
                    finish();
                    break;
                case R.id.changeHeadPortrait:   // 上传头像
                    choosePhoto();
                    break;
                case R.id.changeConfirm_btn:    // 确认
                    if(state == 1){
                        // This is the gate that forces an avatar before the nickname step is
                        // reached.
                        if(headPortrait.equals("")){
                            showToast("请上传头像");
                            return;
                        }else{
                            completeInfoBinding.state.setText("编辑资料（2/2）");
                            completeInfoBinding.changeHeadPortrait.setVisibility(View.GONE);
                            completeInfoBinding.changeNameEdit.setVisibility(View.VISIBLE);
                            completeInfoBinding.title.setText("给自己取一个昵称");
                            completeInfoBinding.changeConfirmBtn.setText("完成");
                            state = 2;
                        }
                    }
                    else if(state == 2){
                        if(name.equals("")){
                            showToast("请输入昵称");
                            return;
                        }
                        // 保存登录状态
                        saveLoginState(Long.valueOf(phone));

                        // 保存用户信息
                        Colorful_User user = new Colorful_User();
                        user.setUserId(Long.valueOf(phone));
                        user.setUserNick(name);
                        user.setUserHeadPortrait(headPortrait);
                        // A new row is inserted here rather than updated, keyed by the same
                        // phone-derived id.
                        Colorful_UserManager.getINSTANCE().insert(user);

                        // 查看是否设置了安全锁
                        SharedPreferences password = Colorful_MyApplication.getPassword();
                        // An empty default means no security password has been stored yet.
                        String pwd = password.getString("userPassword", "");

                        // 跳转
                        if(pwd.equals("")){     // 还未设置安全锁，跳转到设置安全锁界面
                            Intent intent = new Intent(getBaseContext(), Colorful_SecurityLockActivity.class);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        }
                        else            // 已设置安全锁，跳转到验证锁
                        {
                            Intent intent = new Intent(getBaseContext(), Colorful_VerifyPasswordActivity.class);
                            startActivity(intent);
                        }

                        // Finishing here removes this screen from the back stack, so Back from the
                        // next screen does not return to sign-up.
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            // The nickname is trimmed, so a name of only spaces fails the step 2 check.
            name = s.toString().trim();
        }
    }
}
