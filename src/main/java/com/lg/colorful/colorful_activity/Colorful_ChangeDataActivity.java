/*
 * Runs a two-step edit of the logged-in user's profile. initData loads the user row from greenDAO
 * by the login id and shows its avatar and nickname. Step 1 shows the avatar; tapping it opens
 * Colorful_CheckPhotoDlg, and onActivityResult takes the new image from request code 5001 (camera)
 * or 5002 (gallery) into headPortrait. The confirm button first swaps the view to the nickname
 * field (step 2). On the second press it checks the nickname, writes both values back to the same
 * row, broadcasts "refreshUser" and closes.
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
import com.lg.colorful._greeddao.Colorful_UserDao;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseGreenDaoManager;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_db.Colorful_User;
import com.lg.colorful.colorful_dialog.Colorful_CheckPhotoDlg;
import com.lg.colorful.colorful_utils.Colorful_PhotoToolUtil;
import com.lg.colorful.colorful_utils.Colorful_RoundImageUtil;
import com.lg.colorful.databinding.ColorfulActivityChangeDataBinding;

/***
 * 修改资料
 */
public class Colorful_ChangeDataActivity extends Colorful_BaseActivity {
    private ColorfulActivityChangeDataBinding changeDataBinding;        // 布局文件物件
    /**
     * The row loaded in initData; the confirm step changes this same object and passes it to
     * update, so it must be loaded before the handler can save.
     */
    private Colorful_User user;                                         // 用户实体物件
    private String name = "";                                           // 昵称
    /**
     * Starts as the stored avatar, and a camera or gallery result replaces it, so saving without
     * picking keeps the old image.
     */
    private String headPortrait = "";                                   // 头像
    /**
     * Only moves from 1 to 2; there is no way back to the avatar step.
     */
    private int state = 1;                                              // 状态（1上传头像 2输入昵称）

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取控件监听事件
        ChangeDataHandler changeDataHandler = new ChangeDataHandler();
        changeDataBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_change_data);
        changeDataBinding.setChangeHandler(changeDataHandler);
        // Must run after the binding is set, because it writes into the bound image and edit
        // views.
        initData();

    }

    /**
     * 初始化用户数据
     */
    private void initData(){
        // 获取用户数据
        user = Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao()
                .queryBuilder()
                .where(Colorful_UserDao.Properties.UserId.eq(Colorful_MyApplication.getLoginUserId())).list().get(0);
        // 显示头像
        Glide.with(Colorful_MyApplication.getContext())
                .load(user.getUserHeadPortrait())
                .circleCrop()
                .into(changeDataBinding.changeHeadPortrait);

        // 显示昵称
        name = user.getUserNick();
        // Fills the edit field that step 2 later shows, so the nickname starts as the current one.
        changeDataBinding.changeNameEdit.setText(name);
        // 保存头像地址
        headPortrait = user.getUserHeadPortrait();
    }

    /**
     * 选择图片
     */
    private void selectPhoto(){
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
            case 5001:     //照相获取
                if (resultCode == RESULT_OK) {
                    // 获取图片地址
                    headPortrait = String.valueOf(Colorful_PhotoToolUtil.imageUriFromCamera);
                    // The preview goes through Colorful_RoundImageUtil, while initData shows the
                    // stored avatar with circleCrop.
                    Glide.with(getActivity())
                            .load(headPortrait)
                            .apply(RequestOptions.bitmapTransform(new Colorful_RoundImageUtil(getActivity(), 10)))
                            .into(changeDataBinding.changeHeadPortrait);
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
                    // Keeps only the read and write grant bits of the result, which are the flags
                    // takePersistableUriPermission accepts.
                    int flag = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // 保持对该Uri的访问权限
                    try{
                        // Asks to keep access to the picked content URI after restarts. A
                        // SecurityException, thrown when the provider offers no persistable grant,
                        // is only printed, and the URI is still used.
                        Colorful_MyApplication.getContext().getContentResolver().takePersistableUriPermission(uri, flag);
                    }catch(SecurityException e){
                        e.printStackTrace();
                    }
                    // 获取路径
                    if(uri != null){
                        // The URI string is stored, not a file path, so later loads depend on that
                        // URI staying readable.
                        headPortrait = uri.toString();
                        // 获取图片，圆角
                        Glide.with(getActivity())
                                .load(headPortrait)
                                .apply(RequestOptions.bitmapTransform(new Colorful_RoundImageUtil(getActivity(), 10)))
                                .into(changeDataBinding.changeHeadPortrait);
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
    public class ChangeDataHandler extends Colorful_BaseHandler{
        @Override
        public void onViewClick(View v) {
            switch (v.getId()){
                case R.id.changeBack:           // 关闭
                    finish();
                    break;
                case R.id.changeHeadPortrait:   // 上传头像
                    selectPhoto();
                    break;
                case R.id.changeConfirm_btn:    // 确认
                    // Step 1 does not check for a new avatar; the stored one carries over.
                    if(state == 1){
                        // 头像
                        changeDataBinding.state.setText("编辑资料（2/2）");
                        changeDataBinding.changeHeadPortrait.setVisibility(View.GONE);
                        changeDataBinding.changeNameEdit.setVisibility(View.VISIBLE);
                        changeDataBinding.title.setText("给自己取一个昵称");
                        changeDataBinding.changeConfirmBtn.setText("完成");
                        state = 2;
                    }
                    else if(state == 2){
                        if(name.equals("")){
                            Toast.makeText(getBaseContext(),"昵称不能为空", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            // 保存到数据库
                            // 保存用户信息
                            user.setUserNick(name);
                            // An empty headPortrait falls back to the value already on the row.
                            user.setUserHeadPortrait(headPortrait.equals("")?user.getUserHeadPortrait() : headPortrait);
                            // update writes back the row that was loaded, matched by its key,
                            // instead of inserting a new one.
                            Colorful_BaseGreenDaoManager.getINSTANCE().getDaoSession().getColorful_UserDao().update(user);
                            // Receivers listening for "refreshUser" can reload the nickname and
                            // avatar before this screen closes.
                            Intent intent = new Intent("refreshUser");
                            sendBroadcast(intent);
                            finish();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            // The trimmed nickname is checked in step 2, so a name of only spaces is rejected.
            name = s.toString().trim();
        }
    }
}
