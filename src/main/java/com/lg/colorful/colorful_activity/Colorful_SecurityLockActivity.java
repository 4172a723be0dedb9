/*
 * Sets a six-digit password by asking for it twice and saving it only when both entries match.
 * Digit buttons call changedPasswordLength with the current phase in time: phase 0 fills
 * firstPassword, and the sixth digit switches to phase 1 and retitles the screen; phase 1 fills
 * confirmPassword and compares the two at the sixth digit. passwordLength is shared by both
 * phases, and changedPasswordView repaints the six indicator views from it. On a match the
 * password goes to the "password" shared preferences and, when the launching type is 0, the main
 * screen opens before the activity finishes.
 */
package com.lg.colorful.colorful_activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lg.colorful.R;
import com.lg.colorful.colorful_base.Colorful_BaseActivity;
import com.lg.colorful.colorful_base.Colorful_BaseHandler;
import com.lg.colorful.colorful_utils.Colorful_ToastUtil;
import com.lg.colorful.databinding.ColorfulActivitySecurityLockBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码获取
 */

public class Colorful_SecurityLockActivity extends Colorful_BaseActivity {

    private ColorfulActivitySecurityLockBinding securityLockBinding;
    /**
     * Filled in display order by initData; changedPasswordView reads indexes 0 to 5, so it must
     * hold all six views.
     */
    private List<View> passwordViews = new ArrayList<>();
    private StringBuffer firstPassword = new StringBuffer();    //第一次获取的密码缓存
    private StringBuffer confirmPassword = new StringBuffer();  //第二次获取的密码缓存
    /**
     * 0 while the first entry is typed, 1 while confirming; nothing sets it back to 0, so after a
     * mismatch only the confirmation is typed again.
     */
    private int time = 0;                                       //第几次获取密码
    /**
     * Number of digits in the buffer of the current phase, from 0 to 6; it is reset to 0 whenever
     * a phase reaches six.
     */
    private int passwordLength = 0;                             //密码当前长度
    /**
     * Read from the intent; only 0 opens the main screen after a successful setting.
     */
    private int type = 0;                                       //为0时设置成功后进入首页

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityLockHandler securityLockHandler = new SecurityLockHandler();
        securityLockBinding = DataBindingUtil.setContentView(this, R.layout.colorful_activity_security_lock);
        securityLockBinding.setSecurityLockHandler(securityLockHandler);
        initData();
    }

    private void initData() {
        type = getIntent().getIntExtra("type",0);
        passwordViews.add(securityLockBinding.securityPasswordOne);
        passwordViews.add(securityLockBinding.securityPasswordTwo);
        passwordViews.add(securityLockBinding.securityPasswordThree);
        passwordViews.add(securityLockBinding.securityPasswordFour);
        passwordViews.add(securityLockBinding.securityPasswordFive);
        passwordViews.add(securityLockBinding.securityPasswordSix);
    }

    public class SecurityLockHandler extends Colorful_BaseHandler {

        @Override
        public void onViewClick(View view) {
            switch (view.getId()) {
                //删除
                case R.id.securityNum_delete:
                    if(passwordLength == 0){
                        return;
                    }
                    if (time == 0) {
                        // passwordLength equals the active buffer's length, so this drops its last
                        // digit, e.g. "123" with length 3 becomes "12".
                        firstPassword.delete(passwordLength - 1, passwordLength);
                    }
                    if (time == 1) {
                        confirmPassword.delete(passwordLength - 1, passwordLength);
                    }
                    passwordLength--;
                    changedPasswordView();
                    break;
                //返回
                case R.id.securityBack:
                    finish();
                    break;
                //开始输入密码
                case R.id.securityNum_one:
                    changedPasswordLength(time, 1);
                    break;
                case R.id.securityNum_two:
                    changedPasswordLength(time, 2);
                    break;
                case R.id.securityNum_three:
                    changedPasswordLength(time, 3);
                    break;
                case R.id.securityNum_four:
                    changedPasswordLength(time, 4);
                    break;
                case R.id.securityNum_five:
                    changedPasswordLength(time, 5);
                    break;
                case R.id.securityNum_six:
                    changedPasswordLength(time, 6);
                    break;
                case R.id.securityNum_seven:
                    changedPasswordLength(time, 7);
                    break;
                case R.id.securityNum_eight:
                    changedPasswordLength(time, 8);
                    break;
                case R.id.securityNum_nine:
                    changedPasswordLength(time, 9);
                    break;
                case R.id.securityNum_zero:
                    changedPasswordLength(time, 0);
                    break;
            }
            // Repaints after every button, so the indicators always follow passwordLength.
            changedPasswordView();
        }
    }

    /**
     * Views below passwordLength get the selected background and all others the normal one; e.g.
     * with passwordLength 2, views 0 and 1 are selected and 2 to 5 are normal.
     */
    private void changedPasswordView(){
        boolean flag = false;
        for(int i=0;i<6;i++){
            if(!flag) {
                passwordViews.get(i).setBackgroundResource(i < passwordLength ? R.drawable.colorful_password_s_bg : R.drawable.colorful_password_n_bg);
                if (i == passwordLength) {
                    flag = true;
                }
                continue;
            }
            passwordViews.get(i).setBackgroundResource(R.drawable.colorful_password_n_bg);
        }
    }

    //输入框发生变化
    private void changedPasswordLength(int time, int num) {
        // A digit pressed when six are already entered is ignored.
        if (passwordLength < 6){
            passwordLength++;
            // The parameter time, which callers pass from the field, only chooses which buffer
            // receives the digit.
            switch (time) {
                case 0:
                    firstPassword.append(num);
                    break;
                case 1:
                    confirmPassword.append(num);
                    break;
            }
        }

        if (passwordLength == 6) {
            switch (time) {
                case 0:
                    // Assigns the field, so the next digit goes into confirmPassword.
                    this.time = 1;
                    passwordLength = 0;
                    securityLockBinding.securityTitle.setText("确认密码");
                    break;
                case 1:
                    passwordLength = 0;
                    // Example: first "123456" and confirmation "123465" give false, a failure
                    // toast, and an empty confirmPassword, while firstPassword is kept for the
                    // next try.
                    boolean result = firstPassword.toString().equals(confirmPassword.toString());
                    Colorful_ToastUtil.show(result?"密码设置成功":"密码验证失败请重新输入",result?R.drawable.colorful_success:R.drawable.colorful_fail);
                    if(result){
                        // Saved before navigating, so the new password is stored even when this
                        // screen just closes.
                        savePassword(confirmPassword.toString());
                        //直接进入的密码设置进入首页
                        if(type == 0){
                            startActivity(new Intent(getBaseContext(),Colorful_MainActivity.class));
                        }
                        finish();
                    }
                    // Cleared on both outcomes, so a retry starts from an empty confirmation.
                    confirmPassword.setLength(0);
                    break;
            }
            // Shows all six indicators as empty again after the reset to 0.
            changedPasswordView();
        }
    }

    //存储本地密码
    private void savePassword(String password) {
        // The "userPassword" key is the one Colorful_VerifyPasswordActivity reads back; apply
        // writes it to disk in the background.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("password", MODE_PRIVATE).edit();
        editor.putString("userPassword", password);
        editor.apply();
    }
}
